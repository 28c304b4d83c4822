/*
 * Lays out a vertical notification row from a view binding, with an avatar, username, message,
 * time, tag chip, deleted-content text and right-hand image. The constructor rounds the right
 * image's corners to 4dp and pads the tag chip. Each text setter stores the raw value, which its
 * getter returns and which may be null, and shows null as empty text. The tag and deleted-content
 * views are also hidden when their value is null or blank. The two URL setters forward to the
 * image views without storing anything.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetLikeMessageBarBinding;

import kotlin.text.StringsKt;

public final class LikeMessageBar extends LinearLayout {
    public final WidgetLikeMessageBarBinding binding;
    public String usernameText;
    public String messageText;
    public String timeText;
    public String tagText;
    public String deletedContentText;

    public LikeMessageBar(Context context) {
        this(context, null, 6, 0);
    }

    public LikeMessageBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public LikeMessageBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The final true attaches the inflated layout as a child of this LinearLayout.
        WidgetLikeMessageBarBinding inflate = WidgetLikeMessageBarBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        setOrientation(LinearLayout.VERTICAL);
        this.binding.lmbIvRightImage.setCornerRadius(AndroidFastFuncKt.dpToPxF(4, context));
        View chip = this.binding.lmbChipTag;
        Context context2 = chip.getContext();
        int dpToPx = AndroidFastFuncKt.dpToPx(4.0f, context2);
        Context context3 = chip.getContext();
        int dpToPx2 = AndroidFastFuncKt.dpToPx(2.0f, context3);
        // The chip gets 4dp of horizontal and 2dp of vertical padding, converted with the chip's
        // context.
        chip.setPadding(dpToPx, dpToPx2, dpToPx, dpToPx2);
    }

    // Bit 2 of mask drops the attribute set; the style attribute always falls back to 0.
    public LikeMessageBar(Context context, AttributeSet attributeSet, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final String getDeletedContentText() {
        return this.deletedContentText;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    public final String getTagText() {
        return this.tagText;
    }

    public final String getTimeText() {
        return this.timeText;
    }

    public final String getUsernameText() {
        return this.usernameText;
    }

    public final void setAvatarUrl(String url) {
        this.binding.lmbIvAvatar.setUrl(url);
    }

    public final void setDeletedContentText(String deleted) {
        this.deletedContentText = deleted;
        boolean z = false;
        // Visibility uses the blank check while the text uses only a null check. A value of "  "
        // hides the view but is still stored and set as text.
        boolean z2 = deleted == null || StringsKt.isBlank(deleted);
        View deletedView = this.binding.lmbTvDeletedContent;
        deletedView.setVisibility(z2 ? View.GONE : View.VISIBLE);
        if (deleted != null) {
            z = true;
        }
        // These lines only turn null into an empty string before display.
        if (!z) {
            deleted = "";
        }
        this.binding.lmbTvDeletedContent.setText(deleted);
    }

    public final void setMessageText(String message) {
        // The field keeps the null, so getMessageText can return null while the view shows empty
        // text.
        this.messageText = message;
        if (message == null) {
            message = "";
        }
        this.binding.lmbTvMessage.setText(message);
    }

    public final void setRightImageUrl(String url) {
        this.binding.lmbIvRightImage.setUrl(url);
    }

    public final void setTagText(String tag) {
        boolean z;
        this.tagText = tag;
        // A null or whitespace-only tag hides the chip with GONE, so it takes no space in the row.
        if (tag == null || StringsKt.isBlank(tag)) {
            z = true;
        } else {
            z = false;
        }
        View chip = this.binding.lmbChipTag;
        chip.setVisibility(z ? View.GONE : View.VISIBLE);
        if (tag == null) {
            tag = "";
        }
        this.binding.lmbChipTag.setText(tag);
    }

    public final void setTimeText(String time) {
        this.timeText = time;
        if (time == null) {
            time = "";
        }
        // As with the other text setters, the field may hold null while the view shows "".
        this.binding.lmbTvTime.setText(time);
    }

    public final void setUsernameText(String username) {
        this.usernameText = username;
        if (username == null) {
            username = "";
        }
        this.binding.lmbTvUsername.setText(username);
    }
}
