/*
 * Copies a picked file's stream into a private cache directory and returns either a PickedFile or
 * a coded failure. resolve switches to the IO dispatcher, and resolveOnIo checks the provider's
 * reported size and the directory. copyAndValidate then writes a random .part file, rejects empty
 * or bad-header PDF content, and renames the copy to the sanitized target name. A shared
 * AtomicReference records the finished target so that a late cancellation still removes it.
 * release and cleanupExpiredFiles delete only files inside cacheDirectory, the latter by a 24-hour
 * modification-time cutoff.
 */
package com.valrera.petpal.os.file

import com.valrera.petpal.core.entity.file.FileContentRule
import com.valrera.petpal.core.entity.file.FilePickerConfig
import com.valrera.petpal.core.entity.file.FilePickerResult
import com.valrera.petpal.core.entity.file.PickedFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.net.URLConnection
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

internal class FilePickerCacheEngine(
    private val cacheDirectory: File,
) {

    suspend fun resolve(
        config: FilePickerConfig,
        displayName: String?,
        providerSizeBytes: Long?,
        providerMimeType: String?,
        inputStreamOpener: () -> InputStream?,
    ): FilePickerResult {
        // Holds the target file once it exists, so the catch below knows what to delete if
        // cancellation arrives after the IO block has already produced a result.
        val createdFile = AtomicReference<File?>(null)
        try {
            return withContext(Dispatchers.IO) {
                resolveOnIo(
                    config = config,
                    displayName = displayName,
                    providerSizeBytes = providerSizeBytes,
                    providerMimeType = providerMimeType,
                    inputStreamOpener = inputStreamOpener,
                    createdFile = createdFile,
                )
            }
    } catch (exception: CancellationException) {
            // Without this, a result thrown away by cancellation would leave its cached file
            // behind, because copyAndValidate's finally keeps the target once success is set.
            createdFile.get()?.delete()
            throw exception
        }
    }

    suspend fun cleanupExpiredFiles(nowMillis: Long = System.currentTimeMillis()) {
        withContext(Dispatchers.IO) {
            // Example: with nowMillis 100,000,000 the cutoff is 13,600,000, so a file last
            // modified at 13,599,999 is deleted.
            val expiredBefore = nowMillis - CACHE_TTL_MILLIS
            // listFiles returns null when the directory is missing or unreadable, which here
            // simply means nothing is deleted; subdirectories are skipped by the isFile filter.
            cacheDirectory.listFiles().orEmpty()
                .filter { file -> file.isFile && file.lastModified() < expiredBefore }
                .forEach { file -> file.delete() }
        }
    }

    fun release(file: PickedFile): Boolean {
        val target = file.localFile
        // Refuses any path outside the cache, so a PickedFile cannot be used to delete other
        // files.
        if (!isFileInsideDirectory(cacheDirectory, target)) return false
        // A file that is already gone counts as released, while a directory at that path returns
        // false.
        return !target.exists() || (target.isFile && target.delete())
    }

    private suspend fun resolveOnIo(
        config: FilePickerConfig,
        displayName: String?,
        providerSizeBytes: Long?,
        providerMimeType: String?,
        inputStreamOpener: () -> InputStream?,
        createdFile: AtomicReference<File?>,
    ): FilePickerResult {
        // Rejects early on the provider's reported size. A null or understated size is still
        // caught by the byte limit during the copy, which reports the same -6004 code.
        if (providerSizeBytes != null && providerSizeBytes > config.maxFileSizeBytes) {
            return failure(-6004, "文件大小超过限制")
        }
        if (!ensureFilePickerDirectory(cacheDirectory)) {
            return failure(-6007, "无法创建文件缓存")
        }
        val safeName = sanitizeFilePickerName(displayName = displayName, contentRule = config.contentRule)
        val targetFile = File(cacheDirectory, createFilePickerCacheName(safeName, config.contentRule))
        // The copy goes to a uniquely named .part file, so a half-written stream never appears
        // under the target name.
        val partFile = File(cacheDirectory, "${UUID.randomUUID()}.part")
        return copyAndValidate(
            config = config,
            providerMimeType = providerMimeType,
            safeName = safeName,
            partFile = partFile,
            targetFile = targetFile,
            inputStreamOpener = inputStreamOpener,
            createdFile = createdFile,
        )
    }

    private suspend fun copyAndValidate(
        config: FilePickerConfig,
        providerMimeType: String?,
        safeName: String,
        partFile: File,
        targetFile: File,
        inputStreamOpener: () -> InputStream?,
        createdFile: AtomicReference<File?>,
    ): FilePickerResult {
        // The target file is kept only once everything needed for the result is ready.
        var success = false
        return try {
            val size = copyToPartFile(inputStreamOpener, partFile, config.maxFileSizeBytes)
            when {
                // Emptiness is checked before the PDF header, so a zero-byte PDF reports -6005,
                // not -6008.
                size == 0L -> failure(-6005, "不能选择空文件")
                config.contentRule == FileContentRule.PDF &&
                    !hasStrictPdfHeader(partFile) ->
                    failure(-6008, "PDF 文件内容不合法")
                else -> {
                    partFile.moveAtomically(targetFile)
                    createdFile.set(targetFile)
                    val mimeType = resolveMimeType(
                        contentRule = config.contentRule,
                        providerMimeType = providerMimeType,
                        displayName = safeName,
                    )
                    // Set only after every step that can throw, so the finally keeps the target
                    // only when this result is actually returned.
                    success = true
                    FilePickerResult.success(
                        PickedFile(
                            targetFile.absolutePath,
                            safeName,
                            mimeType,
                            size,
                        ),
                    )
                }
            }
        } catch (_: FileSizeExceededException) {
            failure(-6004, "文件大小超过限制")
        } catch (_: FileNotReadableException) {
            failure(-6006, "文件无法读取")
        } catch (exception: CancellationException) {
            // Rethrown ahead of the generic Exception catch so that cancellation is not turned
            // into a -6007 failure.
            throw exception
        } catch (_: Exception) {
            failure(-6007, "文件缓存写入失败")
        } finally {
            // After a successful move the part file no longer exists and this delete does nothing;
            // on failure it removes the partial copy.
            partFile.delete()
            if (!success) targetFile.delete()
        }
    }

    private suspend fun copyToPartFile(
        inputStreamOpener: () -> InputStream?,
        partFile: File,
        maxBytes: Long,
    ): Long {
        val input = try {
            inputStreamOpener()
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            // Any failure to open the stream, including a null stream, becomes
            // FileNotReadableException, which copyAndValidate maps to -6006.
            throw FileNotReadableException(exception)
        } ?: throw FileNotReadableException()
        return input.use { stream ->
            partFile.outputStream().use { output -> copyInputWithLimit(stream, output, maxBytes) }
        }
    }

    /**
     * Tries an atomic rename first, then falls back to a plain move when atomic moves are
     * unsupported; both replace an existing target.
     */
    private fun File.moveAtomically(target: File) {
        try {
            Files.move(
                toPath(),
                target.toPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
        } catch (_: AtomicMoveNotSupportedException) {
            Files.move(toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
        } catch (_: UnsupportedOperationException) {
            Files.move(toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
    }

    private fun resolveMimeType(
        contentRule: FileContentRule,
        providerMimeType: String?,
        displayName: String,
    ): String {
        // PDF content has already passed the header check, so the provider's type is ignored.
        // Otherwise the order is a non-blank provider type, then a guess from the sanitized name,
        // then octet-stream.
        if (contentRule == FileContentRule.PDF) return PDF_MIME_TYPE
        return providerMimeType?.ifBlank { null }
            ?: URLConnection.guessContentTypeFromName(displayName)
            ?: DEFAULT_MIME_TYPE
    }

    private fun failure(code: Int, message: String): FilePickerResult =
        FilePickerResult.failure(code, message)

    private companion object {
        // 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
        const val CACHE_TTL_MILLIS = 24L * 60L * 60L * 1000L
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
        const val PDF_MIME_TYPE = "application/pdf"
    }
}
