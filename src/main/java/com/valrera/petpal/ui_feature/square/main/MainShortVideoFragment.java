/*
 * Holds two lazily created ViewModels. Its own MainShortVideoUiViewModel is stored in onCreate as
 * the video list model. A SquareEnterUiViewModel receives every pull-refresh and pull-load
 * progress update and reset. When a gesture is released past the threshold, the fragment calls
 * that model's listener as a suspend step. getVideoListUiViewModel must not be called before
 * onCreate has run.
 */
package com.valrera.petpal.ui_feature.square.main;

import android.os.Bundle;

import com.valrera.petpal.ui_feature.square.SquareEnterUiViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.SquareEnterListener;
import unnamed.FragmentSupplier;
import unnamed.PplogHelper;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import unnamed.VideoListViewModel;
import androidx.lifecycle.ViewModelLazy;

/**
 * 主短视频列表 Fragment，将下拉刷新/上拉加载手势转发给广场入口 ViewModel
 */
@AndroidEntryPoint
public final class MainShortVideoFragment extends Hilt_MainShortVideoFragment {
    /**
     * Can be changed through setTAG, and it is used both as the log tag and as the first argument
     * passed to the listener callbacks.
     */
    private String TAG = "MainShortVideoFragment";
    /**
     * ViewModelLazy takes the class, then the store, factory and extras suppliers in that order,
     * so no ViewModel is built until the first getValue.
     */
    private final Lazy squareEnterUiViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SquareEnterUiViewModel.class), new FragmentSupplier(this, 3), new FragmentSupplier(this, 5), new FragmentSupplier(this, 4));
    private final Lazy _videoListUiViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainShortVideoUiViewModel.class), new FragmentSupplier(this, 0), new FragmentSupplier(this, 2), new FragmentSupplier(this, 1));
    /**
     * Stays null until onCreate sets it from the lazy MainShortVideoUiViewModel.
     */
    protected VideoListViewModel videoListUiViewModel;

    public MainShortVideoFragment() {
    }

    private final SquareEnterUiViewModel getSquareEnterUiViewModel() {
        return (SquareEnterUiViewModel) this.squareEnterUiViewModelLazy.getValue();
    }

    private final MainShortVideoUiViewModel get_videoListUiViewModel() {
        return (MainShortVideoUiViewModel) this._videoListUiViewModelLazy.getValue();
    }

    @Override
    public String getTAG() {
        return this.TAG;
    }

    @Override
    public VideoListViewModel getVideoListUiViewModel() {
        VideoListViewModel videoListViewModel = this.videoListUiViewModel;
        // Reading before onCreate throws UninitializedPropertyAccessException; that helper always
        // throws, so the throw null after it is never reached.
        if (videoListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoListUiViewModel");
            throw null;
        }
        return videoListViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first; this first getValue then creates the
        // MainShortVideoUiViewModel and hands it to the base class.
        setVideoListUiViewModel(get_videoListUiViewModel());
    }

    @Override
    public void onPullGestureChanged(int progress, boolean overThreshold) {
        // Progress is forwarded unchanged; the fragment keeps no gesture state of its own.
        getSquareEnterUiViewModel().updatePullRefreshGesture(progress, overThreshold);
    }

    @Override
    public Object onPullGestureFinished(boolean overThreshold, Continuation<? super Unit> continuation) {
        PplogHelper.debug(getTAG(), "onPullGestureFinished overThreshold: " + overThreshold);
        SquareEnterUiViewModel viewModel = getSquareEnterUiViewModel();
        // A release below the threshold only logs and returns Unit; setTop(true) runs only above
        // it, before the listener call and even when no listener is set.
        if (overThreshold) {
            setTop(true);
            SquareEnterListener l = viewModel.getListener();
            if (l != null) {
                Object on06RefreshList = l.on06RefreshList(getTAG(), continuation);
                // A suspending listener returns COROUTINE_SUSPENDED, which must be passed back so
                // the caller suspends; any other result is dropped and Unit is returned.
                if (on06RefreshList == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return on06RefreshList;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onPullLoadGestureChanged(int progress, boolean overThreshold) {
        getSquareEnterUiViewModel().updatePullLoadGesture(progress, overThreshold);
    }

    @Override
    public Object onPullLoadGestureFinished(boolean overThreshold, Continuation<? super Unit> continuation) {
        PplogHelper.debug(getTAG(), "onPullLoadGestureFinished overThreshold: " + overThreshold);
        SquareEnterUiViewModel viewModel = getSquareEnterUiViewModel();
        // Same pattern as the refresh path but without setTop; below the threshold or with no
        // listener it completes at once with Unit.
        if (overThreshold) {
            SquareEnterListener l = viewModel.getListener();
            if (l != null) {
                Object on06LoadMoreList = l.on06LoadMoreList(getTAG(), continuation);
                if (on06LoadMoreList == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return on06LoadMoreList;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onResetPullLoadGesture() {
        getSquareEnterUiViewModel().resetPullLoadGesture();
    }

    @Override
    public void onResetPullRefreshGesture() {
        getSquareEnterUiViewModel().resetPullRefreshGesture();
    }

    @Override
    public void setTAG(String str) {
        this.TAG = str;
    }

    @Override
    public void setVideoListUiViewModel(VideoListViewModel videoListViewModel) {
        this.videoListUiViewModel = videoListViewModel;
    }
}
