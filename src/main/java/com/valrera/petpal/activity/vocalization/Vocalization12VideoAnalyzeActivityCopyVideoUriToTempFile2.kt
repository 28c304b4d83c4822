/*
 * Copies the content behind a URI string into a new cache-directory file and returns that file, or
 * null when the stream cannot be opened or any step throws.
 */
package com.valrera.petpal.activity.vocalization

import android.net.Uri
import java.io.File
import java.io.FileOutputStream

internal suspend fun Vocalization12VideoAnalyzeActivity.copyVideoUriToTempFileBody(uriStr: String): File?  = runCatching {
    val uri = Uri.parse(uriStr)
    val mime = contentResolver.getType(uri)
    val ext = parseVideoExtension(mime)
    // The suffix comes from the content resolver's MIME type for the URI.
    val temp = File.createTempFile("oss_video_", ext, cacheDir)
    try {
        // A null stream deletes the empty temp file and returns null directly from runCatching.
        contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(temp).use { output -> input.copyTo(output) }
            temp.deleteOnExit()
        } ?: run { temp.delete(); return@runCatching null }
    } catch (e: Throwable) {
        // Removes the partial file before rethrowing, and runCatching then turns the exception
        // into null.
        temp.delete()
        throw e
    }
    temp
}.getOrNull()
