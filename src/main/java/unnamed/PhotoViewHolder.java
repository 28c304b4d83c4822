/*
 * Photo preview view holder that loads an item's path into photoView through the configured image
 * engine and wires tap and long-press listeners on that view.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public final class PhotoViewHolder extends BaseMediaViewHolder {
   public PhotoViewHolder(View view) {
      super(view);
   }

   @Override
   public final void handleItemAction(LocalMedia media, int width, int height) {
      PictureSelectorConfig config = this.config;
      // With no image engine configured, nothing is loaded.
      if (config.imageEngine != null) {
         String path = media.f();
         // Only when both are -1 is the unsized load used; any other pair, even one with a single
         // -1, takes the sized load.
         if (width == -1 && height == -1) {
            config.imageEngine.loadImage(this.itemView.getContext(), path, this.photoView);
         } else {
            config.imageEngine.loadImageWithSize(this.itemView.getContext(), this.photoView, path, width, height);
         }
      }

   }

   @Override
   public final void setTapListener() {
      this.photoView.setOnViewTapListener(new ListHolder(this, 18));
   }

   @Override
   public final void setLongClickListener(LocalMedia media) {
      this.photoView.setOnLongClickListener(new LongClickDeleteListener(this, media, 0));
   }
}
