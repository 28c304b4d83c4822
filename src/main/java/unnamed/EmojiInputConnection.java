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
 * Variant 0 wraps an EmojiEditText to catch single-character backspaces; variant 1 routes rich IME
 * content into a SwitchingCallback's edit text.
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
            case 1: {
                SwitchingCallback switchingCallback = (SwitchingCallback) this.target;
                TaggedWrapper wrapper;
                if (inputContentInfo == null) {
                    wrapper = null;
                } else {
                    wrapper = new TaggedWrapper(new TaggedValue(inputContentInfo, 2), 3);
                }
                AppCompatEditText editText = (AppCompatEditText) switchingCallback.editText;
                Bundle bundle2;
                // Flag bit 1 asks for read permission on the content URI; if that request throws,
                // the commit goes to the wrapped connection unchanged.
                if ((i & 1) != 0) {
                    try {
                        ((InputContentInfo) ((TaggedValue) wrapper.value).value).requestPermission();
                    } catch (Exception e) {
                        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                        return super.commitContent(inputContentInfo, i, bundle);
                    }
                    InputContentInfo contentInfo = (InputContentInfo) ((TaggedValue) wrapper.value).value;
                    // The caller's bundle is copied, never modified, before the content info is
                    // added under the androidx key.
                    bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
                    bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
                } else {
                    bundle2 = bundle;
                }
                InputContentInfo contentInfo = (InputContentInfo) ((TaggedValue) wrapper.value).value;
                ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
                UriRequestBuilder builder;
                // API 31 and above use the platform payload builder; older versions fill the
                // holder's clip and source by hand.
                if (Build.VERSION.SDK_INT >= 31) {
                    builder = new PlatformPayloadBuilder(clipData, 2);
                } else {
                    TypedHolder typedHolder = new TypedHolder();
                    builder = typedHolder;
                    typedHolder.clip = clipData;
                    typedHolder.source = 2;
                }
                builder.setData(contentInfo.getLinkUri());
                builder.setExtras(bundle2);
                // A null result means the edit text consumed the whole payload; otherwise the
                // original commit is passed to the wrapped connection.
                if (ViewCompatCache.performReceiveContent(editText, builder.build()) == null) {
                    return true;
                }
                return super.commitContent(inputContentInfo, i, bundle);
            }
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
                int defaultFlags = EmojiEditText.defaultFlags;
                // When no emoji was removed before the cursor, the ordinary delete runs.
                if (((EmojiEditText) this.target).deleteEmojiBeforeCursor()) {
                    return true;
                }
                return super.deleteSurroundingText(i, i3);
        }
    }

    public EmojiInputConnection(InputConnection inputConnection, SwitchingCallback switchingCallback) {
        super(inputConnection, false);
        this.variant = 1;
        this.target = switchingCallback;
    }
}
