/*
 * Binds the widget_new_friend_accept_loading_view layout: a FrameLayout root wrapping one
 * LottieAnimationView. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up loading_view and either builds the binding or reports the missing ID through fail.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetNewFriendAcceptLoadingViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView loadingView;

    private WidgetNewFriendAcceptLoadingViewBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetNewFriendAcceptLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root comes back detached, without layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetNewFriendAcceptLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the layout root as the return value. Attaching happens below
        // only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.widget_new_friend_accept_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetNewFriendAcceptLoadingViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the failure branch can name it if loading_view is
            // absent.
            id = R.id.loading_view;
            LottieAnimationView loadingView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (loadingView == null) {
                break missingId;
            }

            // The root passed to bind must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new WidgetNewFriendAcceptLoadingViewBinding((FrameLayout) rootView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
