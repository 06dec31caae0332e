/*
 * Base class for fragments that subscribe to EventBus and load their data lazily. tryLoadData runs
 * from setUserVisibleHint and from onActivityCreated, and it calls initData whenever the view
 * exists and the visible hint is set. A subclass can therefore receive initData more than once.
 * initEvent runs after the load attempt in onActivityCreated.
 */
package com.renronex.isuke.isuke.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renronex.isuke.isuke.msg.EmptyMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    protected    View mView;
    /**
     * True from onActivityCreated until onDestroyView.
     */
    private boolean isViewCreated;
    private boolean isDataLoaded;
    /**
     * Lets onCreateView re-register only when init actually registered. A subclass whose init
     * skips super stays unregistered.
     */
    private boolean isRegisteredByInit;
    public    boolean isVisibleToUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Subclasses are registered with EventBus before super.onCreate and unregistered in
        // onDestroyView; onCreateView registers them again when the view is made again.
        init();
        super.onCreate(savedInstanceState);
    }


    protected void init(){
        Log.d("chenxi","加载了加载了："+getClass().getSimpleName());
        EventBus.getDefault().register(this);
        isRegisteredByInit = true;

    }
    /**
     * 子类实现
     */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The isRegistered check avoids the exception EventBus throws on a second registration.
        // The first view is created while the fragment is still registered from init.
        if (isRegisteredByInit && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = initView(inflater, container);
        isDataLoaded = false;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }


    public void tryLoadData() {
        Log.e("tryLoadData", isViewCreated + "," + getUserVisibleHint() + "," + !isDataLoaded);
        // Both conditions are needed, because setUserVisibleHint can arrive before the view exists
        // and onActivityCreated can run while the fragment is hidden.
        if (isViewCreated && getUserVisibleHint()) {
            initData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
        initEvent();  //初始化事件放到初始化数据的后面
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("chenxi","退出了退出了："+getClass().getSimpleName());
        isViewCreated = false;
        EventBus.getDefault().unregister( this);


    }

    protected void initData(){

    }

    protected void initEvent(){}

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void EmptyEvent(EmptyMsg event) {

    }
}
