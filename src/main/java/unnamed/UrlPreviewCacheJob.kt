/*
 * Runs one URL-preview cache action against the repository's memory cache and local data source,
 * choosing the action by kind. Kind 0 evicts the URL from memory, deletes it locally on the IO
 * dispatcher and returns the result of that call. Any other kind is a read-through lookup that
 * returns a cached entity or null.
 */
package unnamed

import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [kind] 0 drops [url] from the memory cache and hands it to the local data source;
 * any other kind loads the preview of [url], memory cache first.
 */
internal class UrlPreviewCacheJob(
    private val manager: UrlPreviewRepositoryImpl,
    private val url: String,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                manager.memoryCache.previews.remove(url)
                val localDataSource = manager.localDataSource
                return withContext(Dispatchers.IO) {
                    localDataSource.deleteByUrl(url)
                }
            }

            else -> {
                val memoryCache = manager.memoryCache
                val orDefault = memoryCache.previews[url] as UrlPreviewCacheEntity?
                orDefault?.let { it2 -> return it2 }
                // Reached only on a memory miss; any failure of the local query gives null instead
                // of throwing.
                return runCatching {
                    val localDataSource = manager.localDataSource
                    withContext(Dispatchers.IO) {
                        localDataSource.queryByUrl(url)
                    } as UrlPreviewCacheEntity?
                }.getOrNull().also { urlPreviewCacheEntity ->
                    if (urlPreviewCacheEntity != null) {
                        // Stores a local hit in memory, so the next lookup for this URL is
                        // answered by the memory check above without a local query.
                        memoryCache.cacheUrlPreview(urlPreviewCacheEntity)
                    }
                }
            }
        }
    }
}
