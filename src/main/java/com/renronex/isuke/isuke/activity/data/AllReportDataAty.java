/*
 * Shows one report fragment in the fl_history container, picked by the intent's "type" extra: type
 * 9 gets a RunDataFragment, and any other value gets a UserHistoryReportFragment built from the
 * "bg", "type" and "title" extras.
 */
package com.renronex.isuke.isuke.activity.data;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.fragment.UserHistoryReportFragment;

/**
* 所有数据报告界面
*/
public class AllReportDataAty extends BaseAty {

    //用来标记该界面是否已显示

    public static boolean isShow = false;

    /**
     * 设置布局文件
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_history);
        // Set only after the layout is in place.
        isShow = true;
    }

    /**
     * 根据传递过来的type值,返回不同的fragment
     */
    @Override
    protected void initData() {
        BaseFragment fragment;
        // A missing type extra reads as -1 here and so takes the history branch, where the same
        // missing extra is then read as 0.
        if (getIntent().getIntExtra("type",-1) != 9){
            fragment = new UserHistoryReportFragment(getIntent().getIntExtra("bg",0),
                    getIntent().getIntExtra("type",0),
                    getIntent().getStringExtra("title"));
        }else {
            fragment = new RunDataFragment("ReportDataAty");
        }
        // commitAllowingStateLoss lets the replace go ahead even after the activity's state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_history, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void loadingData(String json) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
