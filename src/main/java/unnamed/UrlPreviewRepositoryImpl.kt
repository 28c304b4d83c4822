package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.message.IUrlPreviewRepository
import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex

internal class UrlPreviewRepositoryImpl(
    @ApplicationContext context: Context,
) : IUrlPreviewRepository {

    internal val localDataSource = UrlPreviewLocalDataSource(context)
    private val changeNotifier = UrlPreviewChangeNotifier()
    /**
     * saveUrlPreviewList calls saveUrlPreview per item, so this lock is taken and released once
     * per entry rather than held for the whole list.
     */
    private val cacheMutex = Mutex()

    override fun observeUrlPreviewChanges(): Flow<Any?> = changeNotifier.changes

    override suspend fun saveUrlPreview(urlPreviewCache: UrlPreviewCacheEntity) {
        // The normalized form replaces previewUrl in the stored copy, so lookups, which normalize
        // too, find it.
        val sourceUrl = normalizeUrl(urlPreviewCache.previewUrl)
        if (sourceUrl.isBlank()) return
        // Nothing worth caching without any preview content
        if (urlPreviewCache.title.isBlank() &&
            urlPreviewCache.desc.isBlank() &&
            urlPreviewCache.image.isBlank() &&
            urlPreviewCache.url.isBlank()
        ) {
            return
        }

        cacheMutex.withNamedLock("UrlPreviewRepositoryImpl.cacheMutex") {
            localDataSource.save(urlPreviewCache.copy(previewUrl = sourceUrl))
            changeNotifier.notifyChanged()
        }
    }

    override suspend fun saveUrlPreviewList(urlPreviewCacheList: List<UrlPreviewCacheEntity>) {
        urlPreviewCacheList.forEach { saveUrlPreview(it) }
    }

    override suspend fun obtainUrlPreviewByUrl(sourceUrl: String): UrlPreviewCacheEntity? {
        val normalizedUrl = normalizeUrl(sourceUrl)
        // A blank input returns null without taking the lock.
        if (normalizedUrl.isBlank()) return null

        return cacheMutex.withNamedLock("UrlPreviewRepositoryImpl.cacheMutex") {
            localDataSource.getByUrl(normalizedUrl)
        }
    }

    override suspend fun obtainUrlPreviewListByUrl(sourceUrlList: List<String>): List<UrlPreviewCacheEntity> {
        val normalizedUrlList = sourceUrlList
            .map { normalizeUrl(it) }
            .filter { it.isNotBlank() }
            .distinct()

        return cacheMutex.withNamedLock("UrlPreviewRepositoryImpl.cacheMutex") {
            localDataSource.getByUrlList(normalizedUrlList)
        }
    }

    override suspend fun clearUrlPreviewByUrl(sourceUrl: String) {
        val normalizedUrl = normalizeUrl(sourceUrl)
        if (normalizedUrl.isBlank()) return

        cacheMutex.withNamedLock("UrlPreviewRepositoryImpl.cacheMutex") {
            localDataSource.clearByUrl(normalizedUrl)
            // Observers are notified even if no entry existed for that URL.
            changeNotifier.notifyChanged()
        }
    }

    override suspend fun clearAllUrlPreview() {
        cacheMutex.withNamedLock("UrlPreviewRepositoryImpl.cacheMutex") {
            localDataSource.clearAll()
            changeNotifier.notifyChanged()
        }
    }

    private companion object {
        // Trims the url and prefixes it with https:// when no http(s) scheme is present
        fun normalizeUrl(url: String): String {
            val trimmedUrl = url.trim()
            // Whitespace-only input yields "", which every caller treats as no URL.
            if (trimmedUrl.isBlank()) return ""

            return if (
                trimmedUrl.startsWith("http://", ignoreCase = true) ||
                trimmedUrl.startsWith("https://", ignoreCase = true)
            ) {
                trimmedUrl
            } else {
                "https://$trimmedUrl"
            }
        }
    }

}
