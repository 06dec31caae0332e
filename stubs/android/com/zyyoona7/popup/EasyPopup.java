// Stand-in for EasyPopup (not served by any registry): a PopupWindow over a content view, placed
// against an anchor by vertical and horizontal gravity, that can dim the window behind it.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private final PopupWindow popupWindow = new PopupWindow();
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private ColorDrawable dim;
    private ViewGroup dimmed;
    private PopupWindow.OnDismissListener onDismissListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        return setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public EasyPopup setContentView(View view) {
        contentView = view;
        return this;
    }

    /** Focusable, and dismissed by a touch outside it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        backgroundDimEnable = enable;
        return this;
    }

    /** Opacity of the dim, 0 to 1. */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Builds the window and measures the content, so getHeight is known before it shows. */
    public EasyPopup apply() {
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> {
            if (dim != null) {
                dimmed.getOverlay().remove(dim);
                dim = null;
            }
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return this;
    }

    public int getHeight() {
        return contentView.getMeasuredHeight();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        dimBehind(anchor);
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    /**
     * Shows the popup against the anchor: yGravity 0 centred, 1 above it, 2 below it, 3 aligned to
     * its top, 4 aligned to its bottom; xGravity 0 centred, 1 left of it, 2 right of it, 3 aligned to
     * its left edge, 4 aligned to its right edge; then moved by x and y.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        int w = width == ViewGroup.LayoutParams.MATCH_PARENT ? anchor.getRootView().getWidth() : contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int[] yOffsets = {-(anchor.getHeight() + h) / 2, -(anchor.getHeight() + h), 0, -anchor.getHeight(), -h};
        int[] xOffsets = {(anchor.getWidth() - w) / 2, -w, anchor.getWidth(), 0, anchor.getWidth() - w};
        dimBehind(anchor);
        popupWindow.showAsDropDown(anchor, xOffsets[xGravity] + x, yOffsets[yGravity] + y, Gravity.NO_GRAVITY);
    }

    private void dimBehind(View anchor) {
        if (!backgroundDimEnable || dim != null) {
            return;
        }
        dimmed = (ViewGroup) anchor.getRootView();
        dim = new ColorDrawable(dimColor);
        dim.setBounds(0, 0, dimmed.getWidth(), dimmed.getHeight());
        dim.setAlpha((int) (255 * dimValue));
        dimmed.getOverlay().add(dim);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
