/*
 * Reads newline-terminated text from a socket stream on a pool thread and posts each line as a
 * SocketReadMsg on the default EventBus; start submits the task, and reading stops at end of
 * stream, on an exception, or once TcpSocket.IS_CLOSE is set.
 */
package com.renronex.isuke.isuke.net;

import android.util.Log;

import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.SocketReadMsg;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.greenrobot.eventbus.EventBus;

public class TcpReadThread implements Runnable {
    private InputStream mInputStream;

    public TcpReadThread(InputStream inputStream) {
        mInputStream = inputStream;
    }

    public void start() {
        Log.d("tcpdebug", "TcpSocket start 开启接收线程");
        ThreadPoolFactory.getNormalThread().executeTask(this);
    }

    @Override
    public void run() {
        //循环等待服务器返回消息数据
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(mInputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            // IS_CLOSE is checked only between lines, so setting it does not interrupt a readLine
            // that is blocked.
            while (!TcpSocket.IS_CLOSE) {
                String s = reader.readLine();
                if (s == null) {
                    return;
                }
                EventBus.getDefault().post(new SocketReadMsg(s));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("tcpdebug", "TcpSocket SocketTransceiver 接收消息失败:" + e.toString());
        }
    }
}
