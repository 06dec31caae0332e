/*
 * Lets the user enter a body temperature for the current user's device and lists that device's
 * earlier temperature records. initData builds the adapter over the shared mTemps list and starts
 * getUpdateHistory. Saving goes through saveBlood, whose worker task posts a history reload when
 * it finishes, so the list and the prefilled value refresh after every save attempt. Requests run
 * on the thread pool and UI changes are posted to the main thread handler. The PromptDialog is
 * shown before each request and closed in a finally step. mTemp holds the first loaded record and
 * is used to reject saving an unchanged value.
 */
package com.renronex.isuke.isuke.activity.data;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.TextTempHistoryAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.TempBean;
import com.renronex.isuke.isuke.databinding.ActivityTempUpdateBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.GetTempRequest;
import com.renronex.isuke.isuke.request.SaveTempRequest;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 体温录入
 */
public class TempUpdateAty extends BaseAty {
    private ActivityTempUpdateBinding mBinding;
    private PromptDialog mDialog;
    /**
     * Backing list handed to mAdapter; only updateUI changes it, and it does so on the main
     * thread.
     */
    private List<TempBean> mTemps;
    private TextTempHistoryAdapter mAdapter;

    /**
     * First entry of the last non-empty history, or null until one arrives. It is compared against
     * the input to block resubmitting the same value.
     */
    private TempBean mTemp;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_temp_update);
        mBinding.rvBloodHistory.setLayoutManager(new MyLinearLayoutManger(this, RecyclerView.VERTICAL, false));
        mBinding.rvBloodHistory.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        mBinding.ilTitle.setString(UIUtils.getString(R.string.temp_record_current_title));
        mDialog = new PromptDialog(this);
        mTemps = new ArrayList<>();
        mAdapter = new TextTempHistoryAdapter(R.layout.item_blood_update_content, mTemps);
        mBinding.rvBloodHistory.setAdapter(mAdapter);
        // The first history load; the same call also runs after each save.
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

        mBinding.etBloodMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than s. Save is enabled only while the
                // field is non-empty, and the background is swapped to match.
                if (TextUtils.isEmpty(mBinding.etBloodMax.getText().toString())) {
                    mBinding.btnSave.setEnabled(false);

                    mBinding.btnSave.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                } else {
                    mBinding.btnSave.setEnabled(true);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.button_valid_shape));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double temp;
                try {
                    // Text that does not parse as a number, such as a lone ".", makes the click do
                    // nothing, with no message.
                    temp = Double.valueOf(mBinding.etBloodMax.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // The accepted range is 35.0 to 42.0 inclusive. For example, 34.9 shows the low
                // message, 42.1 shows the high one, and both bounds pass.
                if(temp < 35.0) {
                    ToastUtil.show(UIUtils.getString(R.string.temp_input_low));
                    return;
                } else if(temp > 42.0) {
                    ToastUtil.show(UIUtils.getString(R.string.temp_input_high));
                    return;
                }

                // Uses exact double equality with the first loaded record. If that record holds
                // 36.5, typing 36.5 or 36.50 shows the tip and sends nothing.
                if(mTemp != null && mTemp.getTemp() == temp) {
                    ToastUtil.show(UIUtils.getString(R.string.temp_same_tips));
                    return;
                }

                saveBlood(temp);
            }
        });

    }



    /**
     * Sends temp for the user's device on a pool thread. If RetrofitUtils.SUCCESS.contains(s) is
     * true, the success toast appears; any other response shows nothing. An exception, including a
     * null user or device, shows the failure toast. In every case the finally step closes the
     * dialog and reloads the history.
     */
    private void saveBlood(final double temp) {

        // Shown with an empty message on the main thread before the task starts; only the posted
        // finally step closes it.
        mDialog.showDialog("");

        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try{
                    SaveTempRequest request = new SaveTempRequest(BaseApplication.getUser_2().getDevice().getId(), temp);
                    String s = request.toLoadData();
                    if (RetrofitUtils.SUCCESS.contains(s)){
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(UIUtils.getString(R.string.blood_update_ok_tips));
                            }
                        });
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.blood_update_failed_tips));
                        }
                    });
                } finally {
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                            // The reload runs after closing and opens the dialog again with the
                            // loading message.
                            getUpdateHistory();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the device's temperature list on a pool thread. A null result leaves the screen
     * unchanged, and a list goes to updateUI, which posts its own work. An exception shows an
     * error toast. The dialog is closed in all three cases, and that close is posted after any
     * updateUI work.
     */
    private void getUpdateHistory() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try{
                    GetTempRequest request = new GetTempRequest(BaseApplication.getUser_2().getDevice().getId());
                    // A result that is not a List throws ClassCastException here, which the catch
                    // reports as a load error.
                    List<TempBean> tempBeans = (List<TempBean>) request.loadData();
                    if(tempBeans != null) {
                        updateUI(tempBeans);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                        }
                    });
                } finally {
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
     * Runs on the main thread via the handler. A non-empty list prefills the field with the first
     * entry, stores that entry in mTemp, enables save and replaces the list contents. An empty
     * list only disables save, leaving earlier rows and mTemp as they were.
     */
    private void updateUI(final List<TempBean> bloodBeans) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                if(bloodBeans.size() > 0) {

                    if(mTemp == null) mTemp = new TempBean();
                    mTemp = bloodBeans.get(0);
                    // String.valueOf gives text such as "37.0" for 37. Setting it also fires the
                    // TextWatcher, which enables save because the text is non-empty.
                    mBinding.etBloodMax.setText(String.valueOf(bloodBeans.get(0).getTemp()));
                    mBinding.btnSave.setEnabled(true);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.button_valid_shape));

                    // mTemps is the same list instance given to the adapter in initData, so it is
                    // refilled in place and the adapter is then notified.
                    mTemps.clear();
                    mTemps.addAll(bloodBeans);
                    mAdapter.notifyDataSetChanged();
                    if (mTemps.size() > 0) {
                        mBinding.tvMoreTips.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvMoreTips.setVisibility(View.GONE);
                    }
                } else {
                    // An empty history keeps save disabled even if the field already holds text,
                    // until the user edits it.
                    mBinding.btnSave.setEnabled(false);
                    mBinding.btnSave.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }
            }
        });

    }

    @Override
    protected void loadingData(String data) {

    }

}
