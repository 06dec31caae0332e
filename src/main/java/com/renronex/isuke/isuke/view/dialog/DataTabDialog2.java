/*
 * Same full-width dialog shell as DataTabDialog, but a radio group replaces the tab bar. The
 * selected day, week, month or year fragment is placed in fl_content through the child fragment
 * manager, and every page receives the GetValidDateBean2 list. The constructor's type chooses the
 * first radio button and fragment. After that, the checked-change listener swaps fragments with a
 * rotate animation.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.fragment.MyDateDayFragment2;
import com.renronex.isuke.isuke.fragment.MyDateMonthFragment2;
import com.renronex.isuke.isuke.fragment.MyDateYearFragment2;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DataTabDialog2 extends DialogFragment {

    private RadioButton rb_day, rb_week, rb_month, rb_year;
    private RadioGroup rg_type;

    /**
     * Values 0 to 3 map to day, week, month and year. Any other value leaves no button checked and
     * fl_content empty.
     */
    private int type = 0;

    private FragmentManager fragmentManager;
    private List<GetValidDateBean2.DataBean> dataList;

    public DataTabDialog2(List<GetValidDateBean2.DataBean> dataList, int type) {
        this.dataList = dataList;
        this.type = type;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one
     * supplies an empty list and type 0.
     */
    public DataTabDialog2() {
        this(new ArrayList<GetValidDateBean2.DataBean>(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.choosedatepop, container);
        rg_type = view.findViewById(R.id.rg_type);
        rb_day = view.findViewById(R.id.rb_day);
        rb_week = view.findViewById(R.id.rb_week);
        rb_month = view.findViewById(R.id.rb_month);
        rb_year = view.findViewById(R.id.rb_year);

        // Kept in a field, but the listener below calls getChildFragmentManager() itself.
        fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (type) {
            default:
                break;
            case 0:
                // Buttons are checked before the listener is attached on the line further down, so
                // the first selection does not trigger a second replace.
                rb_day.setChecked(true);
                transaction.replace(R.id.fl_content, new MyDateDayFragment2(dataList, 0));
                break;
            case 1:
                rb_week.setChecked(true);
                transaction.replace(R.id.fl_content, new MyDateDayFragment2(dataList, 1));
                break;
            case 2:
                rb_month.setChecked(true);
                transaction.replace(R.id.fl_content, new MyDateMonthFragment2(dataList));
                break;
            case 3:
                rb_year.setChecked(true);
                transaction.replace(R.id.fl_content, new MyDateYearFragment2(dataList));
                break;
        }
        // The initial page uses commitAllowingStateLoss, just like show does.
        transaction.commitAllowingStateLoss();
        // Each change builds a new fragment instance rather than reusing one. Each change also
        // pushes an entry onto the child back stack, so a back press returns to the previous
        // fragment.
        rg_type.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                default:
                    break;
                case R.id.rb_day:
                    getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.rotate3_in, R.anim.rotate3_out).
                            replace(R.id.fl_content, new MyDateDayFragment2(dataList, 0)).addToBackStack(null).commit();
                    break;
                case R.id.rb_week:
                    getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.rotate3_in, R.anim.rotate3_out).
                            replace(R.id.fl_content, new MyDateDayFragment2(dataList, 1)).addToBackStack(null).commit();
                    break;
                case R.id.rb_month:
                    getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.rotate3_in, R.anim.rotate3_out).
                            replace(R.id.fl_content, new MyDateMonthFragment2(dataList)).addToBackStack(null).commit();
                    break;
                case R.id.rb_year:
                    getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.rotate3_in, R.anim.rotate3_out).
                            replace(R.id.fl_content, new MyDateYearFragment2(dataList)).addToBackStack(null).commit();
                    break;
            }
        });

        return view;
    }


    /**
     * Sets the same two private DialogFragment flags through reflection as DataTabDialog does,
     * then adds itself through a transaction that tolerates state loss. A reflection failure is
     * only printed.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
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
        ft.commitAllowingStateLoss();

    }
}
