/*
 * A Material card showing a title, subtitle, icon and a label/value description pair, with an
 * optional scrolling marquee on its text lines. The constructor inflates the layout into the card.
 * When XML attributes are present, it applies text appearances first and then explicit texts,
 * icon, colors and sizes, so the explicit values override the appearances. The marqueeEnabled flag
 * holds the marquee state: setMarqueeEnabled runs applyMarquee on the subtitle and both
 * description lines and then calls updateSubtitleMarquee, which setSubtitle also calls so the
 * subtitle follows each new text. The other setters write straight to the bound views, and the
 * getters read their text back as plain strings.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.databinding.WidgetFeatureCardBinding;
import com.google.android.material.card.MaterialCardView;

import unnamed.ActionRunnable2;
import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PetScheduleCard extends MaterialCardView {
    /**
     * Read by updateSubtitleMarquee; only setMarqueeEnabled changes it, and it is false until that
     * is called.
     */
    public boolean marqueeEnabled;
    public final WidgetFeatureCardBinding binding;

    public PetScheduleCard(Context context) {
        // 6 has bit 2 set, so attrs becomes null and defStyleAttr is 0.
        this(context, null, 6, 0);
    }

    public PetScheduleCard(Context context, AttributeSet attrs) {
        // 4 leaves bit 2 clear, so attrs is kept and defStyleAttr is 0.
        this(context, attrs, 4, 0);
    }

    public PetScheduleCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the bound views already belong to this card when the
        // attributes below are applied.
        WidgetFeatureCardBinding inflate = WidgetFeatureCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        inflate.getClass();
        this.binding = inflate;
        // Cards built in code stop here with the layout's own styling; marqueeEnabled stays false
        // because setMarqueeEnabled is never reached.
        if (attrs == null) {
            return;
        }
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.FeatureCard);
        obtainStyledAttributes.getClass();
        try {
            // Text appearances come before the colors and sizes below, so an explicit
            // titleTextColor or titleTextSize replaces what an appearance set; moving these lines
            // later would reverse that precedence.
            int resourceId = obtainStyledAttributes.getResourceId(R.styleable.FeatureCard_titleTextStyle, 0);
            if (resourceId != 0) {
                WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
                if (widgetFeatureCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    widgetFeatureCardBinding = null;
                }
                widgetFeatureCardBinding.titleText.setTextAppearance(resourceId);
            }
            int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.FeatureCard_subtitleTextStyle, 0);
            if (resourceId2 != 0) {
                WidgetFeatureCardBinding widgetFeatureCardBinding2 = this.binding;
                if (widgetFeatureCardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    widgetFeatureCardBinding2 = null;
                }
                widgetFeatureCardBinding2.subtitleText.setTextAppearance(resourceId2);
            }
            int resourceId3 = obtainStyledAttributes.getResourceId(R.styleable.FeatureCard_descriptionLabelTextStyle, 0);
            if (resourceId3 != 0) {
                WidgetFeatureCardBinding widgetFeatureCardBinding3 = this.binding;
                if (widgetFeatureCardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    widgetFeatureCardBinding3 = null;
                }
                widgetFeatureCardBinding3.descriptionLabelText.setTextAppearance(resourceId3);
            }
            int resourceId4 = obtainStyledAttributes.getResourceId(R.styleable.FeatureCard_descriptionValueTextStyle, 0);
            if (resourceId4 != 0) {
                WidgetFeatureCardBinding widgetFeatureCardBinding4 = this.binding;
                if (widgetFeatureCardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    widgetFeatureCardBinding4 = null;
                }
                widgetFeatureCardBinding4.descriptionValueText.setTextAppearance(resourceId4);
            }
            String string = obtainStyledAttributes.getString(R.styleable.FeatureCard_featureTitle);
            // An empty string is treated like a missing attribute and leaves the layout's text
            // untouched.
            if (string != null && string.length() != 0) {
                setTitle(string);
            }
            String string2 = obtainStyledAttributes.getString(R.styleable.FeatureCard_featureSubtitle);
            if (string2 != null && string2.length() != 0) {
                // marqueeEnabled is still false here, so setSubtitle's marquee step resets the
                // subtitle; setMarqueeEnabled below runs the step again with the final flag.
                setSubtitle(string2);
            }
            int resourceId5 = obtainStyledAttributes.getResourceId(R.styleable.FeatureCard_featureIcon, 0);
            if (resourceId5 != 0) {
                setIcon(resourceId5);
            }
            // A color of 0 counts as absent, so a fully transparent color of value 0 cannot be set
            // through this or any other color attribute here.
            int color = obtainStyledAttributes.getColor(R.styleable.FeatureCard_titleTextColor, 0);
            if (color != 0) {
                setTitleColor(color);
            }
            int color2 = obtainStyledAttributes.getColor(R.styleable.FeatureCard_subtitleTextColor, 0);
            if (color2 != 0) {
                setSubtitleColor(color2);
            }
            // Sizes of 0 or less are ignored, and 0 is also what getDimension returns for a
            // missing attribute.
            float dimension = obtainStyledAttributes.getDimension(R.styleable.FeatureCard_titleTextSize, 0.0f);
            if (dimension > 0.0f) {
                WidgetFeatureCardBinding widgetFeatureCardBinding5 = this.binding;
                if (widgetFeatureCardBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    widgetFeatureCardBinding5 = null;
                }
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the value from
                // being scaled a second time.
                widgetFeatureCardBinding5.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
            }
            float dimension2 = obtainStyledAttributes.getDimension(R.styleable.FeatureCard_subtitleTextSize, 0.0f);
            if (dimension2 > 0.0f) {
                WidgetFeatureCardBinding widgetFeatureCardBinding6 = this.binding;
                if (widgetFeatureCardBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    widgetFeatureCardBinding6 = null;
                }
                widgetFeatureCardBinding6.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension2);
            }
            float dimension3 = obtainStyledAttributes.getDimension(R.styleable.FeatureCard_iconSize, 0.0f);
            if (dimension3 > 0.0f) {
                // The pixel size is truncated to an int, e.g. 24.7 becomes 24.
                setIconSize((int) dimension3);
            }
            // This runs even when the attribute is absent, so every card created from XML runs
            // applyMarquee(false) on the subtitle and description lines, making them multi-line
            // with no ellipsis.
            setMarqueeEnabled(obtainStyledAttributes.getBoolean(R.styleable.FeatureCard_marqueeEnabled, false));
            String string3 = obtainStyledAttributes.getString(R.styleable.FeatureCard_descriptionLabelText);
            if (string3 != null && string3.length() != 0) {
                // Through setDescriptionLabel, a non-blank label also makes the label view
                // visible.
                setDescriptionLabel(string3);
            }
            int color3 = obtainStyledAttributes.getColor(R.styleable.FeatureCard_descriptionLabelTextColor, 0);
            if (color3 != 0) {
                setDescriptionLabelColor(color3);
            }
            float dimension4 = obtainStyledAttributes.getDimension(R.styleable.FeatureCard_descriptionLabelTextSize, 0.0f);
            if (dimension4 > 0.0f) {
                WidgetFeatureCardBinding widgetFeatureCardBinding7 = this.binding;
                if (widgetFeatureCardBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    widgetFeatureCardBinding7 = null;
                }
                widgetFeatureCardBinding7.descriptionLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension4);
            }
            String string4 = obtainStyledAttributes.getString(R.styleable.FeatureCard_descriptionValueText);
            if (string4 != null && string4.length() != 0) {
                // setDescriptionValue parses the string as HTML, so markup in the XML value is
                // rendered.
                setDescriptionValue(string4);
            }
            int color4 = obtainStyledAttributes.getColor(R.styleable.FeatureCard_descriptionValueTextColor, 0);
            if (color4 != 0) {
                setDescriptionValueColor(color4);
            }
            float dimension5 = obtainStyledAttributes.getDimension(R.styleable.FeatureCard_descriptionValueTextSize, 0.0f);
            if (dimension5 > 0.0f) {
                WidgetFeatureCardBinding widgetFeatureCardBinding8 = this.binding;
                if (widgetFeatureCardBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    widgetFeatureCardBinding8 = null;
                }
                widgetFeatureCardBinding8.descriptionValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension5);
            }
        } finally {
            // In finally, so the TypedArray is recycled even if a setter above throws.
            obtainStyledAttributes.recycle();
        }
    }

    // Bit 2 of defaults drops attrs, in the manner of Kotlin default arguments
    public PetScheduleCard(Context context, AttributeSet attrs, int defaults, int marker) {
        this(context, (defaults & 2) != 0 ? null : attrs, 0);
    }

    /**
     * Marquee mode needs single-line text, MARQUEE ellipsizing and the selected state, because a
     * TextView scrolls its marquee only while it is selected or focused; a repeat limit of -1
     * keeps it scrolling. Disabling undoes those three settings but leaves the repeat limit, which
     * has no effect without MARQUEE ellipsizing.
     */
    public static final void applyMarquee(TextView textView, boolean enabled) {
        if (enabled) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(-1);
            textView.setSingleLine(true);
            textView.setSelected(true);
            return;
        }
        textView.setEllipsize(null);
        textView.setSingleLine(false);
        textView.setSelected(false);
    }

    /**
     * With marquee off, this resets only the subtitle and does not use text. With marquee on, it
     * posts a runnable to the subtitle view, so that work runs on the UI thread after the current
     * call returns.
     */
    public final void updateSubtitleMarquee(final String text) {
        if (!this.marqueeEnabled) {
            WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
            if (widgetFeatureCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                widgetFeatureCardBinding = null;
            }
            WidgetFeatureCardBinding widgetFeatureCardBinding2 = widgetFeatureCardBinding;
            widgetFeatureCardBinding2.subtitleText.setEllipsize(null);
            widgetFeatureCardBinding2.subtitleText.setSingleLine(false);
            widgetFeatureCardBinding2.subtitleText.setSelected(false);
            return;
        }
        WidgetFeatureCardBinding widgetFeatureCardBinding3 = this.binding;
        if (widgetFeatureCardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding3 = null;
        }
        WidgetFeatureCardBinding widgetFeatureCardBinding4 = widgetFeatureCardBinding3;
        // The runnable is built with this card and the text passed in, rather than reading the
        // view when it runs.
        widgetFeatureCardBinding4.subtitleText.post(new ActionRunnable2(8, this, text));
    }

    /**
     * Each getter returns the view's current text converted to a String.
     */
    public final String getDescriptionLabel() {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        return widgetFeatureCardBinding.descriptionLabelText.getText().toString();
    }

    /**
     * The stored text has already been parsed as HTML, so after
     * setDescriptionValue("<b>Today</b>") this returns "Today" without tags.
     */
    public final String getDescriptionValue() {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        return widgetFeatureCardBinding.descriptionValueText.getText().toString();
    }

    public final String getSubtitle() {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        return widgetFeatureCardBinding.subtitleText.getText().toString();
    }

    public final String getTitle() {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        return widgetFeatureCardBinding.titleText.getText().toString();
    }

    @Override
    public void setCardBackgroundColor(int color) {
        super.setCardBackgroundColor(color);
    }

    /**
     * Focusability is kept in step with clickability, so a card that cannot be clicked is not
     * focusable either.
     */
    public final void setCardClickable(boolean clickable) {
        setClickable(clickable);
        setFocusable(clickable);
    }

    public final void setCardCornerRadius(float radius) {
        setRadius(radius);
    }

    @Override
    public void setCardElevation(float elevation) {
        super.setCardElevation(elevation);
    }

    /**
     * This only turns clicking and focus on; passing false leaves both as they were.
     */
    public final void setCardRippleEffect(boolean enable) {
        if (enable) {
            setClickable(true);
            setFocusable(true);
        }
    }

    /** Deadline state (e.g. due soon / overdue) as the label, the deadline itself as the value. */
    public final void setStatus(String status, String desc) {
        // Both calls go through the setters below, so a null string throws and a blank one hides
        // its line.
        this.setDescriptionLabel(status);
        this.setDescriptionValue(desc);
    }

    public final void setDescriptionLabel(String label) {
        // A null label throws here, before any view changes.
        label.getClass();
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        WidgetFeatureCardBinding widgetFeatureCardBinding2 = null;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        widgetFeatureCardBinding.descriptionLabelText.setText(label);
        WidgetFeatureCardBinding widgetFeatureCardBinding3 = this.binding;
        if (widgetFeatureCardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            widgetFeatureCardBinding2 = widgetFeatureCardBinding3;
        }
        // GONE rather than INVISIBLE, so an empty label takes no space; visibility is worked out
        // again on every call, so a later non-blank label shows the line again.
        widgetFeatureCardBinding2.descriptionLabelText.setVisibility(StringUtils.isBlank(label) ? View.GONE : View.VISIBLE);
    }

    public final void setDescriptionLabelColor(int color) {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        widgetFeatureCardBinding.descriptionLabelText.setTextColor(color);
    }

    public final void setDescriptionValue(String value) {
        value.getClass();
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        WidgetFeatureCardBinding widgetFeatureCardBinding2 = null;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        // Parsed with Html.fromHtml, so tags in the value are shown as formatting and not as
        // literal text.
        widgetFeatureCardBinding.descriptionValueText.setText(Html.fromHtml(value, 63));
        WidgetFeatureCardBinding widgetFeatureCardBinding3 = this.binding;
        if (widgetFeatureCardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            widgetFeatureCardBinding2 = widgetFeatureCardBinding3;
        }
        // Visibility is decided from the raw string, not from the parsed HTML text.
        widgetFeatureCardBinding2.descriptionValueText.setVisibility(StringUtils.isBlank(value) ? View.GONE : View.VISIBLE);
    }

    public final void setDescriptionValueColor(int color) {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        widgetFeatureCardBinding.descriptionValueText.setTextColor(color);
    }

    /**
     * Unlike the constructor's featureIcon handling, this has no check for resource 0.
     */
    public final void setIcon(int iconResId) {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        widgetFeatureCardBinding.iconView.setImageResource(iconResId);
    }

    public final void setIconSize(int sizePx) {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        // The existing params are changed in place and then set again, because setLayoutParams is
        // what asks the view for a new layout; width and height get the same value, so the icon
        // stays square.
        ViewGroup.LayoutParams layoutParams = widgetFeatureCardBinding.iconView.getLayoutParams();
        layoutParams.width = sizePx;
        layoutParams.height = sizePx;
        WidgetFeatureCardBinding widgetFeatureCardBinding2 = this.binding;
        if (widgetFeatureCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding2 = null;
        }
        widgetFeatureCardBinding2.iconView.setLayoutParams(layoutParams);
    }

    public final void setIconVisible(boolean visible) {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        // GONE, so a hidden icon gives up its space in the layout.
        widgetFeatureCardBinding.iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setMarqueeEnabled(boolean enabled) {
        // The flag is stored first because updateSubtitleMarquee, called at the end, branches on
        // it.
        this.marqueeEnabled = enabled;
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        WidgetFeatureCardBinding widgetFeatureCardBinding2 = null;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        TextView textViewSubtitleText = widgetFeatureCardBinding.subtitleText;
        textViewSubtitleText.getClass();
        applyMarquee(textViewSubtitleText, enabled);
        WidgetFeatureCardBinding widgetFeatureCardBinding3 = this.binding;
        if (widgetFeatureCardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding3 = null;
        }
        TextView textViewDescriptionLabelText = widgetFeatureCardBinding3.descriptionLabelText;
        textViewDescriptionLabelText.getClass();
        applyMarquee(textViewDescriptionLabelText, enabled);
        WidgetFeatureCardBinding widgetFeatureCardBinding4 = this.binding;
        if (widgetFeatureCardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding4 = null;
        }
        TextView textViewDescriptionValueText = widgetFeatureCardBinding4.descriptionValueText;
        textViewDescriptionValueText.getClass();
        applyMarquee(textViewDescriptionValueText, enabled);
        WidgetFeatureCardBinding widgetFeatureCardBinding5 = this.binding;
        if (widgetFeatureCardBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            widgetFeatureCardBinding2 = widgetFeatureCardBinding5;
        }
        // The subtitle is read back from the view, with "" for null text, so the marquee update
        // uses whatever text was set before the flag changed.
        CharSequence text = widgetFeatureCardBinding2.subtitleText.getText();
        updateSubtitleMarquee(text != null ? text.toString() : "");
    }

    @Override
    public void setStrokeColor(int color) {
        super.setStrokeColor(color);
    }

    public final void setStrokeWidth(float widthPx) {
        // The width is truncated to whole pixels before it reaches the card's int overload, e.g.
        // 1.9 becomes 1.
        setStrokeWidth((int) widthPx);
    }

    public final void setSubtitle(String subtitle) {
        subtitle.getClass();
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        // The text is set before updateSubtitleMarquee, which resets the subtitle to multi-line
        // when marquee is off and posts an update carrying this text when it is on.
        widgetFeatureCardBinding.subtitleText.setText(subtitle);
        updateSubtitleMarquee(subtitle);
    }

    /**
     * Any color is applied here, including 0, whereas the constructor skips a color of 0.
     */
    public final void setSubtitleColor(int color) {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        widgetFeatureCardBinding.subtitleText.setTextColor(color);
    }

    /**
     * Unlike the description setters, this never changes the title's visibility, so an empty title
     * leaves an empty line.
     */
    public final void setTitle(String title) {
        title.getClass();
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        widgetFeatureCardBinding.titleText.setText(title);
    }

    public final void setTitleColor(int color) {
        WidgetFeatureCardBinding widgetFeatureCardBinding = this.binding;
        if (widgetFeatureCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            widgetFeatureCardBinding = null;
        }
        widgetFeatureCardBinding.titleText.setTextColor(color);
    }
}
