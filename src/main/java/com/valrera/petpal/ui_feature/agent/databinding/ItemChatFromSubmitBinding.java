/*
 * Holds typed references to the thirteen required children of the item_chat_from_submit layout
 * under a LinearLayout root: two ImageViews, three LinearLayouts, seven TextViews and one
 * GradientTextView. Inflation and binding are split. Each inflate overload creates the view tree
 * and hands its root to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind resolves the children in a fixed order and constructs the holder only when every one
 * resolves. All fields are final, so the references never change after construction.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.agent.GradientTextView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatFromSubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFromSubmitTitleIc;

    @NonNull
    public final ImageView ivFromSubmitTitleLine;

    @NonNull
    public final LinearLayout llFormInquiryButton;

    @NonNull
    public final LinearLayout llFrom;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvFromCancel;

    @NonNull
    public final TextView tvFromNutritionStart;

    @NonNull
    public final TextView tvFromStart;

    @NonNull
    public final TextView tvFromTips;

    @NonNull
    public final TextView tvFromTitle;

    @NonNull
    public final TextView tvFromTitleDesc;

    /**
     * Typed as GradientTextView rather than TextView, so the layout must declare tv_title with
     * that class or the cast in bind fails.
     */
    @NonNull
    public final GradientTextView tvTitle;

    @NonNull
    public final TextView tvTitleDesc;

    /**
     * Private so that instances come only from bind, after every child has been confirmed present.
     */
    private ItemChatFromSubmitBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFromSubmitTitleIc, @NonNull ImageView ivFromSubmitTitleLine,
            @NonNull LinearLayout llFormInquiryButton, @NonNull LinearLayout llFrom,
            @NonNull LinearLayout llTitle, @NonNull TextView tvFromCancel,
            @NonNull TextView tvFromNutritionStart, @NonNull TextView tvFromStart,
            @NonNull TextView tvFromTips, @NonNull TextView tvFromTitle,
            @NonNull TextView tvFromTitleDesc, @NonNull GradientTextView tvTitle,
            @NonNull TextView tvTitleDesc) {
        this.rootView = rootView;
        this.ivFromSubmitTitleIc = ivFromSubmitTitleIc;
        this.ivFromSubmitTitleLine = ivFromSubmitTitleLine;
        this.llFormInquiryButton = llFormInquiryButton;
        this.llFrom = llFrom;
        this.llTitle = llTitle;
        this.tvFromCancel = tvFromCancel;
        this.tvFromNutritionStart = tvFromNutritionStart;
        this.tvFromStart = tvFromStart;
        this.tvFromTips = tvFromTips;
        this.tvFromTitle = tvFromTitle;
        this.tvFromTitleDesc = tvFromTitleDesc;
        this.tvTitle = tvTitle;
        this.tvTitleDesc = tvTitleDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatFromSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatFromSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_from_submit, parent, false);
        // The root is added with addView after inflation instead of letting inflate attach it.
        // That way the view passed to bind is always the layout's own root and never the parent,
        // which inflate would return when attaching. addView is called without a check, so
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatFromSubmitBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so breaking out of this block leaves id holding
        // the first missing view. For example, if both tv_from_tips and tv_title are absent, only
        // tv_from_tips is reported, because it is checked earlier.
        missingId: {
            id = R.id.iv_from_submit_title_ic;
            ImageView ivFromSubmitTitleIc = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivFromSubmitTitleIc == null) {
                break missingId;
            }

            id = R.id.iv_from_submit_title_line;
            ImageView ivFromSubmitTitleLine = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivFromSubmitTitleLine == null) {
                break missingId;
            }

            id = R.id.ll_form_inquiry_button;
            LinearLayout llFormInquiryButton = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llFormInquiryButton == null) {
                break missingId;
            }

            id = R.id.ll_from;
            LinearLayout llFrom = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llFrom == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_from_cancel;
            TextView tvFromCancel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvFromCancel == null) {
                break missingId;
            }

            id = R.id.tv_from_nutrition_start;
            TextView tvFromNutritionStart = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvFromNutritionStart == null) {
                break missingId;
            }

            id = R.id.tv_from_start;
            TextView tvFromStart = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvFromStart == null) {
                break missingId;
            }

            id = R.id.tv_from_tips;
            TextView tvFromTips = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvFromTips == null) {
                break missingId;
            }

            id = R.id.tv_from_title;
            TextView tvFromTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvFromTitle == null) {
                break missingId;
            }

            id = R.id.tv_from_title_desc;
            TextView tvFromTitleDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvFromTitleDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // If the view under this id is a plain TextView, the cast throws ClassCastException
            // rather than going through the missing-id message below.
            GradientTextView tvTitle = (GradientTextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_desc;
            TextView tvTitleDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvTitleDesc == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The root itself is cast to
            // LinearLayout, so a layout with another root type fails here with ClassCastException.
            return new ItemChatFromSubmitBinding((LinearLayout) rootView, ivFromSubmitTitleIc,
                    ivFromSubmitTitleLine, llFormInquiryButton, llFrom, llTitle, tvFromCancel,
                    tvFromNutritionStart, tvFromStart, tvFromTips, tvFromTitle, tvFromTitleDesc,
                    tvTitle, tvTitleDesc);
        }
        // The numeric id is converted to its resource name so the message names the missing view.
        // The null return runs only if the call above returns.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
