/*
 * Holds typed references to the views of the myhome layout, so callers avoid repeated lookups.
 * inflate builds the view tree from R.layout.myhome and hands its root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first id that was missing. The root must be a LinearLayout, and
 * the private constructor sets every field once.
 */
package com.valrera.petpal.ui_feature.home.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.home.R;
import com.google.android.material.imageview.ShapeableImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

import unnamed.MediaAuditUtilsKt;

public final class MyhomeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
     * LinearLayout, so a root of another type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ConstraintLayout ai;

    /**
     * Danmaku view from the master.flame.danmaku library, bound from R.id.bullet_screen; the
     * binding only holds it and neither starts nor configures it.
     */
    public final DanmakuView bulletScreen;

    public final ImageView ivPetSex;

    public final LinearLayout llAgentSource;

    /**
     * Bound from R.id.ll_current_pet; like every field here it is final and non-null once bind
     * succeeds, since bind never passes null to the constructor.
     */
    public final LinearLayout llCurrentPet;

    public final LinearLayout llNonePet;

    public final LinearLayout llPetIdentification;

    public final LinearLayout llPetInquiry;

    public final LinearLayout llPetNutritionPlan;

    public final LinearLayout llPetPetDaily;

    public final LinearLayout llStartAgent;

    public final LinearLayout llTitle;

    public final ShapeableImageView sivPetAvatar;

    public final TextView tvAgentSource;

    public final TextView tvPetName;

    public final TextView tvStartAgent;

    public final TextureView videoView;

    /**
     * Private so that instances come only from bind, which ensures every argument is non-null.
     */
    private MyhomeBinding(LinearLayout rootView, ConstraintLayout ai, DanmakuView bulletScreen, ImageView ivPetSex, LinearLayout llAgentSource, LinearLayout llCurrentPet, LinearLayout llNonePet, LinearLayout llPetIdentification, LinearLayout llPetInquiry, LinearLayout llPetNutritionPlan, LinearLayout llPetPetDaily, LinearLayout llStartAgent, LinearLayout llTitle, ShapeableImageView sivPetAvatar, TextView tvAgentSource, TextView tvPetName, TextView tvStartAgent, TextureView videoView) {
        this.rootView = rootView;
        this.ai = ai;
        this.bulletScreen = bulletScreen;
        this.ivPetSex = ivPetSex;
        this.llAgentSource = llAgentSource;
        this.llCurrentPet = llCurrentPet;
        this.llNonePet = llNonePet;
        this.llPetIdentification = llPetIdentification;
        this.llPetInquiry = llPetInquiry;
        this.llPetNutritionPlan = llPetNutritionPlan;
        this.llPetPetDaily = llPetPetDaily;
        this.llStartAgent = llStartAgent;
        this.llTitle = llTitle;
        this.sivPetAvatar = sivPetAvatar;
        this.tvAgentSource = tvAgentSource;
        this.tvPetName = tvPetName;
        this.tvStartAgent = tvStartAgent;
        this.videoView = videoView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating without a parent: the root gets no layout parameters from a parent
     * and is not attached anywhere.
     */
    public static MyhomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyhomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent so the root's layout parameters are made for that parent,
        // but always passes false and attaches manually below, so the returned root is the
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.myhome, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Finds each required child in order, from ai and bullet_screen through ll_agent_source and so
     * on down to video_view; each step runs only if the previous view was found.
     */
    public static MyhomeBinding bind(View rootView) {
        // Always holds the id of the most recent lookup, which on failure is the first view that
        // came back null; for example, if ll_none_pet is absent the chain stops there with id =
        // R.id.ll_none_pet, and later ids are never tried.
        int id;
        id = R.id.ai;
        // A null result is treated as the view being absent from the tree under rootView.
        ConstraintLayout ai = MediaAuditUtilsKt.findChildViewById(id, rootView);
        if (ai != null) {
            id = R.id.bullet_screen;
            DanmakuView bulletScreen = MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (bulletScreen != null) {
                id = R.id.iv_pet_sex;
                ImageView ivPetSex = MediaAuditUtilsKt.findChildViewById(id, rootView);
                if (ivPetSex != null) {
                    id = R.id.ll_agent_source;
                    LinearLayout llAgentSource = MediaAuditUtilsKt.findChildViewById(id, rootView);
                    if (llAgentSource != null) {
                        id = R.id.ll_current_pet;
                        LinearLayout llCurrentPet = MediaAuditUtilsKt.findChildViewById(id, rootView);
                        if (llCurrentPet != null) {
                            id = R.id.ll_none_pet;
                            LinearLayout llNonePet = MediaAuditUtilsKt.findChildViewById(id, rootView);
                            if (llNonePet != null) {
                                id = R.id.ll_pet_identification;
                                LinearLayout llPetIdentification = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                if (llPetIdentification != null) {
                                    id = R.id.ll_pet_inquiry;
                                    LinearLayout llPetInquiry = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                    if (llPetInquiry != null) {
                                        id = R.id.ll_pet_nutrition_plan;
                                        LinearLayout llPetNutritionPlan = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                        if (llPetNutritionPlan != null) {
                                            id = R.id.ll_pet_pet_daily;
                                            LinearLayout llPetPetDaily = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                            if (llPetPetDaily != null) {
                                                id = R.id.ll_start_agent;
                                                LinearLayout llStartAgent = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                                if (llStartAgent != null) {
                                                    id = R.id.ll_title;
                                                    LinearLayout llTitle = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                                    if (llTitle != null) {
                                                        id = R.id.siv_pet_avatar;
                                                        ShapeableImageView sivPetAvatar = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                                        if (sivPetAvatar != null) {
                                                            id = R.id.tv_agent_source;
                                                            TextView tvAgentSource = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                                            if (tvAgentSource != null) {
                                                                id = R.id.tv_pet_name;
                                                                TextView tvPetName = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                                                if (tvPetName != null) {
                                                                    id = R.id.tv_start_agent;
                                                                    TextView tvStartAgent = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                                                    if (tvStartAgent != null) {
                                                                        id = R.id.video_view;
                                                                        TextureView videoView = MediaAuditUtilsKt.findChildViewById(id, rootView);
                                                                        // Reached only when all 17 lookups returned non-null
                                                                        // views; rootView is cast to LinearLayout here.
                                                                        if (videoView != null)
                                                                            return new MyhomeBinding((LinearLayout)rootView, ai, bulletScreen, ivPetSex, llAgentSource, llCurrentPet, llNonePet, llPetIdentification, llPetInquiry, llPetNutritionPlan, llPetPetDaily, llStartAgent, llTitle, sivPetAvatar, tvAgentSource, tvPetName, tvStartAgent, videoView);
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
        // Turns the failing id into its full resource name of the form package:id/entry for the
        // message; getResourceName itself throws Resources.NotFoundException if the id has no
        // resource.
        String resourceName = rootView.getResources().getResourceName(id);
        // Failing here, rather than returning null, means callers never get a binding with missing
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
