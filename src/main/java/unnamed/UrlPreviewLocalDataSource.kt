package unnamed

import android.content.Context
import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The local store of UrlPreviewRepositoryImpl: one file per previewUrl, kept by UrlPreviewCache (its
 * file layout, read and atomic write). Read and write failures are printed; a failed read is a miss.
 */
class UrlPreviewLocalDataSource(context: Context) {

    private val fileCache = UrlPreviewCache(context)

    suspend fun save(entity: UrlPreviewCacheEntity) = withContext(Dispatchers.IO) {
        runCatching { fileCache.writeToFile(fileCache.getCacheFile(entity.previewUrl), entity) }
            .onFailure { it.printStackTrace() }
        Unit
    }

    suspend fun getByUrl(url: String): UrlPreviewCacheEntity? = withContext(Dispatchers.IO) {
        fileCache.loadPreview(url)
    }

    /** Urls with no stored preview are skipped, so the result can be shorter than [urls]. */
    suspend fun getByUrlList(urls: List<String>): List<UrlPreviewCacheEntity> = withContext(Dispatchers.IO) {
        urls.mapNotNull { fileCache.loadPreview(it) }
    }

    suspend fun clearByUrl(url: String) = withContext(Dispatchers.IO) {
        runCatching { fileCache.getCacheFile(url).delete() }.onFailure { it.printStackTrace() }
        Unit
    }

    suspend fun clearAll() {
        fileCache.clearCache().onFailure { it.printStackTrace() }
    }
}
