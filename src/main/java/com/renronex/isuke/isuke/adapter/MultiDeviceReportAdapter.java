/*
 * Binds one row of a multi-device report list, choosing one of two layouts by the item's function
 * value. Function 0 shows the combined block: a score with a seal image and colour picked by flag,
 * plus seven indicator icons graded from their own values. Any other function hides that block and
 * shows a single function icon and number, graded from the health score. Both paths then set the
 * device-type icon, the display name, the MAC and a click target on ll_root.
 */
package com.renronex.isuke.isuke.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.MultiReportBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

/**
 * 类描述 ： 多设备报告列表适配器
 */

public class MultiDeviceReportAdapter extends BaseQuickAdapter<MultiReportBean.Device, BaseViewHolder> {
    private List<MultiReportBean.Device> list;

    /**
     * The list is passed to BaseQuickAdapter, which uses it as the adapter's data.
     */
    public MultiDeviceReportAdapter(@LayoutRes int layoutResId, @Nullable List<MultiReportBean.Device> data) {
        super(layoutResId, data);
        this.list = data;
    }

    /**
     * Suppresses the lint warning for the concatenated strings passed to setText below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MultiReportBean.Device item) {
        // Kept out of the reuse pool because some paths leave views untouched. Examples are the
        // indicator images when no flag is set and the number text when health is -1. Those views
        // then show what the layout was inflated with rather than another row's values.
        helper.setIsRecyclable(false);

        // These three views are fetched once because both function paths change their visibility,
        // and the combined path also sets tv_point's text and colour.
        TextView tv_point = helper.getView(R.id.tv_point);
        TextView tv_numger = helper.getView(R.id.tv_numger);
        ImageView img_point = helper.getView(R.id.img_point);


        // Function 0 means the combined report. Its branch shows allLayout and img_oxygen and
        // hides img_function and the number.
        if (item.getFunction() == 0) {
            //综合报告
            //展示模块
            helper.getView(R.id.allLayout).setVisibility(View.VISIBLE);


            helper.getView(R.id.img_function).setVisibility(View.GONE);
            helper.getView(R.id.img_oxygen).setVisibility(View.VISIBLE);
            img_point.setVisibility(View.VISIBLE);
            tv_numger.setVisibility(View.GONE);
            // The score text is the health value followed by 分, e.g. health 85 gives "85分". It is
            // set for every flag, including flags that then hide it.
            tv_point.setText(item.getHealth() + "分");


            // BaseViewHolder.setGone(id, true) makes the view VISIBLE and false makes it GONE.
            // Flags 1 to 3 therefore show the seal image and score, each with its own image and
            // colour. Any other flag, such as 0 or 4, hides both, overriding the VISIBLE set on
            // img_point just above.
            if (item.getFlag() == 3) {
                helper.setGone(R.id.img_point, true);
                helper.setGone(R.id.tv_point, true);

                helper.setImageResource(R.id.img_point, R.mipmap.bg_seal_disease_l);
                tv_point.setTextColor(UIUtils.getColor(R.color.health_error));
            } else if (item.getFlag() == 2) {
                helper.setGone(R.id.img_point, true);
                helper.setGone(R.id.tv_point, true);

                helper.setImageResource(R.id.img_point, R.mipmap.bg_seal_sub_l);
                tv_point.setTextColor(UIUtils.getColor(R.color.health_mid));

            } else if (item.getFlag() == 1) {
                helper.setGone(R.id.img_point, true);
                helper.setGone(R.id.tv_point, true);

                helper.setImageResource(R.id.img_point, R.mipmap.bg_seal_health_l);
                tv_point.setTextColor(UIUtils.getColor(R.color.health_ok));
            } else {
                helper.setGone(R.id.img_point, false);
                helper.setGone(R.id.tv_point, false);
            }

            //分数不小于0且有标记时才展示图标信息
            if (item.getHealth() >= 0) {
                // Indicators are graded only when health is at least 0 and flag is positive.
                // Otherwise none of the seven indicator images is set in this call.
                if (item.getFlag() > 0) {
                    // Each indicator uses the same three bands: 0 to 30 picks the _g image, up to
                    // 60 the _o image, and above 60 the _r image. A negative value fails the first
                    // test but passes <= 60, so -1 gets _o. For example, 30 gives _g, 45 gives _o
                    // and 61 gives _r.
                    if (item.getRrStop() >= 0 && item.getRrStop() <= 30) {
                        helper.setImageResource(R.id.img_breath, R.mipmap.ic_report_breath_g);
                    } else if (item.getRrStop() <= 60) {
                        helper.setImageResource(R.id.img_breath, R.mipmap.ic_report_breath_o);
                    } else {
                        helper.setImageResource(R.id.img_breath, R.mipmap.ic_report_breath_r);
                    }

                    // Sleep, heart, mental, lang, temp and spo are graded with those same bands,
                    // each against its own getter and into its own image view.
                    if (item.getLoseSleep() >= 0 && item.getLoseSleep() <= 30) {
                        helper.setImageResource(R.id.img_sleep, R.mipmap.ic_report_sleep_g);
                    } else if (item.getLoseSleep() <= 60) {
                        helper.setImageResource(R.id.img_sleep, R.mipmap.ic_report_sleep_o);
                    } else {
                        helper.setImageResource(R.id.img_sleep, R.mipmap.ic_report_sleep_r);
                    }

                    if (item.getHeart() >= 0 && item.getHeart() <= 30) {
                        helper.setImageResource(R.id.img_heart, R.mipmap.ic_report_heart_g);
                    } else if (item.getHeart() <= 60) {
                        helper.setImageResource(R.id.img_heart, R.mipmap.ic_report_heart_o);
                    } else {
                        helper.setImageResource(R.id.img_heart, R.mipmap.ic_report_heart_r);
                    }

                    if (item.getMental() >= 0 && item.getMental() <= 30) {
                        helper.setImageResource(R.id.img_pressure, R.mipmap.ic_report_stress_g);
                    } else if (item.getMental() <= 60) {
                        helper.setImageResource(R.id.img_pressure, R.mipmap.ic_report_stress_o);
                    } else {
                        helper.setImageResource(R.id.img_pressure, R.mipmap.ic_report_stress_r);
                    }

                    if (item.getLang() >= 0 && item.getLang() <= 30) {
                        helper.setImageResource(R.id.img_fei, R.mipmap.ic_report_lung_g);
                    } else if (item.getLang() <= 60) {
                        helper.setImageResource(R.id.img_fei, R.mipmap.ic_report_lung_o);
                    } else {
                        helper.setImageResource(R.id.img_fei, R.mipmap.ic_report_lung_r);
                    }

                    if (item.getTemp() >= 0 && item.getTemp() <= 30) {
                        helper.setImageResource(R.id.img_temp, R.mipmap.ic_report_temp_g);
                    } else if (item.getTemp() <= 60) {
                        helper.setImageResource(R.id.img_temp, R.mipmap.ic_report_temp_o);
                    } else {
                        helper.setImageResource(R.id.img_temp, R.mipmap.ic_report_temp_r);
                    }

                    if (item.getSpo() >= 0 && item.getSpo() <= 30) {
                        helper.setImageResource(R.id.img_oxygen, R.mipmap.ic_report_oxygen_g);
                    } else if (item.getSpo() <= 60) {
                        helper.setImageResource(R.id.img_oxygen, R.mipmap.ic_report_oxygen_o);
                    } else {
                        helper.setImageResource(R.id.img_oxygen, R.mipmap.ic_report_oxygen_r);
                    }

                }
            }
        } else {
            // A single-function report shows the number instead of the seal image, and hides
            // allLayout so that img_function stands alone.
            tv_numger.setVisibility(View.VISIBLE);
            img_point.setVisibility(View.GONE);


            helper.getView(R.id.allLayout).setVisibility(View.GONE);

            helper.getView(R.id.img_function).setVisibility(View.VISIBLE);
            // Functions 1 to 7 each use their own icon set. Any other value matches no case, so
            // img_function stays visible with whatever image it already holds and tv_numger keeps
            // its layout text.
            switch (item.getFunction()) {
                case 1: //睡眠
                    // Health -1 shows the _l icon and leaves the number text unchanged. 50 to 100
                    // uses health_ok with _g, and 20 to 49 uses health_mid with _o. Everything
                    // else uses health_error with _r, including 0 to 19, values above 100 and
                    // negatives other than -1. So 49 gives _o, 50 gives _g and 101 gives _r.
                    if (item.getHealth() == -1) {
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_sleep_l);
                    } else if (item.getHealth() >= 50 && item.getHealth() <= 100) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_ok));
                        // "" + health turns the int into its decimal text, so 72 becomes "72".
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_sleep_g);
                    } else if (item.getHealth() >= 20 && item.getHealth() <= 49) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_mid));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_sleep_o);
                    } else {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_error));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_sleep_r);
                    }
                    break;
                case 2: //心率
                    // Same bands and -1 rule as case 1, using the ic_report_heart images.
                    if (item.getHealth() == -1) {
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_heart_l);
                    } else if (item.getHealth() >= 50 && item.getHealth() <= 100) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_ok));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_heart_g);
                    } else if (item.getHealth() >= 20 && item.getHealth() <= 49) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_mid));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_heart_o);
                    } else {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_error));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_heart_r);
                    }
                    break;
                case 3: //呼吸
                    if (item.getHealth() == -1) {
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_breath_l);
                    } else if (item.getHealth() >= 50 && item.getHealth() <= 100) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_ok));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_breath_g);
                    } else if (item.getHealth() >= 20 && item.getHealth() <= 49) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_mid));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_breath_o);
                    } else {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_error));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_breath_r);
                    }
                    break;
                case 4:
                    // Same bands and -1 rule as case 1, using the ic_report_death images.
                    if (item.getHealth() == -1) {
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_death_l);
                    } else if (item.getHealth() >= 50 && item.getHealth() <= 100) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_ok));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_death_g);
                    } else if (item.getHealth() >= 20 && item.getHealth() <= 49) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_mid));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_death_o);
                    } else {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_error));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_death_r);
                    }
                    break;
                case 5: //压力
                    if (item.getHealth() == -1) {
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_stress_l);
                    } else if (item.getHealth() >= 50 && item.getHealth() <= 100) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_ok));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_stress_g);
                    } else if (item.getHealth() >= 20 && item.getHealth() <= 49) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_mid));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_stress_o);
                    } else {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_error));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_stress_r);
                    }
                    break;
                case 6: //体温
                    if (item.getHealth() == -1) {
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_temp_l);
                    } else if (item.getHealth() >= 50 && item.getHealth() <= 100) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_ok));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_temp_g);
                    } else if (item.getHealth() >= 20 && item.getHealth() <= 49) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_mid));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_temp_o);
                    } else {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_error));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_temp_r);
                    }
                    break;
                case 7: //血氧
                    // Same bands as case 1, but -1 uses ic_report_oxygen_grey where the other
                    // cases use an _l image.
                    if (item.getHealth() == -1) {
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_oxygen_grey);
                    } else if (item.getHealth() >= 50 && item.getHealth() <= 100) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_ok));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_oxygen_g);
                    } else if (item.getHealth() >= 20 && item.getHealth() <= 49) {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_mid));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_oxygen_o);
                    } else {
                        tv_numger.setTextColor(UIUtils.getColor(R.color.health_error));
                        tv_numger.setText("" + item.getHealth());
                        helper.setImageResource(R.id.img_function, R.mipmap.ic_report_oxygen_r);
                    }
                    break;
            }
        }


        // Substrings are tested in order and the first hit wins. There is no 蓝牙床垫 case here, so
        // such a type gets icon_device_dianzi. getTypeName must not return null, since contains
        // would then throw.
        if (item.getTypeName().contains("枕头")) {
            helper.setImageResource(R.id.img_device_type, R.mipmap.equip_pillow);
        } else if (item.getTypeName().contains("监测带")) {
            helper.setImageResource(R.id.img_device_type, R.mipmap.icon_device_daizi);
        } else {
            helper.setImageResource(R.id.img_device_type, R.mipmap.icon_device_dianzi);
        }
        // A null or empty nickname falls back to the MAC, so the MAC then appears as both title
        // and subtitle.
        if (TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_user_name, item.getMac());
        } else {
            helper.setText(R.id.tv_user_name, item.getNickname());
        }

        helper.setText(R.id.tv_device_mac, item.getMac());

        // Taps on ll_root are forwarded by BaseQuickAdapter to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.ll_root);


    }


}
