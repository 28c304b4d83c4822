/*
 * Holds typed references to the 28 child views of the
 * item_vocalization_video_analyze_analysis_result layout, whose root must be a LinearLayout.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root view to bind; both paths end in bind. bind looks up each child by resource id in a fixed
 * order and calls the private constructor only when every lookup returns non-null, so each public
 * field of a returned instance points at a found view. The first id that cannot be found stops the
 * search, and its name is reported through ErrorUtils.fail.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.widget.MarqueeTextView;
import com.valrera.petpal.ui_feature.vocalization.R$id;
import com.valrera.petpal.ui_feature.vocalization.R$layout;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ErrorUtils;
import unnamed.MediaAuditUtilsKt;

/**
 * Instances come only from bind through the private constructor. Every field is final, so the view
 * references stay fixed for as long as the binding is kept, even if views are later removed from
 * the hierarchy.
 */
public final class ItemVocalizationVideoAnalyzeAnalysisResultBinding implements ViewBinding {
    /**
     * Each public field below is assigned once from bind's lookups. In a returned binding none of
     * them is null, because bind reaches the constructor only after every lookup has passed its
     * null check.
     */
    public final ImageView ivVideoAnalyzeResultTitleIcon;
    /**
     * The eleven LinearLayout fields share one type, so the compiler cannot catch them being
     * swapped in the constructor call; their order must match the parameter order.
     */
    public final LinearLayout llResultInducementContainer;
    public final LinearLayout llResultMonologueBubbleVideo;
    public final LinearLayout llTabContainerVideoAnalyzeNurseResult;
    public final LinearLayout llTabContainerVideoAnalyzeResult;
    public final LinearLayout llVideoAnalyzeResultExpandable;
    public final LinearLayout llVideoAnalyzeResultFeedback;
    public final LinearLayout llVideoAnalyzeResultList;
    public final LinearLayout llVideoAnalyzeResultShare;
    public final LinearLayout llVideoAnalyzeResultTitle;
    public final LinearLayout llVideoAnalyzeResultToggle;
    /**
     * The root that was inflated or passed to bind, kept private and exposed through getRoot. bind
     * fills it by casting the given view to LinearLayout, so a root of any other type throws
     * ClassCastException before the binding exists.
     */
    private final LinearLayout rootView;
    /**
     * The four RecyclerView references are handed over as found. Nothing in this class sets an
     * adapter or layout manager on them, so callers must configure them before they can show
     * items.
     */
    public final RecyclerView rvResultInducementList;
    public final RecyclerView rvResultMonologueOther;
    public final RecyclerView rvVideoAnalyzeResultGridList;
    public final RecyclerView rvVideoAnalyzeResultList;
    /**
     * Declared as the Material ShapeableImageView subtype, so bind's cast fails if the layout puts
     * a plain ImageView under siv_video_photo_monologue.
     */
    public final ShapeableImageView sivVideoPhotoMonologue;
    public final TextView tvCauseTitle;
    public final TextView tvResultConclusion;
    public final TextView tvResultInducementSubtitle;
    public final TextView tvResultInducementTitle;
    public final TextView tvResultMonologueContent;
    public final TextView tvResultMonologueOs;
    /**
     * Typed as the app's MarqueeTextView rather than TextView; bind casts the found view to that
     * class, so the layout must use it for tv_result_monologue_tag.
     */
    public final MarqueeTextView tvResultMonologueTag;
    public final TextView tvResultMonologueTitle;
    public final TextView tvResultNurseTitle;
    public final TextView tvResultSummarize;
    /**
     * The two ViewPager2 references are returned without an adapter; callers attach one before
     * pages can appear.
     */
    public final ViewPager2 viewPagerVideoAnalyzeResult;
    public final ViewPager2 viewPagerVideoAnalyzeResultNurse;

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
     * methods on the root without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so that only bind, after checking every view, can build an instance. All 29
     * arguments are positional and many share a type, so arguments swapped in bind's return
     * statement would still compile but assign views to the wrong fields.
     */
    private ItemVocalizationVideoAnalyzeAnalysisResultBinding(LinearLayout rootView, ImageView ivVideoAnalyzeResultTitleIcon, LinearLayout llResultInducementContainer, LinearLayout llResultMonologueBubbleVideo, LinearLayout llTabContainerVideoAnalyzeNurseResult, LinearLayout llTabContainerVideoAnalyzeResult, LinearLayout llVideoAnalyzeResultExpandable, LinearLayout llVideoAnalyzeResultFeedback, LinearLayout llVideoAnalyzeResultList, LinearLayout llVideoAnalyzeResultShare, LinearLayout llVideoAnalyzeResultTitle, LinearLayout llVideoAnalyzeResultToggle, RecyclerView rvResultInducementList, RecyclerView rvResultMonologueOther, RecyclerView rvVideoAnalyzeResultGridList, RecyclerView rvVideoAnalyzeResultList, ShapeableImageView sivVideoPhotoMonologue, TextView tvCauseTitle, TextView tvResultConclusion, TextView tvResultInducementSubtitle, TextView tvResultInducementTitle, TextView tvResultMonologueContent, TextView tvResultMonologueOs, MarqueeTextView tvResultMonologueTag, TextView tvResultMonologueTitle, TextView tvResultNurseTitle, TextView tvResultSummarize, ViewPager2 viewPagerVideoAnalyzeResult, ViewPager2 viewPagerVideoAnalyzeResultNurse) {
        this.rootView = rootView;
        this.ivVideoAnalyzeResultTitleIcon = ivVideoAnalyzeResultTitleIcon;
        this.llResultInducementContainer = llResultInducementContainer;
        this.llResultMonologueBubbleVideo = llResultMonologueBubbleVideo;
        this.llTabContainerVideoAnalyzeNurseResult = llTabContainerVideoAnalyzeNurseResult;
        this.llTabContainerVideoAnalyzeResult = llTabContainerVideoAnalyzeResult;
        this.llVideoAnalyzeResultExpandable = llVideoAnalyzeResultExpandable;
        this.llVideoAnalyzeResultFeedback = llVideoAnalyzeResultFeedback;
        this.llVideoAnalyzeResultList = llVideoAnalyzeResultList;
        this.llVideoAnalyzeResultShare = llVideoAnalyzeResultShare;
        this.llVideoAnalyzeResultTitle = llVideoAnalyzeResultTitle;
        this.llVideoAnalyzeResultToggle = llVideoAnalyzeResultToggle;
        this.rvResultInducementList = rvResultInducementList;
        this.rvResultMonologueOther = rvResultMonologueOther;
        this.rvVideoAnalyzeResultGridList = rvVideoAnalyzeResultGridList;
        this.rvVideoAnalyzeResultList = rvVideoAnalyzeResultList;
        this.sivVideoPhotoMonologue = sivVideoPhotoMonologue;
        this.tvCauseTitle = tvCauseTitle;
        this.tvResultConclusion = tvResultConclusion;
        this.tvResultInducementSubtitle = tvResultInducementSubtitle;
        this.tvResultInducementTitle = tvResultInducementTitle;
        this.tvResultMonologueContent = tvResultMonologueContent;
        this.tvResultMonologueOs = tvResultMonologueOs;
        this.tvResultMonologueTag = tvResultMonologueTag;
        this.tvResultMonologueTitle = tvResultMonologueTitle;
        this.tvResultNurseTitle = tvResultNurseTitle;
        this.tvResultSummarize = tvResultSummarize;
        this.viewPagerVideoAnalyzeResult = viewPagerVideoAnalyzeResult;
        this.viewPagerVideoAnalyzeResultNurse = viewPagerVideoAnalyzeResultNurse;
    }

    /**
     * Inflates with no parent and no attachment, so LayoutInflater cannot derive layout params for
     * the root from a parent; use the three-argument overload when the eventual parent is known.
     */
    public static ItemVocalizationVideoAnalyzeAnalysisResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to LayoutInflater only so it can generate layout params, with
     * attachToRoot always false. When attachToParent is true, the root is added afterwards by
     * addView, which needs a non-null parent or a NullPointerException follows.
     */
    public static ItemVocalizationVideoAnalyzeAnalysisResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.item_vocalization_video_analyze_analysis_result, parent, false);
        // addView runs before bind, so if bind then fails, the root has already been added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout, whether from inflate or from elsewhere. Each
     * result of MediaAuditUtilsKt.findViewInChildren(id, rootView) is cast to its field type
     * before the null check, so a view of the wrong class under an id throws ClassCastException
     * instead of reaching the failure message.
     */
    public static ItemVocalizationVideoAnalyzeAnalysisResultBinding bind(View rootView) {
        // id is reassigned before every lookup, so when the chain falls through it still holds the
        // id that was not found. For example, if the title icon and the inducement container are
        // found but ll_result_monologue_bubble_video is not, id holds that third id, the message
        // names it, and none of the later lookups run.
        int id = R$id.iv_video_analyze_result_title_icon;
        ImageView ivVideoAnalyzeResultTitleIcon = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivVideoAnalyzeResultTitleIcon != null) {
            id = R$id.ll_result_inducement_container;
            LinearLayout llResultInducementContainer = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llResultInducementContainer != null) {
                id = R$id.ll_result_monologue_bubble_video;
                LinearLayout llResultMonologueBubbleVideo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (llResultMonologueBubbleVideo != null) {
                    // Each level of nesting is one more required view; any branch whose check
                    // fails skips every remaining lookup and drops straight to the shared failure
                    // code after the chain.
                    id = R$id.ll_tab_container_video_analyze_nurse_result;
                    LinearLayout llTabContainerVideoAnalyzeNurseResult = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (llTabContainerVideoAnalyzeNurseResult != null) {
                        id = R$id.ll_tab_container_video_analyze_result;
                        LinearLayout llTabContainerVideoAnalyzeResult = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (llTabContainerVideoAnalyzeResult != null) {
                            id = R$id.ll_video_analyze_result_expandable;
                            LinearLayout llVideoAnalyzeResultExpandable = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                            if (llVideoAnalyzeResultExpandable != null) {
                                id = R$id.ll_video_analyze_result_feedback;
                                LinearLayout llVideoAnalyzeResultFeedback = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                if (llVideoAnalyzeResultFeedback != null) {
                                    id = R$id.ll_video_analyze_result_list;
                                    LinearLayout llVideoAnalyzeResultList = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                    if (llVideoAnalyzeResultList != null) {
                                        id = R$id.ll_video_analyze_result_share;
                                        LinearLayout llVideoAnalyzeResultShare = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                        if (llVideoAnalyzeResultShare != null) {
                                            id = R$id.ll_video_analyze_result_title;
                                            LinearLayout llVideoAnalyzeResultTitle = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                            if (llVideoAnalyzeResultTitle != null) {
                                                id = R$id.ll_video_analyze_result_toggle;
                                                LinearLayout llVideoAnalyzeResultToggle = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                if (llVideoAnalyzeResultToggle != null) {
                                                    // The lookup order here follows the field and
                                                    // constructor order, not the view's position in the
                                                    // layout, so it decides which id is reported when
                                                    // several views are missing at once.
                                                    id = R$id.rv_result_inducement_list;
                                                    RecyclerView rvResultInducementList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                    if (rvResultInducementList != null) {
                                                        id = R$id.rv_result_monologue_other;
                                                        RecyclerView rvResultMonologueOther = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                        if (rvResultMonologueOther != null) {
                                                            id = R$id.rv_video_analyze_result_grid_list;
                                                            RecyclerView rvVideoAnalyzeResultGridList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                            if (rvVideoAnalyzeResultGridList != null) {
                                                                id = R$id.rv_video_analyze_result_list;
                                                                RecyclerView rvVideoAnalyzeResultList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                if (rvVideoAnalyzeResultList != null) {
                                                                    // The ShapeableImageView cast must succeed before
                                                                    // the null check; a view of another class at this id
                                                                    // throws and does not produce the missing-view
                                                                    // message.
                                                                    id = R$id.siv_video_photo_monologue;
                                                                    ShapeableImageView sivVideoPhotoMonologue = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                    if (sivVideoPhotoMonologue != null) {
                                                                        id = R$id.tv_cause_title;
                                                                        TextView tvCauseTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                        if (tvCauseTitle != null) {
                                                                            id = R$id.tv_result_conclusion;
                                                                            TextView tvResultConclusion = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                            if (tvResultConclusion != null) {
                                                                                id = R$id.tv_result_inducement_subtitle;
                                                                                TextView tvResultInducementSubtitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                if (tvResultInducementSubtitle != null) {
                                                                                    id = R$id.tv_result_inducement_title;
                                                                                    TextView tvResultInducementTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                    if (tvResultInducementTitle != null) {
                                                                                        id = R$id.tv_result_monologue_content;
                                                                                        TextView tvResultMonologueContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                        if (tvResultMonologueContent != null) {
                                                                                            id = R$id.tv_result_monologue_os;
                                                                                            TextView tvResultMonologueOs = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                            if (tvResultMonologueOs != null) {
                                                                                                id = R$id.tv_result_monologue_tag;
                                                                                                // Same cast-first rule for the MarqueeTextView: a
                                                                                                // plain TextView under tv_result_monologue_tag
                                                                                                // throws ClassCastException here.
                                                                                                MarqueeTextView tvResultMonologueTag = (MarqueeTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                                if (tvResultMonologueTag != null) {
                                                                                                    id = R$id.tv_result_monologue_title;
                                                                                                    TextView tvResultMonologueTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                                    if (tvResultMonologueTitle != null) {
                                                                                                        id = R$id.tv_result_nurse_title;
                                                                                                        TextView tvResultNurseTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                                        if (tvResultNurseTitle != null) {
                                                                                                            id = R$id.tv_result_summarize;
                                                                                                            TextView tvResultSummarize = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                                            if (tvResultSummarize != null) {
                                                                                                                id = R$id.view_pager_video_analyze_result;
                                                                                                                ViewPager2 viewPagerVideoAnalyzeResult = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                                                if (viewPagerVideoAnalyzeResult != null) {
                                                                                                                    id = R$id.view_pager_video_analyze_result_nurse;
                                                                                                                    // This is the last of the 28 lookups; if it fails,
                                                                                                                    // id holds view_pager_video_analyze_result_nurse for
                                                                                                                    // the message.
                                                                                                                    ViewPager2 viewPagerVideoAnalyzeResultNurse = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                                                                                                    if (viewPagerVideoAnalyzeResultNurse != null) {
                                                                                                                        // Reached only when all 28 lookups returned
                                                                                                                        // non-null. The root is cast to LinearLayout at this
                                                                                                                        // point, and the arguments follow the constructor's
                                                                                                                        // positional order exactly.
                                                                                                                        return new ItemVocalizationVideoAnalyzeAnalysisResultBinding((LinearLayout) rootView, ivVideoAnalyzeResultTitleIcon, llResultInducementContainer, llResultMonologueBubbleVideo, llTabContainerVideoAnalyzeNurseResult, llTabContainerVideoAnalyzeResult, llVideoAnalyzeResultExpandable, llVideoAnalyzeResultFeedback, llVideoAnalyzeResultList, llVideoAnalyzeResultShare, llVideoAnalyzeResultTitle, llVideoAnalyzeResultToggle, rvResultInducementList, rvResultMonologueOther, rvVideoAnalyzeResultGridList, rvVideoAnalyzeResultList, sivVideoPhotoMonologue, tvCauseTitle, tvResultConclusion, tvResultInducementSubtitle, tvResultInducementTitle, tvResultMonologueContent, tvResultMonologueOs, tvResultMonologueTag, tvResultMonologueTitle, tvResultNurseTitle, tvResultSummarize, viewPagerVideoAnalyzeResult, viewPagerVideoAnalyzeResultNurse);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName turns the stored int id back into its full package:type/entry
        // name, so the message shows a readable id rather than a number.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        // Reporting is left entirely to ErrorUtils.fail; bind offers no fallback view and no
        // partial binding.
        ErrorUtils.fail(message);
        // Reached only if ErrorUtils.fail returns normally; callers then get null and must check
        // for it before using any field.
        return null;
    }
}
