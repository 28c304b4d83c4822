/*
 * Edit text that gives backspace special handling for emoji: a DEL key press first tries
 * deleteEmojiBeforeCursor, and every input connection handed to the keyboard is wrapped in
 * EmojiInputConnection with a reference to this view. deleteEmojiBeforeCursor asks
 * AliPlayerHelper.deleteBackward about the current selection. When that reports the key handled,
 * the cursor moves to the returned position, kept inside the text.
 */
package com.valrera.petpal.ui_feature.business_widget.message.emoji;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.AliPlayerHelper;
import unnamed.DeleteRangeResult;
import unnamed.EmojiInputConnection;
import unnamed.TypefaceCompatBase;

/** 表情编辑文本 */
public final class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context) {
        this(context, null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        // The platform edit-text style attribute keeps standard EditText styling when no style is
        // given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection delegate = super.onCreateInputConnection(outAttrs);
        return new EmojiInputConnection(delegate, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is consumed only when an emoji range was deleted, otherwise normal backspace
        // runs.
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteEmojiBeforeCursor()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean deleteEmojiBeforeCursor() {
        Editable editable = getText();
        if (editable == null) {
            // With no text nothing is deleted, so the key falls back to default handling.
            return false;
        }
        DeleteRangeResult result = AliPlayerHelper.deleteBackward(
                editable,
                getSelectionStart(),
                getSelectionEnd()
        );
        if (!result.handled) {
            return false;
        }
        // Clamped to 0..length, so a cursor of 12 in a 10-character text becomes 10 instead of
        // making setSelection throw.
        setSelection(TypefaceCompatBase.coerceInInt(result.cursor, 0, editable.length()));
        return true;
    }
}
