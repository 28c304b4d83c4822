/*
 * Binds the item_message_top layout: a LinearLayout root holding three block containers, one each
 * for comment, follow and likes, plus a badge TextView for each. bind looks up the six children in
 * that order and builds the holder only when all exist. On the first null it builds a message with
 * that id's resource name. inflate creates the layout and routes it through bind, and getRoot
 * returns the bound root.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * All fields are final and assigned once in the constructor, so a binding always refers to the
 * same view instances it was built with.
 */
public final class ItemMessageTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llBlockComment;

    @NonNull
    public final LinearLayout llBlockFollow;

    @NonNull
    public final LinearLayout llBlockLikes;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBadgeComment;

    @NonNull
    public final TextView tvBadgeFollow;

    @NonNull
    public final TextView tvBadgeLikes;

    /**
     * The root and the three blocks are all LinearLayout, and the three badges are all TextView.
     * The argument order therefore decides which view lands in which field, and a swap in bind's
     * call would compile yet bind the wrong views.
     */
    private ItemMessageTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
        @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        // Positional mapping: the first block is comment, then follow, then likes; the badge
        // parameters follow the same order.
        this.llBlockComment = linearLayout;
        this.llBlockFollow = linearLayout2;
        this.llBlockLikes = linearLayout3;
        this.tvBadgeComment = textView;
        this.tvBadgeFollow = textView2;
        this.tvBadgeLikes = textView3;
    }

    @NonNull
    public static ItemMessageTopBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, after a failure, it names the view that was
        // missing. For example, if the three blocks resolve but tv_badge_comment does not, the
        // message uses the resource name of R.id.tv_badge_comment.
        int id = R.id.ll_block_comment;
        LinearLayout blockComment = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
        if (blockComment != null) {
            id = R.id.ll_block_follow;
            LinearLayout blockFollow = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
            if (blockFollow != null) {
                id = R.id.ll_block_likes;
                LinearLayout blockLikes = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
                if (blockLikes != null) {
                    id = R.id.tv_badge_comment;
                    TextView tvBadgeComment = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                    if (tvBadgeComment != null) {
                        id = R.id.tv_badge_follow;
                        TextView tvBadgeFollow = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                        if (tvBadgeFollow != null) {
                            id = R.id.tv_badge_likes;
                            TextView tvBadgeLikes = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                            if (tvBadgeLikes != null) {
                                // Arguments are in the same comment, follow, likes order the
                                // constructor expects. The root cast throws ClassCastException if
                                // the layout's root is not a LinearLayout.
                                return new ItemMessageTopBinding((LinearLayout) view, blockComment, blockFollow, blockLikes, tvBadgeComment,
                                    tvBadgeFollow, tvBadgeLikes);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup in the chain falls through to this line.
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Only reached if throwMissingView returns.
        return null;
    }

    @NonNull
    public static ItemMessageTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching keeps viewGroup's layout params on the root; addView then
        // attaches it only on request.
        View inflate = inflater.inflate(R.layout.item_message_top, viewGroup, false);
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
    public static ItemMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent is paired with attachToParent false, so addView is never reached.
        return inflate(inflater, null, false);
    }
}
