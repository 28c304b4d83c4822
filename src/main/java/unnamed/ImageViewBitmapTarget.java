/*
 * Glide bitmap target that puts each loaded bitmap straight into the ImageView with
 * setImageBitmap, in place of the parent's setResource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class ImageViewBitmapTarget extends BitmapImageViewTarget {
   public final ImageView imageView;

   public ImageViewBitmapTarget(ImageView imageView) {
      super(imageView);
      this.imageView = imageView;
   }

   @Override
   public final void setResource(Bitmap bitmap) {
      this.imageView.setImageBitmap(bitmap);
   }
}
