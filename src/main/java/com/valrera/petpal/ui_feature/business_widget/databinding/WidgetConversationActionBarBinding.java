/*
 * Gives typed access to the four required views of the conversation action bar layout, whose root
 * must be a LinearLayout. Both inflate overloads end in the three-argument one. It inflates the
 * layout detached, adds it to the parent if asked, and passes it to bind. bind checks the done
 * button, cancel text, title and status-bar space in that order and stops at the first one
 * missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetConversationActionBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Space vStatusBar;

    private WidgetConversationActionBarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDone, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
            @NonNull Space vStatusBar) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetConversationActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout attributes get no layout params from a
        // parent until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetConversationActionBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than the
        // parent, while the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.widget_conversation_action_bar, parent, false);
        if (attachToParent) {
            // The view is added by hand, so bind always receives the layout's root whether or not
            // it was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetConversationActionBarBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so the error after the block reports the
        // exact view that was not found.
        missingId: {
            id = R.id.btn_done;
            TextView btnDone = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.v_status_bar;
            Space vStatusBar = (Space) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (vStatusBar == null) {
                break missingId;
            }
            // The root is cast only after all four children are found, so a root that is not a
            // LinearLayout fails with a cast error rather than the missing-view message.
            return new WidgetConversationActionBarBinding((LinearLayout) rootView, btnDone, tvCancel,
                    tvTitle, vStatusBar);
        }
        // This is reached only through a break. For example, if btn_done and tv_cancel exist but
        // tv_title does not, id still holds R.id.tv_title and the message ends with that
        // resource's full name.
        EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
