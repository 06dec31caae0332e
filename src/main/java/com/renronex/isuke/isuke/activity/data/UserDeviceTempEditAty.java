/*
 * Lets the user edit a single body temperature and return it to the caller as an activity result.
 * initData fills the field from a "Temp" string extra, or else from the stored device temperature.
 * initEvent keeps Save enabled only while the field has text. Save parses the text as a double and
 * checks that it lies from 34 to 40, then either shows a toast, or returns the value with result
 * code 10000 and finishes.
 */
package com.renronex.isuke.isuke.activity.data;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivityDeviceTempBinding;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

public class UserDeviceTempEditAty extends BaseAty {
    private ActivityDeviceTempBinding mBinding;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_temp);
    }

    @Override
    protected void initData() {
        mBinding.ilTitle.setString(UIUtils.getString(R.string.temp_edit_title));
        mBinding.ilTitle.rightWord.setVisibility(View.VISIBLE);
        mBinding.ilTitle.rightWord.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
        mBinding.ilTitle.rightWord.setText(UIUtils.getString(R.string.save));
        // The extra is shown as given without checking it. Only when it is absent is the device
        // value used, and a null device leaves the field blank.
        if (getIntent().getStringExtra("Temp") != null) {
            mBinding.etBloodMax.setText(getIntent().getStringExtra("Temp"));
        }else {
            if (BaseApplication.getUser_2().getDevice() != null) {
                mBinding.etBloodMax.setText(String.valueOf(BaseApplication.getUser_2().getDevice().getTemp()));
            }
        }
    }

    @Override
    protected void initEvent() {
        mBinding.ilTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.etBloodMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String bloodMax = mBinding.etBloodMax.getText().toString();
                if (TextUtils.isEmpty(bloodMax)) {
                    mBinding.ilTitle.rightWord.setEnabled(false);
                } else {
                    mBinding.ilTitle.rightWord.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sets the starting state from the field's current text, since the watcher above only
        // reacts to later edits; prefilled text therefore leaves Save enabled.
        mBinding.ilTitle.rightWord.setEnabled(!TextUtils.isEmpty(mBinding.etBloodMax.getText()));
        mBinding.ilTitle.rightWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text throws in Double.valueOf and so is ignored too; Double.valueOf also
                // trims surrounding whitespace before parsing.
                String tempBlood = mBinding.etBloodMax.getText().toString();

                // Text that is not a number, such as a lone ".", is ignored.
                double tempBloodD;
                try {
                    tempBloodD = Double.valueOf(tempBlood);
                } catch (NumberFormatException e) {
                    return;
                }
                // Bounds are inclusive: 33.9 shows the low toast, 40.1 the high toast, and 34,
                // 36.5 or 40 are returned.
                if (tempBloodD < 34) {
                    ToastUtil.show(UIUtils.getString(R.string.temp_input_low));
                } else if (tempBloodD > 40) {
                    ToastUtil.show(UIUtils.getString(R.string.temp_input_high));
                } else {
                    Intent intent = new Intent();
                    // The temperature travels as a double under the key "sbp" with result code
                    // 10000, so the caller must read it with that key and code.
                    intent.putExtra("sbp", tempBloodD);
                    setResult(10000, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void loadingData(String data) {

    }
}
