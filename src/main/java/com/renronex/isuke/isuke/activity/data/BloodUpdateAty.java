/*
 * Shows a device's blood pressure history and lets the user send a new systolic, diastolic and
 * pulse reading. initData builds the shared prompt dialog and the list before it calls
 * getUpdateHistory, which needs that dialog. getUpdateHistory fetches records on a pool thread,
 * and updateUI then fills the three fields from the first record, keeps that record in mBloodNow
 * and refills mBloods, the list behind the adapter. On save, the inputs are parsed and
 * range-checked and compared with mBloodNow, then sent by saveBlood, which reloads the history
 * however the request ends. All view and field changes are posted back to the main thread.
 */
package com.renronex.isuke.isuke.activity.data;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.TextBloodHistoryAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.BloodBean;
import com.renronex.isuke.isuke.databinding.ActivityBloodUpdateBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.GetBloodRequest;
import com.renronex.isuke.isuke.request.SaveBloodRequest;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class BloodUpdateAty extends BaseAty {

    private ActivityBloodUpdateBinding mBinding;
    /**
     * This is the adapter's own list, so it is cleared and refilled in place rather than replaced,
     * and notifyDataSetChanged then redraws it.
     */
    private List<BloodBean> mBloods;
    private TextBloodHistoryAdapter mAdapter;
    private PromptDialog mDialog;
    /**
     * Holds the first record of the last non-empty history load and stays null until one arrives.
     * A save is refused when all three inputs equal this record.
     */
    private BloodBean mBloodNow;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_blood_update);
        mBinding.rvBloodHistory.setLayoutManager(new MyLinearLayoutManger(this, MyLinearLayoutManger.VERTICAL, false));
        // Turns off nested scrolling so that scroll gestures go to the enclosing layout instead of
        // the list.
        mBinding.rvBloodHistory.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        mBinding.ilTitle.setString(UIUtils.getString(R.string.blood_pressure_update_title));

        // The dialog has to exist before getUpdateHistory runs on the next lines, because that
        // method shows it at once.
        mDialog = new PromptDialog(this);
        mBloods = new ArrayList<>();
        mAdapter = new TextBloodHistoryAdapter(R.layout.item_blood_update_content, mBloods);
        mBinding.rvBloodHistory.setAdapter(mAdapter);
        getUpdateHistory();
    }

    @Override
    protected void initEvent() {
        mBinding.ilTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBloodDialog();
            }
        });
        // All three watchers run the same check, so editing any field re-evaluates the save
        // button. The button is enabled only when all three fields are non-empty, with no check on
        // content. updateUI's setText calls also fire these watchers.
        mBinding.etBloodMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String blood_max = mBinding.etBloodMax.getText().toString();
                String blood_min = mBinding.etBloodMin.getText().toString();
                String heart = mBinding.etHeart.getText().toString();

                if (!TextUtils.isEmpty(blood_max) && !TextUtils.isEmpty(blood_min) && !TextUtils.isEmpty(heart)) {
                    mBinding.btnSave.setEnabled(true);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.button_valid_shape));
                } else {
                    mBinding.btnSave.setEnabled(false);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.login_buttom_noclick));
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
                String blood_max = mBinding.etBloodMax.getText().toString();
                String blood_min = mBinding.etBloodMin.getText().toString();
                String heart = mBinding.etHeart.getText().toString();

                if (!TextUtils.isEmpty(blood_max) && !TextUtils.isEmpty(blood_min) && !TextUtils.isEmpty(heart)) {
                    mBinding.btnSave.setEnabled(true);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.button_valid_shape));
                } else {
                    mBinding.btnSave.setEnabled(false);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etHeart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String blood_max = mBinding.etBloodMax.getText().toString();
                String blood_min = mBinding.etBloodMin.getText().toString();
                String heart = mBinding.etHeart.getText().toString();

                if (!TextUtils.isEmpty(blood_max) && !TextUtils.isEmpty(blood_min) && !TextUtils.isEmpty(heart)) {
                    mBinding.btnSave.setEnabled(true);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.button_valid_shape));
                } else {
                    mBinding.btnSave.setEnabled(false);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sbpStr = mBinding.etBloodMax.getText().toString();
                String dbpStr = mBinding.etBloodMin.getText().toString();
                String pulseStr = mBinding.etHeart.getText().toString();

                // The watchers only ensure the fields are non-empty. Text that is not a whole
                // number within int range is read as -1, which fails the range checks below.
                int sbp = parseOrInvalid(sbpStr);
                int dbp = parseOrInvalid(dbpStr);
                int pulse = parseOrInvalid(pulseStr);

                // Accepted inclusive ranges are systolic 60 to 300, diastolic 30 to 200 and pulse
                // 30 to 200. For example 300 passes and 301 is rejected, and the first failing
                // check alone shows its toast.
                if (sbp > 300 || sbp < 60) {
                    ToastUtil.show(UIUtils.getString(R.string.blood_sbp_input_error));
                    return;
                }
                if (dbp > 200 || dbp < 30) {
                    ToastUtil.show(UIUtils.getString(R.string.blood_dbp_input_error));
                    return;
                }
                if (pulse > 200 || pulse < 30) {
                    ToastUtil.show(UIUtils.getString(R.string.blood_pulse_input_error));
                    return;
                }
                // Example: if the latest record is 120/80/70 and the user enters 120/80/70 again,
                // the tip toast shows and no request is sent. Changing any one value lets the save
                // go through.
                if (mBloodNow!=null&&mBloodNow.getSbp()==sbp&&mBloodNow.getDbp()==dbp&&mBloodNow.getPulse()==pulse){
                    ToastUtil.show(UIUtils.getString(R.string.blood_same_tips));
                    return;
                }
                saveBlood(sbp, dbp, pulse);
            }
        });
    }

    /**
     * Integer.valueOf throws NumberFormatException for empty text, non-digits, or values outside
     * int range, and each of these becomes -1. A parsed negative such as "-5" is kept as is and
     * then fails the range checks anyway.
     */
    private int parseOrInvalid(String str) {
        try {
            return Integer.valueOf(str);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Builds a full-width tips dialog whose height wraps its content. Touches outside the dialog
     * do not dismiss it, so it is closed with the img_cancel icon.
     */
    private void showBloodDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_blood_tips, null, false);
        ImageView img_cancel = (ImageView) customView.findViewById(R.id.img_cancel);
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(customView);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows the prompt dialog and sends the reading on a pool thread, using the current user's
     * device id.
     */
    private void saveBlood(final int sbp, final int dbp, final int pulse) {
        mDialog.showDialog("");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    String jsonStr = new SaveBloodRequest(BaseApplication.getUser_2().getDevice().getId(), sbp, dbp, pulse).toLoadData();
                    // Success is judged by whether RetrofitUtils.SUCCESS contains the whole
                    // response string. Any other reply gets no toast, while an exception gets the
                    // failure toast.
                    if (RetrofitUtils.SUCCESS.contains(jsonStr)) {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(UIUtils.getString(R.string.blood_update_ok_tips));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.blood_update_failed_tips));
                        }
                    });
                } finally {
                    // Runs after success, failure or an exception alike. It closes the dialog and
                    // reloads the history, which shows the dialog again and refreshes the fields
                    // and list from the server.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                            getUpdateHistory();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the device's records on a pool thread and hands any non-null result to updateUI.
     * Whatever the outcome, the finally block posts the dialog's close, and an exception also
     * shows the load-error toast.
     */
    private void getUpdateHistory() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The cast is unchecked. A result that is not a list throws
                    // ClassCastException, which the catch below turns into the load-error toast.
                    List<BloodBean> bloodBeans = (List<BloodBean>) new GetBloodRequest(BaseApplication.getUser_2().getDevice().getId()).loadData();
                    if (bloodBeans != null) {
                        updateUI(bloodBeans);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                        }
                    });
                }finally {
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
     * Called from the worker thread, so all view and list work is posted to the main thread. An
     * empty list only disables save, leaving the fields, mBloodNow and the shown list as they
     * were.
     */
    private void updateUI(final List<BloodBean> bloodBeans) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if (bloodBeans.size() > 0) {
                    if (mBloodNow==null){
                        mBloodNow=new BloodBean();
                    }
                    mBloodNow=bloodBeans.get(0);
                    // Each setText fires the watchers, which re-evaluate the button. The explicit
                    // enable after these calls leaves it enabled and showing the valid style,
                    // since all three fields are now filled.
                    mBinding.etBloodMax.setText(String.valueOf(bloodBeans.get(0).getSbp()));
                    mBinding.etBloodMin.setText(String.valueOf(bloodBeans.get(0).getDbp()));
                    mBinding.etHeart.setText(String.valueOf(bloodBeans.get(0).getPulse()));
                    mBinding.btnSave.setEnabled(true);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.button_valid_shape));
                    mBloods.clear();
                    mBloods.addAll(bloodBeans);
                    mAdapter.notifyDataSetChanged();
                    // mBloods was just filled from a non-empty list, so the more-tips label
                    // becomes visible here.
                    if (mBloods.size() > 0) {
                        mBinding.tvMoreTips.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvMoreTips.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.btnSave.setEnabled(false);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }
            }
        });
    }

    @Override
    protected void loadingData(String json) {

    }
}
