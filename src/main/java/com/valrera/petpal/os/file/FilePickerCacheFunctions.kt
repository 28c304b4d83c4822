package com.valrera.petpal.os.file

import com.valrera.petpal.core.entity.file.FileContentRule
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Kotlin's view of the top-level cache helpers in FilePickerCacheEngineKt (a Java file facade, which
 * Kotlin callers cannot name as top-level functions); each hands over to the function there.
 */
internal fun isFileInsideDirectory(directory: File, file: File): Boolean =
    FilePickerCacheEngineKt.isFileInsideDirectory(directory, file)

internal fun ensureFilePickerDirectory(directory: File): Boolean =
    FilePickerCacheEngineKt.ensureFilePickerDirectory(directory)

internal fun sanitizeFilePickerName(displayName: String?, contentRule: FileContentRule): String =
    FilePickerCacheEngineKt.sanitizeFilePickerName(displayName, contentRule)

internal fun createFilePickerCacheName(safeDisplayName: String, contentRule: FileContentRule): String =
    FilePickerCacheEngineKt.createFilePickerCacheName(safeDisplayName, contentRule)

internal fun hasStrictPdfHeader(file: File): Boolean = FilePickerCacheEngineKt.hasStrictPdfHeader(file)

/** Copies at most maxBytes; more throws FileSizeExceededException. Answers the bytes copied. */
internal suspend fun copyInputWithLimit(inputStream: InputStream, outputStream: OutputStream, maxBytes: Long): Long =
    suspendCoroutineUninterceptedOrReturn { completion ->
        FilePickerCacheEngineKt.copyInputWithLimit(inputStream, outputStream, maxBytes, completion)
    }
