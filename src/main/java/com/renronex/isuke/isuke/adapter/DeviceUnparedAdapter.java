/*
 * Lists BLE devices from the fastble library that are not yet paired, one row per BleDevice, using
 * the same row layout as the paired list. Each row shows the device name followed by a MAC-derived
 * suffix, a fixed unpaired label and the raw MAC. Only a plain click is supported. Set the
 * listener before binding, because the handler is attached only when a listener exists at bind
 * time.
 */
package com.renronex.isuke.isuke.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

public class DeviceUnparedAdapter extends RecyclerView.Adapter<DeviceUnparedAdapter.MyViewHolder> {
    public interface OnItemClickListener {
        void  onItemClick(View view, int position);
    }

    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Held by reference, so devices the caller adds to the same list appear after RecyclerView is
     * notified.
     */
    private List<BleDevice> mDataset;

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

    public DeviceUnparedAdapter(List<BleDevice> myDataSet) {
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
        BleDevice data = mDataset.get(position);

        // The name is followed by DateUtils.macFour of the MAC. A null name is shown as empty
        // text.
        myViewHolder.name.setText((data.getName() == null ? "" : data.getName()) + DateUtils.macFour(data.getMac()));
        // The status view always gets the same unpaired string, whatever the device; there is no
        // online check as in the paired list.
        myViewHolder.mac.setText(UIUtils.getString(R.string.ble_unpared));
        myViewHolder.deviceMac.setText("mac:" + data.getMac());
        // With no listener at bind time, this row gets no click handler.
        if (mClickListener != null) {
            myViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time so the reported position matches the row's current place
                    // in the layout.
                    int pos = myViewHolder.getLayoutPosition();
                    mClickListener.onItemClick(myViewHolder.itemLayout, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
