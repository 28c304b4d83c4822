/*
 * Shows a nickname with an "@" prefix and keeps the bare nickname in a field. Text passed to
 * setText has one leading "@" removed before it is stored. setNickname stores its argument as
 * given. Both paths hand "@" and the name to ConcatFormatter.concat and give the result to the
 * superclass setText, so the field and the shown text change together.
 */
package com.valrera.petpal.ui_feature.business_widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ConcatFormatter;
import kotlin.text.StringsKt;

public final class NicknameTextView extends AppCompatTextView {
    public String nickname;

    public NicknameTextView(Context context) {
        this(context, null, 6, 0);
    }

    public NicknameTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public NicknameTextView(Context context, AttributeSet attributeSet, int i, int i3) {
        // Unlike the sibling widgets, the default style passed on is android.R.attr.textViewStyle
        // rather than 0; bit 2 of i drops attributeSet as elsewhere.
        this(context, (i & 2) != 0 ? null :  attributeSet, android.R.attr.textViewStyle);
    }

    public NicknameTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // This runs after super returns, so any nickname the override stored while the superclass
        // applied XML text is reset to empty here, while the shown text keeps it.
        this.nickname = "";
        // The one-argument setTextSize uses scaled pixels, so this is 16sp.
        setTextSize(16);
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setNickname(String nickname) {
        // No leading "@" is removed here, and super.setText goes straight to the superclass,
        // skipping this class's override.
        this.nickname = nickname;
        super.setText(ConcatFormatter.concat("@", nickname), null);
    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        String obj = charSequence == null ? null : charSequence.toString();
        String str = obj != null ? obj : "";
        // Only one leading "@" is removed: "@bob" is stored as "bob" and "@@bob" as "@bob". Null
        // text becomes an empty nickname.
        if (StringsKt.startsWith(str, "@", false)) {
            str = str.substring(1);
        }
        this.nickname = str;
        super.setText(ConcatFormatter.concat("@", str), null);
    }
}
