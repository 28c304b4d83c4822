/*
 * A horizontal user row from an inflated binding with an avatar, a title, a subtitle and a follow
 * toggle, styled from XML attributes in the three-argument constructor. Each attribute is applied
 * only when it differs from its unset default, so an absent attribute leaves the layout's own
 * styling in place. Title and subtitle strings are kept in fields and pushed to their views by the
 * setters, while the followed state lives only in the toggle view. The other constructors all
 * delegate to the three-argument one.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valrera.petpal.os.R;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserItemBinding;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import unnamed.StringUtils;
import unnamed.ToggleCallback;

public final class UserItemWidget extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public final WidgetUserItemBinding binding;
    /**
     * Icon resource ids read from attributes, 0 when absent; they are applied once in the
     * constructor, and later changes to these fields do not reach the toggle.
     */
    public int selectedIcon;
    public int unselectedIcon;
    /**
     * Raw values last passed to the setters; for a blank subtitle the field keeps the blank string
     * while the view shows nothing.
     */
    public String subtitleText;
    public String titleText;


    public UserItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetUserItemBinding b = WidgetUserItemBinding.inflate(LayoutInflater.from(context), this);
        this.binding = b;
        // Set after inflation whether or not attrs exist, so the children always lie side by side.
        this.setOrientation(LinearLayout.HORIZONTAL);
        // 解析自定义属性
        if (attrs == null) return;

        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.UserItemWidget);
        // The finally block recycles the TypedArray even if a read or a setter throws.
        try {
            selectedIcon = ta.getResourceId(R.styleable.UserItemWidget_selectedIcon, 0);
            unselectedIcon = ta.getResourceId(R.styleable.UserItemWidget_unselectedIcon, 0);
            if (selectedIcon != 0) binding.ivFollow.setSelectedIcon(selectedIcon);
            if (unselectedIcon != 0) binding.ivFollow.setUnselectedIcon(unselectedIcon);

            String title = ta.getString(R.styleable.UserItemWidget_userTitleText);
            if (title != null) setTitleText(title);

            // A color of 0, which is fully transparent, counts as unset and cannot be applied
            // through this attribute.
            int titleColor = ta.getColor(R.styleable.UserItemWidget_userTitleTextColor, 0);
            if (titleColor != 0) binding.tvTitle.setTextColor(titleColor);

            float titleSize = ta.getDimension(R.styleable.UserItemWidget_userTitleTextSize, 0.0f);
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it a second time.
            if (titleSize > 0f) binding.tvTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, titleSize);

            int titleAppearance = ta.getResourceId(R.styleable.UserItemWidget_userTitleTextAppearance, 0);
            // Applied after color and size, so an appearance that defines them overrides those
            // separate attributes.
            if (titleAppearance != 0) binding.tvTitle.setTextAppearance(titleAppearance);

            int titleMaxLines = ta.getInt(R.styleable.UserItemWidget_userTitleMaxLines, -1);
            if (titleMaxLines > 0) binding.tvTitle.setMaxLines(titleMaxLines);
            // 0 不省略；1..4 依次为 START、MIDDLE、END、MARQUEE
            switch (ta.getInt(R.styleable.UserItemWidget_userTitleEllipsize, 3)) {
                case 0: binding.tvTitle.setEllipsize(null); break;
                case 1: binding.tvTitle.setEllipsize(TextUtils.TruncateAt.START); break;
                case 2: binding.tvTitle.setEllipsize(TextUtils.TruncateAt.MIDDLE); break;
                case 3: binding.tvTitle.setEllipsize(TextUtils.TruncateAt.END); break;
                case 4: binding.tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE); break;
                default: break; // 保持默认
            }

            String subtitle = ta.getString(R.styleable.UserItemWidget_userSubtitleText);
            if (subtitle != null) setSubtitleText(subtitle);

            int subColor = ta.getColor(R.styleable.UserItemWidget_userSubtitleTextColor, 0);
            if (subColor != 0) binding.tvSubtitle.setTextColor(subColor);

            float subSize = ta.getDimension(R.styleable.UserItemWidget_userSubtitleTextSize, 0.0f);
            if (subSize > 0f) binding.tvSubtitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, subSize);

            int subAppearance = ta.getResourceId(R.styleable.UserItemWidget_userSubtitleTextAppearance, 0);
            if (subAppearance != 0) binding.tvSubtitle.setTextAppearance(subAppearance);

            int subMaxLines = ta.getInt(R.styleable.UserItemWidget_userSubtitleMaxLines, -1);
            if (subMaxLines > 0) binding.tvSubtitle.setMaxLines(subMaxLines);

            // Same mapping and default as the title ellipsize.
            switch (ta.getInt(R.styleable.UserItemWidget_userSubtitleEllipsize, 3)) {
                case 0: binding.tvSubtitle.setEllipsize(null); break;
                case 1: binding.tvSubtitle.setEllipsize(TextUtils.TruncateAt.START); break;
                case 2: binding.tvSubtitle.setEllipsize(TextUtils.TruncateAt.MIDDLE); break;
                case 3: binding.tvSubtitle.setEllipsize(TextUtils.TruncateAt.END); break;
                case 4: binding.tvSubtitle.setEllipsize(TextUtils.TruncateAt.MARQUEE); break;
                default: break;
            }
        } finally {
            ta.recycle();
        }

    }

    public UserItemWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 默认参数构造：mask 第 2 位为 1 时忽略 attrs
    public UserItemWidget(Context context, AttributeSet attrs, int mask, int marker) {
        // Mask 2 drops attrs, so no custom attributes are parsed.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public UserItemWidget(Context context) {
        this(context, null, 0);
    }
    /**
     * Exposed so callers can fill or style the avatar; nothing in this class touches it.
     */
    public final ShapeableImageView getAvatarView() {
        ShapeableImageView iv = this.binding.ivAvatar;
        return iv;
    }

    /**
     * Read from the toggle view, so it returns whatever state the toggle holds; no field here
     * tracks it.
     */
    public final boolean getFollowed() {
        return this.binding.ivFollow.getSelected();
    }

    public final String getSubtitleText() {
        return this.subtitleText;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final void setFollowed(boolean value) {
        ToggleIconView ivFollow = this.binding.ivFollow;
        // Writes straight to the toggle; nothing is stored in this widget.
        ivFollow.setSelectedWithNotify(value, false);
    }

    public final void setOnFollowToggle(Function1 block) {
        this.binding.ivFollow.setOnToggleListener(new ToggleCallback(block, 3));
    }

    public final void setSubtitleText(String value) {
        this.subtitleText = value;

        // Null or isBlank values hide the view with GONE, so it takes no space, and clear its
        // text. For "  ", the field stores the spaces, but nothing is shown.
        boolean visible = value != null && !StringUtils.isBlank(value);
        View tvSubtitle = this.binding.tvSubtitle;
        tvSubtitle.setVisibility(visible ? VISIBLE : GONE);

        if (visible) {
            this.binding.tvSubtitle.setText(value);
        } else {
            this.binding.tvSubtitle.setText("");
        }
    }

    public final void setTitleText(String value) {
        this.titleText = value;
        // Null is shown as empty text but stored as null; unlike the subtitle, the title view is
        // never hidden.
        this.binding.tvTitle.setText(value != null ? value : "");
    }
}
