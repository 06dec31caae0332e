/*
 * Shows and edits a device's heat-radiation setting: on or off, a step from one to three, and
 * automatic or continuous heating. Each change is saved to the server. All state lives in the
 * ZtTemData passed in under "temp", whose level packs two things: above 10 means automatic, with
 * level minus 10 as the step, and otherwise the level is the step itself. The radio group, the
 * switch and the bottom-sheet type picker each update that object and then call requestUpData.
 * requestUpData runs the save on a pool thread and reports back on the main thread. After a
 * successful save, MyHandler locks the controls for TIME milliseconds and then unlocks them.
 * initData and initEvent both depend on mBinding, which initView creates.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.ZtTemData;
import com.renronex.isuke.isuke.databinding.ActivityDeviceControlBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.ZtTempSaveRequest;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.CustomSwitchView;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.lang.ref.WeakReference;

public class DeviceControlAty extends BaseAty {
    /**
     * Progress dialog shown while a save is running; the finally block of the save task closes it
     * on the main thread.
     */
    private PromptDialog mDialog;

    /**
     * Created in initView on the main thread, so its messages, including those sent from the pool
     * thread, are handled on the main thread.
     */
    private MyHandler myHandler;

    private boolean mSwitch = false;

    /**
     * Message codes for MyHandler, which checks only SET_DISABLED; any other code, SET_ABLED
     * included, takes the unlock branch.
     */
    private static final int SET_ABLED = 1;
    private static final int SET_DISABLED = 0;
    /**
     * Milliseconds the controls stay locked after a successful save; 5000 gives five seconds.
     */
    private int TIME = 5000;

    /**
     * Tracks whether the stored level is above 10, and so decides whether a radio step is stored
     * as 10 + step or as the bare step.
     */
    private boolean isAutomatic = true;
    private ActivityDeviceControlBinding mBinding;

    /**
     * Device settings read from the intent. The listeners read and rewrite its level before every
     * save.
     */
    private ZtTemData data;

    /**
     * Gate for the heating-type row; MyHandler clears it during the lock after a save and sets it
     * again on unlock.
     */
    private boolean isClick = true;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_control);

        mDialog = new PromptDialog(this);
        myHandler = new MyHandler(this);
    }

    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.auto_control_title));
        mBinding.icAhi.name.setText("是否开启热辐射");

        // The extra may be absent, in which case data stays null and nothing below is set up from
        // it.
        data = (ZtTemData) getIntent().getSerializableExtra("temp");
        if (data != null) {
            mBinding.icAhi.switchBtn.setOpened(data.isEnable());

            if (data.isEnable()) {
                mBinding.tvHint.setVisibility(View.VISIBLE);
                mBinding.layoutControl.setVisibility(View.VISIBLE);

                // Decode the level. For example, 12 means automatic at step two, so rbControlTwo
                // is checked. 3 means continuous at step three. A level outside 1–3 and 11–13
                // checks no button.
                if (data.getLevel() > 10) {
                    isAutomatic = true;
                    mBinding.tvType.setText("自动加热");

                    if (data.getLevel() - 10 == 1) {
                        mBinding.rbControlOne.setChecked(true);
                    }
                    if (data.getLevel() - 10 == 2) {
                        mBinding.rbControlTwo.setChecked(true);
                    }
                    if (data.getLevel() - 10 == 3) {
                        mBinding.rbControlThree.setChecked(true);
                    }
                } else {
                    isAutomatic = false;
                    mBinding.tvType.setText("持续加热");

                    if (data.getLevel() == 1) {
                        mBinding.rbControlOne.setChecked(true);
                    }
                    if (data.getLevel() == 2) {
                        mBinding.rbControlTwo.setChecked(true);
                    }
                    if (data.getLevel() == 3) {
                        mBinding.rbControlThree.setChecked(true);
                    }
                }
            } else {
                // With the feature off and no level stored, default to 12 (automatic, step two),
                // so the comparison below and the later arithmetic on getLevel have a value to
                // work with.
                if (data.getLevel() == null) {
                    data.setLevel(12);
                }
                isAutomatic = data.getLevel() > 10;
                mBinding.tvType.setText(isAutomatic ? "自动加热" : "持续加热");
            }
        }
    }

    @Override
    protected void initEvent() {
        mBinding.ilNormal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.rgControl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // mSwitch is set by the switch handlers while they re-check a button, so that
                // re-check sends no second request here. The switch handlers clear it again
                // once the re-check is done.
                if (mSwitch) {
                    return;
                }

                // Falls back to step two if the checked id matches none of the three buttons.
                int index = 2;
                if (id == R.id.rb_control_one) {
                    index = 1;
                }
                if (id == R.id.rb_control_two) {
                    index = 2;
                }
                if (id == R.id.rb_control_three) {
                    index = 3;
                }

                // Encode the choice. Automatic with the third button gives 13; continuous with the
                // third button gives 3.
                data.setLevel(isAutomatic ? 10 + index : index);

                // A step change always saves with enable true.
                requestUpData(data.getMac(), true, data.getLevel());
            }
        });

        mBinding.icAhi.switchBtn.setOnStateChangedListener(new CustomSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(CustomSwitchView customSwitchView) {
                mBinding.icAhi.switchBtn.setOpened(true);
                mBinding.tvHint.setVisibility(View.VISIBLE);
                mBinding.layoutControl.setVisibility(View.VISIBLE);
                mSwitch = true;

                // Re-check the button for the stored level, using the same decoding as initData,
                // so the group matches data after it is shown again.
                if (isAutomatic) {
                    if (data.getLevel() - 10 == 1) {
                        mBinding.rbControlOne.setChecked(true);
                    }
                    if (data.getLevel() - 10 == 2) {
                        mBinding.rbControlTwo.setChecked(true);
                    }
                    if (data.getLevel() - 10 == 3) {
                        mBinding.rbControlThree.setChecked(true);
                    }
                } else {
                    if (data.getLevel() == 1) {
                        mBinding.rbControlOne.setChecked(true);
                    }
                    if (data.getLevel() == 2) {
                        mBinding.rbControlTwo.setChecked(true);
                    }
                    if (data.getLevel() == 3) {
                        mBinding.rbControlThree.setChecked(true);
                    }
                }

                mSwitch = false;
                // One request for the switch change itself; the guarded re-check above sent none.
                requestUpData(data.getMac(), true, data.getLevel());
            }

            @Override
            public void toggleToOff(CustomSwitchView customSwitchView) {
                mBinding.icAhi.switchBtn.setOpened(false);
                mBinding.tvHint.setVisibility(View.GONE);
                mBinding.layoutControl.setVisibility(View.GONE);
                // The same guarded re-check as in toggleToOn keeps the group in step with data
                // while it is hidden.
                mSwitch = true;

                if (isAutomatic) {
                    if (data.getLevel() - 10 == 1) {
                        mBinding.rbControlOne.setChecked(true);
                    }
                    if (data.getLevel() - 10 == 2) {
                        mBinding.rbControlTwo.setChecked(true);
                    }
                    if (data.getLevel() - 10 == 3) {
                        mBinding.rbControlThree.setChecked(true);
                    }
                } else {
                    if (data.getLevel() == 1) {
                        mBinding.rbControlOne.setChecked(true);
                    }
                    if (data.getLevel() == 2) {
                        mBinding.rbControlTwo.setChecked(true);
                    }
                    if (data.getLevel() == 3) {
                        mBinding.rbControlThree.setChecked(true);
                    }
                }

                mSwitch = false;
                // Saves with enable false but keeps the stored level, so switching back on
                // restores the same step and mode.
                requestUpData(data.getMac(), false, data.getLevel());
            }
        });

        mBinding.layoutType.setOnClickListener(view -> {
            // Taps are ignored while the controls are locked after a save.
            if (!isClick) {
                return;
            }

            UIUtils.buttonClick(view);
            showSheetDialog();
        });
    }

    // 同步服务器
    private void requestUpData(final String mac, final boolean enable, final int level) {
        // Only levels above 13 are rejected here, before any dialog or thread starts; lower values
        // pass unchecked.
        if (level > 13) {
            ToastUtil.show("设置参数有误！");
            return;
        }

        mDialog.showDialog(UIUtils.getString(R.string.control_reset));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocking network call, which is why it runs on a pool thread rather than the
                    // main thread.
                    String result = new ZtTempSaveRequest(mac, enable, level).toLoadData();

                    if (RetrofitUtils.SUCCESS.contains(result)) {
                        // Only a successful save locks the controls; a failure leaves them usable
                        // so the user can try again.
                        myHandler.sendEmptyMessage(SET_DISABLED);

                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(UIUtils.getString(R.string.control_succcess));
                            }
                        });
                    } else {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(UIUtils.getString(R.string.control_failed));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.control_failed));
                        }
                    });
                } finally {
                    // Runs on success, failure and exception alike, so the progress dialog always
                    // closes; it is posted because dialog work must run on the main thread.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * Static and holding only a WeakReference, so a delayed unlock message does not keep a
     * finished activity alive; if the activity is gone, the message is dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<DeviceControlAty> reference;

        public MyHandler(DeviceControlAty activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DeviceControlAty activity = reference.get();
            if (activity != null) {
                switch (msg.what) {
                    // Lock the radio buttons, the switch and the type row, then schedule the
                    // matching unlock TIME milliseconds later.
                    case SET_DISABLED:
                        activity.isClick = false;
                        activity.disableRadioGroup(activity.mBinding.rgControl);
                        activity.mBinding.icAhi.switchBtn.setEnabled(false);
                        activity.myHandler.sendEmptyMessageDelayed(SET_ABLED, activity.TIME);
                        activity.mSwitch = false;
                        break;

                    default:
                        // Unlock everything that SET_DISABLED locked and clear both flags.
                        activity.enableRadioGroup(activity.mBinding.rgControl);
                        activity.mBinding.icAhi.switchBtn.setEnabled(true);
                        activity.mSwitch = false;
                        activity.isClick = true;
                        break;
                }
            }
        }
    }

    /**
     * Enables each child button; the RadioGroup view's own enabled state is left as it is.
     */
    public void enableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            (radioGroup.getChildAt(i)).setEnabled(true);
        }
    }

    /**
     * Disables each child button so they ignore taps; called from MyHandler during the lock after
     * a save.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            (radioGroup.getChildAt(i)).setEnabled(false);
        }
    }

    /**
     * 加热类型对话框
     */
    private void showSheetDialog() {
        // Builds a new sheet on each call; layoutA stands for automatic and layoutB for continuous
        // heating, matching the text set on submit.
        View view = View.inflate(this, R.layout.dialog_bottomsheet, null);     // 加载自定义的布局文件
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);

        // 监听
        LinearLayout layoutA = view.findViewById(R.id.layoutA);
        LinearLayout layoutB = view.findViewById(R.id.layoutB);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView submit = view.findViewById(R.id.tv_submit);
        ImageView imageViewA = view.findViewById(R.id.imageA);
        ImageView imageViewB = view.findViewById(R.id.imageB);
        cancel.setOnClickListener(view1 -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();

            // Which check image is visible is the only record of the choice in the sheet.
            if (imageViewA.getVisibility() == View.VISIBLE) {
                mBinding.tvType.setText("自动加热");
                // Switching to automatic adds 10 only if the level is not already above 10: 2
                // becomes 12, and 12 stays 12.
                data.setLevel(data.getLevel() > 10 ? data.getLevel() : data.getLevel() + 10);
                isAutomatic = true;
            } else {
                mBinding.tvType.setText("持续加热");
                // Switching to continuous strips the 10: 12 becomes 2, and 2 stays 2.
                data.setLevel(data.getLevel() > 10 ? data.getLevel() - 10 : data.getLevel());
                isAutomatic = false;
            }

            // Saves with enable true even when the chosen mode equals the current one.
            requestUpData(data.getMac(), true, data.getLevel());
        });

        layoutA.setOnClickListener(view1 -> {
            imageViewA.setVisibility(View.VISIBLE);
            imageViewB.setVisibility(View.GONE);
        });

        layoutB.setOnClickListener(view1 -> {
            imageViewA.setVisibility(View.GONE);
            imageViewB.setVisibility(View.VISIBLE);
        });

        // Preselect the current mode so that submitting without a tap keeps it.
        if (isAutomatic) {
            imageViewA.setVisibility(View.VISIBLE);
            imageViewB.setVisibility(View.GONE);
        } else {
            imageViewA.setVisibility(View.GONE);
            imageViewB.setVisibility(View.VISIBLE);
        }

        // The parent of the inflated content is the sheet container the behavior is attached to.
        // Hiding it by swipe dismisses the dialog and sets the behavior back to collapsed.
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        dialog.show();
    }

    /**
     * No-op for this screen; save results are handled inside requestUpData.
     */
    @Override
    protected void loadingData(String result) {

    }
}
