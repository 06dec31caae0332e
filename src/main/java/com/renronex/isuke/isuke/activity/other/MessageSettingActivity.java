/*
 * Settings screen for the reminder ringtone. An empty alarmSound on the cached user means the
 * reminder is off, and otherwise it holds one of the three ringtone types "alarm", "gxgx" or
 * "qrgq". initData builds a single-select list with the stored type checked, and initView sets the
 * switch from whether the type is empty. Picking a row plays a preview through one shared
 * MediaPlayer. Confirm sends "" or the checked type to the server and, on code "0000", updates and
 * persists the cached user.
 */
package com.renronex.isuke.isuke.activity.other;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.RingtoneSettingsAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.RingtoneSettingBean;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MessageSettingActivity extends BaseActivity {

    @BindView(R.id.mSwitchView)
    SwitchView mSwitchView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rightWord)
    TextView rightWord;
    @BindView(R.id.rv_info)
    RecyclerView rv_info;

    /**
     * Switch state, 0 or 1. On confirm it chooses between sending "" and sending the checked
     * ringtone type.
     */
    private int isOpen = 0;
    private RingtoneSettingsAdapter adapter;
    private List<RingtoneSettingBean> list;

    /**
     * The only preview player. It is stopped and released before a new one is created and again in
     * onDestroy.
     */
    private MediaPlayer mPlayer;

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        RingtoneSettingBean alarmBean = new RingtoneSettingBean();
        alarmBean.setName("危险报警");
        alarmBean.setType("alarm");
        RingtoneSettingBean gxgxBean = new RingtoneSettingBean();
        gxgxBean.setName("轻柔电子琴");
        gxgxBean.setType("gxgx");
        RingtoneSettingBean qrgqBean = new RingtoneSettingBean();
        qrgqBean.setName("舒缓吉他");
        qrgqBean.setType("qrgq");
        // An empty stored sound also checks the first row, so turning the switch on shows a
        // default selection.
        if (BaseApplication.getUser_2().getAlarmSound().equals("alarm") || BaseApplication.getUser_2().getAlarmSound().equals("")) {
            alarmBean.setCheck(true);
        }
        if (BaseApplication.getUser_2().getAlarmSound().equals("gxgx")) {
            gxgxBean.setCheck(true);
        }
        if (BaseApplication.getUser_2().getAlarmSound().equals("qrgq")) {
            qrgqBean.setCheck(true);
        }
        // Row order matters: toPlayerRingtone maps row position + 1 to the sounds, so row 0 plays
        // alarm, row 1 gxgx and row 2 qrgq.
        list.add(alarmBean);
        list.add(gxgxBean);
        list.add(qrgqBean);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_info.setLayoutManager(manager);
        adapter = new RingtoneSettingsAdapter(R.layout.item_ringtone_setting, list);
        rv_info.setAdapter(adapter);
    }

    @Override
    public void initView() {
        mTitle.setText("提醒铃声");
        rightWord.setVisibility(View.VISIBLE);
        rightWord.setText("确定");
        rightWord.setTextColor(Color.parseColor("#2FE3B7"));
        if (BaseApplication.getUser_2().getAlarmSound().equals("")) {
            isOpen = 0;
            mSwitchView.setOpened(false);
            rv_info.setVisibility(View.GONE);
        } else {
            isOpen = 1;
            mSwitchView.setOpened(true);
            rv_info.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back, R.id.rightWord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rightWord:
                // When the switch is on, the type of the first checked row is sent. If the stored
                // sound matched none of the three types, no row is checked and no request is made.
                if (isOpen == 0) {
                    openRingtoneRemind("");
                } else {
                    for (RingtoneSettingBean bean : adapter.getData()) {
                        if (bean.isCheck()) {
                            openRingtoneRemind(bean.getType());
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initListener() {
        mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                isOpen = 1;
                view.setOpened(true);
                rv_info.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Only stops the preview here. Release happens on the next preview or in
                // onDestroy.
                if (mPlayer!=null){
                    mPlayer.stop();
                }
                isOpen = 0;
                view.setOpened(false);
                rv_info.setVisibility(View.GONE);
            }
        });
        // Tapping the already checked row does nothing. Any other row becomes the only checked
        // one, the list is redrawn and its sound previews.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!list.get(position).isCheck()) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Converts the 0-based row to the 1-based number toPlayerRingtone expects, for
                // example row 1 becomes 2 and plays gxgx.
                toPlayerRingtone(position + 1);
            }
        });
    }

    /**
     * Expects 1, 2 or 3 and replaces the previous player with one built from the matching raw
     * resource.
     */
    private void toPlayerRingtone(int position) {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        if (position == 1) {
            mPlayer = MediaPlayer.create(this, R.raw.alarm);
        }
        if (position == 2) {
            mPlayer = MediaPlayer.create(this, R.raw.gxgx);
        }
        if (position == 3) {
            mPlayer = MediaPlayer.create(this, R.raw.qrgq);
        }
        // Plays once, so each tap gives a single preview.
        mPlayer.setLooping(false);
        mPlayer.start();
    }

    /**
     * Saves the reminder sound type, with "" meaning off. type is captured by the callback so that
     * a success writes exactly the sent value into the cached user and preferences. The server
     * message is shown on every reply.
     */
    private void openRingtoneRemind(final String type) {
        RequestClient.getInstance(BaseApplication.getmContext()).openRingtoneRemind(type)
                .subscribe(new Observer<HttpResult>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode().equals("0000")) {
                            BaseApplication.getUser_2().setAlarmSound(type);
                            PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                        }
                        ToastUtil.show(httpResult.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the cached user is left unchanged and the error text is shown
                        // together with the exception message.
                        ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
