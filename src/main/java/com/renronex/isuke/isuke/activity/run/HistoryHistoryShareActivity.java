/*
 * Shows a shareable summary of month or year running history, and lets the user send it as an
 * image or save it to external storage. initData fills the header from the current user's device
 * info and from static choices on RunDataFragment, then registers with EventBus. The sticky
 * HistoryShareBeanMsg arrives in getData, which fills historiesOld with every row and histories
 * with the rows shown. The radio group switches histories between all rows and only the first row,
 * and each change goes through MyHandler's REFRESH_DATA message, which rebuilds the RecyclerView
 * adapter. Sharing and saving both capture the ScrollView as a bitmap and write it as a
 * timestamped PNG.
 */
package com.renronex.isuke.isuke.activity.run;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hjq.toast.ToastUtils;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.RunHistoryShareAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.RunYearHistory;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.msg.HistoryShareBeanMsg;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑步历史分享界面(月、年历史数据分享)
 */

public class HistoryHistoryShareActivity extends BaseAty implements View.OnClickListener {
    /**
     * The only message code MyHandler acts on; each send rebuilds the list adapter from histories.
     */
    private static final int REFRESH_DATA = 0;
    @BindView(R.id.tv_common_title)
    TextView mTitleTv;
    @BindView(R.id.img_common_back)
    ImageView mBackImg;

    @BindView(R.id.rg_share)
    RadioGroup mShareRg;
    @BindView(R.id.img_wchart)
    ImageView mShareChartImg;
    @BindView(R.id.img_wchart_friend)
    ImageView mShareChartFriendImg;
    @BindView(R.id.img_qq)
    ImageView mShareQqImg;
    @BindView(R.id.img_blog)
    ImageView mShareBlogImg;
    @BindView(R.id.img_save)
    ImageView mShareSaveImg;

    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_name)
    TextView mUserNameTv;
    @BindView(R.id.tv_mac)
    TextView macTv;


    @BindView(R.id.img_user_photo)
    ImageView mUserPhotoImg;

    @BindView(R.id.tv_type_name)
    TextView mRunTypeTv;
    @BindView(R.id.tv_run_kim)
    TextView mKimTv;

    @BindView(R.id.rv_history_share_long)
    RecyclerView mRecordsRv;

    /**
     * Content captured by Utils.shotScrollView for both sharing and saving.
     */
    @BindView(R.id.sc_view)
    ScrollView mScView;

    /**
     * PNG written by the latest showShare call; the share-param callback reads its path and the
     * result callbacks delete it, so it is a field rather than a local.
     */
    private File myCaptureFile = null;
    private MyHandler myHandler;
    RunHistoryShareAdapter mAdapter;
    /**
     * historiesOld keeps every row from the last event; histories is what the adapter shows,
     * either a full copy or just the first row. Both are changed in place, so the list the adapter
     * holds stays the same object.
     */
    List<RunYearHistory> histories,historiesOld;
    @Override
    protected void loadingData(String pageToken) {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_history_share);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Created here on the main thread, so REFRESH_DATA messages are handled on the main
        // looper.
        myHandler = new MyHandler(this);
        histories = new ArrayList<>();
        historiesOld = new ArrayList<>();
        mRunTypeTv.setText(RunUtils.getRunType(RunDataFragment.chooseReportType));
        // Falls back to the device's phone when the nickname is null or empty.
        if(TextUtils.isEmpty(BaseApplication.getUser_2().getDevice().getNickname())){
            mUserNameTv.setText(BaseApplication.getUser_2().getDevice().getPhone());
        }else{
            mUserNameTv.setText(BaseApplication.getUser_2().getDevice().getNickname());
        }

        // Glide shows ic_bgpic while loading and ic_avatar1 on failure; with no avatar URL the
        // same fallback image is set directly.
        if(!TextUtils.isEmpty(BaseApplication.getUser_2().getDevice().getAvatar())){
            Glide.with(this)
                    .load(BaseApplication.getUser_2().getDevice().getAvatar())
                    .placeholder(R.mipmap.ic_bgpic)
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .into(mUserPhotoImg);
        }else{
            mUserPhotoImg.setImageResource(R.mipmap.ic_avatar1);
        }
        macTv.setText(BaseApplication.getUser_2().getDevice().getMac());
        // chooseDayType 0 is the month view: the long/short toggle is hidden and the time shows
        // year and month. 1 is the year view, showing the year plus a localized unit. Any other
        // value leaves mTimeTv unchanged.
        if(RunDataFragment.chooseDayType==0){
            mShareRg.setVisibility(View.INVISIBLE);
            mTimeTv.setText(RunUtils.getYearMontNoUnint(RunDataFragment.curDay.getTime()));
        }else if(RunDataFragment.chooseDayType==1){
            mTimeTv.setText(RunUtils.getYearNoUnit(RunDataFragment.curDay.getTime())+UIUtils.getString(R.string.year));
        }
        mTitleTv.setText(R.string.share_title);
        // Binds the still-empty list first, so the RecyclerView has an adapter before any data
        // arrives.
        myHandler.sendEmptyMessage(REFRESH_DATA);
        // Registered last, after the lists exist: the subscriber is sticky, so an already-posted
        // HistoryShareBeanMsg may be delivered to getData during this call.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        mBackImg.setOnClickListener(this);
        mShareChartImg.setOnClickListener(this);
        mShareChartFriendImg.setOnClickListener(this);
        mShareQqImg.setOnClickListener(this);
        mShareBlogImg.setOnClickListener(this);
        mShareSaveImg.setOnClickListener(this);

        // rb_share_long restores every stored row and rb_share_short keeps only the first; with no
        // stored rows the list is left untouched but is still refreshed.
        mShareRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_share_long) {
                    if(historiesOld.size()>0){
                        histories.clear();
                        histories.addAll(historiesOld);
                    }
                } else if (checkedId == R.id.rb_share_short) {
                    if(historiesOld.size()>0){
                        histories.clear();
                        histories.add(historiesOld.get(0));
                    }
                }
                myHandler.sendEmptyMessage(REFRESH_DATA);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each share icon passes one ShareSDK platform name to showShare; img_save writes the
        // image without sharing.
        switch (view.getId()) {
            case R.id.img_common_back:
                finish();
                break;
            case R.id.img_wchart:
                showShare(Wechat.NAME);
                break;
            case R.id.img_wchart_friend:
                showShare(WechatMoments.NAME);
                break;
            case R.id.img_qq:
                showShare(Facebook.NAME);
                break;
            case R.id.img_blog:
                showShare(SinaWeibo.NAME);
                break;
            case R.id.img_save:
                saveToLocal();
                break;
        }
    }
    /**
     * Writes the screenshot to a file first, because the share parameters refer to the image by
     * path rather than by bitmap.
     */
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // A null capture stops here, before any file is written or the share UI is opened.
        Bitmap bitmap = Utils.shotScrollView(mScView);
        if(bitmap==null){
            ToastUtils.show(UIUtils.getString(R.string.history_share_failed));
            return;
        }
        if(bitmap!=null){
            // The name has one-second resolution, so two captures in the same second get the same
            // file name and the later one overwrites the earlier.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            try {
                File dirFile = new File(Environment.getExternalStorageDirectory() + "/iSuke");  //目录转化成文件夹
                // The mkdirs result is not checked; if the folder cannot be made, FileOutputStream
                // throws and the catch shows the failure toast.
                if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
                    dirFile.mkdirs();
                }
                String fileName = "share_" + format.format(new Date()) + ".png";
                myCaptureFile = new File(dirFile, fileName);  //将要保存图片的路径
                FileOutputStream fos = new FileOutputStream(myCaptureFile);
                // 100表示不压缩
                try {
                    // PNG is lossless, so Android ignores the quality argument.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    // Closing in finally releases the stream even when compress or flush throws.
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(UIUtils.getString(R.string.history_share_failed));
                return;
            }
        }
        oks.disableSSOWhenAuthorize();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Every platform gets the captured image path and the image share type. The
                // platform-specific blocks below then override fields, and the Facebook branch
                // switches the type to a webpage share.
                paramsToShare.setImagePath(myCaptureFile.getPath());
                paramsToShare.setShareType(Platform.SHARE_IMAGE);
                if ("SinaWeibo".equals(platform.getName())) {//判断是否是新浪微博
                }
                if ("Wechat".equals(platform.getName())) {//判断是否是微信联系人
                }
                if ("WechatMoments".equals(platform.getName())) {//判断是否是微信朋友圈
                }
                if ("QQ".equals(platform.getName())) {//判断是否是QQ
                }
                if ("QZone".equals(platform.getName())) {//判断是否是QQ空间
                    paramsToShare.setTitle("标题");
                    paramsToShare.setTitleUrl("http://sharesdk.cn");
                    paramsToShare.setText("我是共用的参数，这几个平台都有text参数要求，提取出来啦");
                    paramsToShare.setImageUrl("https://img.example/api/9.png");
                }
                if ("WhatsApp".equals(platform.getName())) {//判断是否是WhatsApp
                    paramsToShare.setText("我是共用的参数，这几个平台都有text参数要求，提取出来啦");
                    paramsToShare.setImageUrl("https://img.example/api/9.png");
                }
                if ("Twitter".equals(platform.getName())) {//判断是否是推特
                    paramsToShare.setText("我是共用的参数，这几个平台都有text参数要求，提取出来啦");
                    paramsToShare.setImageUrl("https://img.example/api/9.png");
                }
                if ("ShortMessage".equals(platform.getName())) {//判断是否是短信
                    paramsToShare.setText("我是共用的参数，这几个平台都有text参数要求，提取出来啦");
                    paramsToShare.setAddress("12345678900");
                }
                if ("Facebook".equals(platform.getName())) { //脸书
                    paramsToShare.setImageUrl("https://img.example/api/9.png");
                    paramsToShare.setUrl("http://www.mob.com");
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
                    paramsToShare.setQuote("我是共用的参数");
                    paramsToShare.setHashtag("测试话题分享");
                }
            }
        });
        // Each outcome deletes the temporary PNG, so the shared image does not stay in storage;
        // only completion shows the success toast.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                if (myCaptureFile != null) {
                    myCaptureFile.delete();
                    ToastUtils.show(UIUtils.getString(R.string.history_share_success));
                }
            }
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                if (myCaptureFile != null) {
                    myCaptureFile.delete();
                    ToastUtils.show(UIUtils.getString(R.string.history_share_failed));
                }
            }
            @Override
            public void onCancel(Platform arg0, int arg1) {
                if (myCaptureFile != null) {
                    myCaptureFile.delete();
                    ToastUtils.show(UIUtils.getString(R.string.history_share_failed));
                }
            }
        });  // 启动分享GUI
        // Opens the share UI; the callbacks above run later, after the user picks a target or
        // dismisses it.
        oks.show(this);

    }

    /**
     * Same capture and PNG write as showShare, but the file is kept and a toast reports the
     * result. A null capture does nothing and shows no message.
     */
    private void saveToLocal() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Bitmap bitmap = Utils.shotScrollView(mScView);
        if(bitmap!=null){
            try {
                File dirFile = new File(Environment.getExternalStorageDirectory() + "/iSuke");  //目录转化成文件夹
                if (!dirFile.exists()) {              //如果不存在，那就建立这个文件夹
                    dirFile.mkdirs();
                }
                String fileName = "share_" + format.format(new Date()) + ".png";
                // A local variable, so saving never replaces the field that a pending share will
                // delete.
                File myCaptureFile = new File(dirFile, fileName);  //将要保存图片的路径
                FileOutputStream fos = new FileOutputStream(myCaptureFile);
                // 100表示不压缩
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                ToastUtils.show(UIUtils.getString(R.string.share_save_ok));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(UIUtils.getString(R.string.share_save_failed));
            }
        }

    }

    /**
     * Sticky and on the main thread: the message may have been posted before this activity
     * existed, and the method updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getData(HistoryShareBeanMsg msg) {
        //这里加载RecyclerView数据
        Log.d("devtag", "HistoryHistoryShareActivity dealData():" + msg.toString());
        if(msg.getList()!=null&&msg.getList().size()>0){
            // The first row's kim text is shown without its last two characters, so a 7-character
            // value keeps its first 5; the text must have at least two characters.
            String kim = msg.getList().get(0).getKim();
            mKimTv.setText(kim.substring(0,kim.length()-2));
        }
        // Outside the month view, a second row whose three values all contain "--" is removed from
        // the message's own list before it is copied.
        if(RunDataFragment.chooseDayType!=0){
            if(msg.getList()!=null&&msg.getList().size()>1&&msg.getList().get(1).getValueOne().contains("--")&&msg.getList().get(1).getValueTwo().contains("--")&&msg.getList().get(1).getValueThree().contains("--")){
                msg.getList().remove(1);
            }
        }
        // Both lists are replaced rather than appended, so a repeated event does not duplicate
        // rows. The radio choice is not reapplied, so histories shows all rows again.
        historiesOld.clear();
        historiesOld.addAll(msg.getList());
        histories.clear();
        histories.addAll(msg.getList());
        myHandler.sendEmptyMessage(REFRESH_DATA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initData, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * 静态内部类加弱引用，防止Handler持有Activity导致内存泄露
     */
    private static class MyHandler extends Handler {
        /**
         * Weak reference: a queued message that runs after the activity is collected finds null
         * and does nothing.
         */
        private WeakReference<HistoryHistoryShareActivity> reference;

        public MyHandler(HistoryHistoryShareActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HistoryHistoryShareActivity activity = reference.get();
            if (activity != null) {
                switch (msg.what) {
                    case REFRESH_DATA:
                        // Each refresh creates a new adapter and layout manager over the same
                        // histories list, so the whole list is rebound.
                        activity.mAdapter = new RunHistoryShareAdapter(activity.histories);
                        activity.mRecordsRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                        activity.mRecordsRv.setAdapter(activity.mAdapter);
                        // With nested scrolling off, the enclosing ScrollView handles scrolling of
                        // the list content.
                        activity.mRecordsRv.setNestedScrollingEnabled(false);
                        break;
                }
            }
        }
    }
}
