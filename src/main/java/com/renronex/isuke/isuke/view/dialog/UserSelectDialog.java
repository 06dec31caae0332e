/*
 * Shows a list of sub-users as pages of grids inside a ViewPager and reports which one the user
 * taps. The constructor only stores the list and the callback. onCreate sets the layout, then
 * initView copies each user's nickname and avatar into ProdctBean items, and initData builds at
 * most three GridView pages from those items. Tapping an item reports its index in the full list
 * through OnClick.onSelect, closes the dialog and shows a toast. The back image closes the dialog
 * without any callback.
 */
package com.renronex.isuke.isuke.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.MyViewPagerAdapter;
import com.renronex.isuke.isuke.adapter.UserSelectAdpter;
import com.renronex.isuke.isuke.bean.ProdctBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetArmletSubUserListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择用户对话框
 */
public class UserSelectDialog extends Dialog {

    private List<View> viewPagerList;
    private int totalPage = 0;
    //我们的数据源
    private List<ProdctBean> listDatas;
    private ViewPager viewPager;
    //总的页数最多3页也就是9个或者9个以下的数据 大于9的暂时不显示后面的 可以优化
    private int mPageSize = 3;//每页显示的最大的数量
    //点的图片数组  
    private ImageView[] ivPoints;

    private Context context;
    private OnClick mOnClick;
    private List<GetArmletSubUserListBean.DataBean> subUserInfo;

    public UserSelectDialog(@NonNull Context context, List<GetArmletSubUserListBean.DataBean> subUserInfo, OnClick mOnClick) {
        super(context, R.style.CustomDialog2);
        this.context = context;
        this.subUserInfo = subUserInfo;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_user_select);
        //点击区域外不消失
        setCanceledOnTouchOutside(false);
        // initView must come first: initData reads listDatas and viewPager, which initView sets.
        initView();
        initData();
    }

    private void initView() {
        //用户选择Gv和关闭对话框；  
        viewPager = findViewById(R.id.viewpager);
        listDatas = new ArrayList<>();
        // subUserInfo must not be null; an empty list gives zero pages and an empty pager.
        for (int i = 0; i < subUserInfo.size(); i++) {
            listDatas.add(new ProdctBean(subUserInfo.get(i).getNickname(), subUserInfo.get(i).getAvatar()));
        }
        ImageView image_back = findViewById(R.id.image_back);
        // Closing here reports nothing to mOnClick.
        image_back.setOnClickListener(view -> UserSelectDialog.this.dismiss());
    }

    public interface OnClick {
        void onSelect(int position);

        void onAll();
    }

    private void initData() {
        //这里是计算我们页数  
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize);
        if (totalPage > 3) {
            totalPage = 3;
        }
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            //每个页面都是inflate出一个新实例  
            GridView gridView = (GridView) View.inflate(context, R.layout.item_gridview, null);
            // Each adapter gets the whole list plus its page index i and mPageSize, so a grid
            // position is local to its page. That is why the tapped bean is taken from the
            // adapter, not from the position.
            gridView.setAdapter(new UserSelectAdpter(context, listDatas, i, mPageSize));
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                Object itemAtPosition = gridView.getItemAtPosition(position);
                if (itemAtPosition != null && itemAtPosition instanceof ProdctBean) {
                    // The tapped bean is matched by identity, so onSelect runs once for the
                    // tapped user only.
                    for (int j = 0; j < listDatas.size(); j++) {
                        if (listDatas.get(j) == itemAtPosition) {
                            mOnClick.onSelect(j);
                            break;
                        }
                    }
                    // Dismisses and shows the toast only for a ProdctBean item, after onSelect has
                    // run.
                    dismiss();
                    Toast.makeText(context, "切换用户" + ((ProdctBean) itemAtPosition).getName() + "成功", Toast.LENGTH_SHORT).show();
                }
            });
            //每一个GridView作为一个View对象添加到ViewPager集合中  
            viewPagerList.add(gridView);
        }

        //设置ViewPager适配器  
        viewPager.setAdapter(new MyViewPagerAdapter(viewPagerList));
    }
}
