/*
 * Plain Dialog that lists the users following a device in a vertical RecyclerView, under a hint
 * that includes the given name. Only the back image closes it, because touches outside are
 * ignored. The adapter gets the list, the device id and a callback, and each time that callback
 * fires the dialog passes the size of its own list to OnClick.
 */
package com.renronex.isuke.isuke.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.DeleteUserAdapter;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;

import java.util.List;

public class DeleteUserDialog extends Dialog {

    private Context context;
    private String name;
    private DeleteUserAdapter adapter;
    private List<GetDeviceDetailBean.ConcernListBean> data;
    private String deviceID;

    private OnClick mOnClick;
    private TextView tv_hint;

    public DeleteUserDialog(@NonNull Context context, String name, List<GetDeviceDetailBean.ConcernListBean> data, String deviceID, OnClick onClick) {
        // CustomDialog2 supplies the window style.
        super(context, R.style.CustomDialog2);
        this.context = context;
        this.name = name;
        this.data = data;
        this.deviceID = deviceID;
        this.mOnClick = onClick;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_delete);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    /**
     * Only call this after onCreate, because tv_hint is assigned in initView.
     */
    public void setName(String name) {
        tv_hint.setText(String.format("已切换成%s，以下用户正在关注该设备：", name));
    }

    private void initView() {
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        tv_hint.setText(String.format("已切换成%s，以下用户正在关注该设备：", name));
        ImageView imageBack = (ImageView) findViewById(R.id.image_back);
        RecyclerView rv_user_info = (RecyclerView) findViewById(R.id.rv_user_info);
        imageBack.setOnClickListener(v -> {
            DeleteUserDialog.this.dismiss();
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new DeleteUserAdapter(R.layout.item_delete_user, data, deviceID, () -> {
            // Reads data.size() when the callback fires, not when the dialog is built, so the
            // count reflects any change to the list at that moment.
            mOnClick.onSize(data.size());
        });
        rv_user_info.setLayoutManager(manager);
        rv_user_info.setAdapter(adapter);
    }

    private void initData() {

    }

    /**
     * Receives the number of entries in the dialog's list.
     */
    public interface OnClick {
        void onSize(int size);
    }

}
