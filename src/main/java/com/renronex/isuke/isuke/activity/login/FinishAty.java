/*
 * Shows the final screen of the sign-in flow. Its start button records that the first login is
 * done, opens MainActivity, clears the shared map in FragmentFactory.infoFragmentMaps and closes
 * this screen.
 */
package com.renronex.isuke.isuke.activity.login;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.databinding.ActivityFinishBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.utils.PreferenceUtil;

/**
 * Function:欢迎页
 */

public class FinishAty extends BaseAty {

    private ActivityFinishBinding mBinding;

    @Override
    protected void initView() {
        super.initView();
        // mBinding is only assigned here, and initData and initEvent both read it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_finish);

    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle("");
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        mBinding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //存入信息，已登录过了
                PreferenceUtil.commitBoolean(Constant.firstLogin, false);
                Intent intent = new Intent(FinishAty.this, MainActivity.class);
                startActivity(intent);

                //清除辅助信息
                FragmentFactory.infoFragmentMaps.clear();

                // finish() removes this screen from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }
        });
    }

    @Override
    protected void loadingData(String action) {
    }
}
