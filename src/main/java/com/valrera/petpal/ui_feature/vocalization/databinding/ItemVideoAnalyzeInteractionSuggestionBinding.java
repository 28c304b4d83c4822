/*
 * Wraps one inflated interaction-suggestion card and holds typed references to its nine child
 * views, so callers reach them without repeated lookups. Creation flows one way: either inflate
 * overload loads the layout and hands the root to bind. bind looks up each child by resource id
 * and stops at the first id that yields null. Otherwise it builds the instance through the private
 * constructor. Every reference is final and never reassigned, so one binding stays tied to the one
 * view tree it was made from.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.widget.AudioStatusView;
import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * 视频分析互动建议卡片视图绑定类（View Binding）
 * <p>
 * 用于绑定 item_video_analyze_interaction_suggestion.xml 布局文件中的视图组件，
 * 包含互动建议标题、互动建议内容、互动建议列表及推荐语音区域（音频状态视图、推荐内容/描述/提示文本）。
 * <p>
 * 使用方式：
 * <pre>
 * ItemVideoAnalyzeInteractionSuggestionBinding binding = ItemVideoAnalyzeInteractionSuggestionBinding.inflate(inflater);
 * </pre>
 */
public final class ItemVideoAnalyzeInteractionSuggestionBinding implements ViewBinding {

    /**
     * Top of the bound view tree, returned by getRoot; bind casts the passed root to LinearLayout,
     * so a layout with another root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /** 推荐语音区域容器 */
    @NonNull
    public final LinearLayout llRecommendVoice;

    /** 推荐语音内容容器 */
    @NonNull
    public final LinearLayout llRecommendVoiceContent;

    /** 互动建议列表 */
    @NonNull
    public final RecyclerView rvInteractionSuggestionList;

    /** 互动建议内容 */
    @NonNull
    public final TextView tvInteractionSuggestionContent;

    /** 互动建议标题 */
    @NonNull
    public final TextView tvInteractionSuggestionTitle;

    /** 推荐语音内容文本 */
    @NonNull
    public final TextView tvRecommendVoiceContent;

    /** 推荐语音描述 */
    @NonNull
    public final TextView tvRecommendVoiceDesc;

    /** 推荐语音提示文本 */
    @NonNull
    public final TextView tvRecommendVoiceTips;

    /** 推荐语音的音频状态图标 */
    @NonNull
    public final AudioStatusView voiceIconRecommendVoice;

    /**
     * Private so instances come only from bind, after every child lookup has returned non-null;
     * the constructor itself does no checking and simply stores the references.
     */
    private ItemVideoAnalyzeInteractionSuggestionBinding(@NonNull LinearLayout rootView,
                                                         @NonNull LinearLayout llRecommendVoice, @NonNull LinearLayout llRecommendVoiceContent,
                                                         @NonNull RecyclerView rvInteractionSuggestionList,
                                                         @NonNull TextView tvInteractionSuggestionContent,
                                                         @NonNull TextView tvInteractionSuggestionTitle,
                                                         @NonNull TextView tvRecommendVoiceContent,
                                                         @NonNull TextView tvRecommendVoiceDesc,
                                                         @NonNull TextView tvRecommendVoiceTips,
                                                         @NonNull AudioStatusView voiceIconRecommendVoice) {
        this.rootView = rootView;
        this.llRecommendVoice = llRecommendVoice;
        this.llRecommendVoiceContent = llRecommendVoiceContent;
        this.rvInteractionSuggestionList = rvInteractionSuggestionList;
        this.tvInteractionSuggestionContent = tvInteractionSuggestionContent;
        this.tvInteractionSuggestionTitle = tvInteractionSuggestionTitle;
        this.tvRecommendVoiceContent = tvRecommendVoiceContent;
        this.tvRecommendVoiceDesc = tvRecommendVoiceDesc;
        this.tvRecommendVoiceTips = tvRecommendVoiceTips;
        this.voiceIconRecommendVoice = voiceIconRecommendVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent: with null the inflated root gets no layout params
     * from a container, and attachToParent false keeps the addView branch from running.
     */
    @NonNull
    public static ItemVideoAnalyzeInteractionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater.inflate so the parent only supplies layout params,
     * then attaches by hand when asked; parent must be non-null if attachToParent is true, or
     * addView throws NullPointerException.
     */
    @NonNull
    public static ItemVideoAnalyzeInteractionSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_analyze_interaction_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in a fixed order inside the labeled block; any null breaks out with id
     * still holding the id that failed, so only the first missing view is reported and later ones
     * are not searched.
     */
    @NonNull
    public static ItemVideoAnalyzeInteractionSuggestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_recommend_voice;
            LinearLayout llRecommendVoice = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llRecommendVoice == null) {
                break missingId;
            }

            id = R.id.ll_recommend_voice_content;
            LinearLayout llRecommendVoiceContent = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llRecommendVoiceContent == null) {
                break missingId;
            }

            // For example, if the layout lacks rv_interaction_suggestion_list, the two container
            // lookups succeed, id is set to that list's id, the null check breaks out, and the
            // remaining six lookups never run.
            id = R.id.rv_interaction_suggestion_list;
            RecyclerView rvInteractionSuggestionList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (rvInteractionSuggestionList == null) {
                break missingId;
            }

            id = R.id.tv_interaction_suggestion_content;
            TextView tvInteractionSuggestionContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvInteractionSuggestionContent == null) {
                break missingId;
            }

            id = R.id.tv_interaction_suggestion_title;
            TextView tvInteractionSuggestionTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvInteractionSuggestionTitle == null) {
                break missingId;
            }

            id = R.id.tv_recommend_voice_content;
            TextView tvRecommendVoiceContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvRecommendVoiceContent == null) {
                break missingId;
            }

            id = R.id.tv_recommend_voice_desc;
            TextView tvRecommendVoiceDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvRecommendVoiceDesc == null) {
                break missingId;
            }

            id = R.id.tv_recommend_voice_tips;
            TextView tvRecommendVoiceTips = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvRecommendVoiceTips == null) {
                break missingId;
            }

            id = R.id.voice_icon_recommend_voice;
            AudioStatusView voiceIconRecommendVoice = (AudioStatusView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (voiceIconRecommendVoice == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast of rootView to LinearLayout
            // matches the field type returned by getRoot.
            return new ItemVideoAnalyzeInteractionSuggestionBinding((LinearLayout) rootView, llRecommendVoice,
                    llRecommendVoiceContent, rvInteractionSuggestionList, tvInteractionSuggestionContent,
                    tvInteractionSuggestionTitle, tvRecommendVoiceContent, tvRecommendVoiceDesc,
                    tvRecommendVoiceTips, voiceIconRecommendVoice);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the error
        // message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
        // Java cannot tell from the call above whether control comes back, so a return statement
        // is still required here for the method to compile.
        return null;
    }
}
