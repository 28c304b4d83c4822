/*
 * Stores URL preview entities as JSON files in the app's private files directory, one file per
 * URL, named by the SHA-256 of the URL. loadPreview finds the file through getCacheFile, reads it
 * with readFromFile and turns any failure into null. writeToFile replaces a file's contents
 * atomically, and clearCache deletes the directory's files on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.util.AtomicFile
import com.valrera.petpal.core.entity.message.UrlPreviewCacheEntity
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit

class UrlPreviewCache(
    context: Context,
) {
    private val gson = Gson()
    private val cacheDir = File(context.filesDir, "urlpreview")

    // 在 IO 线程清空预览缓存
    suspend fun clearCache(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            cacheDir.listFiles()?.forEach { it.delete() }
            Unit
        }
    }

    fun readFromFile(file: File): UrlPreviewCacheEntity? {
        if (file.exists() && file.isFile) {
            val cache = file.readText()
            if(cache.isNotBlank()) {
                val previewCache = gson.fromJson(cache, UrlPreviewCacheEntity::class.java)
                previewCache?.let {
                    runCatching {
                        if (file.exists() && file.isFile) {
                            // Touching the file after a successful parse makes its modification
                            // time record the last read, not only the last write.
                            file.setLastModified(System.currentTimeMillis())
                        }
                    }.onFailure { it.printStackTrace() }
                }
                return previewCache
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun writeToFile(file: File, previewCache: UrlPreviewCacheEntity) {
        val cache = gson.toJson(previewCache)
        val dir = file.parentFile
        if (dir != null && !dir.exists()) {
            dir.mkdirs()
        }
        val atomicFile = AtomicFile(file)
        // AtomicFile writes to a separate file and only finishWrite puts it in place, so a reader
        // sees either the old or the complete new JSON; failWrite discards the partial output
        // before the exception is rethrown.
        val output = atomicFile.startWrite()
        try {
            output.write(cache.toByteArray())
            atomicFile.finishWrite(output)
        } catch (e: Throwable) {
            atomicFile.failWrite(output)
            throw e
        }
    }

    internal fun getCacheFile(url: String): File {
        // 确保缓存目录存在
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(url.toByteArray())
        // Each of the 32 digest bytes becomes two lowercase hex digits, negative ones included
        // (byte -1 gives "ff"), so the name always has 64 characters.
        val key = hashBytes.joinToString("") { "%02x".format(it) }
        return File(cacheDir, key)
    }

    fun loadPreview(url: String): UrlPreviewCacheEntity? {
        if (url.isBlank()) return null
        return try {
            val file = getCacheFile(url)
            readFromFile(file)
        } catch (_: Throwable) {
            null
        }
    }

    companion object
}
