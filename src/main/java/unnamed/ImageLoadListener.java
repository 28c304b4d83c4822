/*
 * Glide request listener shared by two image targets, with the kind choosing one: kind 0 drives a
 * group QR code fragment, and any other kind drives a link-preview message widget. For the QR
 * code, success and failure both clear the loading state and record in the view model whether the
 * code is ready. Both then return false, so Glide still performs its own handling. For the link
 * preview, failure shows a placeholder drawable and returns true. Success only makes the image
 * view visible and lets Glide set the image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrera.petpal.ui_feature.business_widget.message.Msg13LinkPreviewWidget;
import com.valrera.petpal.ui_feature.message_common.GroupQRCodeFragment;

public final class ImageLoadListener implements RequestListener {
    public final int kind;

    /**
     * Each kind casts target differently: kind 0 needs a GroupQRCodeFragment and other kinds a
     * Msg13LinkPreviewWidget. A mismatch throws ClassCastException on the first callback.
     */
    public ImageLoadListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        switch (this.kind) {
            case 0:
                // The getClass call only null-checks the Glide target.
                target.getClass();
                GroupQRCodeFragment groupQRCodeFragment = (GroupQRCodeFragment) this.target;
                groupQRCodeFragment.updateQrCodeLoadingState(false);
                groupQRCodeFragment.getGroupQRCodeUIViewModel().setQrCodeReady(false);
                // Returning false lets Glide continue with its own failure handling on the target,
                // such as an error drawable.
                return false;
            default:
                target.getClass();
                Msg13LinkPreviewWidget msg13LinkPreviewWidget = (Msg13LinkPreviewWidget) this.target;
                msg13LinkPreviewWidget.binding.ivLinkPreviewImage.setVisibility(View.VISIBLE);
                msg13LinkPreviewWidget.binding.ivLinkPreviewImage.setImageResource(com.valrera.petpal.core.resource.R.drawable.style817_message_link_preview_placeholder);
                // Placeholder is shown, so the failure counts as handled.
                return true;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                ((Drawable) obj).getClass();
                obj2.getClass();
                dataSource.getClass();
                GroupQRCodeFragment groupQRCodeFragment = (GroupQRCodeFragment) this.target;
                groupQRCodeFragment.updateQrCodeLoadingState(false);
                groupQRCodeFragment.getGroupQRCodeUIViewModel().setQrCodeReady(true);
                // Returning false lets Glide deliver the drawable to the target as usual. This
                // listener only flips the ready flag to true.
                return false;
            default:
                ((Drawable) obj).getClass();
                obj2.getClass();
                dataSource.getClass();
                Msg13LinkPreviewWidget msg13LinkPreviewWidget = (Msg13LinkPreviewWidget) this.target;
                // The view is only made visible here. Because the method returns false, Glide
                // still sets the drawable itself.
                msg13LinkPreviewWidget.binding.ivLinkPreviewImage.setVisibility(View.VISIBLE);
                return false;
        }
    }

    public final Object target;
}
