package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Variant 1 of EmojiInputConnection, moved here as it was: androidx.core's InputConnectionCompat.createWrapper
 * commit-content wrapper (rich IME content -> ViewCompat.performReceiveContent, with the pre-31 ContentInfoCompat
 * builder and the InputContentInfoCompat holder). Nothing of the app builds it (only EmojiEditText builds variant 0) and
 * the served androidx.core has its own (InputConnectionCompat.createWrapper, ContentInfoCompat.Builder), so this file
 * stays out of the build.
 */
final class EmojiInputConnectionLibraryCopies extends InputConnectionWrapper {
    public final int variant;
    public final Object target;

    EmojiInputConnectionLibraryCopies(InputConnection inputConnection, SwitchingCallback switchingCallback) {
        super(inputConnection, false);
        this.variant = 1;
        this.target = switchingCallback;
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
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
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
        return super.deleteSurroundingText(i, i3);
    }
}
