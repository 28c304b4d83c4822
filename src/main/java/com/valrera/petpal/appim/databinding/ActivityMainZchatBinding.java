/*
 * Binds the activity_main_zchat layout. inflate builds the view tree, and bind looks up the two
 * required FrameLayout children by ID and keeps them with the root for the caller. If a child is
 * absent, a message naming its resource is passed to EmptyIteratorThrower.throwWithMessage.
 */
package com.valrera.petpal.appim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.appim.R$id;
import com.valrera.petpal.appim.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ActivityMainZchatBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout fragmentContainer;
    public final FrameLayout top;

    private ActivityMainZchatBinding(FrameLayout rootView, FrameLayout fragmentContainer, FrameLayout top) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.top = top;
    }

    public static ActivityMainZchatBinding bind(View rootView) {
        int id = R$id.fragment_container;
        // The id variable tracks which lookup is running, so the failure message names
        // fragment_container if that view is absent, otherwise top.
        FrameLayout fragmentContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (fragmentContainer != null) {
            id = R$id.top;
            FrameLayout top = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (top != null) {
                // The root itself must be a FrameLayout, or this cast throws ClassCastException.
                return new ActivityMainZchatBinding((FrameLayout) rootView, fragmentContainer, top);
            }
        }
        // Reached when either lookup returns null; the return below runs only if this call returns
        // normally.
        EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ActivityMainZchatBinding inflate(LayoutInflater inflater) {
        // With a null parent, nothing is attached and the inflated root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityMainZchatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached but still passes the parent so layout params come from it, then adds
        // the view separately when asked; attachToParent true with a null parent would make
        // addView throw NullPointerException.
        View view = inflater.inflate(R$layout.activity_main_zchat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
