/*
 * Binds the item_chat_history layout, whose root is a SwipeRevealLayout, exposing the
 * RelativeLayout rlHistoryDelete and the TextView tvHistoryContentTrack38. bind looks up those two
 * children by id and reuses the root itself for swipeLayout. If a child is missing, bind reports
 * its id's resource name.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatHistoryBinding implements ViewBinding {
    @NonNull
    private final SwipeRevealLayout rootView;

    @NonNull
    public final RelativeLayout rlHistoryDelete;

    /**
     * The same object as rootView: bind assigns it from the root rather than from a child lookup,
     * so it is never null once the holder exists.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final TextView tvHistoryContentTrack38;

    private ItemChatHistoryBinding(@NonNull SwipeRevealLayout rootView,
            @NonNull RelativeLayout rlHistoryDelete, @NonNull SwipeRevealLayout swipeLayout,
            @NonNull TextView tvHistoryContentTrack38) {
        this.rootView = rootView;
        this.rlHistoryDelete = rlHistoryDelete;
        this.swipeLayout = swipeLayout;
        this.tvHistoryContentTrack38 = tvHistoryContentTrack38;
    }

    @Override
    @NonNull
    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params from the XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_history, parent, false);
        // Attachment happens here, after inflation, so bind is given the layout root and not the
        // parent. A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves id naming the child that was not
        // found; rl_history_delete is checked before the text view.
        missingId: {
            id = R.id.rl_history_delete;
            RelativeLayout rlHistoryDelete = (RelativeLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (rlHistoryDelete == null) {
                break missingId;
            }

            // No lookup or null check is needed because this is the root itself. The cast throws
            // ClassCastException if the layout root is not a SwipeRevealLayout.
            SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

            id = R.id.tv_history_content_track38;
            TextView tvHistoryContentTrack38 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvHistoryContentTrack38 == null) {
                break missingId;
            }

            // rootView and swipeLayout are passed the same object, so both fields refer to one
            // view.
            return new ItemChatHistoryBinding((SwipeRevealLayout) rootView, rlHistoryDelete,
                    swipeLayout, tvHistoryContentTrack38);
        }
        // getResourceName converts the failing id into its readable name for the message. The
        // following null return runs only if that call returns.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
