/*
 * Hosts a history report screen in a single fragment container. An intent "type" of 9 shows
 * RunDataFragment; any other value shows UserHistoryReportFragment, built from the intent's bg,
 * type and title. The static isShow flag is true from initView until onDestroy, and onDestroy also
 * clears the user's history device.
 */
package com.renronex.isuke.isuke.activity.data;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.fragment.BaseFragment;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.fragment.UserHistoryReportFragment;

public class ReportDataAty extends BaseAty {
    /**
     * Static, so it reflects whether any instance is between initView and onDestroy.
     */
    public static boolean isShow=false;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_history);
        isShow=true;
    }

    @Override
    protected void initData() {
        BaseFragment aty;
        // A missing "type" reads as -1 here and takes this branch, but the fragment then receives
        // 0 as its type, because the default differs.
        if(getIntent().getIntExtra("type",-1)!=9) {
            aty = new UserHistoryReportFragment(getIntent().getIntExtra("bg", 0), getIntent().getIntExtra("type", 0), getIntent().getStringExtra("title"));
        }else{
            aty=new RunDataFragment("ReportDataAty");
        }
        // Allows the commit after state is saved, at the cost that the change may not survive a
        // state restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_history,aty).commitAllowingStateLoss();

    }



    @Override
    protected void loadingData(String data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isShow=false;
        // Clears the selection stored on the shared user object when the screen closes.
        BaseApplication.getUser_2().setHisDevice(null);
    }
}
