/*
 * Lists the users linked to one device, showing each user's name, phone and round avatar with a
 * delete button on each row. Tapping delete sends a remove request for that user on this device
 * through RequestClient. When the server answers with code 0000, the row is dropped from the list,
 * the list redraws and the owner is told through OnClickListenerChange. Any other answer shows the
 * server message as a toast.
 */
package com.renronex.isuke.isuke.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DeleteUserAdapter extends BaseQuickAdapter<GetDeviceDetailBean.ConcernListBean, BaseViewHolder> {

    /**
     * Kept alongside the list given to the base adapter; removeConcernUser reads rows from it by
     * layout position and removes the deleted user from it.
     */
    private List<GetDeviceDetailBean.ConcernListBean> data;
    /**
     * Parsed as a decimal integer for each remove request, so it must hold digits only.
     */
    private String deviceID;
    private OnClickListenerChange onClickListenerChange;

    public DeleteUserAdapter(@LayoutRes int layoutResId, @Nullable List<GetDeviceDetailBean.ConcernListBean> data, String deviceID, OnClickListenerChange onClickListenerChange) {
        super(layoutResId, data);
        this.data = data;
        this.deviceID = deviceID;
        this.onClickListenerChange = onClickListenerChange;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDeviceDetailBean.ConcernListBean item) {
        // Without a nickname, the name field is blanked and the phone is shown, so a recycled row
        // never keeps an earlier user's name.
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_user_name, item.getNickname());
        } else {
            helper.setText(R.id.tv_user_name, "");
            helper.setText(R.id.tv_user_phone, item.getPhone());
        }
        if (!TextUtils.isEmpty(item.getPhone())) {
            helper.setText(R.id.tv_user_phone, item.getPhone());
        }
        // An empty avatar cancels any pending load on the recycled view before the default picture
        // is set, so a late download can't overwrite it.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(UIUtils.getContext()).load(item.getAvatar())
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(((ImageView) helper.getView(R.id.img_avatar)));
        } else {
            Glide.with(UIUtils.getContext()).clear((ImageView) helper.getView(R.id.img_avatar));
            helper.setImageResource(R.id.img_avatar, R.mipmap.ic_avatar1);
        }
        helper.setOnClickListener(R.id.tv_delete, view -> {
            // The position is read when the button is tapped, not when the row is bound, so it
            // reflects moves made after binding.
            removeConcernUser(helper.getLayoutPosition());
        });
    }

    private void removeConcernUser(int layoutPosition) {
        // The item is captured before the request, so the later removal targets this user even if
        // positions change while the request is pending.
        GetDeviceDetailBean.ConcernListBean item = data.get(layoutPosition);
        RequestClient.getInstance(mContext).removeConcernUser(Integer.parseInt(deviceID), item.getUserId()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode().equals("0000")) {
                    data.remove(item);
                    notifyDataSetChanged();

                    onClickListenerChange.onClick();

                } else {
                    ToastUtil.show(httpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public interface OnClickListenerChange {

        void onClick();
    }

}
