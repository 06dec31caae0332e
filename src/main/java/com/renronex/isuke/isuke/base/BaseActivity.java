/*
 * Base activity that connects a presenter to its view and runs setup hooks in a fixed order during
 * onCreate. The order is window flags, init, presenter creation and attach, layout inflation,
 * ButterKnife binding, then initView, initData and initListener.
 */
package com.renronex.isuke.isuke.base;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity<V, T extends BasePresenter<V>> extends AppCompatActivity {

    protected T mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        init();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is unchecked, so subclasses are expected to implement V. A null presenter
            // skips attaching.
            mPresenter.attachView((V) this);
        }
        setContentView(provideContentViewId());
        // Binding follows setContentView so the views exist, and the later hooks run with the
        // bound fields ready.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    /**
     * 获取setContentView参数值
     */
    protected abstract int provideContentViewId();

    public void init() {
    }

    /**
     * 创建mPresenter
     */
    protected abstract T createPresenter();

    /**
     * 初始化视图
     */
    public void initView() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 设置监听器
     */
    public void initListener() {
    }

}
