/*
 * Builds a card view that inflates a bound layout holding an icon, title, subtitle and a
 * label/value description pair, then applies any XML attributes through the same public setters
 * that callers use. The constructors chain to the three-argument form, which must inflate the
 * binding before it reads attributes, because every setter writes through the binding. The marquee
 * choice is kept in marqueeEnabledFlag and applied to the subtitle, label and value. For the
 * subtitle it is then narrowed to the case where the measured text is wider than the view, checked
 * in a task posted to that view. Description values are parsed as HTML, and the label's visibility
 * follows whichever of label or value was set last.
 */
package com.valrera.petpal.os.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.databinding.WidgetFeatureCardBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * A custom card component that extends MaterialCardView and provides a structured layout
 * for displaying feature information with icon, title, and subtitle.
 *
 * 支持跑马灯扩展：通过 marqueeEnabled 属性或 setMarqueeEnabled() 启用
 * 跑马灯将应用到 subtitleText、descriptionLabelText 和 descriptionValueText
 *
 * 支持描述信息展示：通过 setDescription()、setDescriptionLabel()、setDescriptionValue() 设置
 * 使用 Html.fromHtml 解析描述值文本，支持 HTML 标签显示样式
 */
public final class PetScheduleCard extends MaterialCardView {
    /**
     * Created once in initView and never replaced; every getter and setter reaches the child views
     * through it, so it must exist before initAttributes runs.
     */
    private WidgetFeatureCardBinding binding;
    /**
     * The caller's marquee choice, kept apart from the subtitle's actual ellipsize state, which
     * updateMarqueeForCard may turn off when the text fits.
     */
    private boolean marqueeEnabledFlag = false;

    public PetScheduleCard(Context context) {
        this(context, null);
    }

    public PetScheduleCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PetScheduleCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation comes first because initAttributes calls setters that dereference binding.
        initView();
        initAttributes(attrs);
    }

    private void initView() {
        // Attaching to this card (true) makes the layout root a child of the card and gives
        // iconView the layout params that setIconSize later edits.
        binding = WidgetFeatureCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void initAttributes(AttributeSet attrs) {
        // Programmatic construction passes null attrs, which leaves the layout's own defaults in
        // place.
        if (attrs == null) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.FeatureCard);

        // Text appearances are applied first, so the explicit colors and sizes read afterwards
        // override whatever the styles carry.
        try {
            // Styles
            int titleStyle = typedArray.getResourceId(R.styleable.FeatureCard_titleTextStyle, 0);
            if (titleStyle != 0) binding.titleText.setTextAppearance(titleStyle);

            int subtitleStyle = typedArray.getResourceId(R.styleable.FeatureCard_subtitleTextStyle, 0);
            if (subtitleStyle != 0) binding.subtitleText.setTextAppearance(subtitleStyle);
            
            int labelStyle = typedArray.getResourceId(R.styleable.FeatureCard_descriptionLabelTextStyle, 0);
            if (labelStyle != 0) binding.descriptionLabelText.setTextAppearance(labelStyle);

            int valueStyle = typedArray.getResourceId(R.styleable.FeatureCard_descriptionValueTextStyle, 0);
            if (valueStyle != 0) binding.descriptionValueText.setTextAppearance(valueStyle);

            // Basic attributes
            String title = typedArray.getString(R.styleable.FeatureCard_featureTitle);
            // Empty strings are skipped just like missing ones, so the layout's own text stays.
            if (title != null && !title.isEmpty()) setTitle(title);

            String subtitle = typedArray.getString(R.styleable.FeatureCard_featureSubtitle);
            if (subtitle != null && !subtitle.isEmpty()) setSubtitle(subtitle);

            int iconId = typedArray.getResourceId(R.styleable.FeatureCard_featureIcon, 0);
            if (iconId != 0) setIcon(iconId);

            // Colors
            int titleColor = typedArray.getColor(R.styleable.FeatureCard_titleTextColor, 0);
            // Zero doubles as "unset", so a color attribute of fully transparent black is ignored.
            if (titleColor != 0) setTitleColor(titleColor);

            int subtitleColor = typedArray.getColor(R.styleable.FeatureCard_subtitleTextColor, 0);
            if (subtitleColor != 0) setSubtitleColor(subtitleColor);

            // Sizes
            float titleSize = typedArray.getDimension(R.styleable.FeatureCard_titleTextSize, 0);
            // getDimension already converts dp or sp to pixels, hence COMPLEX_UNIT_PX; for
            // example, 16sp at a scale of 2 arrives as 32 and is set as 32px.
            if (titleSize > 0) setTitleTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, titleSize);

            float subtitleSize = typedArray.getDimension(R.styleable.FeatureCard_subtitleTextSize, 0);
            if (subtitleSize > 0) setSubtitleTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, subtitleSize);

            float iconSize = typedArray.getDimension(R.styleable.FeatureCard_iconSize, 0);
            // Fractional pixels are truncated, so 40.5 becomes 40.
            if (iconSize > 0) setIconSize((int) iconSize);

            // Marquee
            setMarqueeEnabled(typedArray.getBoolean(R.styleable.FeatureCard_marqueeEnabled, false));

            // Description
            String labelText = typedArray.getString(R.styleable.FeatureCard_descriptionLabelText);
            // Label and value are set in this order, so the value call decides the label's final
            // visibility.
            if (labelText != null && !labelText.isEmpty()) setDescriptionLabel(labelText);

            int labelColor = typedArray.getColor(R.styleable.FeatureCard_descriptionLabelTextColor, 0);
            if (labelColor != 0) setDescriptionLabelColor(labelColor);

            float labelSize = typedArray.getDimension(R.styleable.FeatureCard_descriptionLabelTextSize, 0);
            if (labelSize > 0) setDescriptionLabelTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, labelSize);

            String valueText = typedArray.getString(R.styleable.FeatureCard_descriptionValueText);
            if (valueText != null && !valueText.isEmpty()) setDescriptionValue(valueText);

            int valueColor = typedArray.getColor(R.styleable.FeatureCard_descriptionValueTextColor, 0);
            if (valueColor != 0) setDescriptionValueColor(valueColor);

            float valueSize = typedArray.getDimension(R.styleable.FeatureCard_descriptionValueTextSize, 0);
            if (valueSize > 0) setDescriptionValueTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, valueSize);

        } finally {
            // Styled attribute arrays are pooled, so recycle runs in finally even if a setter
            // throws.
            typedArray.recycle();
        }
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public String getTitle() {
        // Returns the displayed text; a null passed to setTitle reads back as an empty string.
        return binding.titleText.getText().toString();
    }

    public void setSubtitle(String subtitle) {
        binding.subtitleText.setText(subtitle);
        // Rechecks overflow for the new text. The check is deferred, so isMarqueeEnabled may
        // report the earlier state until the posted task runs.
        updateMarquee(subtitle);
    }

    public String getSubtitle() {
        return binding.subtitleText.getText().toString();
    }

    public void setIcon(int resId) {
        binding.iconView.setImageResource(resId);
    }

    public void setTitleColor(int color) {
        binding.titleText.setTextColor(color);
    }

    public void setSubtitleColor(int color) {
        binding.subtitleText.setTextColor(color);
    }

    public void setTitleTextSize(int unit, float size) {
        binding.titleText.setTextSize(unit, size);
    }

    public void setSubtitleTextSize(int unit, float size) {
        binding.subtitleText.setTextSize(unit, size);
    }

    public void setIconSize(int sizePx) {
        ViewGroup.LayoutParams params = binding.iconView.getLayoutParams();
        params.width = sizePx;
        params.height = sizePx;
        binding.iconView.setLayoutParams(params);
    }

    public void setIconVisible(boolean visible) {
        binding.iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCardClickable(boolean clickable) {
        // Focusability follows clickability, so keyboard and accessibility navigation reach the
        // card only when it responds to clicks.
        setClickable(clickable);
        setFocusable(clickable);
    }

    @Override
    public void setCardBackgroundColor(int color) {
        super.setCardBackgroundColor(color);
    }

    public void setCardCornerRadius(float radius) {
        setRadius(radius);
    }

    @Override
    public void setCardElevation(float elevation) {
        super.setCardElevation(elevation);
    }

    public void setStrokeWidth(float width) {
        // Narrows to the parent's int overload, so 1.9 becomes 1.
        super.setStrokeWidth((int) width);
    }

    @Override
    public void setStrokeColor(int color) {
        super.setStrokeColor(color);
    }

    public void setCardRippleEffect(boolean enabled) {
        // Passing false changes nothing; it does not undo an earlier setCardClickable(true).
        if (enabled) {
            setClickable(true);
            setFocusable(true);
        }
    }

    // Marquee 扩展功能

    /**
     * 启用或禁用跑马灯效果
     * @param enabled 是否启用跑马灯
     */
    public void setMarqueeEnabled(boolean enabled) {
        // Stored before the styles are applied, because updateMarquee, called at the end, reads
        // this flag.
        marqueeEnabledFlag = enabled;
        Log.d("dbg FeatureCard","setMarqueeEnabled: " + enabled);
        // All three views get the same style here; only the subtitle is then refined by its width.
        applyMarqueeStyle(enabled, binding.subtitleText);
        applyMarqueeStyle(enabled, binding.descriptionLabelText);
        applyMarqueeStyle(enabled, binding.descriptionValueText);
        // Uses the current subtitle text, or an empty string when it has none.
        updateMarquee(binding.subtitleText.getText() != null ? binding.subtitleText.getText().toString() : "");
    }

    private static void applyMarqueeStyle(boolean enabled, TextView textView) {
        if (enabled) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A limit of -1 makes the marquee repeat without end.
            textView.setMarqueeRepeatLimit(-1);
            textView.setSingleLine(true);
            // A marquee scrolls only while its TextView is selected or focused, so selecting it
            // starts the scroll without taking focus.
            textView.setSelected(true);
        } else {
            // Disabling restores wrapping multi-line text with no truncation.
            textView.setEllipsize(null);
            textView.setSingleLine(false);
            textView.setSelected(false);
        }
    }

    private void updateMarquee(String content) {
        // When the marquee is off, only the subtitle is reset here; setMarqueeEnabled(false) has
        // already reset the other two views.
        if (!marqueeEnabledFlag) {
            binding.subtitleText.setEllipsize(null);
            binding.subtitleText.setSingleLine(false);
            binding.subtitleText.setSelected(false);
            return;
        }
        // Deferred with post so the measurement runs on a later UI-thread pass, once the subtitle
        // may have been laid out; before layout getWidth is 0, and any non-empty text would count
        // as overflowing. The content captured here is what gets measured.
        binding.subtitleText.post(() -> updateMarqueeForCard(this, content));
    }

    /**
     * 检查内容宽度，设置跑马灯效果
     */
    private static void updateMarqueeForCard(PetScheduleCard card, String content) {
        // Checked again because the flag can be cleared between posting and running.
        if (!card.marqueeEnabledFlag) return;
        // Measured with the subtitle's own paint, so any font size and typeface set earlier are
        // taken into account.
        float textWidth = card.binding.subtitleText.getPaint().measureText(content);
        int availableWidth = card.binding.subtitleText.getWidth();
        
        // For example, text measuring 312px in a 280px-wide subtitle scrolls, while the same text
        // in a 320px view stays static and wraps; equal widths count as fitting.
        if (textWidth > availableWidth) {
            card.binding.subtitleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            card.binding.subtitleText.setMarqueeRepeatLimit(-1);
            card.binding.subtitleText.setSingleLine(true);
            card.binding.subtitleText.setSelected(true);
        } else {
            card.binding.subtitleText.setEllipsize(null);
            card.binding.subtitleText.setSingleLine(false);
            card.binding.subtitleText.setSelected(false);
        }
    }

    /**
     * 获取是否启用了跑马灯效果
     * @return 是否启用跑马灯
     */
    public boolean isMarqueeEnabled() {
        // Reads the subtitle's current state rather than marqueeEnabledFlag. It therefore returns
        // false when the marquee is enabled but the subtitle fits, and it may lag until the posted
        // width check runs.
        return binding.subtitleText.getEllipsize() == TextUtils.TruncateAt.MARQUEE;
    }

    // 描述信息展示功能

    /**
     * 设置描述信息（标签和值）
     * @param label 标签文字
     * @param value 值文字（支持 HTML）
     */
    public void setDescription(String label, String value) {
        // Order matters: the value call sets the label's final visibility.
        setDescriptionLabel(label);
        setDescriptionValue(value);
    }

    /**
     * 设置描述标签，标签为空白时隐藏
     * @param label 标签文字
     */
    public void setDescriptionLabel(String label) {
        // label must not be null, since isBlank reads its length.
        binding.descriptionLabelText.setText(label);
        // Blank means every character is whitespace or a space character, so both "" and a string
        // of spaces hide the label.
        binding.descriptionLabelText.setVisibility(isBlank(label) ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置描述值（支持 HTML），值为空白时隐藏描述标签
     * @param value 值文字
     */
    public void setDescriptionValue(String value) {
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks and needs API
        // level 24 or later.
        binding.descriptionValueText.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT));
        // The value view itself stays visible; only the label is hidden, and only when the raw
        // value, tags included, is blank.
        binding.descriptionLabelText.setVisibility(isBlank(value) ? View.GONE : View.VISIBLE);
    }

    // 全部字符均为空白字符时视为空白
    private static boolean isBlank(String text) {
        // An empty string never enters the loop and counts as blank.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // isWhitespace catches tabs and line breaks, and isSpaceChar adds non-breaking spaces,
            // which isWhitespace rejects.
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取描述标签文字
     * @return 标签文字
     */
    public String getDescriptionLabel() {
        return binding.descriptionLabelText.getText().toString();
    }

    /**
     * 获取描述值文字
     * @return 值文字
     */
    public String getDescriptionValue() {
        // Returns the plain text of the parsed HTML, so "<b>2</b> walks" reads back as "2 walks".
        return binding.descriptionValueText.getText().toString();
    }

    /**
     * 设置描述标签文字颜色
     * @param color 颜色值
     */
    public void setDescriptionLabelColor(int color) {
        binding.descriptionLabelText.setTextColor(color);
    }

    /**
     * 设置描述值文字颜色
     * @param color 颜色值
     */
    public void setDescriptionValueColor(int color) {
        binding.descriptionValueText.setTextColor(color);
    }

    /**
     * 设置描述标签文字大小
     * @param unit 文字大小单位（如 TypedValue.COMPLEX_UNIT_PX）
     * @param size 文字大小
     */
    public void setDescriptionLabelTextSize(int unit, float size) {
        binding.descriptionLabelText.setTextSize(unit, size);
    }

    /**
     * 设置描述值文字大小
     * @param unit 文字大小单位（如 TypedValue.COMPLEX_UNIT_PX）
     * @param size 文字大小
     */
    public void setDescriptionValueTextSize(int unit, float size) {
        binding.descriptionValueText.setTextSize(unit, size);
    }
}
