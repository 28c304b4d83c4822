package unnamed

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture selector's image engine: the app's GlideImageLoader under the selector's method
 * names. One shared instance serves every album.
 */
class ImageEngineConfig private constructor(
    private val loader: ImageLoader = GlideImageLoader(),
) : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) =
        loader.loadImage(context, url, imageView)

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) =
        loader.loadResized(context, imageView, url, maxWidth, maxHeight)

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) =
        loader.loadThumbnail(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) =
        loader.loadCenterCropped(context, url, imageView)

    override fun pauseRequests(context: Context) = loader.pause(context)

    override fun resumeRequests(context: Context) = loader.resume(context)

    companion object {
        @JvmStatic
        val shared: ImageEngineConfig by lazy { ImageEngineConfig() }

        @JvmStatic
        val instance: ImageEngineConfig
            get() = shared
    }
}
