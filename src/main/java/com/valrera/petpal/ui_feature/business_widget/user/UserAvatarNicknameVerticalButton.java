/*
 * Shows an avatar image above a nickname, both from a layout inflated into this linear layout, and
 * exposes setters that write straight through to those two views. The image can come from a URL or
 * from a drawable resource. The nickname's text, colour and size are set independently, and no
 * state is kept besides the binding.
 */
package com.valrera.petpal.ui_feature.business_widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserAvatarNicknameBinding;

/**
 * Unlike the sibling widgets this class is not final, so it can be subclassed; subclasses reach
 * the views through the public binding.
 */
public class UserAvatarNicknameVerticalButton extends LinearLayout {
    @NonNull
    public final WidgetUserAvatarNicknameBinding binding;

    public UserAvatarNicknameVerticalButton(@NonNull Context context) {
        this(context, null, 6, 0);
    }

    public UserAvatarNicknameVerticalButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Default-argument constructor: bit 2 of the mask drops the given attrs.
    public UserAvatarNicknameVerticalButton(@NonNull Context context,
                                            @Nullable AttributeSet attrs,
                                            int defaultsMask,
                                            int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public UserAvatarNicknameVerticalButton(@NonNull Context context,
                                            @Nullable AttributeSet attrs,
                                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetUserAvatarNicknameBinding binding = WidgetUserAvatarNicknameBinding.inflate(
                LayoutInflater.from(context),
                this,
                true);
        binding.getClass();
        // Inflation attaches the layout to this view, so the binding's views are children of this
        // layout from construction on.
        this.binding = binding;
    }

    public final void setUrl(@NonNull String url) {
        this.binding.imageAvatar.setUrl(url);
    }

    public final void setNickname(@NonNull String nickname) {
        this.binding.textNickname.setText(nickname);
    }

    public final void setIcon(@DrawableRes int iconRes) {
        // Writes to the same image view that setUrl targets.
        this.binding.imageAvatar.setImageResource(iconRes);
    }

    public final void setNicknameColor(@ColorInt int color) {
        this.binding.textNickname.setTextColor(color);
    }

    public final void setNicknameSizeSp(float sizeSp) {
        // TextView.setTextSize(float) interprets the value in sp, so the nickname scales with the
        // user's font-size setting.
        this.binding.textNickname.setTextSize(sizeSp);
    }
}
