/*
 * Draws text with a horizontal linear gradient. The start color holds from the left edge up to the
 * node fraction of the content width, then blends into the end color at the right edge. Colors and
 * node come from XML attributes, with white, black and 0.7 as defaults. The shader is rebuilt
 * after each layout, after setGradientNode, and after setText once the view has a width.
 */
package com.valrera.petpal.ui_feature.business_widget.agent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.valrera.petpal.os.R;

import unnamed.TypefaceCompatBase;

public final class GradientTextView extends AppCompatTextView {
    public int   endColor;
    public float gradientNode;
    public int   startColor;

    // Bit 2 of defaultsMask drops the attribute set; the style attribute is always 0.
    public GradientTextView(Context context, AttributeSet attributeSet, int defaultsMask, int reserved) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public GradientTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Defaults are set before the attributes are read, and the node default is reused as the
        // fallback for its attribute below.
        this.startColor = Color.WHITE;
        this.endColor = Color.BLACK;
        this.gradientNode = 0.7f;
        int[] styleable = R.styleable.GradientTextView;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, styleable, 0, 0);
        this.startColor = typedArray.getColor(R.styleable.GradientTextView_gtv_color_start, Color.WHITE);
        this.endColor = typedArray.getColor(R.styleable.GradientTextView_gtv_color_end, Color.BLACK);
        this.gradientNode = typedArray.getFloat(R.styleable.GradientTextView_gtv_gradient_node, this.gradientNode);
        typedArray.recycle();
    }

    public final void applyGradient() {
        // Content width excludes horizontal padding. At zero or less, as before the first layout,
        // no shader is built and the previous one stays.
        float width = (getWidth() - getPaddingStart()) - getPaddingEnd();
        if (width <= 0.0f) {
            return;
        }
        // Three stops give start, start, end. With node 0.7 and width 200, pixels 0 to 140 are
        // startColor and 140 to 200 blend to endColor. The node is clamped to 0..1, so
        // out-of-range values from setGradientNode still give valid stops.
        getPaint().setShader(new LinearGradient(0.0f, 0.0f, width, 0.0f, new int[]{this.startColor, this.startColor, this.endColor}, new float[]{0.0f, TypefaceCompatBase.coerceInFloat(this.gradientNode, 0.0f, 1.0f), 1.0f}, Shader.TileMode.CLAMP));
        invalidate();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyGradient();
    }

    public final void setGradientNode(float gradientNode) {
        this.gradientNode = gradientNode;
        applyGradient();
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Width is 0 before the first layout; in that case onLayout applies the gradient instead.
        if (getWidth() > 0) {
            applyGradient();
        }
    }

    public GradientTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the attribute set is kept.
        this(context, attributeSet, 4, 0);
    }

    public GradientTextView(Context context) {
        // Mask 6 has bit 2 set, so the 4-arg constructor passes a null attribute set.
        this(context, null, 6, 0);
    }
}
