/*
 * A fixed IconTextButton labelled for downloading an image. Constructors chain to the
 * three-argument one, which assigns the icon and text after superclass setup, so every
 * construction path gives the same content.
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
 * 下载图片 icon 按钮。
 * </p>
 */
public final class DownloadImageIconButton extends IconTextButton {
    public DownloadImageIconButton(@NonNull Context context) {
        this(context, null);
    }

    public DownloadImageIconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadImageIconButton(
            @NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // The drawable here is the share-style icon, not the one DownloadIconButton uses.
        setIcon(R.drawable.style82_ic_share_alt);
        setText("下载图片");
    }
}
