package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image loading the album screens need (GlideImageLoader is the app's one); ImageEngineConfig
 * hands it to the picture selector.
 */
public interface ImageLoader {
    void pause(Context context);

    void resume(Context context);

    void loadImage(Context context, String url, ImageView imageView);

    void loadThumbnail(Context context, String url, ImageView imageView);

    void loadCenterCropped(Context context, String url, ImageView imageView);

    void loadResized(Context context, ImageView imageView, String url, int width, int height);
}
