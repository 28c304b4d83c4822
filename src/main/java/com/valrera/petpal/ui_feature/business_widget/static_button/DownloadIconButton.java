/*
 * A fixed IconTextButton for a download action. The shorter constructors chain down with null
 * attrs and 0 defStyleAttr, and only the three-argument constructor assigns the download drawable
 * and label, once per instance.
 */
package com.valrera.petpal.ui_feature.business_widget.static_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.IconTextButton;

/**
 * <p>
 * 下载 icon 按钮。
 * </p>
 */
public final class DownloadIconButton extends IconTextButton {
    public DownloadIconButton(@NonNull Context context) {
        this(context, null);
    }
    
    public DownloadIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public DownloadIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // Uses a different drawable from DownloadImageIconButton, which shows a share-style icon
        // for its download label.
        setIcon(R.drawable.style29_ic_download);
        setText("下载");
    }
}
