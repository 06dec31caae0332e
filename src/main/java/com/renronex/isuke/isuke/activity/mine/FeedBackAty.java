/*
 * Collects feedback with three fields: a phone or contact, a title and the advice text. Text
 * watchers on all three call updateBtn to enable or disable the submit button. The counter under
 * the advice field is also updated. On submit, the title and advice lengths are checked on the
 * main thread, then requestSubmitFeedBack runs on a ThreadPoolFactory thread. It adds the app
 * version and device model and OS to the request and finishes the screen only when the server
 * returns RetrofitUtils.SUCCESS.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityFeedbackBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.FeedBackRequest;
import com.renronex.isuke.isuke.utils.UIUtils;

public class FeedBackAty extends BaseAty {

    private ActivityFeedbackBinding mBinding;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
    }

    /**
     * With all three fields empty, the button is disabled. With the editText field non-empty, it
     * is enabled. When only the title or advice has text, neither branch runs and the button keeps
     * its previous state; for example, typing a title first leaves it disabled.
     */
    public void updateBtn(){
        if((mBinding.etTitle.getText().toString().length() ==0) && (mBinding.etAdvice.getText().toString().length() ==0) && (mBinding.editText.getText().toString().length() ==0)){
            mBinding.button.setBtnState(0);
            mBinding.button.submit.setEnabled(false);
        }else if(mBinding.editText.getText().toString().length() !=0) {
            mBinding.button.setBtnState(1);
            mBinding.button.submit.setEnabled(true);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.feedback));
        mBinding.button.setBtnText(UIUtils.getString(R.string.submit));
        // Runs once with empty fields, so the button starts disabled.
        updateBtn();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.button.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                final String phone = mBinding.editText.getText().toString().trim();
                final String title = mBinding.etTitle.getText().toString().trim();
                final String advice = mBinding.etAdvice.getText().toString().trim();
                // Checks run on trimmed text: a title needs at least 2 characters and advice at
                // least 5, so "ab" passes the title check and "abcd" fails the advice check; phone
                // is not checked here.
                if(title.length()<2){
                    UIUtils.toast(UIUtils.getString(R.string.mine_feedback_title));
                    return;
                }
                if(advice.length() <5){
                    UIUtils.toast(UIUtils.getString(R.string.mine_feedback_content));
                    return;
                }

                // The request runs on a pool thread, with the three trimmed values captured as
                // finals.
                ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
                     @Override
                     public void run() {
                         requestSubmitFeedBack(phone, advice,title);
                     }
                 });

            }
        });

        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.etAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                // The text shows the current length against 80; no length limit is applied to the
                // field in this code.
                mBinding.tvCount.setText(length + "/80");
                updateBtn();
            }
        });

        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtn();
            }
        });

        mBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtn();
            }
        });
    }

    private void requestSubmitFeedBack(String phone, String advice ,String title) {
        try {
            // Version is sent with a leading "V", the model from Build.MODEL and the OS as
            // "Android " plus the release string.
            String version = "V"+UIUtils.getVersion(this);
            String phoneModel = Build.MODEL;
            String phoneSystem = "Android "+Build.VERSION.RELEASE;
            FeedBackRequest feedBackRequest = new FeedBackRequest(phone, advice, title, phoneModel, phoneSystem, version );
            String result = feedBackRequest.toLoadData();
            // Any other result shows nothing and leaves the screen open; exceptions are only
            // printed.
            if(result.equals(RetrofitUtils.SUCCESS)){
                UIUtils.toast(this, UIUtils.getString(R.string.submitsuccess));
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty because submission goes through the thread pool rather than triggerLoading.
     */
    @Override
    protected void loadingData(String tag) {

    }

}
