/*
 * Lets the user set one goal for a sport type, as a kim, time or kari amount, and send it to the
 * server. initData reads the stored target for the type passed in the intent, picks the unit tab,
 * and fills the wheels through initWheelView and initText. The radio group and wheel listeners
 * then keep mUnit and mValue in step with the selection. saveGlobal or clearGlobal write those
 * values into mSetting, and saveTargetRequest sends it on a pool thread, posting the toast and any
 * finish back to the main thread. mClearGlobal tells that callback which of the two actions
 * started the request.
 */
package com.renronex.isuke.isuke.activity.run;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.wheelview.ArrayWheelAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.ArmletDataTarget;
import com.renronex.isuke.isuke.databinding.ActivityRunGlobalBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.listener.OnItemSelectedListener;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.SaveArmletTargetRequest;
import com.renronex.isuke.isuke.utils.ButtonUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.WheelView;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//全局目标设置界面
public class RunSetGlobalActivity extends BaseAty {

    private ActivityRunGlobalBinding mBinding;
    /**
     * Target amount in the unit chosen by mUnit, parsed from the selected wheel entry or set to 21
     * or 42 for the special distance entries; 0 after a clear.
     */
    private int mValue;
    /**
     * 0, 1 or 2 for kim, time and kari; it is sent as rtype = mUnit + 1.
     */
    private int mUnit;
    /**
     * Resource arrays that the wheel listeners parse with Integer.valueOf, so every entry they
     * reach must be numeric.
     */
    private String[] mKimStrs;
    private String[] mTimeStrs;
    private String[] mKariStrs;
    private String[] mKariUnitStrs;
    /**
     * List copies of the arrays, handed to the wheel adapters.
     */
    private List<String> mKims;
    private List<String> mTimes;
    private List<String> mKaris;
    private List<String> mKariUnits;
    /**
     * Target record for mRunType; saveGlobal and clearGlobal overwrite its rvalue and rtype before
     * it is sent.
     */
    private ArmletDataTarget mSetting;
    /**
     * True until the user first changes the unit tab; initWheelView uses it to choose between the
     * stored value's position and the fixed position 2.
     */
    private boolean mFirst = true;
    /**
     * Adapter for the second wheel, which is shown only for the kari unit.
     */
    private ArrayWheelAdapter<String> mUnitAdapter;
    /**
     * Set by the clear action so the success callback shows the cleared toast and keeps the screen
     * open; it is reset there only after a successful request.
     */
    private boolean mClearGlobal;
    /**
     * Sport type, 0 to 3 once type 4 is folded into 0; it selects the target record and the sport
     * word in initText.
     */
    private int mRunType;
    /**
     * Adapter of the main wheel, rebuilt on each unit change over mKims, mTimes or mKaris.
     */
    private ArrayWheelAdapter<String> mKimAdapter;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_run_global);
        mClearGlobal = false;
    }

    @Override
    protected void initData() {
        mBinding.itemTop.tvCommonTitle.setText(UIUtils.getString(R.string.run_global_title));
        mBinding.itemTop.tvCommonRight.setText(UIUtils.getString(R.string.run_global_clear));
        mBinding.itemTop.tvCommonRight.setTextColor(UIUtils.getColor(R.color.twowordc));
        mBinding.itemTop.imgCommonRight.setVisibility(View.GONE);
        mBinding.itemTop.tvCommonRight.setVisibility(View.VISIBLE);
        // A missing extra defaults to 0, so the running target is used.
        mRunType = getIntent().getIntExtra("type", 0);
        if (mRunType == 4) {
            mRunType = 0;//跑步
        }
        mSetting = BaseApplication.getUser_2().getDevice().getTarget(mRunType);
        // Stored rtype 1..3 becomes mUnit 0..2 here.
        mUnit = mSetting.getRtype() - 1;//1 kim  2time  3 kari
        if (mSetting.getRvalue() > 0) {//判断是否是全局
            mValue = mSetting.getRvalue();//目标
        } else {
            // With no stored target (rvalue 0 or less), the screen starts on the distance tab with
            // 5, which getIndex then looks up in mKims.
            mUnit = 0;//1 kim  2time  3 kari
            mValue = 5;//目标
        }


        mKimStrs = UIUtils.getStringArr(R.array.run_global_kim);
        mTimeStrs = UIUtils.getStringArr(R.array.run_global_time);
        mKariStrs = UIUtils.getStringArr(R.array.run_global_kari);
        mKariUnitStrs = UIUtils.getStringArr(R.array.run_global_kari_object);
        mTimes = new ArrayList<>(Arrays.asList(mTimeStrs));
        mKims = new ArrayList<>(Arrays.asList(mKimStrs));
        mKaris = new ArrayList<>(Arrays.asList(mKariStrs));
        mKariUnits = new ArrayList<>(Arrays.asList(mKariUnitStrs));
        mBinding.wvRunGlobal.setDividerColor(getResources().getColor(R.color.line));
        mBinding.wvRunGlobal.setDividerType(WheelView.DividerType.FILL);
        mBinding.wvRunGlobal.setCyclic(false);//滚轮不循环滚动
        mBinding.wvRunGlobal.setTextSize(30);
        mBinding.wvRunGlobal.setGravity(Gravity.CENTER);
        mBinding.wvRunGlobal.setTextColorCenter(getResources().getColor(R.color.guide_nickname_title));
        mBinding.wvRunGlobal.setTextColorOut(getResources().getColor(R.color.guide_nickname_tips));

        mBinding.wvRunGlobalKari.setDividerColor(getResources().getColor(R.color.bg_line));
        mBinding.wvRunGlobalKari.setCyclic(false);//滚轮不循环滚动
        mBinding.wvRunGlobalKari.setDividerType(WheelView.DividerType.FILL);
        mBinding.wvRunGlobalKari.setTextSize(14);
        mBinding.wvRunGlobalKari.setGravity(Gravity.CENTER);
        mBinding.wvRunGlobalKari.setTextColorCenter(getResources().getColor(R.color.guide_nickname_title));
        mBinding.wvRunGlobalKari.setTextColorOut(getResources().getColor(R.color.guide_nickname_tips));

        // Picks the tab from mUnit; any value other than 0 or 1 lands on the kari tab.
        if (mUnit == 0) {
            mBinding.rgRunGlobal.check(R.id.rb_global_kim);
        } else if (mUnit == 1) {
            mBinding.rgRunGlobal.check(R.id.rb_global_time);
        } else {
            mBinding.rgRunGlobal.check(R.id.rb_global_kar);
        }
        // Wheels first, then the summary text; both read the mUnit and mValue set above.
        initWheelView();
        initText();
    }

    @Override
    protected void initEvent() {
        mBinding.itemTop.imgCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A save prompt appears only for a positive value that differs from the stored
                // one. After a clear both are 0, so back simply closes the screen.
                if (mValue > 0 && mValue != mSetting.getRvalue()) {//目标有变化，提示保存
                    showSaveGlobal();
                } else {
                    finish();
                }
            }
        });
        //清除全局目标
        mBinding.itemTop.tvCommonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double-click guard keyed by the view id.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    // The flag must be set before clearGlobal, because the success callback reads
                    // it later on the main thread.
                    mClearGlobal = true;
                    clearGlobal();
                }
            }
        });
        //保存全局目标
        mBinding.btnGlobalSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes right away; the request keeps running on the pool thread and
                // its toast is posted afterwards.
                saveGlobal();
                finish();
            }
        });
        mBinding.rgRunGlobal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // From here on, initWheelView moves the wheels to position 2 instead of the
                // position of the value.
                mFirst = false;
                Log.d("tester", "----------------------------------------");
                switch (checkedId) {
                    case R.id.rb_global_kim:
                        // Each tab resets mValue to its own default (5, 30 or 150) before the
                        // wheels are rebuilt.
                        mUnit = 0;
                        mValue = 5;
                        initWheelView();
                        initText();
                        break;
                    case R.id.rb_global_time:
                        mUnit = 1;
                        mValue = 30;
                        initWheelView();
                        initText();
                        break;
                    case R.id.rb_global_kar:
                        mUnit = 2;
                        mValue = 150;
                        initWheelView();
                        initText();
                        break;
                }
            }
        });

        mBinding.wvRunGlobal.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // For kari, the unit wheel is moved to the same index and the value is parsed from
                // mKariStrs, so index 3 takes mKariStrs[3].
                if (mUnit == 2) {//卡里路
                    mBinding.wvRunGlobalKari.setCurrentItem(index);
                    mValue = Integer.valueOf(mKariStrs[index]);
                } else if (mUnit == 0) {
                    // On the distance wheel, the index is compared with the length of mKariStrs.
                    // One less than that length gives 21 and the length itself gives 42, both with
                    // the label removed. Any other index parses mKimStrs and restores the
                    // kilometre label.
                    if (index == mKariStrs.length - 1) {
                        mValue = 21;
                        mBinding.wvRunGlobal.setLabel("");//重置
                        mBinding.wvRunGlobal.setCurrentItem(index);
                        mBinding.wvRunGlobal.invalidate();
                    } else if (index == mKariStrs.length) {
                        mValue = 42;
                        mBinding.wvRunGlobal.setLabel("");//重置
                        mBinding.wvRunGlobal.setCurrentItem(index);
                        mBinding.wvRunGlobal.invalidate();
                    } else {
                        mValue = Integer.valueOf(mKimStrs[index]);
                        String label = getResources().getString(R.string.kilometres);
                        mBinding.wvRunGlobal.setLabel(label);//重置
                        mBinding.wvRunGlobal.setCurrentItem(index);
                        mBinding.wvRunGlobal.invalidate();
                    }
                } else if (mUnit == 1) {//时间
                    // Time values are parsed directly from mTimeStrs at the same index.
                    mValue = Integer.valueOf(mTimeStrs[index]);
                }
                // Refreshes the summary after every selection so it matches mValue.
                initText();
            }
        });

        mBinding.wvRunGlobalKari.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Moving the main wheel first keeps both wheels on the same index; the rest
                // mirrors the main wheel's listener.
                mBinding.wvRunGlobal.setCurrentItem(index);
                if (mUnit == 2) {//卡里路
                    mBinding.wvRunGlobalKari.setCurrentItem(index);
                    mValue = Integer.valueOf(mKariStrs[index]);
                } else if (mUnit == 0) {
                    if (index == mKariStrs.length - 1) {
                        mValue = 21;
                        mBinding.wvRunGlobal.setLabel("");//重置
                        mBinding.wvRunGlobal.setCurrentItem(index);
                        mBinding.wvRunGlobal.invalidate();
                    } else if (index == mKariStrs.length) {
                        mValue = 42;
                        mBinding.wvRunGlobal.setLabel("");//重置
                        mBinding.wvRunGlobal.setCurrentItem(index);
                        mBinding.wvRunGlobal.invalidate();
                    } else {
                        mValue = Integer.valueOf(mKimStrs[index]);
                        String label = getResources().getString(R.string.kilometres);
                        mBinding.wvRunGlobal.setLabel(label);//重置
                        mBinding.wvRunGlobal.setCurrentItem(index);
                        mBinding.wvRunGlobal.invalidate();
                    }
                } else if (mUnit == 1) {
                    mValue = Integer.valueOf(mTimeStrs[index]);
                }
                initText();
            }
        });

    }

    public void showSaveGlobal() {
        // Builds a two-button prompt from a Bundle holding the title, content, cancel and confirm
        // texts.
        MessageDialog messageDialog = new MessageDialog();
        Bundle mBundle = new Bundle();
        mBundle.putString("title", "");
        mBundle.putString("content", UIUtils.getString(R.string.run_global_update));
        mBundle.putString("cancel", UIUtils.getString(R.string.quite));
        mBundle.putString("confirm", UIUtils.getString(R.string.save));
        messageDialog.setArguments(mBundle);
        messageDialog.show(getSupportFragmentManager(), "");
        //更新全局目标
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                saveGlobal();
                messageDialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                messageDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Zeroes both value and type in mSetting, so the record is sent with rtype 0 rather than a
     * unit. It then refreshes the text and sends the record the same way a save does.
     */
    private void clearGlobal() {
        //将值变为0
        mValue = 0;
        mSetting.setRvalue(0);
        mSetting.setRtype(0);
        //清除后相当于点击了保存
        initText();
        saveTargetRequest();
    }

    /**
     * Writes the current selection into mSetting before sending; for example, unit 1 with value 30
     * becomes rtype 2 and rvalue 30.
     */
    private void saveGlobal() {
        mSetting.setRvalue(mValue);
        mSetting.setRtype(mUnit + 1);
        saveTargetRequest();
    }

    /**
     * Builds the summary from a sport word and mValue. A run type outside 0..3 leaves the sport
     * word empty, and a unit outside 0..2 leaves the text unchanged.
     */
    private void initText() {
        String sport = "";
        if (mRunType == 0) {
            sport = UIUtils.getString(R.string.run);
        } else if (mRunType == 1) {
            sport = UIUtils.getString(R.string.on_foot);
        } else if (mRunType == 2) {
            sport = UIUtils.getString(R.string.riding);
        } else if (mRunType == 3) {
            sport = UIUtils.getString(R.string.mountaineering);
        }
        if (mUnit == 0) {
            if (mValue == 21.097f || mValue == 42.195f) {
                mBinding.tvRunGlobal.setText(getResources().getString(R.string.run_global_kim, sport, String.valueOf(mValue)));
            } else {
                mBinding.tvRunGlobal.setText(getResources().getString(R.string.run_global_kim, sport, String.valueOf(mValue)));
            }
        } else if (mUnit == 1) {
            mBinding.tvRunGlobal.setText(getResources().getString(R.string.run_global_time_unit, sport, String.valueOf(mValue)));
        } else if (mUnit == 2) {
            mBinding.tvRunGlobal.setText(getResources().getString(R.string.run_global_kari, sport, String.valueOf(mValue)));
        }
    }

    /**
     * Swaps the main wheel's adapter and label for mUnit and shows the second wheel only for kari.
     * For distance, the lookup scans all but the last two entries, and a position in those last
     * two drops the kilometre label.
     */
    private void initWheelView() {
        int currentItem = 0;
        if (mUnit == 0) {//公里
            mBinding.wvRunGlobalKari.setVisibility(View.GONE);
            String label = getResources().getString(R.string.kilometres);
            mKimAdapter = new ArrayWheelAdapter<String>(mKims);
            mBinding.wvRunGlobal.setAdapter(mKimAdapter);
            // Example: mValue 21 gives getIndex = size - 2, which is not below size - 2, so the
            // label is cleared.
            currentItem = getIndex(mValue, mKims, mKims.size() - 2);
            if (currentItem >= mKims.size() - 2) {
                mBinding.wvRunGlobal.setLabel("");
            } else {
                mBinding.wvRunGlobal.setLabel(label);
            }
        } else if (mUnit == 1) {//时间
            mBinding.wvRunGlobalKari.setVisibility(View.GONE);
            String label = getResources().getString(R.string.run_minute);
            mBinding.wvRunGlobal.setLabel(label);
            mKimAdapter = new ArrayWheelAdapter<String>(mTimes);
            mBinding.wvRunGlobal.setAdapter(mKimAdapter);
            currentItem = getIndex(mValue, mTimes, mTimes.size());
        } else if (mUnit == 2) {//卡里路
            mKimAdapter = new ArrayWheelAdapter<String>(mKaris);
            mBinding.wvRunGlobal.setAdapter(mKimAdapter);
            // The kari wheel uses its own label; the second wheel below is given the unit list and
            // becomes visible.
            currentItem = getIndex(mValue, mKaris, mKaris.size());

            String label = getResources().getString(R.string.run_kari_unit);
            mBinding.wvRunGlobal.setLabel(label);//重置

            mBinding.wvRunGlobalKari.setVisibility(View.VISIBLE);
            mUnitAdapter = new ArrayWheelAdapter<String>(mKariUnits);
            mBinding.wvRunGlobalKari.setAdapter(mUnitAdapter);
        }
        // The first build places the wheels at the stored value's index; later builds use index 2.
        if (mFirst) {
            if (mUnit == 2) {
                mBinding.wvRunGlobalKari.setCurrentItem(currentItem);
            }
            mBinding.wvRunGlobal.setCurrentItem(currentItem);
        } else {
            if (mUnit == 2) {
                mBinding.wvRunGlobalKari.setCurrentItem(2);
            }
            mBinding.wvRunGlobal.setCurrentItem(2);
        }
    }

    /**
     * Returns the position of value in list. 42 and 21 are checked first and map to the last and
     * second-to-last positions of any list; for a list of 10 entries they give 9 and 8. Otherwise,
     * the first size entries are parsed and compared, and no match gives 2.
     */
    private int getIndex(int value, List<String> list, int size) {
        if (value == 42) {
            return list.size() - 1;
        }
        if (value == 21) {
            return list.size() - 2;
        }

        for (int i = 0; i < size; i++) {
            // Each scanned entry must parse as an integer or Integer.valueOf throws
            // NumberFormatException; distance lookups stop two entries early.
            if (value == Integer.valueOf(list.get(i))) {
                return i;
            }
        }
        return 2;
    }

    @Override
    protected void loadingData(String content) {

    }

    /**
     * toLoadData returns the response text only after the request completes, so it runs on a pool
     * thread, and all UI work is posted back through the main thread handler.
     */
    private void saveTargetRequest() {

        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The user id is copied from the current device into the record before each
                    // send.
                    mSetting.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
                    SaveArmletTargetRequest request = new SaveArmletTargetRequest(BaseApplication.getUser_2().getToken(), mSetting);
                    String loadData = request.toLoadData();
                    // Success means the response text is contained in RetrofitUtils.SUCCESS. Any
                    // other response shows nothing and leaves mClearGlobal as it was.
                    if (RetrofitUtils.SUCCESS.contains(loadData)) {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // A save closes the screen with a saved toast; a clear only shows
                                // a toast, so the user can pick a new target.
                                if (!mClearGlobal) {
                                    ToastUtil.show(UIUtils.getString(R.string.saveok));
                                    finish();
                                } else {
                                    ToastUtil.show(UIUtils.getString(R.string.global_cleared));
                                }
                                mClearGlobal = false;
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception thrown while building or sending the request shows the failure
                    // toast on the main thread.
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.savefailed));
                        }
                    });
                }
            }
        });
    }
}
