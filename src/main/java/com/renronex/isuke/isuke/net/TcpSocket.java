/*
 * Keeps the one realtime connection in a shared instance: connect opens it on a pool thread,
 * sendString writes to it, and tcpClose ends it. The socket and its output stream are set and
 * cleared together under the instance lock. sendString returns false until a connect attempt has
 * succeeded.
 */
package com.renronex.isuke.isuke.net;

import android.util.Log;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.SocketConnectMsg;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;

/**
 * The realtime feed: one TCP connection to realtime_host:realtime_port (res/values/settings.xml).
 * Messages go out as one JSON text per line; TcpReadThread posts each line that comes back.
 * connect posts SocketConnectMsg(true) once connected, or SocketConnectMsg(false).
 */
public class TcpSocket {
    // true while no connection is open; TcpReadThread stops reading once it is set
    public static volatile boolean IS_CLOSE = true;
    private static TcpSocket mInstance;
    private Socket mSocket;
    private OutputStream mOutput;

    /**
     * Builds the instance lazily; the method is synchronized so two threads calling it at once
     * still share one object.
     */
    public static synchronized TcpSocket getInstance() {
        if (mInstance == null) {
            mInstance = new TcpSocket();
        }
        return mInstance;
    }

    /**
     * Returns at once, before any socket is open, so callers learn the outcome only from the
     * posted message.
     */
    public void connect() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String host = BaseApplication.getmContext().getString(R.string.realtime_host);
                int port = BaseApplication.getmContext().getResources().getInteger(R.integer.realtime_port);
                // A new Socket for each attempt, because a closed Socket cannot be connected
                // again.
                Socket socket = new Socket();
                try {
                    // Waits at most 10 * 1000 ms, that is 10 s, before the attempt fails with an
                    // exception.
                    socket.connect(new InetSocketAddress(host, port), 10 * 1000);
                    // Takes the same lock as sendString and tcpClose, so neither of them sees
                    // mSocket set without mOutput.
                    synchronized (TcpSocket.this) {
                        mSocket = socket;
                        mOutput = socket.getOutputStream();
                        IS_CLOSE = false;
                    }
                    // The reader starts only after IS_CLOSE has become false; started earlier, it
                    // would stop at once.
                    new TcpReadThread(socket.getInputStream()).start();
                    EventBus.getDefault().post(new SocketConnectMsg(true));
                } catch (IOException e) {
                    Log.d("tcpdebug", "TcpSocket 连接失败:" + e.toString());
                    // On failure this also closes any socket still held in mSocket and sets
                    // IS_CLOSE back to true.
                    tcpClose();
                    EventBus.getDefault().post(new SocketConnectMsg(false));
                }
            }
        });
    }

    /**
     * Returns false when no connection is open or the write fails.
     */
    public synchronized boolean sendString(String text) {
        // Null before the first successful connect and again after tcpClose.
        if (mOutput == null) {
            return false;
        }
        try {
            // The appended newline ends the message, because the feed carries one text per line.
            mOutput.write((text + "\n").getBytes(StandardCharsets.UTF_8));
            mOutput.flush();
            return true;
        } catch (IOException e) {
            Log.d("tcpdebug", "TcpSocket 发送失败:" + e.toString());
            return false;
        }
    }

    public synchronized void tcpClose() {
        // Set before the close, so the reader thread is told to stop before the socket under it
        // goes away.
        IS_CLOSE = true;
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                Log.d("tcpdebug", "TcpSocket 关闭失败:" + e.toString());
            }
        }
        // Cleared even when close threw, so later sendString calls return false.
        mSocket = null;
        mOutput = null;
    }
}
