/*
 * Shows a title-less dialog with a pager of year pages and fetches, on a worker thread, a stored
 * JSON list of date strings for the user's device. The list is handed to the main thread through a
 * weakly referenced handler and turned into "year-month" labels. Page position p always stands for
 * year p+1. The pager starts on the year of DataFragment.curDay, and the header text follows the
 * selected page. The arrow images step one page at a time.
 */
package com.renronex.isuke.isuke.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.ChooseMonthAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.greendao.CalenderData;
import com.renronex.isuke.isuke.greendao.CalenderDataDao;
import com.renronex.isuke.isuke.utils.CalendarUtil;
import com.renronex.isuke.isuke.utils.GreenDaoUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class DatemonthFragment extends DialogFragment implements OnClickListener {

    /**
     * The default is replaced twice while the view is built: first in findView from CalendarUtil,
     * then in initData from DataFragment.curDay, which is the value that finally positions the
     * pager.
     */
    public int curYear = 2019;
    private ImageView imgLeft, imgRight;
    private ViewPager viewPager;
    private String[] stringArr;
    /**
     * Message code used by the worker task in requestData to hand the JSON date list to MyHandler.
     */
    private static final int REFRE_DATA = 0;
    private TextView tvCurrentMonth;
    private MyHandler myHandler;
    List<ChooseMonthAdapter> adapters = new ArrayList<>(3);
    private MonthPagerAdapter monthPagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature is requested here, before the inflated view is returned, so it is
        // set before the dialog shows any content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent ARGB, so only the inflated layout is drawn,
        // without the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View view = inflater.inflate(R.layout.fragment_date_month, container);
        // The handler must exist before findView runs, because findView calls initData, which
        // starts requestData, whose task posts to myHandler.
        myHandler=new MyHandler(this);
        findView(view);
        return view;
    }

    private void initData() {
        stringArr = UIUtils.getStringArr(R.array.monthchoose);
        Calendar ca = Calendar.getInstance();
        ca.setTime(DataFragment.curDay);
        curYear = ca.get(Calendar.YEAR);
        monthPagerAdapter = new MonthPagerAdapter();
        viewPager.setAdapter(monthPagerAdapter);
        // Position is year minus one, so the pager opens on curYear; the header on the next line
        // shows the same year.
        viewPager.setCurrentItem(curYear-1);
        tvCurrentMonth.setText(UIUtils.getResources().getString(R.string.date_year, curYear));
        requestData();
    }

    class MonthPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // If the current year is Y, there are Y+2 pages, positions 0 to Y+1, which cover years
            // 1 to Y+2.
            return Calendar.getInstance().get(Calendar.YEAR) + 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            UIUtils.print("instantiateItem"+position);
            // Maps the pager position to its year, for example position 0 to year 1.
            View view = getViewByYear(position + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            UIUtils.print("destroyItem"+position);
            container.removeView(((View) object));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and rebuild every page whenever the adapter
            // reports a change.
            return POSITION_NONE;
        }
    }

    private void requestData() {
        UIUtils.print("请求日历中有数据的日期");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                // The device in getHisDevice takes priority; getDevice is only queried when it is
                // null, and nothing is posted when both are null.
                if (BaseApplication.getUser_2().getHisDevice()!=null){
                    // Runs on a pool thread and matches both device id and user id; greenDAO's
                    // unique() returns null when there is no row.
                    CalenderData unique = GreenDaoUtils.getInstance().getmDaoSession().getCalenderDataDao().queryBuilder().where(CalenderDataDao.Properties.DeviceId.eq(BaseApplication.getUser_2().getHisDevice().getId()), CalenderDataDao.Properties.UserId.eq(BaseApplication.getUser_2().getHisDevice().getUserId())).unique();
                    // A length above 2 skips a stored empty JSON array "[]" and so avoids a
                    // pointless UI update.
                    if (unique != null && unique.getData().length() > 2) {
                        Message message=myHandler.obtainMessage();
                        message.what=REFRE_DATA;
                        message.obj=unique.getData();
                        // Sent with a 500 ms delay so that it reaches the main-thread handler
                        // later.
                        myHandler.sendMessageDelayed(message,500);
                    }
                }else if (BaseApplication.getUser_2().getDevice()!=null){
                    CalenderData unique = GreenDaoUtils.getInstance().getmDaoSession().getCalenderDataDao().queryBuilder().where(CalenderDataDao.Properties.DeviceId.eq(BaseApplication.getUser_2().getDevice().getId()), CalenderDataDao.Properties.UserId.eq(BaseApplication.getUser_2().getDevice().getUserId())).unique();
                    if (unique != null && unique.getData().length() > 2) {
                        Message message=myHandler.obtainMessage();
                        message.what=REFRE_DATA;
                        message.obj=unique.getData();
                        myHandler.sendMessageDelayed(message,500);
                    }
                }
            }
        });

    }

    private void updataUI(String data){
        UIUtils.print("--updataUI--");
        UIUtils.print("有数据的日期："+data);
        Gson gson = new Gson();
        List<String> list = gson.fromJson(data, new TypeToken<List<String>>() {
        }.getType());
        List<String> yearList=new ArrayList<>();
        HashMap<Integer,List<String>> hashMap=new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            // Each entry must start with a four-digit year followed by a two-digit month; shorter
            // or non-numeric strings throw here.
            int year = Integer.parseInt(s.substring(0, 4));
            int month=Integer.parseInt(s.substring(4, 6));

            // The month is 1-based, so a month of "03" picks stringArr[2], giving a label such as
            // year + "-" + that name.
            String month_choose=year+"-"+stringArr[month-1];
            // Several entries in the same month produce a single label, because duplicates are
            // skipped.
            if (!yearList.contains(month_choose)){
                yearList.add(month_choose);
                UIUtils.print("月历有数据期："+month_choose);
            }
        }

        for (int i = 0; i < adapters.size(); i++) {
        }

    }
    /**
     * Static, with a weak reference, so a delayed message still in the queue does not keep the
     * dialog fragment alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference<DatemonthFragment> reference;

        public MyHandler(DatemonthFragment frament) {
            this.reference = new WeakReference<>(frament);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the fragment has already been collected, the message is dropped without touching
            // any UI.
            DatemonthFragment frament = reference.get();
            if (frament != null) {
                switch (msg.what) {
                    case REFRE_DATA:
                        frament.updataUI((String) msg.obj);
                        break;
                }
            }
        }
    }

    int count = 0;

    private View getViewByYear(int year) {
        List<String> datas = new ArrayList<>();
        for (String string : stringArr) {
            datas.add(year + "-" + string);
        }
        // Cycles through 0, 1 and 2, one step for each page view that is inflated.
        count = (count + 1) % 3;
        View view = View.inflate(getActivity(), R.layout.pager_month_item, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        return view;
    }

    private void findView(View view) {
        curYear = CalendarUtil.getYear();
        viewPager = view.findViewById(R.id.viewpager);
        tvCurrentMonth = view.findViewById(R.id.tvCurrentMonth);
        imgLeft = view.findViewById(R.id.img_left);
        imgRight = view.findViewById(R.id.img_right);

        // initData uses viewPager and tvCurrentMonth, so it has to run after the lookups above.
        initData();

        initEvent();

    }

    private void initEvent() {
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Uses i + 1, the same position-to-year rule that instantiateItem applies.
                tvCurrentMonth.setText(UIUtils.getResources().getString(R.string.date_year, i + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // arrowScroll moves the pager one page, which is one year, in the given direction.
                viewPager.arrowScroll(View.FOCUS_LEFT);
                break;

            case R.id.img_right:
                viewPager.arrowScroll(View.FOCUS_RIGHT);
                break;
        }
    }
}
