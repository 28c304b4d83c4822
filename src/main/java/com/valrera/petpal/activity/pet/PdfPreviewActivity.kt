/*
 * Shows a PDF named by the intent's file_url extra. If the extra is a readable, non-empty absolute
 * local path, the file is copied into cache/pdf; otherwise it is fetched over HTTP into the same
 * directory. Both run on the IO dispatcher inside lifecycleScope. The resulting file, or an error
 * flag, is handed to PdfPreviewUiViewModel, whose downloadError flow this activity watches so it
 * can toast and close. onCreate wires the back callback, the fragment and the error observer
 * before it starts the download.
 */
package com.valrera.petpal.activity.pet

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.R
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.ComponentDelegate
import unnamed.SystemUiController
import unnamed.SystemUiController30
import unnamed.SystemUiController35

@AndroidEntryPoint
class PdfPreviewActivity : Hilt_PdfPreviewActivity() {
    private var TAG = "PdfPreviewActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    private val uiViewModel: PdfPreviewUiViewModel by viewModels()

    companion object {
        const val EXTRA_FILE_URL = "file_url"
        // A single client in the companion object is shared by every instance of this activity, so
        // its connection pool is reused across openings.
        private val pdfHttpClient = OkHttpClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()

        // orEmpty turns a missing extra into an empty string, so a null URL and a blank URL both
        // reach the early finish.
        val fileUrl = intent.getStringExtra(EXTRA_FILE_URL).orEmpty()
        if (fileUrl.isBlank()) {
            toast("PDF地址异常", this)
            finish()
            return
        }

        registerCallbacks()
        setupFragment(savedInstanceState)
        // The observer is set up before downloadPdf runs, and it reacts to the error flag only
        // while the activity is STARTED.
        observeDownloadError()
        downloadPdf(fileUrl)
    }

    private fun registerCallbacks() {
        uiViewModel.setOnBackClickListener {
            finish()
        }
    }

    private fun setupFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fragment_container, PdfPreviewFragment())
            }
        }
    }

    private fun downloadPdf(fileUrl: String) {
        // finishLoading sits in the finally block, so the loading state ends even when the
        // coroutine is cancelled or throws.
        uiViewModel.beginLoading()
        lifecycleScope.launch {
            try {
                // A local file path is used directly; anything else is fetched over HTTP
                val localPdf = withContext(Dispatchers.IO) {
                    copyLocalPdfToPreviewCache(fileUrl)
                }
                val file = localPdf
                    ?: withContext(Dispatchers.IO) {
                        downloadPdfToCache(fileUrl)
                    }
                if (file != null) {
                    uiViewModel.setPdfFile(file)
                } else {
                    uiViewModel.setDownloadError()
                }
            } finally {
                uiViewModel.finishLoading()
            }
        }
    }

    private fun copyLocalPdfToPreviewCache(fileUrl: String): File? {
        val source = File(fileUrl)
        // A relative path, a directory, an unreadable file or a zero-length file returns null, and
        // the caller then falls back to HTTP.
        if (!source.isAbsolute || !source.isFile || !source.canRead() || source.length() <= 0L) {
            return null
        }
        val cacheFile = createPdfCacheFile(prefix = "local")
        return try {
            source.inputStream().use { input ->
                cacheFile.outputStream().use { output ->
                    AppUtils.copyStream(input, output)
                }
            }
            // A copy that ends up empty is deleted and reported as null rather than shown.
            if (cacheFile.length() > 0L) {
                cacheFile
            } else {
                cacheFile.delete()
                null
            }
        } catch (throwable: Exception) {
            AppLogger.errorWithThrowable(TAG, "本地PDF复制失败: ${throwable.message}", throwable)
            cacheFile.delete()
            null
        }
    }

    private fun observeDownloadError() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiViewModel.downloadError.collect { error ->
                    if (error) {
                        toast("PDF下载失败", this@PdfPreviewActivity)
                        finish()
                    }
                }
            }
        }
    }

    private fun downloadPdfToCache(fileUrl: String): File? {
        val cacheFile = createPdfCacheFile(prefix = "remote")

        try {
            val request = Request.Builder()
                .url(fileUrl)
                .build()

            // execute blocks until the response arrives, so this method must run off the main
            // thread; use closes the response afterwards.
            pdfHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // A non-2xx status or a missing body returns before any output stream has been
                    // opened on cacheFile.
                    return null
                }
                val responseBody = response.body ?: return null
                responseBody.byteStream().use { input ->
                    cacheFile.outputStream().use { output ->
                        AppUtils.copyStream(input, output)
                    }
                }
            }

            // A zero-byte download is treated as a failure and its file is removed.
            if (cacheFile.length() <= 0L) {
                cacheFile.delete()
                return null
            }
            return cacheFile
        } catch (throwable: Exception) {
            AppLogger.errorWithThrowable(TAG, "PDF下载失败: ${throwable.message}", throwable)
            cacheFile.delete()
            return null
        }
    }

    private fun createPdfCacheFile(prefix: String): File {
        val pdfDir = File(cacheDir, "pdf").apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // System.nanoTime in the name keeps each call's file distinct. Files are not removed here
        // after a successful preview.
        return File(pdfDir, "${prefix}_${System.nanoTime()}.pdf")
    }

    private fun setupStatusBar() {
        // Picks the controller by SDK level: 35 and up, 30 to 34, or the base class below that.
        val systemUiController = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                SystemUiController35(window, ComponentDelegate(window.decorView))
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                SystemUiController30(window, ComponentDelegate(window.decorView))
            }

            else -> {
                SystemUiController(window, ComponentDelegate(window.decorView))
            }
        }
        systemUiController.setExpanded(true)
    }
}
