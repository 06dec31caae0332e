package com.renronex.isuke.isuke.factory;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool built on first use: corePoolSize threads run the tasks and further tasks wait in
 * an unbounded queue, so the pool never grows past corePoolSize towards maximumPoolSize.
 */
public class ThreadProxy {
    private ThreadPoolExecutor mExecutor;
    private final int corePoolSize;
    private final int maximumPoolSize;
    private final long keepAliveTime;

    public ThreadProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;
        this.keepAliveTime = keepAliveTime;
    }

    private synchronized ThreadPoolExecutor getExecutor() {
        if (mExecutor == null || mExecutor.isShutdown()) {
            mExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return mExecutor;
    }

    public void executeTask(Runnable task) {
        getExecutor().execute(task);
    }

    public Future<?> submitTask(Runnable task) {
        return getExecutor().submit(task);
    }
}
