package com.yd.common.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base page: inflates and binds its layout, calls initView, initEvent and initData, and turns
 * setUserVisibleHint (ViewPager with FragmentPagerAdapter) into the lazy visibility hooks, which
 * fire only once the view exists.
 */
public abstract class BaseLazyFragment extends Fragment {
    protected int pageIndex = 1;

    private Unbinder unbinder;
    private boolean viewReady;
    private boolean firstVisibleDone;
    private boolean firstInvisibleDone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        initData();
        return view;
    }

    /**
     * A visibility change that arrived before the view existed is delivered here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        if (getUserVisibleHint()) {
            dispatchVisibility(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (viewReady && changed) {
            dispatchVisibility(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void dispatchVisibility(boolean visible) {
        if (visible) {
            if (!firstVisibleDone) {
                firstVisibleDone = true;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        } else {
            if (!firstInvisibleDone) {
                firstInvisibleDone = true;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    protected abstract int getContentLayout();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void initData();

    /**
     * The first time the page is shown.
     */
    public void onFirstUserVisible() {
    }

    /**
     * Every later time the page is shown.
     */
    public void onUserVisible() {
    }

    /**
     * The first time the page is hidden after having been shown.
     */
    public void onFirstUserInvisible() {
    }

    /**
     * Every later time the page is hidden.
     */
    public void onUserInvisible() {
    }

    /**
     * The loading and ad helpers below go through the host BaseActivity; with any other host (or
     * none, after detaching) they do nothing.
     */
    private BaseActivity host() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public void showBlackLoading() {
        BaseActivity host = host();
        if (host != null) {
            host.showBlackLoading();
        }
    }

    public void hideProgressDialog() {
        BaseActivity host = host();
        if (host != null) {
            host.hideProgressDialog();
        }
    }

    public void adShowBanner(String percentage, FrameLayout container) {
        BaseActivity host = host();
        if (host != null) {
            host.adShowBanner(percentage, container);
        }
    }

    public void adShowScreen(String percentage) {
        BaseActivity host = host();
        if (host != null) {
            host.adShowScreen(percentage);
        }
    }
}
