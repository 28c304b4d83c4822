/*
 * Resolves a content Uri into a cached FilePickerResult. It reads the provider's display name,
 * size and MIME type on the IO dispatcher. It then passes these to FilePickerCacheEngine with a
 * stream opener that is not yet called, and the engine decides when to use it. The engine owns a
 * "file_picker" folder inside the app cache directory, and cleanup and release simply forward to
 * it.
 */
package com.valrera.petpal.os.file

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import com.valrera.petpal.core.entity.file.FilePickerConfig
import com.valrera.petpal.core.entity.file.FilePickerResult
import com.valrera.petpal.core.entity.file.PickedFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriFileCacheResolver(context: Context) {
    /**
     * Only the application context is kept, not the caller's context.
     */
    private val applicationContext = context.applicationContext
    private val cacheEngine = FilePickerCacheEngine(
        cacheDirectory = File(applicationContext.cacheDir, CACHE_DIRECTORY_NAME)
    )

    suspend fun resolve(uri: Uri, config: FilePickerConfig): FilePickerResult {
        val (displayName, sizeBytes, mimeType) = withContext(Dispatchers.IO) {
            queryMetadata(uri)
        }
        return cacheEngine.resolve(
            config = config,
            displayName = displayName,
            providerSizeBytes = sizeBytes,
            providerMimeType = mimeType,
            inputStreamOpener = {
                applicationContext.contentResolver.openInputStream(uri)
            }
        )
    }

    suspend fun cleanupExpiredFiles() {
        cacheEngine.cleanupExpiredFiles()
    }

    fun release(file: PickedFile): Boolean {
        return cacheEngine.release(file)
    }

    private fun queryMetadata(uri: Uri): Triple<String?, Long?, String?> {
        // A thrown exception, a null cursor or an empty cursor all give three nulls. The MIME type
        // is read separately, so it still survives a failed query.
        val metadata: Triple<String?, Long?, String?> = runCatching {
            applicationContext.contentResolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null,
                null,
                null
            )?.use { cursor ->
                if (!cursor.moveToFirst()) {
                    return@use Triple(null, null, null)
                }
                Triple(
                    cursor.readString(OpenableColumns.DISPLAY_NAME),
                    cursor.readLong(OpenableColumns.SIZE),
                    null
                )
            } ?: Triple(null, null, null)
        }.getOrDefault(Triple(null, null, null))

        val mimeType = runCatching { applicationContext.contentResolver.getType(uri) }.getOrNull()

        // For example, if the query fails and getType returns "image/png", the result is (null,
        // null, "image/png").
        return metadata.copy(third = mimeType)
    }

    private fun Cursor.readString(column: String): String? {
        val index = getColumnIndex(column)
        // A missing column (index -1) or an SQL null gives null instead of throwing.
        return if (index >= 0 && !isNull(index)) getString(index) else null
    }

    private fun Cursor.readLong(column: String): Long? {
        val index = getColumnIndex(column)
        return if (index >= 0 && !isNull(index)) {
            // A negative size is treated as unknown, so a size of -1 becomes null.
            getLong(index).takeIf { it >= 0L }
        } else {
            null
        }
    }

    private companion object {
        const val CACHE_DIRECTORY_NAME = "file_picker"
    }
}
