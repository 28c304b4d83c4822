/*
 * Routes a view click to one of two static PreviewVideoActivity handlers, chosen by the int given
 * at construction. 0 calls onPreviewPrimaryClick, and any other value calls
 * onPreviewSecondaryClick, each with the activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.img.PreviewVideoActivity;

public final class PreviewVideoClickListener
implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special.
     */
    public final int type;
    public final PreviewVideoActivity activity;

    public PreviewVideoClickListener(PreviewVideoActivity previewVideoActivity, int n) {
        this.type = n;
        this.activity = previewVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        PreviewVideoActivity previewVideoActivity = this.activity;
        switch (n) {
            case 0: {
                PreviewVideoActivity.onPreviewPrimaryClick(previewVideoActivity, view);
                return;
            }
            default: {
                PreviewVideoActivity.onPreviewSecondaryClick(previewVideoActivity, view);
                return;
            }
        }
    }
}
