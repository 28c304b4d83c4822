/*
 * Fixed-style accept button for new-friend requests: a rounded solid background with a minimum
 * size of 60 by 32 and a text color taken from a resource. All styling is done in code in the
 * constructor, so XML attributes passed in reach only the FrameLayout superclass.
 */
package com.valrera.petpal.ui_feature.business_widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.os.fast.ShapeKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetNewFriendAgreeTextButtonBinding;

/** 新的朋友同意按钮 */
public final class NewFriendAgreeTextButton extends FrameLayout {

    public NewFriendAgreeTextButton(Context context) {
        this(context, null);
    }

    public NewFriendAgreeTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFriendAgreeTextButton(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept local because the text view is touched only once, to set its color below.
        WidgetNewFriendAgreeTextButtonBinding binding = WidgetNewFriendAgreeTextButtonBinding.inflate(LayoutInflater.from(context), this, true);
        // The 60 and 32 pass through dpToPx with this context before they become the minimum
        // sizes.
        setMinimumWidth(AndroidFastFuncKt.dpToPx(60.0f, context));
        setMinimumHeight(AndroidFastFuncKt.dpToPx(32.0f, context));
        // The fill color comes from a resource, and 18.0f is the corner value passed to the shape
        // helper.
        setBackground(ShapeKt.createRoundedSolidDrawable(context, ContextCompat.getColor(context, R.color.color303_message_new_friend_agree_bg), 18.0f));
        binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.color304_message_new_friend_agree_text));
    }
}
