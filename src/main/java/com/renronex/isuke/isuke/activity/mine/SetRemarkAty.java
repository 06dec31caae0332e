/*
 * Screen for editing a remark. It takes the current remark, a mac and a flag from the launching
 * intent, lets the user edit the text, and sends the trimmed text to the server with
 * UpdateRemarkRequest. initData and initEvent rely on mBinding, which initView sets. Save stays
 * disabled and greyed while the trimmed text is empty or equals the original remark. After a
 * successful save the screen returns the new remark under the extra "remark" with result code 200
 * and finishes.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.databinding.ActivitySetRemarkBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.UpdateRemarkRequest;
import com.renronex.isuke.isuke.utils.FilterUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

public class SetRemarkAty extends BaseAty{
    ActivitySetRemarkBinding mBinding;
    private String remark, mac;
    private int flag;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_remark);
        mBinding.setTitle(UIUtils.getString(R.string.focus_set_remark));
        mBinding.normal.rightWord.setVisibility(View.VISIBLE);
        mBinding.normal.rightWord.setTextColor(UIUtils.getColor(R.color.twowordc));
        mBinding.normal.rightWord.setText(UIUtils.getString(R.string.save));
        // Save starts disabled; only text that differs from the original remark turns it on (see
        // updateBtn).
        mBinding.normal.rightWord.setEnabled(false);
        // Input goes through FilterUtil's filter, which is built from a pattern of letters,
        // digits, underscore, hyphen and CJK ideographs, and LengthFilter caps the whole text at
        // 12 characters.
        mBinding.etRemark.setFilters(new InputFilter[]{FilterUtil.getInputFilter("[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+"), new InputFilter.LengthFilter(12)});
    }

    @Override
    protected void initData() {
        super.initData();

        Intent intent = getIntent();
        remark = intent.getStringExtra("remark");
        mac = intent.getStringExtra("mac");
        // flag defaults to 1 when the extra is absent and is passed unchanged to
        // UpdateRemarkRequest.
        flag = intent.getIntExtra("flag", 1);

        // A null or empty remark leaves the field empty, so save stays disabled from initView.
        if (remark != null && remark.length() > 0) {
            mBinding.etRemark.setText(remark);
            updateBtn();
        }
    }

    public void updateBtn() {
        // Compares the trimmed text with the untrimmed original. For example, original "Tom" and
        // field "Tom " trim to equal values, so save is disabled. With a null original, equals is
        // false and save is enabled.
        if (mBinding.etRemark.getText().toString().trim().equals(remark)) {//与当前备注相同,则禁用
            mBinding.normal.rightWord.setTextColor(UIUtils.getColor(R.color.twowordc));
            mBinding.normal.rightWord.setEnabled(false);
        } else {
            mBinding.normal.rightWord.setTextColor(UIUtils.getColor(R.color.buttomlightcolor));
            mBinding.normal.rightWord.setEnabled(true);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of spaces counts as empty here.
                if (mBinding.etRemark.getText().toString().trim().length() > 0) {
                    updateBtn();
                } else {//内容为空,则禁用
                    mBinding.normal.rightWord.setTextColor(UIUtils.getColor(R.color.twowordc));
                    mBinding.normal.rightWord.setEnabled(false);
                }

            }
        });
        mBinding.normal.rightWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(mBinding.normal.rightWord);
                // toLoadData returns the server result directly, so the request runs on a pool
                // thread. The toast, setResult and finish calls below run on that same thread.
                ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
                    @Override
                    public void run() {//修改备注
                        try {
                            UpdateRemarkRequest request = new UpdateRemarkRequest(mac, mBinding.etRemark.getText().toString().trim(),flag);
                            String result = request.toLoadData();
                            // Any other result is dropped: the screen stays open and no message is
                            // shown.
                            if (RetrofitUtils.SUCCESS.equals(result)) {
                                UIUtils.toast(UIUtils.getString(R.string.changeok));
                                Intent intent = new Intent();
                                intent.putExtra("remark", mBinding.etRemark.getText().toString().trim());
                                // The caller reads code 200 and the trimmed remark under "remark".
                                setResult(200, intent);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
            }
        });
    }

    @Override
    protected void loadingData(String event) {

    }
}
