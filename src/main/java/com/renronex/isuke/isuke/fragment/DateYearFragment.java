/*
 * Reuses the fragment_date_year layout with its pager hidden, so only the arrows and a title
 * showing mYear remain. The start year comes from DataFragment.curDay, or the current year when
 * curDay is null. The left arrow steps back without limit, while the right arrow steps forward
 * only while mYear is below the current year. Tapping the title posts January 1 of mYear with type
 * 3 over EventBus and closes the dialog.
 */
package com.renronex.isuke.isuke.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * The year picker of the old data tab. The arrows step the year shown (up to the current one);
 * tapping the year posts its first day as a ChooseDateMsg for the year period and closes the
 * dialog.
 */
public class DateYearFragment extends DialogFragment implements View.OnClickListener {
    private TextView mYearText;
    private int mYear;
    /**
     * Read once when the fragment is constructed, and used only as the upper bound for the right
     * arrow.
     */
    private final int mThisYear = Calendar.getInstance().get(Calendar.YEAR);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_year, container, false);
        Calendar calendar = Calendar.getInstance();
        if (DataFragment.curDay != null) {
            calendar.setTime(DataFragment.curDay);
        }
        // For example, a curDay in 2022 starts the dialog at 2022, even if the current year is
        // later.
        mYear = calendar.get(Calendar.YEAR);
        mYearText = view.findViewById(R.id.tvCurrentMonth);
        mYearText.setOnClickListener(this);
        view.findViewById(R.id.img_left).setOnClickListener(this);
        view.findViewById(R.id.img_right).setOnClickListener(this);
        view.findViewById(R.id.viewpager).setVisibility(View.GONE);
        showYear();
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_left) {
            mYear--;
            showYear();
        } else if (id == R.id.img_right && mYear < mThisYear) {
            mYear++;
            showYear();
        } else if (id == R.id.tvCurrentMonth) {
            Calendar first = Calendar.getInstance();
            // Midnight of January 1, with milliseconds left from getInstance.
            first.set(mYear, Calendar.JANUARY, 1, 0, 0, 0);
            EventBus.getDefault().post(new ChooseDateMsg(first.getTime(), 3));
            dismiss();
        }
    }

    private void showYear() {
        // R.string.date_year receives the year number as its only format argument.
        mYearText.setText(UIUtils.getResources().getString(R.string.date_year, mYear));
    }
}
