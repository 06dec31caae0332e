/*
 * Screen for a forgotten password. It sets its content through data binding in initView and makes
 * the back view close the screen in initEvent. initData and loadingData add nothing beyond
 * BaseAty.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityForgetpwdBinding;

public class ForgetPwdAty extends BaseAty {
    private ActivityForgetpwdBinding mBinding;
    @Override
    protected void initView() {
        super.initView();
        // mBinding is assigned here, so initEvent relies on initView having run first.
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_forgetpwd);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadingData(String type) {

    }
}
