package com.renronex.isuke.isuke.activity.other;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;

/**
 * Explains, from the alarm settings, what the phone needs for alarms to arrive. The text is in
 * the layout; the title bar's back closes the page.
 */
public class AlarmHintActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_alarm_hint;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTitle.setText("报警说明");
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
