/*
 * Shows DeviceInfo records as RecyclerView rows. Each row has the type name, the MAC and a
 * connected or disconnected label, and the name's color follows the online flag. The caller passes
 * the list to the constructor and sets the click and long-click listeners. Set them before rows
 * are bound, because onBindViewHolder attaches a handler only when its listener is non-null at
 * bind time. Each handler reports the holder's layout position at the moment of the touch.
 */
package com.renronex.isuke.isuke.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class DeviceParedAdapter extends RecyclerView.Adapter<DeviceParedAdapter.MyViewHolder> {
    public interface OnItemClickListener {
        void  onItemClick(View view, int position);
    }

    /**
     * item点击
     */
    private OnItemClickListener mClickListener;

    /**
     * item点击监听
     * @param listener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Separate from OnItemClickListener even though its method has the same name; the adapter
     * calls it only from the long-press handler.
     */
    public interface OnItemLongClickListener {
        void  onItemClick(View view, int position);
    }

    /**
     * item长按点击
     */
    private OnItemLongClickListener mClickLongListener;

    /**
     * item长按监听
     * @param listener OnItemLongClickListener
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mClickLongListener = listener;
    }

    /**
     * The list is held by reference, not copied, so the caller's later edits show here once
     * RecyclerView is notified; a null list fails in getItemCount.
     */
    private List<DeviceInfo> mDataset;

    /**
     * Looks up the row's views once per inflated row so that binding does not search the view tree
     * again; mac receives the connection status text and deviceMac the address.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View itemLayout;
        public TextView name, mac, deviceMac;

        public MyViewHolder(View v) {
            super(v);
            itemLayout = v.findViewById(R.id.ll_bluetooth);
            name = (TextView) v.findViewById(R.id.tv_bluetooth_name);
            mac = (TextView) v.findViewById(R.id.tv_bluetooth_mac);
            deviceMac = (TextView) v.findViewById(R.id.tv_mac);
        }
    }

    public DeviceParedAdapter(List<DeviceInfo> myDataSet) {
        mDataset = myDataSet;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建新View，被LayoutManager所调用
        //要创建的View 用户的自定义View
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth_content, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {

        //这里是绑定数据，
        DeviceInfo data = mDataset.get(position);

        myViewHolder.name.setText(data.getTypeName());
        // The address is prefixed with a literal label; by string concatenation a null MAC appears
        // as the text null.
        myViewHolder.deviceMac.setText("mac:" + data.getMac());

        // Only the value 1 counts as online; 0 or any other value takes the disconnected branch,
        // with its own color and label.
        if (data.getOnline() == 1) {
            myViewHolder.name.setTextColor(UIUtils.getColor(R.color.guide_bottom_color));
            myViewHolder.mac.setText(UIUtils.getString(R.string.ble_connected));
        } else {
            myViewHolder.name.setTextColor(UIUtils.getColor(R.color.guide_nickname_title));
            myViewHolder.mac.setText(UIUtils.getString(R.string.ble_disconnected));
        }
        // A handler is attached only when a listener exists at bind time; with no listener,
        // nothing is set here.
        if (mClickListener != null) {
            myViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so a row that moved after
                    // binding reports where it sits now.
                    int pos = myViewHolder.getLayoutPosition();
                    mClickListener.onItemClick(myViewHolder.itemLayout, pos);
                }
            });
        }

        // 长按事件
        if (mClickLongListener != null) {
            myViewHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mClickLongListener.onItemClick(myViewHolder.itemLayout, pos);
                    // Returning true consumes the long press, so the same press is not also
                    // delivered as a click.
                    return true;
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

}
