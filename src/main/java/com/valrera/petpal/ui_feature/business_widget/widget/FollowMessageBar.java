/*
 * A vertical bar built from an inflated layout that shows a follow message: avatar, username,
 * message, time, an optional tag chip, an optional deleted-content note and a follow toggle. Each
 * text setter stores the raw value for its getter and writes it to its view, showing null as empty
 * text. The tag and deleted-content views are hidden whenever their text is null or blank, so
 * passing null clears and hides them.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetFollowMessageBarBinding;

import kotlin.jvm.functions.Function1;
import unnamed.StringUtils;
import unnamed.ToggleCallback;

public final class FollowMessageBar extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    public String usernameText;
    public String messageText;
    public String timeText;
    public String tagText;
    public String deletedContentText;
    public final WidgetFollowMessageBarBinding binding;

    public FollowMessageBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the inflated views are added straight into this bar as children.
        this.binding = WidgetFollowMessageBarBinding.inflate(LayoutInflater.from(context), this, true);
        // Runs after inflation and sets this bar's own orientation, so its children stack
        // vertically.
        setOrientation(VERTICAL);
    }

    public final String getUsernameText() {
        return this.usernameText;
    }

    public final String getMessageText() {
        return this.messageText;
    }

    public final String getTimeText() {
        return this.timeText;
    }

    public final String getTagText() {
        return this.tagText;
    }

    public final String getDeletedContentText() {
        return this.deletedContentText;
    }

    public final void setUsernameText(String value) {
        this.usernameText = value;
        // The field keeps null as given, so getUsernameText returns null while the screen shows
        // empty text.
        binding.fmbTvUsername.setText(value != null ? value : "");
    }

    public final void setMessageText(String value) {
        this.messageText = value;
        binding.fmbTvMessage.setText(value != null ? value : "");
    }

    public final void setTimeText(String value) {
        this.timeText = value;
        binding.fmbTvTime.setText(value != null ? value : "");
    }

    public final void setTagText(String tag) {
        this.tagText = tag;
        // Null is tested first, so StringUtils.isBlank never receives null.
        boolean hidden = tag == null || StringUtils.isBlank(tag);
        binding.fmbChipTag.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // The text is written even when the chip is hidden, so an earlier tag is never left in the
        // view.
        binding.fmbChipTag.setText(tag != null ? tag : "");
    }

    public final void setAvatarUrl(String url) {
        binding.fmbIvAvatar.setUrl(url);
    }

    public final void setOnFollowToggleListener(Function1 listener) {
        // Adapts the function into the follow button's toggle listener by wrapping it in
        // ToggleCallback with argument 0.
        binding.fmbFollowButton.setOnToggleListener(new ToggleCallback(listener, 0));
    }

    public final void setDeletedContentText(String text) {
        this.deletedContentText = text;
        boolean hidden = text == null || StringUtils.isBlank(text);
        // Follows the same null-or-blank hiding rule as the tag chip.
        binding.fmbTvDeletedContent.setVisibility(hidden ? View.GONE : View.VISIBLE);
        binding.fmbTvDeletedContent.setText(text != null ? text : "");
    }

    public FollowMessageBar(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of flags replaces the attribute set with null.
    public FollowMessageBar(Context context, AttributeSet attrs, int flags, int marker) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public FollowMessageBar(Context context) {
        this(context, null, 6, 0);
    }
}
