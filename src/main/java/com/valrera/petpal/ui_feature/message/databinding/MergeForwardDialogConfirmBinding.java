/*
 * Binds the merge_forward_dialog_confirm layout: a LinearLayout root with cancel and send buttons,
 * a conversation list and a merge-forward card view. bind resolves those four children in order
 * and builds the holder only when all are present; otherwise it reports the first id whose lookup
 * came back null. Both inflate overloads end in bind, and getRoot returns the bound root.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.business_widget.widget.mergeforward.MergeForwardBubbleCardView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class MergeForwardDialogConfirmBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BasicListView listConversations;

    @NonNull
    public final MergeForwardBubbleCardView viewMergeForwardCard;

    /**
     * Both buttons are MaterialButton, so only their position separates them: the first argument
     * becomes btnCancel and the second btnSend.
     */
    private MergeForwardDialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull BasicListView basicListView, @NonNull MergeForwardBubbleCardView cardView) {
        this.rootView = rootView;
        this.btnCancel = materialButton;
        this.btnSend = materialButton2;
        this.listConversations = basicListView;
        this.viewMergeForwardCard = cardView;
    }

    @NonNull
    public static MergeForwardDialogConfirmBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. If the buttons and list resolve but
        // view_merge_forward_card does not, id ends as that card's id, and its resource name goes
        // into the message.
        int id = R.id.btn_cancel;
        MaterialButton cancelButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, view);
        if (cancelButton != null) {
            id = R.id.btn_send;
            MaterialButton sendButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, view);
            if (sendButton != null) {
                id = R.id.list_conversations;
                BasicListView conversations = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, view);
                if (conversations != null) {
                    id = R.id.view_merge_forward_card;
                    MergeForwardBubbleCardView card = (MergeForwardBubbleCardView) MediaAuditUtilsKt.findViewInChildren(id, view);
                    if (card != null) {
                        // Argument order is cancel, send, list, card, matching the constructor.
                        // The root cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return new MergeForwardDialogConfirmBinding((LinearLayout) view, cancelButton, sendButton, conversations, card);
                    }
                }
            }
        }
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Only reached if throwMissingView returns normally.
        return null;
    }

    @NonNull
    public static MergeForwardDialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params during inflation; addView attaches the view only when
        // attachToParent is true.
        View inflate = inflater.inflate(R.layout.merge_forward_dialog_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MergeForwardDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent is paired with attachToParent false, so addView is skipped.
        return inflate(inflater, null, false);
    }
}
