/*
 * Shows one page of a first-run guide, chosen by a number passed in its argument bundle, and swaps
 * in a full-screen background on tall displays. newInstance stores the number under "num".
 * onCreate reads it back and measures the display's real height-to-width ratio. onCreateView then
 * inflates one of four layouts for numbers 0 to 3, and when the ratio reaches SCREEN_RATIO it
 * replaces the mainImg picture. The status bar is set to dark text.
 */
package com.renronex.isuke.isuke.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

public class MyFirstGuideFragment extends ImmersionFragment {
    /**
     * Height-to-width threshold: a 2340x1080 panel gives about 2.17 and gets the full-screen
     * image, while 1920x1080 gives about 1.78 and keeps the layout's own image.
     */
    final float SCREEN_RATIO = 2f;
    private float ratio;//屏幕的真实比例大小（长/宽）

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(false)
            .statusBarDarkFont(true, 0.2f)
            .init();

    }

    int mNum;

    /**
     * Create a new instance of MyFirstGuideFragment, providing "num" as an
     * argument.
     */
    public static MyFirstGuideFragment newInstance(int num) {
        MyFirstGuideFragment f = new MyFirstGuideFragment();

        // Supply num input as an argument.
        Bundle args = new Bundle();
        args.putInt("num", num);
        f.setArguments(args);

        return f;
    }

    /**
     * When creating, retrieve this instance's number from its arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the number falls back to 1, so the second guide page is shown.
        mNum = getArguments() != null ? getArguments().getInt("num") : 1;
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the whole panel including the system bars; this call needs the
        // fragment to be attached to its activity already.
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        ratio = (float) dm.heightPixels / dm.widthPixels;
    }

    private ImageView mainImg;

    /**
     * Inflates the guide page for this instance's number, using the
     * full-screen image on tall screens.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays null for any number outside 0 to 3, so such a page returns no view.
        View v = null;
        switch (mNum) {
            case 0:
                v = inflater.inflate(R.layout.first_guide1, null);
                mainImg = v.findViewById(R.id.mainImg);
                if (ratio >= SCREEN_RATIO) {
                    UIUtils.print("大于" + ratio);
                    mainImg.setImageResource(R.mipmap.ic_picbgallscreen01);
                } else {
                    // Only this first page logs the ratio in both branches.
                    UIUtils.print("小于" + ratio);
                }
                break;
            case 1:
                v = inflater.inflate(R.layout.first_guide2, null);
                mainImg = v.findViewById(R.id.mainImg);
                if (ratio >= SCREEN_RATIO) {
                    mainImg.setImageResource(R.mipmap.ic_picbgallscreen02);
                }
                break;
            case 2:
                v = inflater.inflate(R.layout.first_guide3, null);
                mainImg = v.findViewById(R.id.mainImg);
                if (ratio >= SCREEN_RATIO) {
                    mainImg.setImageResource(R.mipmap.ic_picbgallscreen03);
                }
                break;
            case 3:
                v = inflater.inflate(R.layout.first_guide4, null);
                mainImg = v.findViewById(R.id.mainImg);
                if (ratio >= SCREEN_RATIO) {
                    mainImg.setImageResource(R.mipmap.ic_picbgallscreen04);
                }
                break;
            default:
                break;
        }

        return v;
    }
}
