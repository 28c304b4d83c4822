/*
 * Binds the fragment_basic_list_bottom_sheet layout: a LinearLayout root holding a RecyclerView, a
 * divider, a toolbar, a close image and a cancel row. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up the six child IDs in order, reuses the root itself as
 * bottomSheetLayout, and returns an instance only when every lookup succeeds. The first failed
 * lookup is reported by resource name through EmptyIteratorThrower.fail, and no instance is built.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBasicListBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView basicListView;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Not an ID lookup: bind stores the root LinearLayout here, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout bottomSheetLayout;

    /**
     * A TextView, not a Button; clicks do only what a listener attached by callers does.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final LinearLayout cancelLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentBasicListBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView basicListView, @NonNull View bottomDivider,
            @NonNull LinearLayout bottomSheetLayout, @NonNull TextView cancelButton,
            @NonNull LinearLayout cancelLayout, @NonNull ImageView closeButton,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.basicListView = basicListView;
        this.bottomDivider = bottomDivider;
        this.bottomSheetLayout = bottomSheetLayout;
        this.cancelButton = cancelButton;
        this.cancelLayout = cancelLayout;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBasicListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBasicListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; when attachToParent is true it must be non-null
        // for the addView call below.
        View root = inflater.inflate(R.layout.fragment_basic_list_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBasicListBottomSheetBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the failure message names the view that was
        // absent.
        int id;
        missingId: {
            id = R.id.basic_list_view;
            RecyclerView basicListView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (basicListView == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (bottomDivider == null) {
                break missingId;
            }

            // The cast sits between lookups, so a missing basic_list_view or bottom_divider is
            // reported before a wrong root type could throw ClassCastException.
            LinearLayout bottomSheetLayout = (LinearLayout) rootView;

            // Example: if cancel_button and toolbar are both absent, the break here ends the
            // lookups and only cancel_button is reported.
            id = R.id.cancel_button;
            TextView cancelButton = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.cancel_layout;
            LinearLayout cancelLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (cancelLayout == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentBasicListBottomSheetBinding((LinearLayout) rootView, basicListView,
                    bottomDivider, bottomSheetLayout, cancelButton, cancelLayout, closeButton,
                    toolbar);
        }
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
