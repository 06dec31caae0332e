/*
 * Builds a bottom-bar tab in code: an icon over a title, centred in the frame, with a badge laid
 * over them. BottomBar assigns the tab's position and calls setSelected, which tints the icon and
 * title with the selected or the normal colour. setUnreadCount fills the badge and shows or hides
 * it.
 */
package com.renronex.isuke.isuke.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renronex.isuke.isuke.R;

/**
 * One tab of the main screen's bottom bar: an icon over a title, tinted when selected, with a red
 * badge for the unread count.
 */
public class BottomBarTab extends FrameLayout {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mBadge;
    private final int mSelectedColor;
    private final int mNormalColor;
    /**
     * Stays -1 until BottomBar.addItem assigns the tab's index.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        mSelectedColor = ContextCompat.getColor(context, R.color.buttomlightcolor);
        mNormalColor = ContextCompat.getColor(context, R.color.threewordc);
        // One dp in pixels, cast to int; the sizes below are multiples of it. For example, at
        // density 3 the icon is 72 by 72 pixels.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        mIcon.setColorFilter(mNormalColor);
        content.addView(mIcon, new LinearLayout.LayoutParams(24 * dp, 24 * dp));
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTitle.setTextColor(mNormalColor);
        content.addView(mTitle);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mBadge = new TextView(context);
        mBadge.setTextColor(0xFFFFFFFF);
        mBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        mBadge.setGravity(Gravity.CENTER);
        mBadge.setMinWidth(16 * dp);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFFF3B30);
        // A corner radius of half the 16 dp height fully rounds the ends. With the 16 dp minimum
        // width, a one-digit count shows as a circle.
        badge.setCornerRadius(8 * dp);
        mBadge.setBackground(badge);
        mBadge.setVisibility(View.GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, 16 * dp, Gravity.CENTER_HORIZONTAL);
        // The badge is centred horizontally, then pushed 16 dp right and 2 dp down, so it sits
        // over the upper right of the icon.
        badgeParams.leftMargin = 16 * dp;
        badgeParams.topMargin = 2 * dp;
        addView(mBadge, badgeParams);
    }

    @Override
    public void setSelected(boolean selected) {
        // super keeps View's own selected state, and the icon and title tint follow it.
        super.setSelected(selected);
        int color = selected ? mSelectedColor : mNormalColor;
        mIcon.setColorFilter(color);
        mTitle.setTextColor(color);
    }

    void setTabPosition(int position) {
        mTabPosition = position;
    }

    int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Shows the count in the badge; zero or less hides it, above 99 shows "99+".
     */
    public void setUnreadCount(int count) {
        // The text is set even when the badge ends up hidden. A count of 150 shows "99+", 5 shows
        // "5", and 0 or a negative count hides the badge.
        mBadge.setText(count > 99 ? "99+" : String.valueOf(count));
        mBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
