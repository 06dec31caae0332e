/*
 * Shows a screen with an add-device button that opens AddDeviceActivity.
 */
package com.renronex.isuke.isuke.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.AddDeviceActivity;
import com.renronex.isuke.isuke.databinding.FragmentNoDeviceBinding;

public class NoDeviceFragment extends BaseFragment {

    private FragmentNoDeviceBinding mBinding;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflates through data binding with attachToParent false, so the root is returned
        // unattached. mBinding is set here and read by initEvent, which means initView must run
        // before initEvent.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_device, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initEvent() {
        mBinding.btnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts AddDeviceActivity from the hosting activity on each tap.
                startActivity(new Intent(getActivity(), AddDeviceActivity.class));
            }
        });
    }
}
