/*
 * Renders one join-request row with a name, an avatar image and agree and reject buttons, all from
 * a layout inflated into this linear layout. The avatar URL is kept in a field, so repeated binds
 * with the same URL skip reloading the image. The two click setters wrap caller callbacks for the
 * buttons.
 */
package com.valrera.petpal.ui_feature.business_widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetGroupJoinApplicationItemBinding;

import unnamed.ClickActionListener2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class GroupJoinApplicationItemWidget extends LinearLayout {
    @NonNull
    public final WidgetGroupJoinApplicationItemBinding binding;

    @NonNull
    public String avatarUrl;
    public static final int DEFAULT_FIELD_VALUE = 0;

    public GroupJoinApplicationItemWidget(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public GroupJoinApplicationItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the given attrs.
    public GroupJoinApplicationItemWidget(@NonNull Context context,
                                          @Nullable AttributeSet attrs,
                                          int defaultsMask,
                                          int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public GroupJoinApplicationItemWidget(@NonNull Context context,
                                          @Nullable AttributeSet attrs,
                                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.avatarUrl = "";
        WidgetGroupJoinApplicationItemBinding binding = WidgetGroupJoinApplicationItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                true);
        // getClass() dereferences the binding, so a null inflate result fails here with a
        // NullPointerException.
        binding.getClass();
        this.binding = binding;
    }

    public void setNickname(@NonNull String nickname) {
        this.binding.tvName.setText(nickname);
    }

    public void setAvatarUrl(@NonNull String url) {
        // setUrl is skipped when the URL matches the last one stored, so rebinding the same row,
        // for example while a list scrolls, does not reload the image. The field is written
        // afterward in both cases.
        if (!Intrinsics.areEqual(this.avatarUrl, url)) {
            this.binding.ivAvatar.setUrl(url);
        }
        this.avatarUrl = url;
    }

    public void setOnAgreeClickListener(Function0 listener) {
        // Each call replaces the button's previous click listener. ClickActionListener2 receives
        // the callback together with tag 0 here and tag 1 for the reject button.
        this.binding.btnAgree.setOnClickListener(new ClickActionListener2(listener, 0));
    }

    public void setOnRejectClickListener(Function0 listener) {
        this.binding.btnReject.setOnClickListener(new ClickActionListener2(listener, 1));
    }
}
