/*
 * Long-click listener for a media preview holder; it forwards the press to the holder's
 * previewCallback when one is set and leaves the event unconsumed.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public final class LongClickDeleteListener implements View.OnLongClickListener {
    public final int mode;
    public final BaseMediaViewHolder owner;

    public LongClickDeleteListener(BaseMediaViewHolder baseMediaViewHolder, LocalMedia localMedia, int i5) {
        this.mode = i5;
        this.owner = baseMediaViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i5 = this.mode;
        BaseMediaViewHolder baseMediaViewHolder = this.owner;
        // Mode 0 treats the owner as a PhotoViewHolder and any other mode as a VideoViewHolder; an
        // owner of the wrong type throws ClassCastException.
        switch (i5) {
            case 0:
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) baseMediaViewHolder;
                PreviewCallback previewCallback = photoViewHolder.previewCallback;
                // With no callback set, the press does nothing beyond returning false.
                if (previewCallback != null) {
                    previewCallback.onItemLongClick();
                    break;
                }
                break;
            default:
                VideoViewHolder videoViewHolder = (VideoViewHolder) baseMediaViewHolder;
                PreviewCallback previewCallback2 = videoViewHolder.previewCallback;
                if (previewCallback2 != null) {
                    previewCallback2.onItemLongClick();
                    break;
                }
                break;
        }
        // Returning false tells Android the long click was not consumed.
        return false;
    }
}
