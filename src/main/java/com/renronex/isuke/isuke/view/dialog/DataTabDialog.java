/*
 * Dialog fragment that fills the screen width and shows a tab bar linked to a pager of four date
 * pages: two day fragments in modes 0 and 1, a month fragment and a year fragment, all built from
 * the same string list. The type passed to the constructor chooses which page opens first.
 * onCreateView builds the pages, onStart widens the window, and show adds the fragment through a
 * transaction that tolerates state loss.
 */
package com.renronex.isuke.isuke.view.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.FragmentAdapter;
import com.renronex.isuke.isuke.fragment.MyDateDayFragment;
import com.renronex.isuke.isuke.fragment.MyDateMonthFragment;
import com.renronex.isuke.isuke.fragment.MyDateYearFragment;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.BanViewPager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DataTabDialog extends DialogFragment {
    private TabLayout tablayout;
    private BanViewPager viewpager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] mDataList;
    private FragmentAdapter adapter;
    private List<String> dataList;
    /**
     * Index of the page to open, from 0 to 3, in the order the pages are added to fragmentList.
     */
    private int type = 0;//默认时间短的那一项

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is set in onStart because the dialog's window already exists at that
                // point.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }

    }

    public DataTabDialog(List<String> dataList, int type) {
        this.dataList = dataList;
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The title feature has to be requested before the dialog gets its content, and
        // onCreateView runs before that happens.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.choosedatepop, container);
        // The layout's tab bar and pager are hidden for DataTabDialog2's radio group; here they swap.
        view.findViewById(R.id.rg_type).setVisibility(View.GONE);
        tablayout = view.findViewById(R.id.tablayout);
        viewpager = view.findViewById(R.id.viewpager);
        tablayout.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.VISIBLE);
        // The tab titles come from this array and are handed to the adapter together with the
        // pages.
        mDataList = UIUtils.getStringArr(R.array.calendar_date_arr);

        fragmentList.add(new MyDateDayFragment(dataList, 0));
        fragmentList.add(new MyDateDayFragment(dataList, 1));
        fragmentList.add(new MyDateMonthFragment(dataList));
        fragmentList.add(new MyDateYearFragment(dataList));
        adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList, mDataList);


        viewpager.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        tablayout.setupWithViewPager(viewpager);
        // This runs after setupWithViewPager so that the tab bar also moves to the chosen page.
        viewpager.setCurrentItem(type);
        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Uses reflection to set the private DialogFragment flags mDismissed and mShownByMe to
        // false. If that fails, the exception is only printed and the fragment is still added
        // below.
        try {
            Class<?> clazz = Class.forName("androidx.fragment.app.DialogFragment");
            Constructor<?> constructor = clazz.getConstructor();
            Object o = constructor.newInstance();
            Field mDismiss = clazz.getDeclaredField("mDismissed");
            mDismiss.setAccessible(true);
            mDismiss.set(this, false);
            Field mShownByMe = clazz.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the dialog be shown even after the host's state has been
        // saved, where a plain commit would throw.
        ft.commitAllowingStateLoss();

    }
}
