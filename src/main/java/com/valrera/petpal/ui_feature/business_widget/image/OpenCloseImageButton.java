/*
 * A two-state icon button built on ToggleIconView: the constructor gives the selected state the
 * open drawable and the unselected state the close drawable, then starts unselected. setOpen maps
 * a boolean straight onto the selected state, so true means open and false means closed.
 */
package com.valrera.petpal.ui_feature.business_widget.image;

import android.content.Context;
import android.util.AttributeSet;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

/**
 * 开/闭按钮控件。
 */
public final class OpenCloseImageButton extends ToggleIconView {

    public OpenCloseImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelectedIcon(R.drawable.style03_open);
        setUnselectedIcon(R.drawable.style04_close);
        setSelectedWithNotify(false, false);
    }

    public final void setOpen(boolean open) {
        setSelectedWithNotify(open, false);
    }

    public OpenCloseImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // 带默认参数掩码的构造器
    public OpenCloseImageButton(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        // Bit 2 of defaultsMask discards attrs; the two-argument form passes 4, which keeps them.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public OpenCloseImageButton(Context context) {
        this(context, null, 6, 0);
    }
}
