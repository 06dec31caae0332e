/*
 * Lets the user pick a country or region from a fixed list and returns the choice to the caller.
 * initView builds the heading from the incoming "name" extra and connects an empty list to a
 * RecyclerView adapter, and initData fills and sorts that same list. initListener handles a row
 * tap: it puts the chosen name and numeric code on the result intent, updates BaseApplication.CITY
 * and IS_INTERNATIONAL, and finishes. Because the list and the adapter share one ArrayList,
 * initView has to run before initData, and tapped positions index the sorted list the adapter
 * shows.
 */
package com.renronex.isuke.isuke.activity.other;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.wheelview.CitySelectAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.CitySelectBean;
import com.renronex.isuke.isuke.utils.CityPinyinComparator;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySelectActivity extends BaseActivity {
    @BindView(R.id.rv_info)
    RecyclerView rv_info;

    @BindView(R.id.tv_city)
    TextView tv_city;

    private CitySelectAdapter adapter;
    /**
     * Same instance the adapter was built with; addCity changes it in place and the tap listener
     * reads it by position, so it must not be replaced by a new list.
     */
    private List<CitySelectBean> list;

    @Override
    public void init() {
        // Sets a white status bar with dark icons and keeps the content below it through
        // fitsSystemWindows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // With no "name" extra the heading keeps whatever text the layout gives it.
        if (getIntent().getStringExtra("name") != null){
            // In the cn language the incoming value is shown as it is; otherwise it is matched
            // against fixed codes and replaced by an English name.
            if (BaseApplication.LANG.equals("cn")){
                tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  getIntent().getStringExtra("name"));
            }else {
                // These are separate ifs, but the codes differ, so at most one matches; a value
                // not listed, such as "ITA", leaves the heading unchanged.
                if (getIntent().getStringExtra("name").equals("AUS")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "Australia");
                }
                if (getIntent().getStringExtra("name").equals("GER")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "Germany");
                }
                if (getIntent().getStringExtra("name").equals("FRA")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "France");
                }
                if (getIntent().getStringExtra("name").equals("CAN")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "Canada");
                }
                if (getIntent().getStringExtra("name").equals("USA")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "United States");
                }
                if (getIntent().getStringExtra("name").equals("JPN")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "Japan");
                }
                if (getIntent().getStringExtra("name").equals("UK")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "United Kingdom");
                }
                if (getIntent().getStringExtra("name").equals("CN")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "Chinese mainland");
                }
                if (getIntent().getStringExtra("name").equals("MO")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "China Macau");
                }
                if (getIntent().getStringExtra("name").equals("TW")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "Taiwan");
                }
                if (getIntent().getStringExtra("name").equals("HKG")){
                    tv_city.setText(UIUtils.getString(R.string.current_country) + "：" +  "Hong Kong");
                }

            }
        }


        // The list starts empty here and addCity fills it; the adapter sees the change only
        // through notifyDataSetChanged.
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new CitySelectAdapter(R.layout.item_city_select, list);
        rv_info.setLayoutManager(manager);
        rv_info.setAdapter(adapter);
    }

    @Override
    public void initData() {
        addCity();
    }

    @Override
    public void initListener() {
        // Only taps on the layoutName child count; taps on other child views of a row do nothing.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.layoutName){
                // The launching intent is reused as the result, so any extras the caller sent come
                // back, with name and code overwritten by the choice.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("name", list.get(i).getName());
                BaseApplication.CITY = list.get(i).getName();
                bundle.putInt("code", list.get(i).getCode());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                LogUtils.d("ZJW_LOG","CODE:" + list.get(i).getCode());
                // Only code 86, which addCity pairs with the Chinese mainland name, clears
                // IS_INTERNATIONAL; picking Hong Kong (852) or Canada (1), for example, sets it to
                // true.
                if (list.get(i).getCode() == 86) {
                    BaseApplication.IS_INTERNATIONAL = false;
                }else {
                    BaseApplication.IS_INTERNATIONAL = true;
                }
                finish();
            }
        });
    }

    /**
     * Rebuilds the eleven entries from string resources; clearing first means repeated calls never
     * duplicate rows.
     */
    private void addCity() {
        list.clear();
        CitySelectBean bean = new CitySelectBean();
        bean.setCode(61);
        bean.setName(UIUtils.getString(R.string.city_australia_name));

        CitySelectBean bean1 = new CitySelectBean();
        bean1.setCode(49);
        bean1.setName(UIUtils.getString(R.string.city_germany_name));

        CitySelectBean bean2 = new CitySelectBean();
        bean2.setCode(33);
        bean2.setName(UIUtils.getString(R.string.city_france_name));

        CitySelectBean bean3 = new CitySelectBean();
        bean3.setCode(1);
        bean3.setName(UIUtils.getString(R.string.city_canada_name));

        CitySelectBean bean4 = new CitySelectBean();
        // Canada and the United States share code 1, so the code alone does not identify a row;
        // the result also carries the name.
        bean4.setCode(1);
        bean4.setName(UIUtils.getString(R.string.city_united_states_name));

        CitySelectBean bean5 = new CitySelectBean();
        bean5.setCode(81);
        bean5.setName(UIUtils.getString(R.string.city_japan_name));

        CitySelectBean bean6 = new CitySelectBean();
        bean6.setCode(44);
        bean6.setName(UIUtils.getString(R.string.city_united_kingdom_name));

        CitySelectBean bean7 = new CitySelectBean();
        bean7.setCode(86);
        bean7.setName(UIUtils.getString(R.string.city_chinese_mainland_name));

        CitySelectBean bean8 = new CitySelectBean();
        bean8.setCode(853);
        bean8.setName(UIUtils.getString(R.string.city_china_macau_name));

        CitySelectBean bean9 = new CitySelectBean();
        bean9.setCode(886);
        bean9.setName(UIUtils.getString(R.string.city_tai_wan_name));

        CitySelectBean bean10 = new CitySelectBean();
        bean10.setCode(852);
        bean10.setName(UIUtils.getString(R.string.city_hong_kong_name));

        list.add(bean);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        list.add(bean7);
        list.add(bean8);
        list.add(bean9);
        list.add(bean10);

        // Insertion order is discarded: CityPinyinComparator sets the display order, and row
        // positions in the tap listener refer to this sorted order.
        CityPinyinComparator pinyinComparator = new CityPinyinComparator();
        Collections.sort(list, pinyinComparator);
        // Without this the RecyclerView keeps showing the empty list from initView.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city_select;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @OnClick({R.id.image_back})
    public void onViewClicked(View v) {
        UIUtils.buttonClick(v);
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }
}
