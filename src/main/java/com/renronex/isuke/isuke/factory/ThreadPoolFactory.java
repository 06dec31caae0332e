/*
 * Lazily creates one shared ThreadProxy under a double-checked lock. The volatile field lets other
 * threads see the finished instance without taking the lock.
 */
package com.renronex.isuke.isuke.factory;

public class ThreadPoolFactory {
    private static volatile ThreadProxy mNormalThread;

    public static ThreadProxy getNormalThread(){
        if (mNormalThread==null){
            synchronized (ThreadPoolFactory.class){
                if (mNormalThread == null){
                    //线程池
                    mNormalThread = new ThreadProxy(5, 5, 3000L);
                }
            }
        }
        return mNormalThread;
    }
}
