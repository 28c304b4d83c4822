/*
 * A MaterialCardView wrapping one centred TextView, acting as a chip that toggles between selected
 * and unselected colours. The constructor computes density-based defaults, reads the XML
 * attributes (or falls back to the defaults when there are none), and then updateViews pushes
 * text, size, colours and minimum width into the views. A click runs handleClick, then
 * toggleSelection, then setUserSelected, which notifies the listener; setSelectedInternal changes
 * the state without notifying. With onlySelect set, a click cannot deselect the chip.
 */
package com.valrera.petpal.os.widget.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.help.AndroidFastFuncKt;
import com.valrera.petpal.os.help.ViewHelpKt;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

/**
 * 可选标签组件
 * 功能：点击后实现标签颜色高亮 || 点击切换标签选中状态
 */
public final class SelectableChip extends MaterialCardView {
    // 内部文本视图
    private final TextView textView;
    /**
     * The default values are converted to pixels using the context's density, so they scale with
     * the screen.
     */
    private final int defaultMinWidth;
    // 文本与边框的左右内边距
    private final int defaultTextHorizontalPadding;
    // 布局内文本上下的空隙
    private final int defaultTextVerticalPadding;
    // 默认文本的大小
    private final int defaultTextSize;
    // 默认文本颜色
    private final int defaultTextColorSelected;
    private final int defaultTextColorUnselected;
    private final int defaultBackgroundColorSelected;
    private final int defaultBackgroundColorUnselected;
    // 文本内容
    private String text;
    // 文本大小（px）
    private int textSize;
    // 选中时文本颜色
    private int textColorSelected;
    // 未选中时文本颜色
    private int textColorUnselected;
    // 选中时背景颜色
    private int backgroundColorSelected;
    // 未选中时背景颜色
    private int backgroundColorUnselected;
    //选中 | 未选中状态
    private boolean isSelected;
    // 是否允许通过点击切换选中状态
    private boolean toggleEnabled;
    // 是否禁止取消选中状态（true：点击无反馈 / false：正常切换）
    private boolean onlySelect;
    // 最小宽度
    private int minWidthPx;
    // 内部监听器
    private Function1 onSelectionChangeListener;

    public SelectableChip(Context context) {
        this(context, null);
    }

    public SelectableChip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化默认值
        defaultMinWidth = AndroidFastFuncKt.dpToPx(50, context);
        defaultTextHorizontalPadding = AndroidFastFuncKt.dpToPx(10, context);
        defaultTextVerticalPadding = AndroidFastFuncKt.dpToPx(6, context);
        defaultTextSize = AndroidFastFuncKt.spToPx(13f, context);
        // Colours are ARGB ints with full alpha.
        defaultTextColorSelected = 0xFF15CCC0;
        defaultTextColorUnselected = 0xFF272829;  // 深灰色
        defaultBackgroundColorSelected = 0xFFE8FAF9;  // 淡青色
        defaultBackgroundColorUnselected = 0xFFF5F5F5;  // 浅灰色

        // 初始化基础参数
        textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(
                defaultTextHorizontalPadding,
                defaultTextVerticalPadding,
                defaultTextHorizontalPadding,
                defaultTextVerticalPadding
        );

        // Set before initAttrs, which then overwrites both fields in either of its branches.
        toggleEnabled = true;
        text = "";

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
        addView(textView);

        // initAttrs must run first because updateViews reads text, textSize, the colours and
        // minWidthPx.
        initAttrs(context, attrs);
        updateViews();

        // 设置点击事件
        setOnClickListener(view -> handleClick(this, view));
    }

    private void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray is recycled in finally, so it is released even if reading an
            // attribute throws.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectableChip);
            try {
                String string = a.getString(R.styleable.SelectableChip_scText);
                // A missing scText attribute yields null, which is stored as an empty string.
                text = string != null ? string : "";
                textSize = a.getDimensionPixelSize(R.styleable.SelectableChip_scTextSize, defaultTextSize);
                textColorSelected = a.getColor(R.styleable.SelectableChip_scTextColorSelected, defaultTextColorSelected);
                textColorUnselected = a.getColor(R.styleable.SelectableChip_scTextColorUnselected, defaultTextColorUnselected);
                backgroundColorSelected = a.getColor(R.styleable.SelectableChip_scBackgroundColorSelected, defaultBackgroundColorSelected);
                backgroundColorUnselected = a.getColor(R.styleable.SelectableChip_scBackgroundColorUnselected, defaultBackgroundColorUnselected);
                isSelected = a.getBoolean(R.styleable.SelectableChip_scSelected, false);
                toggleEnabled = a.getBoolean(R.styleable.SelectableChip_scToggleEnabled, true);
                onlySelect = a.getBoolean(R.styleable.SelectableChip_scOnlySelect, false);
                minWidthPx = a.getDimensionPixelSize(R.styleable.SelectableChip_scMinWidth, defaultMinWidth);
            } finally {
                a.recycle();
            }
        } else {
            text = "";
            textSize = defaultTextSize;
            textColorSelected = defaultTextColorSelected;
            textColorUnselected = defaultTextColorUnselected;
            backgroundColorSelected = defaultBackgroundColorSelected;
            backgroundColorUnselected = defaultBackgroundColorUnselected;
            isSelected = false;
            toggleEnabled = true;
            onlySelect = false;
            minWidthPx = defaultMinWidth;
        }

        // The stroke width is 0, so the stroke colour shows only if the width is raised later.
        setRadius(AndroidFastFuncKt.dpToPxF(4, context));
        setCardElevation(0f);
        // The background is also set by updateViews; setting it here covers the state read from
        // the attributes.
        setCardBackgroundColor(isSelected ? backgroundColorSelected : backgroundColorUnselected);
        setStrokeWidth(0);
        setStrokeColor(0xFFDCDDE0);
        setClickable(true);
        setFocusable(true);
    }

    private void updateViews() {
        textView.setText(text);
        // textSize is stored in pixels and converted back to sp because
        // TextView.setTextSize(float) takes sp; the integer pixel step can round the size.
        textView.setTextSize(AndroidFastFuncKt.pxToSpF(textSize, getContext()));
        textView.setTextColor(isSelected ? textColorSelected : textColorUnselected);
        setCardBackgroundColor(isSelected ? backgroundColorSelected : backgroundColorUnselected);
        setMinimumWidth(minWidthPx);
        ViewHelpKt.disableClickRipple(this);
    }

    /**
     * When toggleEnabled is false the click is still consumed (the card is clickable) but the
     * state stays the same.
     */
    private static void handleClick(SelectableChip chip, View view) {
        if (chip.toggleEnabled) {
            chip.toggleSelection();
        }
    }

    private void toggleSelection() {
        // 若启用「禁止取消」且当前已选中，直接返回（点击无反馈）
        if (onlySelect && isSelected) {
            return;
        }
        setUserSelected(!isSelected);
    }

    // 是否禁止取消选中状态（true：点击无反馈 / false：正常切换）
    public boolean isOnlySelect() {
        return onlySelect;
    }

    public void setOnlySelect(boolean allow) {
        this.onlySelect = allow;
    }

    public void setMinWidthPx(int minWidth) {
        // 确保最小宽度不为负数
        minWidth = Math.max(minWidth, 0);

        if (this.minWidthPx != minWidth) {
            this.minWidthPx = minWidth;
            setMinimumWidth(minWidth);
            requestLayout(); // 请求重新布局
        }
    }

    public boolean isUserSelected() {
        return isSelected;
    }

    /**
     * The listener gets the new value and fires only on a real change, so setting the same state
     * twice calls it once.
     */
    public void setUserSelected(boolean selected) {
        if (isSelected != selected) {
            isSelected = selected;
            updateViews();
            if (onSelectionChangeListener != null) {
                onSelectionChangeListener.invoke(isSelected);
            }
        }
    }

    /**
     * Same state and visual update as setUserSelected, but the listener is not called, for
     * programmatic changes that should produce no callback.
     */
    public void setSelectedInternal(boolean selected) {
        if (isSelected != selected) {
            isSelected = selected;
            updateViews();
        }
    }

    public void setOnSelectionChangeListener(@Nullable Function1<? super Boolean, kotlin.Unit> listener) {
        this.onSelectionChangeListener = listener;
    }

    public boolean isToggleEnabled() {
        return this.toggleEnabled;
    }

    public void setToggleEnabled(boolean enabled) {
        this.toggleEnabled = enabled;
    }

    @NonNull
    public String getText() {
        // Reads from the TextView rather than the field; the two match because every setter runs
        // updateViews.
        return textView.getText().toString();
    }

    public void setText(@NonNull String text) {
        this.text = text;
        updateViews();
    }

    public void setTextSize(float spSize) {
        // The size is stored in pixels, for example 13 sp at scale 2 becomes 26 px, and
        // updateViews converts it back to sp.
        this.textSize = AndroidFastFuncKt.spToPx(spSize, getContext());
        updateViews();
    }

    /**
     * Each colour setter takes effect at once because updateViews reapplies all visuals for the
     * current state.
     */
    public void setTextColorSelected(int color) {
        this.textColorSelected = color;
        updateViews();
    }

    public void setTextColorUnselected(int color) {
        this.textColorUnselected = color;
        updateViews();
    }

    public void setBackgroundColorSelected(int color) {
        this.backgroundColorSelected = color;
        updateViews();
    }

    public void setBackgroundColorUnselected(int color) {
        this.backgroundColorUnselected = color;
        updateViews();
    }
}
