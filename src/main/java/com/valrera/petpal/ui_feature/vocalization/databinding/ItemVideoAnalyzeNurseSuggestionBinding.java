/*
 * Binds the nurse-suggestion item layout to typed references for its icon and its list. The
 * binding is built by inflating the layout and passing the root to bind, which fails on the first
 * of the two ids it cannot find.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * 视频分析护理建议列表项视图绑定类（View Binding）— 用于绑定 item_video_analyze_nurse_suggestion.xml 布局文件。
 * <p>
 * 包含护理建议图标(iv_nurse_to_agent)和护理建议列表(rv_nurse_suggestion_list)。
 * </p>
 */
public final class ItemVideoAnalyzeNurseSuggestionBinding implements ViewBinding {
    /**
     * Root of the item; bind casts the given view to LinearLayout, so any other root type raises
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 护理建议图标
     */
    @NonNull
    public final ImageView ivNurseToAgent;

    /**
     * 护理建议列表
     */
    @NonNull
    public final RecyclerView rvNurseSuggestionList;

    private ItemVideoAnalyzeNurseSuggestionBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView ivNurseToAgent,
                                                   @NonNull RecyclerView rvNurseSuggestionList) {
        this.rootView = rootView;
        this.ivNurseToAgent = ivNurseToAgent;
        this.rvNurseSuggestionList = rvNurseSuggestionList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoAnalyzeNurseSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoAnalyzeNurseSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view itself afterwards, so a null parent
        // is fine unless attaching is requested, where addView would throw NullPointerException.
        View root = inflater.inflate(R.layout.item_video_analyze_nurse_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoAnalyzeNurseSuggestionBinding bind(@NonNull View rootView) {
        // id is written before each lookup so that, after a break, it names the view that came
        // back null; the icon is searched first, so if both are missing only iv_nurse_to_agent is
        // reported.
        int id;
        missingId: {
            id = R.id.iv_nurse_to_agent;
            ImageView ivNurseToAgent = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivNurseToAgent == null) {
                break missingId;
            }

            id = R.id.rv_nurse_suggestion_list;
            RecyclerView rvNurseSuggestionList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (rvNurseSuggestionList == null) {
                break missingId;
            }

            return new ItemVideoAnalyzeNurseSuggestionBinding((LinearLayout) rootView, ivNurseToAgent,
                    rvNurseSuggestionList);
        }
        // Converts the failing numeric id to its resource name for the error text passed to
        // throwMissingView.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        // Kept so the method compiles, since Java treats the call above as one that may return.
        return null;
    }
}
