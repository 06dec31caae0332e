/*
 * Shows the signed-in user's devices in three expandable lists: bound devices, followed devices
 * and history devices. The lists are filled by a server request in loadingData, which is started
 * through triggerLoading from onResume, the tab switch, deletions and unfollows. What a tap does
 * depends on the entry mode read from the launching intent. In the home and data modes a tap makes
 * the device current and returns to MainActivity; in the other modes it opens a detail screen.
 * Swipe menus confirm deletes and unfollows through a dialog. A scanned QR code is parsed into a
 * MAC for lookup, and a popup of sub-users opens reports. initView must run before initData, and
 * initData before initEvent, because each uses the binding or adapters the previous one created.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.ReportDataAty;
import com.renronex.isuke.isuke.activity.home.SearchActivity;
import com.renronex.isuke.isuke.adapter.DeviceAdapter;
import com.renronex.isuke.isuke.adapter.MyViewPagerAdapter;
import com.renronex.isuke.isuke.adapter.UserSelectAdpter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AllDeviceBean;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.ProdctBean;
import com.renronex.isuke.isuke.databinding.ActivityDevicemanagerBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.greendao.BleDataGaoDao;
import com.renronex.isuke.isuke.msg.ConfigSuccessMsg;
import com.renronex.isuke.isuke.msg.DeviceChangeMsg;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetHistortUserBean;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.request.AllDeviceListRequest;
import com.renronex.isuke.isuke.request.CancelConcerDeviceRequest;
import com.renronex.isuke.isuke.request.DelDeviceRequest;
import com.renronex.isuke.isuke.request.DeviceTypeRequest;
import com.renronex.isuke.isuke.utils.GreenDaoUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManager extends BaseAty {
    /**
     * These static lists are replaced only in initData; the adapters hold these same instances, so
     * loadingData must clear and refill them in place rather than reassign them.
     */
    public static List<DeviceInfo> deviceList;
    public static List<DeviceInfo> focusList;
    public static List<DeviceInfo> historyList;
    private DeviceAdapter deviceAdapter;
    private DeviceAdapter focusAdapter;
    private DeviceAdapter historyAdapter;
    /**
     * Entry mode taken from the Constant.Type intent extra; it stays empty when the extra is
     * missing. It selects the title, icons, adapter flags, visible sections and the action of an
     * item tap.
     */
    private String type = "";
    private ActivityDevicemanagerBinding mBinding;
    /**
     * Set to the tapped item in dealItemClick and reset to null in onResume and onDestroy.
     */
    public static DeviceInfo deviceInfo;
    public static boolean isBinding;
    /**
     * The swipe listeners record the swiped item and its MAC in these fields just before
     * showConfirmDialog; the dialog's confirm reads the field that matches its type.
     */
    private DeviceInfo mDeleteDevice;
    private String delete_mac;
    private String history_mac;
    private String cancel_mac;
    /**
     * True from initView until onDestroy.
     */
    public static boolean isShow;
    private PromptDialog mDialog;
    /**
     * 1 while the health tab is checked and 2 for the run tab; it is sent with the list request
     * and copied onto a tapped device before a detail screen opens.
     */
    public int mType=1;
    /**
     * Expansion flags decide which rotation animation a header tap plays; they start in line with
     * the open/close calls made on the first successful load.
     */
    private boolean firstComeIn = true;//第一次进入
    private boolean isOpenMine = true;
    private boolean isOpenFocus = true;
    private boolean isOpenHistory = false;
    private MessageDialog messageDialog;

    private List<ProdctBean> listData;    // 数据源

    private List<View> viewPagerList;     // gridView的集合

    private int totalPage = 0;      //总的页数

    /**
     * Number of users per grid page in the sub-user popup; for example, 7 users give ceil(7 / 3) =
     * 3 pages.
     */
    private int mPageSize = 3;
    /**
     * Screen height in pixels, which initUserPop uses to decide whether the popup would reach past
     * the bottom of the screen.
     */
    private int height;
    /**
     * Replaced with a fresh list on each successful sub-user response and read by initUserPop and
     * its click handler.
     */
    private List<GetHistortUserBean.DataBean> subUserInfo;

    /**
     * 配置成功后关闭当前页面。
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfigSuccessMsg msg) {
        // Only delivered after initView has registered this activity with EventBus.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initView, so no events reach a finished
        // activity.
        EventBus.getDefault().unregister(this);
        // Resets the static state so code reading it later does not see a stale device or
        // visibility flag.
        deviceInfo = null;
        isShow = false;
    }

    @Override
    protected void initView() {
        super.initView();
        // 获取手机屏幕的宽度和高度
        DisplayMetrics dm = new DisplayMetrics();
        // 获取Android手机屏幕的宽和高--像素
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Captured before the popup is ever shown, so placement uses the full display height.
        height = dm.heightPixels;
        isShow = true;
        // The binding must exist before any other step, because initData and initEvent both reach
        // every view through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_devicemanager);
        EventBus.getDefault().register(this);
        //嵌套scrollview与listview使用，需要如下设置
        mBinding.recycleviewMydevice.setNestedScrollingEnabled(false);
        mBinding.recycleviewMydevice.setHasFixedSize(true);
        mBinding.recycleviewFocusdevice.setNestedScrollingEnabled(false);
        mBinding.recycleviewFocusdevice.setHasFixedSize(true);
        mBinding.recycleviewHistorydevice.setNestedScrollingEnabled(false);
        mBinding.recycleviewHistorydevice.setHasFixedSize(true);
        Intent intent = getIntent();
        // The extra is read twice; when it is absent, type keeps its empty default.
        if (intent.getStringExtra(Constant.Type) != null) {
            type = intent.getStringExtra(Constant.Type);
        }
        // In UPDATE_DEVICE mode the followed section starts collapsed, matching isOpenFocus =
        // false in initData and focusAdapter.close() on the first load, so its arrow starts in the
        // closed image.
        if (Constant.UPDATE_DEVICE.equals(type)) {
            mBinding.imageView21.setImageResource(R.mipmap.ic_device_close);
        } else {
            mBinding.imageView21.setImageResource(R.mipmap.ic_device_show);
        }
        // One prompt dialog is created per activity and reused for every load and sub-user
        // request.
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
    }


    /**
     * type =0 删除设备，=2 删除历史设备，=1 取消关注
     *
     * @param type
     */
    public void showConfirmDialog(int type) {
        // Inside this method and its listener, type is the int argument (0, 1 or 2), which hides
        // the String entry-mode field of the same name. A new dialog is made on each call, so the
        // listener always matches this request.
        messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        if(type==0){
            bundle.putString("content", UIUtils.getString(R.string.mine_focus_device_delete));
        }else if(type==2){
            bundle.putString("content", UIUtils.getString(R.string.mine_focus_device_history_delete));
        }else{
            bundle.putString("content", UIUtils.getString(R.string.mine_focus_device_no_focus));
        }
        bundle.putString("cancel", UIUtils.getString(R.string.cancle));
        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // The null checks skip the request when no MAC was recorded. Types 0 and 2 both go
                // to doDelete with their own number, so the delete request can tell a bound device
                // from a history entry.
                if (type == 0) {
                    if (delete_mac != null) {
                        doDelete(delete_mac, type);
                    }
                } else if(type==2){
                    if (history_mac != null) {
                        doDelete(history_mac, type);
                    }
                }else if (type == 1) {
                    if (cancel_mac != null) {
                        doCancelFocus(cancel_mac);
                    }
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
            }
        });
    }

    @Override
    protected void initData() {
        // Fresh lists are made on each initData; the adapters built below keep these references
        // for the life of the activity.
        deviceList = new ArrayList<>();
        focusList = new ArrayList<>();
        historyList = new ArrayList<>();
        mBinding.normal.righticon.setVisibility(View.VISIBLE);
        // The right icon has two roles. In MINE_DEVICE mode it shows an add icon that opens
        // AddDeviceActivity. In other modes it is a close button that returns to MainActivity, and
        // the back button is hidden.
        if (Constant.MINE_DEVICE.equals(type)) {
            mBinding.normal.righticon.setImageResource(R.mipmap.ic_add1);
        } else {
            mBinding.normal.righticon.setImageResource(R.mipmap.ic_close);
            mBinding.normal.back.setVisibility(View.INVISIBLE);
        }
        if (Constant.UPDATE_DEVICE.equals(type)) {
            isOpenFocus = false;
        } else {
            isOpenFocus = true;
        }
        // In home mode the history header and its divider are hidden, and loadingData also leaves
        // historyList empty.
        if (Constant.HOME_DEVICE.equals(type)) {
            mBinding.vLine.setVisibility(View.GONE);
            mBinding.history.setVisibility(View.GONE);
        }
        // The creator adds one 80dp delete item to the right side of a row. It is attached to the
        // lists only in MINE_DEVICE mode, so swiping to delete or unfollow is available only
        // there.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem mDeleteItem = new SwipeMenuItem(UIUtils.getContext())
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(UIUtils.dp2px(DeviceManager.this, 80))
                        .setBackground(R.color.delete)
                        .setTextColor(Color.WHITE)
                        .setText(UIUtils.getString(R.string.delete))
                        .setTextSize(16);
                rightMenu.addMenuItem(mDeleteItem);
            }
        };
        OnItemMenuClickListener mineMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                UIUtils.print("点击了删除菜单");
                menuBridge.closeMenu();
                // The item is read from the adapter at the swiped position, and its MAC is stored
                // for the confirm step of dialog type 0.
                mDeleteDevice = deviceAdapter.getItem(adapterPosition);
                delete_mac = deviceAdapter.getItem(adapterPosition).getMac();
                showConfirmDialog(0);
            }
        };
        OnItemMenuClickListener historyMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                UIUtils.print("点击了历史设备删除菜单");
                menuBridge.closeMenu();
                mDeleteDevice = historyAdapter.getItem(adapterPosition);
                // History rows use dialog type 2, so confirming deletes through doDelete with type
                // 2.
                history_mac=historyAdapter.getItem(adapterPosition).getMac();
                showConfirmDialog(2);
            }
        };
        OnItemMenuClickListener focusMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                // Followed rows use dialog type 1, so confirming calls doCancelFocus rather than a
                // delete.
                cancel_mac = focusAdapter.getItem(adapterPosition).getMac();
                mDeleteDevice = focusAdapter.getItem(adapterPosition);
                showConfirmDialog(1);
            }
        };
        if (Constant.MINE_DEVICE.equals(type)) {
            mBinding.recycleviewMydevice.setSwipeMenuCreator(mSwipeMenuCreator);
            mBinding.recycleviewFocusdevice.setSwipeMenuCreator(mSwipeMenuCreator);
            mBinding.recycleviewHistorydevice.setSwipeMenuCreator(mSwipeMenuCreator);
            // The third argument is the list index (0 bound, 1 followed, 2 history), the same
            // index dealItemClick later receives. The last flag is false here and in home mode,
            // and true only in the remaining modes.
            deviceAdapter = new DeviceAdapter(R.layout.item_device, deviceList, 0,false);
            focusAdapter = new DeviceAdapter(R.layout.item_device, focusList, 1,false);
            historyAdapter = new DeviceAdapter(R.layout.item_device, historyList, 2,false);
            mBinding.setTitle(UIUtils.getString(R.string.device_list));
        } else if(Constant.HOME_DEVICE.equals(type)) {
            deviceAdapter = new DeviceAdapter(R.layout.item_device, deviceList, 0,false);
            focusAdapter = new DeviceAdapter(R.layout.item_device, focusList, 1,false);
            historyAdapter = new DeviceAdapter(R.layout.item_device, historyList, 2,false);
            // Home mode and the remaining modes set a LinearLayoutManager on the history list
            // before it is handed to Recycler; MINE_DEVICE mode does not.
            mBinding.recycleviewHistorydevice.setLayoutManager(new LinearLayoutManager(this));
            mBinding.setTitle(UIUtils.getString(R.string.caoye));
        }else{
            deviceAdapter = new DeviceAdapter(R.layout.item_device, deviceList, 0,true);
            focusAdapter = new DeviceAdapter(R.layout.item_device, focusList, 1,true);
            historyAdapter = new DeviceAdapter(R.layout.item_device, historyList, 2,true);
            mBinding.recycleviewHistorydevice.setLayoutManager(new LinearLayoutManager(this));
            mBinding.setTitle(UIUtils.getString(R.string.device_list));
        }
        // Each list gets a divider, its menu listener and its adapter. The menu listeners are set
        // in every mode but only fire where a swipe menu creator was attached.
        mBinding.recycleviewMydevice.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.recycleviewMydevice.setOnItemMenuClickListener(mineMenuClickListener);
        Recycler.setNoScrollLinearRecycler(this, mBinding.recycleviewMydevice, deviceAdapter);//设备列表
        mBinding.recycleviewFocusdevice.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.recycleviewFocusdevice.setOnItemMenuClickListener(focusMenuClickListener);
        Recycler.setNoScrollLinearRecycler(this, mBinding.recycleviewFocusdevice, focusAdapter);  //关注设备列表
        mBinding.recycleviewHistorydevice.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.recycleviewHistorydevice.setOnItemMenuClickListener(historyMenuClickListener);
        Recycler.setNoScrollLinearRecycler(this, mBinding.recycleviewHistorydevice, historyAdapter);//历史设备列表
        // The lists are still empty at this point; the data arrives when onResume triggers
        // loadingData.
        deviceAdapter.notifyDataSetChanged();
        focusAdapter.notifyDataSetChanged();
        historyAdapter.notifyDataSetChanged();

    }

    //取消关注
    private void doCancelFocus(String mac) {
        // The unfollow request runs on a pool thread. A non-null result replaces the current
        // device and saves the user only when the current device's MAC equals the unfollowed MAC.
        // A null result clears the current device without saving. In both cases the lists are
        // reloaded. An exception is only printed, so no reload happens.
        UIUtils.print("取消关注：" + mac);
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    DeviceInfo result = new CancelConcerDeviceRequest(mac).loadData();
                    if (result != null) {
                        if (BaseApplication.getUser_2().getDevice() == null) {
                        } else if (BaseApplication.getUser_2().getDevice().getMac().equals(mac)) {
                            BaseApplication.getUser_2().setDevice(result);
                            PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                        }
                    } else {
                        BaseApplication.getUser_2().setDevice(null);
                    }
                    triggerLoading("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as doCancelFocus, with one extra step: deleting a bound device (type 0) also
     * removes every locally stored BLE record with that MAC. The greenDAO bulk delete removes the
     * rows without detaching cached entities. A failure is only printed and skips the reload.
     */
    private void doDelete(String mac, int type) {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    DeviceInfo result = new DelDeviceRequest(mac, type).loadData();
                    if (result != null) {
                        if (BaseApplication.getUser_2().getDevice() == null) {
                        } else if (BaseApplication.getUser_2().getDevice().getMac().equals(mac)) {
                            BaseApplication.getUser_2().setDevice(result);
                            PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                        }
                    } else {
                        BaseApplication.getUser_2().setDevice(null);
                    }
                    if (type == 0) {
                        GreenDaoUtils.getInstance().getmDaoSession().getBleDataGaoDao().queryBuilder()
                                .where(BleDataGaoDao.Properties.Mac.eq(mac)).buildDelete().executeDeleteWithoutDetachingEntities();
                    }
                    triggerLoading("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The adapters used below were created in initData, which must already have run.
     */
    @Override
    protected void initEvent() {
        // The back button first tells the main screen about the device choice through jugeDevice,
        // then closes.
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jugeDevice();
                finish();
            }
        });
        // Each header tap flips deviceAdapter through switchOpen and rotates the arrow. isOpenMine
        // records the direction so that opening and closing alternate. setFillAfter keeps the
        // arrow at its end angle after the animation.
        mBinding.mine.setOnClickListener(new View.OnClickListener() {
            private Animation rotateAnimation;

            @Override
            public void onClick(View v) {
                if (!isOpenMine) {
                    UIUtils.print("展开关注RecycleView");
                    isOpenMine = true;
                    deviceAdapter.switchOpen();
                    rotateAnimation = AnimationUtils.loadAnimation(DeviceManager.this, R.anim.rotate_anim_two);
                    rotateAnimation.setFillAfter(true);
                    mBinding.imageView20.startAnimation(rotateAnimation);
                } else {
                    UIUtils.print("收起关注RecycleView");
                    isOpenMine = false;
                    deviceAdapter.switchOpen();
                    rotateAnimation = AnimationUtils.loadAnimation(DeviceManager.this, R.anim.rotate_anim_back_two);
                    rotateAnimation.setFillAfter(true);
                    mBinding.imageView20.startAnimation(rotateAnimation);
                }
            }
        });
        mBinding.focus.setOnClickListener(new View.OnClickListener() {
            private Animation rotateAnimation;

            @Override
            public void onClick(View v) {
                UIUtils.print("展开/收起RecycleView");
                if (!isOpenFocus) {
                    isOpenFocus = true;
                    focusAdapter.switchOpen();
                    // The rotation pair follows the arrow's starting state set in initView. In
                    // UPDATE_DEVICE mode the section starts closed and uses the same pair as the
                    // history header; otherwise it starts open and uses the same pair as the bound
                    // header.
                    if (type.equals(Constant.UPDATE_DEVICE)) {
                        rotateAnimation = AnimationUtils.loadAnimation(DeviceManager.this, R.anim.rotate_anim);
                    } else {
                        rotateAnimation = AnimationUtils.loadAnimation(DeviceManager.this, R.anim.rotate_anim_two);
                    }
                    rotateAnimation.setFillAfter(true);
                    mBinding.imageView21.startAnimation(rotateAnimation);
                } else {
                    isOpenFocus = false;
                    focusAdapter.switchOpen();
                    if (type.equals(Constant.UPDATE_DEVICE)) {
                        rotateAnimation = AnimationUtils.loadAnimation(DeviceManager.this, R.anim.rotate_anim_back);
                    } else {
                        rotateAnimation = AnimationUtils.loadAnimation(DeviceManager.this, R.anim.rotate_anim_back_two);
                    }
                    rotateAnimation.setFillAfter(true);
                    mBinding.imageView21.startAnimation(rotateAnimation);
                }
            }
        });
        mBinding.history.setOnClickListener(new View.OnClickListener() {
            private Animation rotateAnimation;

            @Override
            public void onClick(View v) {
                UIUtils.print("展开/收起RecycleView");
                if (!isOpenHistory) {
                    isOpenHistory = true;
                    historyAdapter.switchOpen();
                    rotateAnimation = AnimationUtils.loadAnimation(DeviceManager.this, R.anim.rotate_anim);
                    rotateAnimation.setFillAfter(true);
                    mBinding.imageView23.startAnimation(rotateAnimation);
                } else {
                    isOpenHistory = false;
                    historyAdapter.switchOpen();
                    rotateAnimation = AnimationUtils.loadAnimation(DeviceManager.this, R.anim.rotate_anim_back);
                    rotateAnimation.setFillAfter(true);
                    mBinding.imageView23.startAnimation(rotateAnimation);
                }
            }
        });
        // buttonClick runs first. Then the icon either closes with a slide-down exit after
        // jugeDevice, or, in MINE_DEVICE mode, opens the add-device screen.
        mBinding.normal.righticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                if (!Constant.MINE_DEVICE.equals(type)) {
                    jugeDevice();
                    finish();
                    overridePendingTransition(0, R.anim.actvity_bottom_out_anim);
                } else {
                    startActivity(new Intent(DeviceManager.this,AddDeviceActivity.class));
                }
            }
        });
        // The entry mode is forwarded so the search screen receives the same Constant.Type extra.
        mBinding.searchButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                Intent intent = new Intent(DeviceManager.this, SearchActivity.class);
                intent.putExtra(Constant.Type, type);
                startActivity(intent);
            }
        });
        // Row taps go to dealItemClick with the list index. A tap on the user-number view instead
        // fetches sub-users for that device, passing the list index as the request type.
        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dealItemClick(adapter, position, 0, view);
            }
        });
        deviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_user_number) {
                    getReportSubUserList(view, (DeviceInfo) adapter.getData().get(position), 0);
                }
            }
        });
        focusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dealItemClick(adapter, position, 1, view);
            }
        });
        focusAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_user_number) {
                    getReportSubUserList(view, (DeviceInfo) adapter.getData().get(position), 1);
                }
            }
        });
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dealItemClick(adapter, position, 2, view);
            }
        });
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_user_number) {
                    getReportSubUserList(view, (DeviceInfo) adapter.getData().get(position), 2);
                }
            }
        });
        // Switching tabs sets mType and changes which headers are visible, then reloads with the
        // new mType. For example, the run tab in home mode hides the followed header, its divider
        // and vFouces, while other modes keep vFouces visible.
        mBinding.rgDevice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.rb_device_health){
                    mBinding.focus.setVisibility(View.VISIBLE);
                    mBinding.vFouces.setVisibility(View.VISIBLE);
                    mType=1;
                    if (Constant.HOME_DEVICE.equals(type)) {
                        mBinding.vLine.setVisibility(View.GONE);
                        mBinding.history.setVisibility(View.GONE);
                    }else{
                        mBinding.vLine.setVisibility(View.VISIBLE);
                    }
                }else if(checkedId==R.id.rb_device_run){
                    mBinding.focus.setVisibility(View.GONE);
                    mBinding.vLine.setVisibility(View.GONE);
                    mType=2;
                    if (Constant.HOME_DEVICE.equals(type)) {
                        mBinding.vFouces.setVisibility(View.GONE);
                    }else{
                        mBinding.vFouces.setVisibility(View.VISIBLE);
                    }
                }
                triggerLoading("");
            }
        });
    }

    /**
     * Clears both fragment caches, then posts a DeviceRealMsg whose code depends on mode (1 for
     * data, 0 for home, 3 otherwise) and a DeviceChangeMsg, and starts MainActivity. Callers then
     * finish this screen.
     */
    private void jugeDevice() {
        FragmentFactory.fragmentMaps.clear();
        NewsFragmentFactory.fragmentMaps.clear();
        if (Constant.DATA_DEVICE.equals(type)) {
            EventBus.getDefault().post(new DeviceRealMsg(1));
        } else if (Constant.HOME_DEVICE.equals(type)) {
            EventBus.getDefault().post(new DeviceRealMsg(0));
        } else {
            EventBus.getDefault().post(new DeviceRealMsg(3));
        }
        EventBus.getDefault().post(new DeviceChangeMsg(true));
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * @param adapter
     * @param position
     * @param tabIndex 0我的设备  1关注设备  2历史设备
     * @param view
     */
    public void dealItemClick(BaseQuickAdapter adapter, int position, int tabIndex, View view) {
        // Protects against a tap whose position is past the end of a list that a reload has just
        // shortened.
        if (adapter.getData().size() <= position) {
            return;
        }
        // The tapped object is the same instance held in the list, so setType and the later
        // setters change the listed item as well. Followed items get type 1; bound and history
        // items get type 0.
        deviceInfo = (DeviceInfo) adapter.getData().get(position);
        if (tabIndex == 1) {//关注
            deviceInfo.setType(1);
        } else {//我的设备
            deviceInfo.setType(0);
        }
        // In home and data modes, a history tap opens a report for that device as hisDevice. Any
        // other tap makes the device current, saves the user, clears the fragment caches, posts
        // the same events as jugeDevice, resets IS_SWITCH and returns to MainActivity.
        if (Constant.HOME_DEVICE.equals(type) || Constant.DATA_DEVICE.equals(type)) {
            if (tabIndex == 2){
                BaseApplication.getUser_2().setHisDevice(deviceInfo);
                Intent intent = new Intent(DeviceManager.this, ReportDataAty.class);
                intent.putExtra("type", deviceInfo.getTypeId());
                startActivity(intent);
            }else {
                FragmentFactory.fragmentMaps.clear();
                NewsFragmentFactory.fragmentMaps.clear();
                BaseApplication.getUser_2().setDevice(deviceInfo);
                PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                if (Constant.DATA_DEVICE.equals(type)) {
                    EventBus.getDefault().post(new DeviceRealMsg(1));
                } else if (Constant.HOME_DEVICE.equals(type)) {
                    EventBus.getDefault().post(new DeviceRealMsg(0));
                } else {
                    EventBus.getDefault().post(new DeviceRealMsg(3));
                }
                BaseApplication.IS_SWITCH = false;
                EventBus.getDefault().post(new DeviceChangeMsg(true));
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else {
            // In the other modes, bound devices open the bind detail screen. Followed and history
            // devices open the follow detail screen with "model" set to 1 or 2. Both use request
            // code 100.
            if (tabIndex == 0) {//设备管理
                Intent intent = new Intent(this, DeviceDetailBindAty.class);
                deviceInfo.setDeviceType(mType);
                startActivityForResult(intent, 100);
            } else {//我的关注
                Intent intent = new Intent(this, DeviceDetailFoucsAty.class);
                deviceInfo.setDeviceType(mType);
                intent.putExtra("model", tabIndex);
                startActivityForResult(intent, 100);
            }
        }
    }


    /**
     * Two jobs share this method. "getDeviceType" looks up the scanned Mac; any other message
     * reloads all three lists. UI work in the reload branch goes through the main-thread handler.
     */
    @Override
    protected void loadingData(String msg) {
        // A lookup result with onbind == 1 opens the follow flow with Type FOCUS; any other value
        // opens the bind flow with Type BIND. The scanned Mac is attached to the result first. A
        // null result does nothing, and an exception shows an error toast on the main thread.
        if (msg.equals("getDeviceType")) {
            try {
                if (Mac.equals("")) {
                    UIUtils.print("TTMac:Mac为空");
                } else {
                    UIUtils.print("TTMac:" + Mac);
                }
                DeviceInfo result = new DeviceTypeRequest(Mac).loadData();
                if (result != null) {
                    if (result.getOnbind() == 1) {
                        Intent intent = new Intent(this, FocusDeviceAty.class);
                        result.setMac(Mac);
                        intent.putExtra("deviceInfo", result);
                        intent.putExtra(Constant.Type, Constant.FOCUS);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, DeviceInAty.class);
                        result.setMac(Mac);
                        intent.putExtra("deviceInfo", result);
                        intent.putExtra(Constant.Type, Constant.BIND);
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                    }
                });
            }

        } else {
            // The loading dialog is shown on the main thread before the blocking request.
            UIUtils.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
                }
            });
            try {
                AllDeviceBean result = new AllDeviceListRequest("",mType).loadData();
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A null result leaves the lists, counts and adapters unchanged; only the
                        // dialog is closed.
                        if (result != null) {
                            deviceList.clear();
                            focusList.clear();
                            historyList.clear();
                            if(!Constant.HOME_DEVICE.equals(type)) {  // 首页入口不展示历史设备
                                if (result.getHistoryList() != null && result.getHistoryList().size() > 0) {
                                    for (DeviceInfo b : result.getHistoryList()) {
                                        // The display type comes from typeId: typeId 9 maps to 2,
                                        // and any other value maps to 1 (for example typeId 3
                                        // gives 1).
                                        b.setDeviceType(b.getTypeId()==9?2:1);
                                        historyList.add(b);
                                    }
                                }
                            }
                            if (result.getBindList() != null && result.getBindList().size() > 0) {
                                for (DeviceInfo b : result.getBindList()) {
                                    b.setDeviceType(b.getTypeId()==9?2:1);
                                    deviceList.add(b);
                                }
                            }
                            if (result.getConcernList() != null && result.getConcernList().size() > 0) {
                                for (DeviceInfo b : result.getConcernList()) {
                                    b.setDeviceType(b.getTypeId()==9?2:1);
                                    focusList.add(b);
                                }
                            }
                            deviceAdapter.notifyDataSetChanged();
                            focusAdapter.notifyDataSetChanged();
                            historyAdapter.notifyDataSetChanged();
                            // The header counts show list sizes; in home mode the history count
                            // always shows 0 because historyList is never filled there.
                            mBinding.myDeviceNum.setText(deviceList.size() + "");
                            mBinding.focusDeviceNumber.setText(focusList.size() + "");
                            mBinding.historyDeviceNumber.setText(historyList.size() + "");
                            // Open/closed states are applied only after the first successful load.
                            // Later reloads from onResume, tab switches or deletions keep whatever
                            // the user toggled.
                            if (firstComeIn) {
                                deviceAdapter.open();
                                historyAdapter.close();
                                if (type.equals(Constant.UPDATE_DEVICE)) {
                                    focusAdapter.close();
                                } else {
                                    focusAdapter.open();
                                }
                                firstComeIn = false;
                            }
                            // When no device is current, the first bound device is chosen, falling
                            // back to the first followed device. findFirstDevice(0) is null only
                            // when both lists are empty, so in that case deviceInfo1 is null too
                            // and a null device is saved. The local deviceInfo here hides the
                            // static field.
                            if (BaseApplication.getUser_2().getDevice() == null) {//当前没有选中的设备
                                DeviceInfo deviceInfo = findFirstDevice(0);
                                DeviceInfo deviceInfo1 = findFirstDevice(1);
                                if (deviceInfo != null) {
                                    BaseApplication.getUser_2().setDevice(deviceInfo);
                                    PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                                } else {
                                    BaseApplication.getUser_2().setDevice(deviceInfo1);
                                    PreferenceUtil.saveUser(getApplicationContext(), BaseApplication.getUser_2());
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Only the toast reaches the user; the lists keep their previous contents.
                UIUtils.print("request!!!///" + e.toString());
                e.printStackTrace();
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                    }
                });
            } finally {
                // The close runs after success or failure. On success it is posted after the
                // refill runnable, so the dialog closes once the lists are updated.
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.closeDialog();
                    }
                });
            }

        }
    }

    /**
     * 0我的设备，1关注
     *
     * @param type
     */
    public DeviceInfo findFirstDevice(int type) {
        // The mode picks which list is searched first. For example, with deviceList empty and
        // focusList holding A, both mode 0 and mode 1 return A. Any mode other than 0 or 1 returns
        // null.
        if (type == 0) {
            if (deviceList.size() > 0) {
                return deviceList.get(0);
            } else if (focusList.size() > 0) {
                return focusList.get(0);
            } else {
                return null;
            }
        } else if (type == 1) {
            if (focusList.size() > 0) {
                return focusList.get(0);
            } else if (deviceList.size() > 0) {
                return deviceList.get(0);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    private boolean isFirstVisible = true;

    /**
     * Reloads every time the screen comes to the front, such as after a detail, add or search
     * screen. The tapped-device field is then reset.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UIUtils.print("二维码解析结果：onResume:");
        triggerLoading("");
        deviceInfo = null;
    }

    /**
     * Filled from a scan in onActivityResult and read by the "getDeviceType" branch of
     * loadingData.
     */
    private String Mac = "";

    /**
     * Request code 2000 carries a scan result: result_type 1 holds the decoded string, and
     * result_type 2 only shows a parse-error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) { // 处理扫描结果
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String scanResult = bundle.getString("result_string");//二维码
                    // Results that are empty, contain a space, or are shorter than 12 characters
                    // are rejected with a toast and reported to Bugly as a caught exception.
                    if (TextUtils.isEmpty(scanResult) ||scanResult.contains(" ")|| scanResult.length() <12) {
                        UIUtils.toast(UIUtils.getString(R.string.parseerror));
                        //上报异常，后台捕获
                        CrashReport.postCatchedException(new Throwable("设备管理界面扫一扫结果:"+scanResult));
                        return;
                    }
                    UIUtils.print("二维码解析结果：" + scanResult);
                    if (!TextUtils.isEmpty(scanResult)) {
                        // A 12-character result is used as-is. A longer one takes the piece after
                        // the first '&' up to the next '&', so "abc&XYZ123&q" gives "XYZ123". If
                        // there is no '&', the piece after the first '?' is used. With neither
                        // character present, Mac keeps its previous value.
                        if (scanResult.length() == 12) {
                            Mac = scanResult;
                        } else {
                            if (scanResult.contains("&")) {
                                String[] split = scanResult.split("&", -1);
                                Mac = split[1];
                            } else if (scanResult.contains("?")) {
                                String[] split = scanResult.split("\\?", -1);
                                Mac = split[1];
                            }
                        }
                    } else {
                        Mac = scanResult;
                    }
                    triggerLoading("getDeviceType");

                } else if (bundle.getInt("result_type") == 2) {
                    UIUtils.toast(UIUtils.getString(R.string.parseerror));//二维码
                }
            }
        } else if (requestCode == 100 && resultCode == 100) {
            UIUtils.print("删除成功返回");
            
        }
    }

    /**
     * super.onBackPressed runs first; jugeDevice then still posts the events and starts
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        jugeDevice();
        finish();
    }

    /**
     * Builds a popup whose ViewPager holds one GridView per page of mPageSize users. For example,
     * 4 users give ceil(4 / 3) = 2 pages, and 0 users give no pages. Each grid's adapter gets the
     * full list plus its page index. The popup is shown anchored to the tapped view.
     */
    private void initUserPop(View v,int type,DeviceInfo deviceInfo) {
        EasyPopup gridPopup = EasyPopup.create()
                .setContentView(this, R.layout.dialog_user_select)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimColor(Color.BLACK)
                .apply();
        ViewPager vp = gridPopup.findViewById(R.id.viewpager);
        listData = new ArrayList<>();
        for (int i = 0; i < subUserInfo.size(); i++) {
            listData.add(new ProdctBean(subUserInfo.get(i).getNickname(),subUserInfo.get(i).getAvatar()));
        }
        totalPage = (int) Math.ceil(listData.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < totalPage; i++) {
            //每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) View.inflate(this, R.layout.item_gridview, null);
            gridView.setHorizontalSpacing(0);
            gridView.setAdapter(new UserSelectAdpter(this, listData, i, mPageSize));
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                Object itemAtPosition = gridView.getItemAtPosition(position);
                if (itemAtPosition != null && itemAtPosition instanceof ProdctBean) {
                    // Integer.parseInt throws NumberFormatException when the sub-user id is not
                    // numeric. On a match, the user's id, nickname and avatar are copied onto the
                    // device, and a report opens with "bg" 0 for the history list and 1 otherwise.
                    for (int i1 = 0; i1 < subUserInfo.size(); i1++) {
                        // The tapped item is matched by identity against listData, which was built
                        // from subUserInfo in the same order, so only that user is chosen.
                        if (listData.get(i1) == itemAtPosition) {
                            deviceInfo.setUserId(Integer.parseInt(subUserInfo.get(i1).getId()));
                            deviceInfo.setNickname(subUserInfo.get(i1).getNickname());
                            deviceInfo.setAvatar(subUserInfo.get(i1).getAvatar());
                            gridPopup.dismiss();
                            BaseApplication.getUser_2().setHisDevice(deviceInfo);

                            Intent intent = new Intent(DeviceManager.this, ReportDataAty.class);
                            intent.putExtra("type", deviceInfo.getTypeId());
                            intent.putExtra("bg",type == 2 ? 0 : 1);
                            startActivity(intent);
                        }
                    }
                }
            });
            viewPagerList.add(gridView);
        }
        // If the tapped view's top on screen plus the popup height is larger than the screen
        // height, the outer scroll view scrolls down by the popup height first. For example, 1700
        // + 400 > 1920 scrolls by 400.
        final int[] loc = new int[2];
        //获取当前点击的这个view得在屏幕上显示的位置。注意：这是这个view在屏幕上的显示位置。高度也是针对于屏幕的。
        v.getLocationOnScreen(loc);
        if (height < loc[1] + gridPopup.getHeight()) {
            mBinding.scrollView.scrollTo(0, mBinding.scrollView.getScrollY() + gridPopup.getHeight()); //改变滚动条的位置
        }
        //显示PopupWindow
        vp.setAdapter(new MyViewPagerAdapter(viewPagerList));
        gridPopup.showAtAnchorView(v, 2, 4, -10,-1);
    }

    /**
     * Shows the loading dialog unless it is already open, then requests the device's history users
     * with the list index as type. Only a response whose code equals the checked literal replaces
     * subUserInfo and opens the popup. onNext and onError both close the dialog.
     */
    private void getReportSubUserList(View v, DeviceInfo deviceInfo,int type) {
        if (!mDialog.isShowing()){
            mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        }
        Observable<GetHistortUserBean> call = RequestClient.getInstance(DeviceManager.this).getHistoryUserList(deviceInfo.getId(),type);
        call.subscribe(new Observer<GetHistortUserBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetHistortUserBean mHistoryUserData) {
                if (mHistoryUserData.getCode().equals("0000")) {
                    subUserInfo = new ArrayList<>();
                    subUserInfo.addAll(mHistoryUserData.getData());
                    initUserPop(v,type,deviceInfo);
                }
                mDialog.closeDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                mDialog.closeDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
