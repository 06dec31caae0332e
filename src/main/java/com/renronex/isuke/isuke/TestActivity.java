/*
 * Drives two range views with random heart and breath values. Two TimerTasks on a background Timer
 * post values to Myhandler, which updates the views and labels on the thread that created it. The
 * start button cancels the timer, applies the bounds typed into four fields and restarts both
 * tasks. onDestroy cancels the timer so no task keeps posting after the screen closes.
 */
package com.renronex.isuke.isuke;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityTestBinding;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class TestActivity extends BaseAty {

    private ActivityTestBinding mBinding;

    private Timer mTimer;
    private Myhandler myhandler;
    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, com.renronex.isuke.isuke.R.layout.activity_test);
        myhandler = new Myhandler(this);
        // Starting safe bounds: breath 10 to 40 and heart 60 to 80, until the start button
        // replaces them.
        mBinding.rvBreath.setSafeMin(10);
        mBinding.rvBreath.setSafeMax(40);
        mBinding.rvHeart.setSafeMin(60);
        mBinding.rvHeart.setSafeMax(80);
    }

    @Override
    protected void initData() {
        mTimer = new Timer();
        // Heart fires after 1 s and then every 2 s; breath fires after 2 s and then every 3 s.
        mTimer.schedule(new HeartTask(),1000,2000);
        mTimer.schedule(new BreathTask(),2000,3000);
    }

    @Override
    protected void initEvent() {
        mBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling stops the old pair of tasks so only one pair runs afterward. A
                // cancelled Timer takes no new tasks, so a fresh one is built below.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }

                String hearMin = mBinding.etHeartMin.getText().toString();
                String hearMax = mBinding.etHeartMax.getText().toString();
                String breathMin = mBinding.etBreathMin.getText().toString();
                String breathMax = mBinding.etBreathMax.getText().toString();

                // An empty field counts as "0", so clearing a field sets that bound to 0.
                hearMin = TextUtils.isEmpty(hearMin)? "0" : hearMin;
                hearMax = TextUtils.isEmpty(hearMax)? "0" : hearMax;
                breathMin = TextUtils.isEmpty(breathMin)? "0" : breathMin;
                breathMax = TextUtils.isEmpty(breathMax)? "0" : breathMax;

                mBinding.rvBreath.setSafeMin(Integer.valueOf(breathMin));
                mBinding.rvBreath.setSafeMax(Integer.valueOf(breathMax));

                mBinding.rvHeart.setSafeMin(Integer.valueOf(hearMin));
                mBinding.rvHeart.setSafeMax(Integer.valueOf(hearMax));

                //重新开始
                mTimer = new Timer();
                mTimer.schedule(new HeartTask(),1000,2000);
                mTimer.schedule(new BreathTask(),2000,3000);
            }
        });
    }

    @Override
    protected void loadingData(String content) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private class HeartTask extends TimerTask {

        /**
         * Runs on the Timer thread and computes 60 + random·40 truncated, where random is in
         * [0,1). The result lies in 60..99, so 0.5 gives 80.
         */
        @Override
        public void run() {
            //生成心率的数值
            int heart = (int) (60 + Math.random() * 40);

            Message message = myhandler.obtainMessage();
            message.what = 0;
            message.arg1 = heart;

            myhandler.sendMessage(message);
        }
    }

    private class BreathTask extends  TimerTask {

        /**
         * Computes 10 + random·15 truncated, which lies in 10..24, so 0.4 gives 16. It is posted
         * with what = 1.
         */
        @Override
        public void run() {
            //生成呼吸值
            int breath = (int) (10 + Math.random() * 15);

            Message message = myhandler.obtainMessage();
            message.what = 1;
            message.arg1 = breath;

            myhandler.sendMessage(message);
        }
    }

    /**
     * Static, holding only a weak reference, so queued messages do not keep a closed activity
     * reachable. Created in initView, it handles messages on that thread's Looper.
     */
    private static class Myhandler extends Handler{

        private WeakReference<TestActivity> weakReference;

        public Myhandler(TestActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference is null once the activity has been collected, and the message is then
            // dropped.
            TestActivity activity = weakReference.get();
            if (activity != null) {
                if (msg.what == 0) {// 0 心率 1 呼吸
                    activity.mBinding.rvHeart.setCurValue(msg.arg1);
                    activity.mBinding.tvHeart.setText("" + msg.arg1);
                } else if (msg.what == 1) {
                    activity.mBinding.rvBreath.setCurValue(msg.arg1);
                    activity.mBinding.tvBreath.setText("" + msg.arg1);
                }
            }
        }
    }
}
