/*
 * Shows the launch animation and then chooses the first real screen. A non-root instance finishes
 * at once, so a relaunch does not stack a second splash. Otherwise initView plays a Lottie
 * animation once at 1.5x speed, and initEvent reads two preference flags. When the animation's
 * progress reaches 1.0 the listener routes the user: a first open goes to the guide and clears its
 * flag, a user not yet logged in goes to login, and anyone else has the saved user restored and
 * goes to the main screen.
 */
package com.renronex.isuke.isuke.activity.login;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

public class StartAty extends Activity{
    private LottieAnimationView lottieAnimationView;
    /**
     * Boxed flags that stay null until initEvent; they are only unboxed once progress hits 1.0,
     * and initEvent has run by then.
     */
    private Boolean firstOpenApp;
    private Boolean firstLogin;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishes at once when another activity already roots the task, so the rest of onCreate
        // does not run.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_start);

        initView();
        initData();
        initEvent();

    }

    protected void initView(){
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        ImmersionBar.hideStatusBar(getWindow());


        lottieAnimationView = (LottieAnimationView) findViewById(R.id.animation_view);
        lottieAnimationView.setPerformanceTrackingEnabled(true);
        lottieAnimationView.setProgress(0f);
        lottieAnimationView.setSpeed(1.5f);
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.setMinAndMaxProgress(0f,1.0f);
        lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Exact float comparison: repeat count 0 with progress bounds 0 to 1 means the
                // last frame reports 1.0.
                if(lottieAnimationView.getProgress()==1.0f){
                    if(firstOpenApp){
                        Intent intent = new Intent(StartAty.this, GuideView.class);
                        startActivity(intent);
                        // Committed before finishing, so the guide shows only on the first launch.
                        PreferenceUtil.commitBoolean(Constant.firstOpenApp,false);
                        finish();
                    }else if(firstLogin){
                        Intent intent = new Intent(StartAty.this, LoginAty.class);
                        startActivity(intent);
                        finish();
                    }else{
                        BaseApplication.setUser(PreferenceUtil.getUser(StartAty.this));
                        UIUtils.print("StartAty当前登录用户信息:"+BaseApplication.getUser_2().toString());
                        Intent intent = new Intent(StartAty.this, MainActivity.class);
                        // Forwards any ToDetail or TO_HEALTH bundle that launched the splash on to
                        // the main screen.
                        if(getIntent().getBundleExtra(Constant.ToDetail)!=null){
                            UIUtils.print("StartAty--BundleExtra ToDetail不为空");
                            intent.putExtra(Constant.ToDetail,getIntent().getBundleExtra(Constant.ToDetail));
                        }
                        if(getIntent().getBundleExtra(Constant.TO_HEALTH)!=null){
                            UIUtils.print("StartAty--BundleExtra TO_HEALTH不为空");
                            intent.putExtra(Constant.TO_HEALTH,getIntent().getBundleExtra(Constant.TO_HEALTH));
                        }
                        // Set from the user restored above, before the main screen starts.
                        BaseApplication.USER_TYPE = BaseApplication.getUser_2().getUserType();
                        startActivity(intent);
                        finish();
                    }
                }


            }
        });
        lottieAnimationView.playAnimation();

    }

    @Override
    protected void onDestroy() {
        // Undoes the status-bar hiding done in initView.
        ImmersionBar.showStatusBar(getWindow());
        super.onDestroy();
    }

    protected void initData(){

    }

    protected void initEvent(){
        // Both flags default to true, so a fresh install with no saved values goes to the guide
        // first.
        firstOpenApp = PreferenceUtil.getBoolean(Constant.firstOpenApp,true);
        firstLogin = PreferenceUtil.getBoolean(Constant.firstLogin,true);


    }

}
