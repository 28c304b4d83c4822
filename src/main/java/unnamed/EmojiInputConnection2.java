/*
 * Wraps a TextView's input connection so that emoji-aware deletion runs first. Each delete call
 * asks EmojiPackageManager.handleDeleteSurroundingText, and only when that returns false does it
 * fall back to the wrapped connection. When an EmojiCompatManager instance exists with load state
 * 1, the constructor also writes the metadata version and a replaceAll flag of false into the
 * EditorInfo extras.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection2 extends InputConnectionWrapper {
    public final TextView textView;

    public EmojiInputConnection2(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // Passing false makes the wrapper immutable: the target is already set, so a later
        // setTarget call throws SecurityException.
        super(inputConnection, false);
        this.textView = textView;
        // With no manager instance, get() is not called and editorInfo is left untouched.
        if (EmojiCompatManager.instance != null) {
            EmojiCompatManager manager = EmojiCompatManager.get();
            // Extras are only written for load state 1; any other state changes nothing.
            if (manager.getLoadState() == 1) {
                if (editorInfo == null) {
                    return;
                }
                // A missing extras bundle is created first, so the puts below never run on null.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                EmojiHelper helper = manager.helper;
                BaseBundle extras = editorInfo.extras;
                FlatTable metadata = (MetadataListTable) helper.metadataRepo.reference;
                // Metadata version lives in field slot 4 of the table; 0 when absent.
                int fieldOffset = metadata.fieldOffset(4);
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        fieldOffset != 0 ? ((ByteBuffer) metadata.data).getInt(fieldOffset + metadata.offset) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Lengths count UTF-16 chars here, so false is passed; the code-point variant below passes
        // true.
        return EmojiPackageManager.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // The helper gets true so it reads the lengths as code points, matching this method's
        // contract.
        return EmojiPackageManager.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
