/*
 * Gives typed access to the item_chat_greet layout: a LinearLayout root holding the ImageView
 * ivPlayVoice, the LinearLayout llBottom and the RecyclerView rvMarkdown. Callers either inflate
 * through one of the inflate overloads or call bind on an existing tree. bind checks the three
 * children in order and stops at the first one it cannot find.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatGreetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlayVoice;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvMarkdown;

    private ItemChatGreetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayVoice,
            @NonNull LinearLayout llBottom, @NonNull RecyclerView rvMarkdown) {
        this.rootView = rootView;
        this.ivPlayVoice = ivPlayVoice;
        this.llBottom = llBottom;
        this.rvMarkdown = rvMarkdown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatGreetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes in the XML are not applied against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatGreetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_greet, parent, false);
        // addView is called on parent without a null check, so attachToParent true requires a
        // non-null parent. Attaching is done here rather than inside inflate so that bind always
        // receives the layout's root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatGreetBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it names the missing child; the order
        // iv_play_voice, ll_bottom, rv_markdown decides which one is reported.
        missingId: {
            id = R.id.iv_play_voice;
            ImageView ivPlayVoice = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivPlayVoice == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_markdown;
            RecyclerView rvMarkdown = (RecyclerView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (rvMarkdown == null) {
                break missingId;
            }

            // This class attaches no adapter to rvMarkdown; that is left to the caller. The root
            // is cast to LinearLayout, so any other root type throws ClassCastException here.
            return new ItemChatGreetBinding((LinearLayout) rootView, ivPlayVoice, llBottom,
                    rvMarkdown);
        }
        // Builds the failure message from the resource name of the last id tried. The null return
        // is reached only if that call returns.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
