/*
 * Adds suspend file picking on top of the image-selection base. pickFile checks the config, gets a
 * request id from FilePickerRequestState, stores the config and continuation, and opens the system
 * OpenDocument picker. The launcher callback either ends the request as canceled or starts an IO
 * job, tracked in FilePickerResolverJobState, that caches the file through UriFileCacheResolver
 * and resumes the caller on the main thread. Completion, cancellation and onDestroy each check the
 * request id with the request state before touching the stored references, and cached files are
 * released when a result cannot be delivered.
 */
package com.valrera.petpal.activity

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.file.FilePickerLaunchGate
import com.valrera.petpal.activity.file.FilePickerRequestState
import com.valrera.petpal.activity.file.FilePickerResolverJobState
import com.valrera.petpal.core.entity.file.FileContentRule
import com.valrera.petpal.core.entity.file.FilePickerConfig
import com.valrera.petpal.core.entity.file.FilePickerResult
import com.valrera.petpal.core.entity.file.PickedFile
import com.valrera.petpal.os.file.UriFileCacheResolver
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

// Base activity for file picking capability
open class Base27SelectFileActivity : Base26SelectImageActivity() {
    private var TAG = "Base27SelectFileActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Lazy, so applicationContext is read on first use instead of during construction, before the
     * activity has a context.
     */
    private val uriFileCacheResolver: UriFileCacheResolver by lazy {
        UriFileCacheResolver(applicationContext)
    }
    private val filePickerRequestState = FilePickerRequestState()
    private val filePickerResolverJobState = FilePickerResolverJobState()
    private var pendingFilePickerConfig: FilePickerConfig? = null
    /**
     * The caller suspended in pickFile; set only while a request is open and cleared by
     * clearActiveFilePickerReferences.
     */
    private var filePickerContinuation: CancellableContinuation<FilePickerResult>? = null

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is started; receiveSystemResult yields null when no request is waiting, and the result is
     * then dropped.
     */
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri: Uri? ->
        val requestId = filePickerRequestState.receiveSystemResult() ?: return@registerForActivityResult
        val config = pendingFilePickerConfig
        val continuation = filePickerContinuation
        // The caller went away or was cancelled while the picker was open, so the request is
        // cancelled instead of resolving the Uri.
        if (config == null || continuation == null || !continuation.isActive) {
            cancelFilePickerRequest(requestId, launchStarted = false)
            return@registerForActivityResult
        }
        // A null Uri means the picker was dismissed without a choice.
        if (uri == null) {
            completeFilePickerRequest(requestId, FilePickerResult.canceled())
            return@registerForActivityResult
        }

        // Tracking the job makes hasPendingJob block new requests until it ends, and lets
        // cancelRequest and onDestroy stop it.
        val resolverJob = lifecycleScope.launch(Dispatchers.IO) {
            resolvePickedFile(requestId, uri, config)
        }
        filePickerResolverJobState.track(resolverJob)
    }

    /**
     * The continuation is captured before the references are cleared, so a still-waiting caller is
     * resumed with a canceled result instead of staying suspended.
     */
    override fun onDestroy() {
        val continuation = filePickerContinuation
        filePickerResolverJobState.cancelAndClear()
        filePickerRequestState.destroy()
        clearActiveFilePickerReferences()
        if (continuation?.isActive == true) {
            continuation.resume(FilePickerResult.canceled())
        }
        super.onDestroy()
    }

    /** Pick a file with fully custom configuration. */
    suspend fun pickFile(config: FilePickerConfig): FilePickerResult {
        // Main.immediate keeps all request fields on the main thread without a redispatch when
        // already there.
        return withContext(Dispatchers.Main.immediate) {
            // For example [" application/pdf ", "", "application/pdf"] becomes
            // ["application/pdf"]; an empty list or a size limit of 0 or less gives failure -6000.
            val normalizedConfig = normalizeFilePickerConfig(config)
                ?: return@withContext FilePickerResult.failure(
                    -6000,
                    "文件选择配置无效"
                )
            suspendCancellableCoroutine { continuation ->
                val requestId = filePickerRequestState.tryStartRequest(
                    filePickerResolverJobState.hasPendingJob()
                )
                // tryStartRequest gives null while another request or resolver job is still
                // active, so the caller gets -6001 and no picker opens.
                if (requestId == null) {
                    continuation.resume(
                        FilePickerResult.failure(
                            -6001,
                            "已有文件选择任务进行中"
                        )
                    )
                    return@suspendCancellableCoroutine
                }
                launchFilePicker(requestId, normalizedConfig, continuation)
            }
        }
    }

    /** Start file picker with PDF constraints. */
    suspend fun pickPdfFile(maxFileSizeBytes: Long): FilePickerResult {
        return pickFile(
            FilePickerConfig(
                mimeTypes = listOf(PDF_MIME_TYPE),
                maxFileSizeBytes = maxFileSizeBytes,
                contentRule = FileContentRule.PDF
            )
        )
    }

    /**
     * Callers release the cached copy of a picked file through this once they no longer need it.
     */
    fun releasePickedFile(file: PickedFile): Boolean {
        return uriFileCacheResolver.release(file)
    }

    private fun launchFilePicker(
        requestId: Long,
        config: FilePickerConfig,
        continuation: CancellableContinuation<FilePickerResult>
    ) {
        // Stored before launching so the launcher callback can find them.
        pendingFilePickerConfig = config
        filePickerContinuation = continuation
        cleanupExpiredPickedFiles()
        val launchGate = FilePickerLaunchGate()
        // The cancellation handler may run off the main thread, hence runOnUiThread; the gate
        // reports whether the launch had already begun.
        continuation.invokeOnCancellation {
            val launchStarted = launchGate.cancelAndCheckLaunchStarted()
            runOnUiThread {
                cancelFilePickerRequest(requestId, launchStarted)
            }
        }
        // Fails when cancellation already went through the gate, so the picker is never opened for
        // a cancelled caller.
        if (!launchGate.tryStartLaunch()) {
            cancelFilePickerRequest(requestId, launchStarted = false)
            return
        }

        // A false result means this request id is no longer current, and another path has already
        // ended it.
        if (!filePickerRequestState.markLauncherStarted(requestId)) {
            return
        }
        try {
            filePickerLauncher.launch(config.mimeTypes.toTypedArray())
        } catch (exception: Throwable) {
            // Any throwable from launch ends the request with failure -6099.
            completeFilePickerRequest(
                requestId,
                FilePickerResult.failure(-6099, "无法打开系统文件选择器")
            )
        }
    }

    private fun normalizeFilePickerConfig(config: FilePickerConfig): FilePickerConfig? {
        val mimeTypes = config.mimeTypes
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
        if (mimeTypes.isEmpty() || config.maxFileSizeBytes <= 0L) {
            return null
        }
        return config.copy(mimeTypes = mimeTypes)
    }

    private suspend fun resolvePickedFile(
        requestId: Long,
        uri: Uri,
        config: FilePickerConfig
    ) {
        // Kept outside the try so the finally block can still release the cached file if the
        // result is never delivered.
        var resolvedResult: FilePickerResult? = null
        // Set once the delivery outcome is known, so the cached file is not released twice
        var completionHandled = false
        try {
            // accepted is true only when the caller was actually resumed with the result.
            val accepted = try {
                val result = uriFileCacheResolver.resolve(uri, config)
                resolvedResult = result
                withContext(Dispatchers.Main.immediate) {
                    completeFilePickerRequest(requestId, result)
                }
            } catch (cancelled: CancellationException) {
                // Rethrown so the job ends as cancelled; the finally block then releases any file
                // already cached.
                throw cancelled
            } catch (_: Exception) {
                withContext(Dispatchers.Main.immediate) {
                    completeFilePickerRequest(
                        requestId,
                        FilePickerResult.failure(-6099, "文件读取失败，请重试")
                    )
                }
                return
            }
            completionHandled = true
            // The result was not taken, so its cached file would otherwise be left behind.
            if (!accepted) {
                resolvedResult?.file?.let(uriFileCacheResolver::release)
            }
        } finally {
            if (!completionHandled) {
                resolvedResult?.file?.let(uriFileCacheResolver::release)
            }
        }
    }

    private fun completeFilePickerRequest(requestId: Long, result: FilePickerResult): Boolean {
        // completeRequest rejects stale or already finished ids, which keeps a second completion
        // from resuming the caller again.
        if (!filePickerRequestState.completeRequest(requestId)) {
            return false
        }
        val continuation = filePickerContinuation
        clearActiveFilePickerReferences()
        if (continuation?.isActive == true) {
            // The onCancellation lambda frees the cached file if the caller is cancelled before it
            // receives the result.
            continuation.resume(result) {
                result.file?.let(uriFileCacheResolver::release)
            }
            return true
        }
        return false
    }

    private fun cancelFilePickerRequest(requestId: Long, launchStarted: Boolean) {
        if (!filePickerRequestState.cancelRequest(requestId, launchStarted)) {
            return
        }
        // Only a request the state accepted as cancelled stops its resolver job and drops the
        // stored references.
        filePickerResolverJobState.cancelPendingJob()
        clearActiveFilePickerReferences()
    }

    private fun clearActiveFilePickerReferences() {
        pendingFilePickerConfig = null
        filePickerContinuation = null
    }

    private fun cleanupExpiredPickedFiles() {
        lifecycleScope.launch(Dispatchers.IO) {
            // runCatching keeps a failed cleanup from crashing the lifecycle scope; errors are
            // ignored.
            runCatching {
                uriFileCacheResolver.cleanupExpiredFiles()
            }
        }
    }

    private companion object {
        const val PDF_MIME_TYPE = "application/pdf"
    }
}
