/*
 * Binds a picture-selector grid cell that adds an editor icon and a tag label to what
 * PictureViewHolder shows. bind lets the base class bind first. It then picks the label by
 * checking for GIF, then WebP, then a long image, and hides the label when none match.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

public final class MediaTagViewHolder extends PictureViewHolder {
    public final ImageView editorIcon;
    public final TextView tagView;

    public MediaTagViewHolder(View itemView, PictureSelectorConfig config) {
        super(itemView, config);
        this.tagView = (TextView) itemView.findViewById(R.id.tv_media_tag);
        this.editorIcon = (ImageView) itemView.findViewById(R.id.ivEditor);
        ComponentDelegate componentDelegate = this.config.delegate;
    }

    @Override // unnamed.PictureViewHolder
    public final void bind(LocalMedia media, int position) {
        super.bind(media, position);
        // The editor icon shows only when both i() and h() are true.
        if (media.i() && media.h()) {
            this.editorIcon.setVisibility(View.VISIBLE);
        } else {
            this.editorIcon.setVisibility(View.GONE);
        }
        // The tag is made visible first so that the matching branches only set its text. The last
        // else hides it again, so a recycled holder is reset on each bind.
        this.tagView.setVisibility(View.VISIBLE);
        String str = media.o;
        boolean isGif = AppUtils2.isGifMime(str);
        Context context = this.context;
        if (isGif) {
            this.tagView.setText(context.getString(R.string.ps_gif_tag));
        } else if (str != null && str.equalsIgnoreCase("image/webp")) {
            this.tagView.setText(context.getString(R.string.ps_webp_tag));
        } else if (AppContextHolder.isLongImage(media.s, media.t)) {
            this.tagView.setText(context.getString(R.string.ps_long_chart));
        } else {
            this.tagView.setVisibility(View.GONE);
        }
    }
}
