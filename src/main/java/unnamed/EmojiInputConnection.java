package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.valrera.petpal.ui_feature.business_widget.message.emoji.EmojiEditText;

/**
 * Variant 0 wraps an EmojiEditText to catch single-character backspaces; variant 1 (androidx.core's
 * rich IME content wrapper into a SwitchingCallback's edit text) is in EmojiInputConnectionLibraryCopies.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final int variant;
    public final Object target;

    public EmojiInputConnection(InputConnection inputConnection, EmojiEditText emojiEditText) {
        super(inputConnection, true);
        this.variant = 0;
        this.target = emojiEditText;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        switch (this.variant) {
            // Variant 1 (androidx.core InputConnectionCompat's commit-content wrapper, built by nothing of the app) stands
            // in EmojiInputConnectionLibraryCopies, out of the build.
            default:
                return super.commitContent(inputContentInfo, i, bundle);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean deleteSurroundingText(int i, int i3) {
        switch (this.variant) {
            case 1:
                return super.deleteSurroundingText(i, i3);
            default:
                // Only a delete of exactly one character before the cursor and none after counts
                // as a possible emoji delete.
                if (i != 1 || i3 != 0) {
                    return super.deleteSurroundingText(i, i3);
                }
                // When no emoji was removed before the cursor, the ordinary delete runs.
                if (((EmojiEditText) this.target).deleteEmojiBeforeCursor()) {
                    return true;
                }
                return super.deleteSurroundingText(i, i3);
        }
    }
}
