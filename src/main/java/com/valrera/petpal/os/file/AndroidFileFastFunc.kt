package com.valrera.petpal.os.file

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.OutputStream
import java.util.Locale

/**
 * MediaStore helpers shared by the gallery managers: content values for a new entry, the collection
 * a MIME type belongs to, and the insert that writes an entry's bytes. Results are Pair(success, error text).
 */
object AndroidFileFastFunc {

    /** A JPEG entry in the system album (Pictures). */
    fun createContentValues4Jpeg4SystemAlbum(fileName: String): ContentValues =
        createContentValues(fileName, "image/jpeg", Environment.DIRECTORY_PICTURES)

    /** relativePath null leaves the folder to MediaStore's default for the collection. */
    fun createContentValues(displayName: String, mimeType: String, relativePath: String?): ContentValues {
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (relativePath != null) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                }
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
    }

    /** From the file's extension; unknown extensions give application/octet-stream. */
    fun getMimeTypeFromFile(file: File): String {
        val extension = file.extension.lowercase(Locale.ROOT)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }

    fun getMediaStoreUriByMimeType(mimeType: String): Uri {
        return when {
            mimeType.startsWith("image/") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            mimeType.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            mimeType.startsWith("audio/") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
    }

    /**
     * Inserts the entry and hands its output stream to writeOperation. A failed insert or write
     * deletes the half-written entry and answers (false, message).
     */
    fun insertToGallery(
        context: Context,
        values: ContentValues,
        contentUri: Uri,
        writeOperation: (OutputStream) -> Unit,
    ): Pair<Boolean, String?> {
        val resolver = context.contentResolver
        val uri = try {
            resolver.insert(contentUri, values)
        } catch (e: Exception) {
            return Pair(false, "保存失败：${e.message}")
        } ?: return Pair(false, "保存失败：无法创建媒体文件")
        return try {
            val stream = resolver.openOutputStream(uri) ?: throw IllegalStateException("无法打开输出流")
            stream.use { writeOperation(it) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
            }
            Pair(true, null)
        } catch (e: Exception) {
            runCatching { resolver.delete(uri, null, null) }
            Pair(false, "保存失败：${e.message}")
        }
    }

    fun insertFileToMediaStore(
        context: Context,
        values: ContentValues,
        contentUri: Uri,
        sourceFile: File,
    ): Pair<Boolean, String?> {
        if (!sourceFile.exists()) {
            return Pair(false, "文件不存在")
        }
        return insertToGallery(context, values, contentUri) { output ->
            sourceFile.inputStream().use { it.copyTo(output) }
        }
    }
}
