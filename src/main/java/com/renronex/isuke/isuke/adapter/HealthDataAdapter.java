/*
 * Binds each HealDataBean to one row of a health report list, showing the item's title, a 0–100
 * score, a risk or severity label, a colored progress bar and a comparison-with-yesterday line.
 * The score shown is always 100 minus the bean's progress value, and the progress value -1 means
 * no data, which shows "--" in grey. convert first clears or fills the yesterday line and picks a
 * fallback bar drawable for negative progress. It then switches on the title to choose icons,
 * colors, bar drawable and label text, and finally writes the title, the bar position, the number
 * and the click targets.
 */
package com.renronex.isuke.isuke.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.HealDataBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

/**
 * Each row depends on the bean's title, progress, flag and yesterday text. Rows are kept apart
 * through per-position view types and non-recyclable holders, so a row never inherits styling set
 * for another title.
 */
public class HealthDataAdapter extends BaseQuickAdapter<HealDataBean, BaseViewHolder> {

    /**
     * The row layout passed in must contain every view id that convert looks up: tv_tips,
     * imageHint, imageHint2, tv_number, tv_level, pb_progress, tv_yesterday, image_arrow and
     * itemLayout. Otherwise getView returns nothing for that id and the later setter calls fail.
     */
    public HealthDataAdapter(int layoutResId, List<HealDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * 每个位置使用独立的视图类型
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never hands a
        // holder built for one position to another. For example, a holder whose arrow was hidden
        // for a flag-0 row cannot reappear under a row that expects the arrow.
        return position;
    }

    /**
     * The lint suppression covers the string concatenation passed to setText when the numeric
     * score is written near the end of convert.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final HealDataBean item) {
        //避免刷新的时候错乱
        helper.setIsRecyclable(false);
        // All views are fetched once up front because the title branches below reuse the same
        // references. tv_tips carries both the title text and its compound icons.
        TextView tv_tips = helper.getView(R.id.tv_tips);
        ImageView imageHint = helper.getView(R.id.imageHint);
        ImageView imageView = helper.getView(R.id.imageHint2);
        TextView tv_number = helper.getView(R.id.tv_number);//数值
        TextView tv_level = helper.getView(R.id.tv_level);//等级名称 低风险
        ProgressBar pb_progress = helper.getView(R.id.pb_progress);
        // The yesterday line is filled only when progress is not the no-data marker -1. A present
        // value with a null comparison text falls back to a fixed "与昨天相比--" placeholder.
        if (item.getProgress() != -1) {
            if (item.getYesterday() == null) {
                helper.setText(R.id.tv_yesterday, "与昨天相比--");
            } else {
                helper.setText(R.id.tv_yesterday, item.getYesterday());
            }
        } else {
            // With no data the yesterday line is set to an empty string rather than hidden, so the
            // row keeps its layout height.
            helper.setText(R.id.tv_yesterday, "");
        }
        // Any negative progress first gets the progress_bg2 drawable. The title branches cannot
        // replace it for negative values, because 100 minus a negative number is above 100 and
        // matches none of their ranges. For example, progress -1 gives 101, so this drawable stays
        // and no level label is set.
        if (item.getProgress() < 0) {
            Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg2);
            // The bounds of the current progress drawable are copied onto the replacement so it
            // draws at the same size. A freshly loaded drawable starts with empty bounds. The same
            // pattern repeats everywhere the bar drawable is swapped below.
            defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
            pb_progress.setProgressDrawable(defDrawable);
        }

        // The title must not be null, since a Java switch on a null String throws
        // NullPointerException. Titles outside the listed cases fall through to default and keep
        // the layout's own styling for the icon, level and bar.
        switch (item.getTitle()) {
            case "失眠指数":
                // Scored titles show the yesterday line, use the standard title color with a
                // title-specific left icon, and show imageHint while hiding imageHint2. The
                // flag-based titles further down use a different presentation.
                helper.setVisible(R.id.tv_yesterday, true);
                tv_tips.setTextColor(UIUtils.getColor(R.color.onewordc));
                tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_smzs), null, null, null);
                imageHint.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                // The three ranges are checked on the score (100 minus progress). 50–100 is mild
                // and green, 20–49 is moderate and amber, and 0–19 is severe and red. Together
                // they cover every integer from 0 to 100 without overlap, so exactly one branch
                // runs for valid input. For example, progress 30 gives score 70, which is mild
                // with progress_bg_3.
                if (100 - item.getProgress() >= 50 && 100 - item.getProgress() <= 100) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_3);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("轻度");
                    tv_level.setTextColor(Color.parseColor("#FF1CD495"));
                    tv_number.setTextColor(Color.parseColor("#FF1CD495"));
                }
                // Example: progress 65 gives score 35, which falls in 20–49 and gets the amber
                // progress_bg_4 bar with the "中度" label.
                if (100 - item.getProgress() >= 20 && 100 - item.getProgress() <= 49) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_4);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("中度");
                    tv_level.setTextColor(Color.parseColor("#FFF2BE12"));
                    tv_number.setTextColor(Color.parseColor("#FFF2BE12"));
                }
                // Inside the lowest band a score of exactly 0 (progress 100) uses progress_bg2
                // instead of the red progress_bg_7. The label and the red text colors are still
                // applied, so a score of 0 shows as "重度" over an empty-styled bar.
                if (100 - item.getProgress() >= 0 && 100 - item.getProgress() <= 19) {
                    if (100 - item.getProgress() != 0) {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_7);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    } else {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg2);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    }
                    tv_level.setText("重度");
                    tv_level.setTextColor(Color.parseColor("#FFF95757"));
                    tv_number.setTextColor(Color.parseColor("#FFF95757"));
                }
                break;
            // Same three score bands and drawables as the first scored title, but the labels read
            // as low, medium and high risk instead of mild, moderate and severe.
            case "呼吸暂停":
                helper.setVisible(R.id.tv_yesterday, true);
                tv_tips.setTextColor(UIUtils.getColor(R.color.onewordc));
                tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_hxzt), null, null, null);
                imageHint.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                // Example: progress 45 gives score 55, so this branch sets the green progress_bg_3
                // bar and the "低风险" label.
                if (100 - item.getProgress() >= 50 && 100 - item.getProgress() <= 100) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_3);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("低风险");
                    tv_level.setTextColor(Color.parseColor("#FF1CD495"));
                    tv_number.setTextColor(Color.parseColor("#FF1CD495"));
                }
                if (100 - item.getProgress() >= 20 && 100 - item.getProgress() <= 49) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_4);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("中风险");
                    tv_level.setTextColor(Color.parseColor("#FFF2BE12"));
                    tv_number.setTextColor(Color.parseColor("#FFF2BE12"));
                }
                if (100 - item.getProgress() >= 0 && 100 - item.getProgress() <= 19) {
                    if (100 - item.getProgress() != 0) {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_7);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    } else {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg2);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    }
                    tv_level.setText("高风险");
                    tv_level.setTextColor(Color.parseColor("#FFF95757"));
                    tv_number.setTextColor(Color.parseColor("#FFF95757"));
                }
                break;
            // Flag-based titles hide the yesterday line and do not touch the level, number colors,
            // hint images or bar drawable here. The shared code after the switch still writes the
            // bar and the number from progress.
            case "心率不齐":
                helper.setVisible(R.id.tv_yesterday, false);
                // Only flag 0 changes the row: the title turns grey, gets its own left icon plus
                // the ic_report_un icon on the right, and the arrow is hidden. Any other flag
                // leaves these views as the layout defines them.
                if (item.getFlag() == 0) {
                    tv_tips.setTextColor(Color.parseColor("#8491AD"));
                    tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_xlbq), null, UIUtils.getResources().getDrawable(R.mipmap.ic_report_un), null);
                    // Hiding the arrow is safe per row only because holders are neither shared
                    // across positions nor recycled.
                    helper.setVisible(R.id.image_arrow, false);
                }
                break;
            // Same flag-0 handling as the previous case, differing only in the left icon.
            case "血压趋势":
                helper.setVisible(R.id.tv_yesterday, false);
                if (item.getFlag() == 0) {
                    tv_tips.setTextColor(Color.parseColor("#8491AD"));
                    tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_xyqs), null, UIUtils.getResources().getDrawable(R.mipmap.ic_report_un), null);
                    helper.setVisible(R.id.image_arrow, false);
                }
                break;
            // Same flag-0 handling again, with its own left icon.
            case "糖尿病":
                helper.setVisible(R.id.tv_yesterday, false);
                if (item.getFlag() == 0) {
                    tv_tips.setTextColor(Color.parseColor("#8491AD"));
                    tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_tnb), null, UIUtils.getResources().getDrawable(R.mipmap.ic_report_un), null);
                    helper.setVisible(R.id.image_arrow, false);
                }
                break;

            // Uses the low, medium and high risk bands (50–100, 20–49, 0–19) with the same
            // drawables, colors and zero-score special case as the other risk titles.
            case "肺功能":
                helper.setVisible(R.id.tv_yesterday, true);
                tv_tips.setTextColor(UIUtils.getColor(R.color.onewordc));
                tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_fgn), null, null, null);
                imageHint.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                if (100 - item.getProgress() >= 50 && 100 - item.getProgress() <= 100) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_3);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("低风险");
                    tv_level.setTextColor(Color.parseColor("#FF1CD495"));
                    tv_number.setTextColor(Color.parseColor("#FF1CD495"));
                }
                if (100 - item.getProgress() >= 20 && 100 - item.getProgress() <= 49) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_4);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("中风险");
                    tv_level.setTextColor(Color.parseColor("#FFF2BE12"));
                    tv_number.setTextColor(Color.parseColor("#FFF2BE12"));
                }
                if (100 - item.getProgress() >= 0 && 100 - item.getProgress() <= 19) {
                    if (100 - item.getProgress() != 0) {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_7);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    } else {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg2);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    }
                    tv_level.setText("高风险");
                    tv_level.setTextColor(Color.parseColor("#FFF95757"));
                    tv_number.setTextColor(Color.parseColor("#FFF95757"));
                }
                break;
            // Identical banding to the other risk titles. Only the left icon differs.
            case "心脏功能":
                helper.setVisible(R.id.tv_yesterday, true);
                tv_tips.setTextColor(UIUtils.getColor(R.color.onewordc));
                tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_xzgn), null, null, null);
                imageHint.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                if (100 - item.getProgress() >= 50 && 100 - item.getProgress() <= 100) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_3);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("低风险");
                    tv_level.setTextColor(Color.parseColor("#FF1CD495"));
                    tv_number.setTextColor(Color.parseColor("#FF1CD495"));
                }
                if (100 - item.getProgress() >= 20 && 100 - item.getProgress() <= 49) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_4);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("中风险");
                    tv_level.setTextColor(Color.parseColor("#FFF2BE12"));
                    tv_number.setTextColor(Color.parseColor("#FFF2BE12"));
                }
                if (100 - item.getProgress() >= 0 && 100 - item.getProgress() <= 19) {
                    if (100 - item.getProgress() != 0) {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_7);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    } else {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg2);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    }
                    tv_level.setText("高风险");
                    tv_level.setTextColor(Color.parseColor("#FFF95757"));
                    tv_number.setTextColor(Color.parseColor("#FFF95757"));
                }
                break;
            // Uses wider bands than the other scored titles: 80–100 mild, 30–79 moderate and 0–29
            // severe. These are still contiguous over 0–100. For example, score 70 is "轻度"
            // elsewhere but "中度" here.
            case "精神压力":
                helper.setVisible(R.id.tv_yesterday, true);
                tv_tips.setTextColor(UIUtils.getColor(R.color.onewordc));
                tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_jsyl), null, null, null);
                imageHint.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                // Example: progress 15 gives score 85, which falls in 80–100 and gets the green
                // progress_bg_3 bar and the "轻度" label.
                if (100 - item.getProgress() >= 80 && 100 - item.getProgress() <= 100) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_3);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("轻度");
                    tv_level.setTextColor(Color.parseColor("#FF1CD495"));
                    tv_number.setTextColor(Color.parseColor("#FF1CD495"));
                }
                // Example: progress 50 gives score 50, which falls in 30–79, so this branch sets
                // the amber progress_bg_4 bar.
                if (100 - item.getProgress() >= 30 && 100 - item.getProgress() <= 79) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_4);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("中度");
                    tv_level.setTextColor(Color.parseColor("#FFF2BE12"));
                    tv_number.setTextColor(Color.parseColor("#FFF2BE12"));
                }
                // Severe here starts below 30 rather than below 20. As elsewhere, a score of
                // exactly 0 swaps the red bar for progress_bg2 while keeping the red label.
                if (100 - item.getProgress() >= 0 && 100 - item.getProgress() <= 29) {
                    if (100 - item.getProgress() != 0) {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_7);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    } else {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg2);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    }
                    tv_level.setText("重度");
                    tv_level.setTextColor(Color.parseColor("#FFF95757"));
                    tv_number.setTextColor(Color.parseColor("#FFF95757"));
                }
                break;

            // Risk banding on 50/20/0 thresholds, matching the other risk titles except for the
            // left icon.
            case "猝死风险":
                helper.setVisible(R.id.tv_yesterday, true);
                tv_tips.setTextColor(UIUtils.getColor(R.color.onewordc));
                tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_csfx), null, null, null);
                imageHint.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                if (100 - item.getProgress() >= 50 && 100 - item.getProgress() <= 100) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_3);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("低风险");
                    tv_level.setTextColor(Color.parseColor("#FF1CD495"));
                    tv_number.setTextColor(Color.parseColor("#FF1CD495"));
                }
                if (100 - item.getProgress() >= 20 && 100 - item.getProgress() <= 49) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_4);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("中风险");
                    tv_level.setTextColor(Color.parseColor("#FFF2BE12"));
                    tv_number.setTextColor(Color.parseColor("#FFF2BE12"));
                }
                if (100 - item.getProgress() >= 0 && 100 - item.getProgress() <= 19) {
                    if (100 - item.getProgress() != 0) {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_7);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    } else {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg2);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    }
                    tv_level.setText("高风险");
                    tv_level.setTextColor(Color.parseColor("#FFF95757"));
                    tv_number.setTextColor(Color.parseColor("#FFF95757"));
                }
                break;

            // Risk banding on 50/20/0 thresholds, matching the other risk titles except for the
            // left icon.
            case "体温异常":
                helper.setVisible(R.id.tv_yesterday, true);
                tv_tips.setTextColor(UIUtils.getColor(R.color.onewordc));
                tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_twyc), null, null, null);
                imageHint.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                if (100 - item.getProgress() >= 50 && 100 - item.getProgress() <= 100) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_3);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("低风险");
                    tv_level.setTextColor(Color.parseColor("#FF1CD495"));
                    tv_number.setTextColor(Color.parseColor("#FF1CD495"));
                }
                if (100 - item.getProgress() >= 20 && 100 - item.getProgress() <= 49) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_4);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("中风险");
                    tv_level.setTextColor(Color.parseColor("#FFF2BE12"));
                    tv_number.setTextColor(Color.parseColor("#FFF2BE12"));
                }
                if (100 - item.getProgress() >= 0 && 100 - item.getProgress() <= 19) {
                    if (100 - item.getProgress() != 0) {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_7);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    } else {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg2);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    }
                    tv_level.setText("高风险");
                    tv_level.setTextColor(Color.parseColor("#FFF95757"));
                    tv_number.setTextColor(Color.parseColor("#FFF95757"));
                }
                break;

            // Risk banding on 50/20/0 thresholds, matching the other risk titles except for the
            // left icon.
            case "血氧异常":
                helper.setVisible(R.id.tv_yesterday, true);
                tv_tips.setTextColor(UIUtils.getColor(R.color.onewordc));
                tv_tips.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.ic_report_xyyc), null, null, null);
                imageHint.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                if (100 - item.getProgress() >= 50 && 100 - item.getProgress() <= 100) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_3);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("低风险");
                    tv_level.setTextColor(Color.parseColor("#FF1CD495"));
                    tv_number.setTextColor(Color.parseColor("#FF1CD495"));
                }
                if (100 - item.getProgress() >= 20 && 100 - item.getProgress() <= 49) {
                    Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_4);
                    defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                    pb_progress.setProgressDrawable(defDrawable);
                    tv_level.setText("中风险");
                    tv_level.setTextColor(Color.parseColor("#FFF2BE12"));
                    tv_number.setTextColor(Color.parseColor("#FFF2BE12"));
                }
                if (100 - item.getProgress() >= 0 && 100 - item.getProgress() <= 19) {
                    if (100 - item.getProgress() != 0) {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg_7);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    } else {
                        Drawable defDrawable = mContext.getResources().getDrawable(R.drawable.progress_bg2);
                        defDrawable.setBounds(pb_progress.getProgressDrawable().getBounds());
                        pb_progress.setProgressDrawable(defDrawable);
                    }
                    tv_level.setText("高风险");
                    tv_level.setTextColor(Color.parseColor("#FFF95757"));
                    tv_number.setTextColor(Color.parseColor("#FFF95757"));
                }
                break;
            // An unknown title gets no icon, color, label or drawable changes. It still receives
            // the title text, bar position, number and click targets below.
            default:
                break;
        }
        // The title text is written after the switch so every case, including default, shows the
        // bean's title next to whatever compound icons were chosen.
        tv_tips.setText(item.getTitle());

        // The bar shows the same inverted score as the number. ProgressBar keeps the value within
        // its own range, so no-data progress -1 (101) draws as a full bar over the fallback
        // drawable set earlier.
        pb_progress.setProgress(100 - item.getProgress());
        // The number is written as the inverted score whenever data exists, keeping the color
        // chosen by the title branch. For example, progress 30 shows "70".
        if (item.getProgress() != -1) {
            tv_number.setText("" + (100 - item.getProgress()));
        } else {
            // The no-data case shows "--" and overrides any text color set in the switch with the
            // same grey used for flag-0 titles.
            tv_number.setText("--");
            tv_number.setTextColor(Color.parseColor("#8491AD"));
        }


        // These four ids are registered as child click targets, so taps on the whole item, the
        // title or either hint image reach the adapter's item-child click callback. The handler
        // tells them apart by view id.
        helper.addOnClickListener(R.id.itemLayout);
        helper.addOnClickListener(R.id.tv_tips);
        helper.addOnClickListener(R.id.imageHint);
        helper.addOnClickListener(R.id.imageHint2);

    }
}
