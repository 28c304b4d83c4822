/*
 * Implements the image loader with Glide, tied to the given context through Glide.with. Each
 * method first throws on a null argument, then does nothing unless the context is usable, so calls
 * with an unusable context are dropped silently.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class GlideImageLoader implements ImageLoader {
    public static final GlideImageLoaderCompanion Companion = new GlideImageLoaderCompanion();

    @Override
    public final void pause(Context context) {
        // Calling getClass() is the null check here and in the other methods: a null argument
        // throws NullPointerException.
        context.getClass();
        if (ContextStateChecks.isUsable(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public final void loadImage(Context context, String str, ImageView imageView) {
        context.getClass();
        str.getClass();
        imageView.getClass();
        if (ContextStateChecks.isUsable(context)) {
            Glide.with(context).load(str).into(imageView);
        }
    }

    @Override
    public final void resume(Context context) {
        context.getClass();
        if (ContextStateChecks.isUsable(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    @Override
    public final void loadThumbnail(Context context, String str, ImageView imageView) {
        context.getClass();
        str.getClass();
        imageView.getClass();
        // Decodes the image as a bitmap at a 180 by 180 override, center-cropped. sizeMultiplier
        // 0.5 halves that size, so about 90 by 90 is loaded, and the result goes to a bitmap
        // target wrapping the view.
        if (ContextStateChecks.isUsable(context)) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(str).override(180, 180)).centerCrop()).sizeMultiplier(0.5f)).into(new ImageViewBitmapTarget(imageView));
        }
    }

    @Override
    public final void loadCenterCropped(Context context, String str, ImageView imageView) {
        context.getClass();
        str.getClass();
        imageView.getClass();
        // Loads at a fixed 200 by 200 size, center-cropped into the view.
        if (ContextStateChecks.isUsable(context)) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(str).override(200, 200)).centerCrop()).into(imageView);
        }
    }

    @Override
    public final void loadResized(Context context, ImageView imageView, String str, int i, int i2) {
        context.getClass();
        imageView.getClass();
        str.getClass();
        // i and i2 are passed as the override width and height; no cropping is applied.
        if (ContextStateChecks.isUsable(context)) {
            ((RequestBuilder) Glide.with(context).load(str).override(i, i2)).into(imageView);
        }
    }
}
