/*
 * Binds the talk page network status item, which holds a status icon, a row container, a message
 * text and a loading bars view, to typed fields. Either inflate overload produces the root and
 * defers to bind. bind checks the four ids in declaration order and builds the binding only when
 * every one resolves; otherwise it reports the first id that did not.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.vocalization.VocalizationStatusLoadingBarsView;
import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * 说话页网络状态提示视图绑定类（View Binding）— 用于绑定 item_vocalization_talk_network_status.xml 布局文件。
 * <p>
 * 布局根元素为 LinearLayout，包含 iv_status_icon、ll_status_row、tv_status_message 与 v_status_loading_bars。
 * </p>
 */
public final class ItemVocalizationTalkNetworkStatusBinding implements ViewBinding {
    /**
     * Root of the inflated item, exposed through getRoot; its static type comes from the cast in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 状态图标
     */
    @NonNull
    public final ImageView ivStatusIcon;

    /**
     * 状态行容器
     */
    @NonNull
    public final LinearLayout llStatusRow;

    /**
     * 状态提示文字
     */
    @NonNull
    public final TextView tvStatusMessage;

    /**
     * 状态加载条动画视图
     */
    @NonNull
    public final VocalizationStatusLoadingBarsView vStatusLoadingBars;

    private ItemVocalizationTalkNetworkStatusBinding(@NonNull LinearLayout rootView,
                                                     @NonNull ImageView ivStatusIcon,
                                                     @NonNull LinearLayout llStatusRow,
                                                     @NonNull TextView tvStatusMessage,
                                                     @NonNull VocalizationStatusLoadingBarsView vStatusLoadingBars) {
        this.rootView = rootView;
        this.ivStatusIcon = ivStatusIcon;
        this.llStatusRow = llStatusRow;
        this.tvStatusMessage = tvStatusMessage;
        this.vStatusLoadingBars = vStatusLoadingBars;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemVocalizationTalkNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVocalizationTalkNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here regardless of attachToParent so the inflater never attaches;
        // attaching is done explicitly below, and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_vocalization_talk_network_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVocalizationTalkNetworkStatusBinding bind(@NonNull View rootView) {
        // The labeled block lets a single error path serve all four lookups: each null check
        // breaks out with id set to the view just searched, e.g. a missing tv_status_message
        // leaves its id in id while v_status_loading_bars is never looked up.
        int id;
        missingId: {
            id = R.id.iv_status_icon;
            ImageView ivStatusIcon = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivStatusIcon == null) {
                break missingId;
            }

            id = R.id.ll_status_row;
            LinearLayout llStatusRow = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llStatusRow == null) {
                break missingId;
            }

            id = R.id.tv_status_message;
            TextView tvStatusMessage = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvStatusMessage == null) {
                break missingId;
            }

            id = R.id.v_status_loading_bars;
            // The lookup result is cast to VocalizationStatusLoadingBarsView, so the layout must
            // declare that type or a subclass under this id.
            VocalizationStatusLoadingBarsView vStatusLoadingBars = (VocalizationStatusLoadingBarsView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (vStatusLoadingBars == null) {
                break missingId;
            }

            return new ItemVocalizationTalkNetworkStatusBinding((LinearLayout) rootView, ivStatusIcon, llStatusRow,
                    tvStatusMessage, vStatusLoadingBars);
        }
        // Resolves the failing id to its resource name so the thrown message identifies the view
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
