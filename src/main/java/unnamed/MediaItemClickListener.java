/*
 * Handles a tap on one media tile. Depending on media type and picker config, it toggles the
 * tile's check button, returns the tapped item as the single result, or opens the preview at this
 * tile's position. A holder without a listener ignores taps.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public final class MediaItemClickListener implements View.OnClickListener {
    public final PictureViewHolder host;
    public final LocalMedia media;
    public final int position;

    public MediaItemClickListener(PictureViewHolder pictureViewHolder, LocalMedia localMedia, int i) {
        this.host = pictureViewHolder;
        this.media = localMedia;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PictureViewHolder pictureViewHolder = this.host;
        if (pictureViewHolder.listener != null) {
            LocalMedia localMedia = this.media;
            String mimeType = localMedia.o;
            PictureSelectorConfig pictureSelectorConfig = pictureViewHolder.config;
            if (AppUtils2.isImageMime(mimeType)) {
                pictureSelectorConfig.getClass();
            } else if (!pictureSelectorConfig.directReturnSingle) {
                if (AppUtils2.isVideoMime(localMedia.o)) {
                    pictureSelectorConfig.getClass();
                } else {
                    String mimeType2 = localMedia.o;
                    // Only media that is not image, video or audio, with directReturnSingle off,
                    // is toggled through the check button; all other media goes on below.
                    if (!AppUtils2.isAudioMime(mimeType2)) {
                        pictureViewHolder.checkButton.performClick();
                        return;
                    }
                    pictureSelectorConfig.getClass();
                }
            }
            // A set G flag makes the tap do nothing.
            if (!localMedia.G) {
                ListPresenter listPresenter = pictureViewHolder.listener.presenter;
                PictureSelectorConfig pictureSelectorConfig2 = listPresenter.config;
                // Single-selection mode with direct return replaces the selection with this item
                // and sends the result only when confirmSelect returns 0.
                if (pictureSelectorConfig2.selectionMode == 1 && pictureSelectorConfig2.directReturnSingle) {
                    pictureSelectorConfig2.selectedList.clear();
                    if (listPresenter.confirmSelect(localMedia, false) == 0) {
                        listPresenter.dispatchResult();
                        return;
                    } else {
                        return;
                    }
                }
                // Taps in quick succession are dropped rather than opening a second preview.
                if (!ContextStateChecks.isFastDoubleClick()) {
                    listPresenter.startPreview(this.position, false);
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        return;
    }
}
