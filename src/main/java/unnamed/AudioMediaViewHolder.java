/*
 * Shows an audio or other media item in a list cell. The constructor looks up the duration label
 * for either kind. bind writes the formatted duration after the base bind. loadImage shows a fixed
 * placeholder drawable for kind 0 instead of loading the given path.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

public final class AudioMediaViewHolder extends PictureViewHolder {
    public final int kind;
    public final TextView durationView;

    public AudioMediaViewHolder(View view, PictureSelectorConfig pictureSelectorConfig, int i) {
        super(view, pictureSelectorConfig);
        this.kind = i;
        switch (i) {
            case 1:
                {
                    this.durationView = (TextView) view.findViewById(R.id.tv_duration);
                    SelectorStyle style = SelectorState.style;
                    return;
                }
            default:
                {
                    this.durationView = (TextView) view.findViewById(R.id.tv_duration);
                    SelectorStyle style = SelectorState.style;
                    return;
                }
        }
    }

    @Override
    public final void bind(LocalMedia localMedia, int i) {
        int i2 = this.kind;
        TextView textView = this.durationView;
        // Every kind runs the base bind first, then sets the label to DateFormats.formatDuration
        // with true as its second argument.
        switch (i2) {
            case 0:
                super.bind(localMedia, i);
                textView.setText(DateFormats.formatDuration(localMedia.duration, true));
                return;
            default:
                super.bind(localMedia, i);
                textView.setText(DateFormats.formatDuration(localMedia.duration, true));
                return;
        }
    }

    @Override
    public void loadImage(String str) {
        // For kind 0 the path is never loaded and the audio placeholder drawable is shown; any
        // other kind uses the base loader.
        switch (this.kind) {
            case 0:
                this.pictureView.setImageResource(R.drawable.ps_audio_placeholder);
                return;
            default:
                super.loadImage(str);
                return;
        }
    }
}
