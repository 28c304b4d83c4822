/*
 * A plain View with no drawing or state of its own; it only provides the standard constructor
 * forms, which all end in the three-argument super constructor.
 */
package com.valrera.petpal.ui_feature.business_widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class FolderView extends View {
    public FolderView(Context context) {
        // 6 has bit 2 set, so attrs becomes null.
        this(context, null, 6, 0);
    }

    public FolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // Bit 2 of flags replaces the attribute set with null.
    public FolderView(Context context, AttributeSet attrs, int flags, int marker) {
        this(context, (flags & 2) != 0 ? null : attrs, 0);
    }

    public FolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
