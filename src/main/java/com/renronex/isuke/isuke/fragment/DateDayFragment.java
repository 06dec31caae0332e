/*
 * Shows a dialog with a calendar placed at DataFragment.curDay when that is set, with no date
 * after the current moment selectable. Picking a day builds a Date at that day's midnight and
 * posts it over EventBus with DataFragment.chooseDayType, then dismisses the dialog.
 */
package com.renronex.isuke.isuke.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.databinding.FragmentDateDayBinding;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * The day picker of the old data tab: a calendar on DataFragment.curDay. Picking a day posts it
 * as a ChooseDateMsg for the current period and closes the dialog.
 */
public class DateDayFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentDateDayBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_day, container, false);
        // The calendar is created in code and appended to the inflated root, which must therefore
        // be a ViewGroup.
        CalendarView calendar = new CalendarView(requireContext());
        calendar.setMaxDate(System.currentTimeMillis());
        if (DataFragment.curDay != null) {
            calendar.setDate(DataFragment.curDay.getTime());
        }
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            // month arrives zero-based, as Calendar.set expects. Hours, minutes and seconds are
            // zeroed, but milliseconds keep the value from getInstance; picking 5 March gives 5
            // March 00:00:00 plus those leftover milliseconds.
            day.set(year, month, dayOfMonth, 0, 0, 0);
            EventBus.getDefault().post(new ChooseDateMsg(day.getTime(), DataFragment.chooseDayType));
            dismiss();
        });
        ((ViewGroup) binding.getRoot()).addView(calendar);
        return binding.getRoot();
    }
}
