/*
 * Base fragment that, in onCreate, creates the presenter, attaches itself as view V, inflates the
 * layout from getViews once and binds it, then runs the initView, initData and initListener hooks.
 * Because of this, the hooks run before onCreateView. onCreateView returns the same cached view
 * each time.
 */
package com.renronex.isuke.isuke.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {
    protected View view_Parent;
    protected T mPresenter;
    public ViewGroup container;
    public LayoutInflater inflater;

    public void initView() {};
    public void initData(){};
    public void initListener(){};

    protected abstract int getViews();

    protected abstract T createPresenter();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        if (null != mPresenter) {
            mPresenter.attachView((V) this);
        }

        view_Parent = LayoutInflater.from(getActivity()).inflate(getViews(), null);

        ButterKnife.bind(this, view_Parent);

        initView();
        initData();
        initListener();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = view_Parent;
        // The cached view may still belong to an earlier container when the fragment's view is
        // recreated; it is detached first so it can be added again.
        ViewGroup p = (ViewGroup) view_Parent.getParent();
        if (p != null) {
            p.removeView(view_Parent);
        }
        this.inflater=inflater;
        this.container=container;
        return view;
    }
}
