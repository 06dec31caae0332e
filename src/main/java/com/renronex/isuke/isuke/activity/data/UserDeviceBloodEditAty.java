/*
 * Lets the user edit a blood pressure pair, systolic and diastolic, in two fields and hands it
 * back to the caller as an activity result. initData fills the fields from a "Blood" intent extra
 * or, when there is none, from the stored device reading; both are written as "max/min". initEvent
 * enables Save only while both fields hold text. Save parses both fields as whole numbers and
 * checks each against its range. It then either shows a toast, or returns the pair with result
 * code 10001 and finishes.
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
import com.renronex.isuke.isuke.databinding.ActivityDeviceBloodBinding;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

public class UserDeviceBloodEditAty extends BaseAty {
    /**
     * Created in initView; initData and initEvent both read its views, so they rely on initView
     * having run first.
     */
    private ActivityDeviceBloodBinding mBinding;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_blood);
    }

    @Override
    protected void initData() {
        mBinding.ilTitle.setString(UIUtils.getString(R.string.blood_edit_title));
        mBinding.ilTitle.rightWord.setVisibility(View.VISIBLE);
        mBinding.ilTitle.rightWord.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
        mBinding.ilTitle.rightWord.setText(UIUtils.getString(R.string.save));

        // A present extra wins even when it is empty, so the stored device value is then not used
        // and both fields stay blank.
        if (getIntent().getStringExtra("Blood") != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("Blood"))) {
                // The text must split on "/" into exactly two parts. "120/80" puts 120 in the max
                // field and 80 in the min field, while "120" or "120/80/70" leaves both fields as
                // they were.
                String[] arr = getIntent().getStringExtra("Blood").split("/");
                if (arr.length == 2) {
                    mBinding.etBloodMax.setText(arr[0]);
                    mBinding.etBloodMin.setText(arr[1]);
                }
            }
        } else {
            // Falls back to the device reading held by BaseApplication.getUser_2(); a null device
            // or an empty blood string leaves both fields blank.
            if (BaseApplication.getUser_2().getDevice() != null && !TextUtils.isEmpty(BaseApplication.getUser_2().getDevice().getBlood())) {
                String[] arr = BaseApplication.getUser_2().getDevice().getBlood().split("/");
                if (arr.length == 2) {
                    mBinding.etBloodMax.setText(arr[0]);
                    mBinding.etBloodMin.setText(arr[1]);
                }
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
        // Both watchers apply the same rule: Save is enabled only while both fields hold text.
        mBinding.etBloodMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads both fields instead of s, so the same check covers the other field's
                // current text.
                String bloodMax = mBinding.etBloodMax.getText().toString();
                String bloodMin = mBinding.etBloodMin.getText().toString();
                if (TextUtils.isEmpty(bloodMax) || TextUtils.isEmpty(bloodMin)) {
                    mBinding.ilTitle.rightWord.setEnabled(false);
                } else {
                    mBinding.ilTitle.rightWord.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etBloodMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String bloodMax = mBinding.etBloodMax.getText().toString();
                String bloodMin = mBinding.etBloodMin.getText().toString();
                if (TextUtils.isEmpty(bloodMax) || TextUtils.isEmpty(bloodMin)) {
                    mBinding.ilTitle.rightWord.setEnabled(false);
                } else {
                    mBinding.ilTitle.rightWord.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.ilTitle.rightWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either field empty means a silent no-op, even if Save is still enabled.
                if (mBinding.etBloodMax.getText().toString().isEmpty() || mBinding.etBloodMin.getText().toString().isEmpty()) {
                    return;
                }
                String bolldMaxS = mBinding.etBloodMax.getText().toString();
                String bloodMinS = mBinding.etBloodMin.getText().toString();
                // Text that is not a whole number within int range is ignored.
                int bloodMax;
                int bloodMin;
                try {
                    bloodMax = Integer.valueOf(bolldMaxS);
                    bloodMin = Integer.valueOf(bloodMinS);
                } catch (NumberFormatException e) {
                    return;
                }

                // Bounds are inclusive: systolic must be 80 to 180 and diastolic 30 to 130. For
                // example 185/90 shows the systolic toast, 120/25 the diastolic toast, and 120/80
                // passes. Systolic is checked first, so one tap shows at most one toast.
                if (bloodMax > 180 || bloodMax < 80) {
                    ToastUtil.show(UIUtils.getString(R.string.blood_sbp_input_error));
                } else if (bloodMin > 130 || bloodMin < 30) {
                    ToastUtil.show(UIUtils.getString(R.string.blood_dbp_input_error));
                } else {
                    Intent intent = new Intent();
                    // Extras carry int values under "sbp" and "dbp"; the caller must read them as
                    // ints and match result code 10001.
                    intent.putExtra("sbp", bloodMax);
                    intent.putExtra("dbp", bloodMin);
                    setResult(10001, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void loadingData(String data) {

    }
}
