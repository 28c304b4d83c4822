/*
 * Binds the dialog_top_popup_window layout, whose MaterialCardView root holds one FrameLayout,
 * exposed as fragmentContainer. inflate builds the tree and passes it to bind. bind requires that
 * single child by ID and otherwise reports it through EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogTopPopupWindowBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Resolved from fragment_container; the only child this binding requires.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    private DialogTopPopupWindowBinding(@NonNull MaterialCardView rootView,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTopPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTopPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, or the addView call below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_top_popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTopPopupWindowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root is cast only here, after the child check, so a missing container is
            // reported before any root type mismatch.
            return new DialogTopPopupWindowBinding((MaterialCardView) rootView, fragmentContainer);
        }
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
