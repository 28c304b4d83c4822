/*
 * Wraps the conversation bar layout, a FrameLayout root that holds both a group bar and a user
 * bar, so callers can reach either one directly. A binding comes from inflate, which builds the
 * layout detached and may attach it, or from bind on a view inflated elsewhere. bind requires both
 * bars to be present and fails on the first one it cannot find.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.user.GroupHorizontalBar;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetConversationBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GroupHorizontalBar groupBar;

    @NonNull
    public final UserHorizontalBar userBar;

    private WidgetConversationBarBinding(@NonNull FrameLayout rootView,
            @NonNull GroupHorizontalBar groupBar, @NonNull UserHorizontalBar userBar) {
        this.rootView = rootView;
        this.groupBar = groupBar;
        this.userBar = userBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetConversationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetConversationBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, since attachToRoot is false, and the
        // returned view is the layout's own root.
        View root = inflater.inflate(R.layout.widget_conversation_bar, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a binding that later fails to bind still leaves
            // the view added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetConversationBarBinding bind(@NonNull View rootView) {
        int id;
        // The group bar is looked up first and the user bar second. If both are absent, the error
        // names groupBar.
        missingId: {
            id = R.id.groupBar;
            GroupHorizontalBar groupBar = (GroupHorizontalBar) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (groupBar == null) {
                break missingId;
            }
            id = R.id.userBar;
            UserHorizontalBar userBar = (UserHorizontalBar) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (userBar == null) {
                break missingId;
            }
            // Both bars are kept together in one binding, and neither is optional. The root cast
            // to FrameLayout happens last.
            return new WidgetConversationBarBinding((FrameLayout) rootView, groupBar, userBar);
        }
        // id still holds the last id tried, so getResourceName yields the name of the bar that was
        // missing.
        EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
