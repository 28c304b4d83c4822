package com.valrera.petpal.ui_feature.edit_pet

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * State of the PDF preview screen, shared by PdfPreviewActivity (which downloads the file) and
 * PdfPreviewFragment (which shows it).
 */
class PdfPreviewUiViewModel : BaseViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /** The downloaded or copied PDF; null until one is ready. */
    private val _pdfFile = MutableStateFlow<File?>(null)
    val pdfFile: StateFlow<File?> = _pdfFile

    /** True once the file could be neither copied nor downloaded; the activity then closes. */
    private val _downloadError = MutableStateFlow(false)
    val downloadError: StateFlow<Boolean> = _downloadError

    // Own JVM setter name: setOnBackClickListener(listener) below has the plain one.
    @set:JvmName("setOnBackClickListenerValue")
    var onBackClickListener: (() -> Unit)? = null

    fun setOnBackClickListener(listener: () -> Unit) {
        onBackClickListener = listener
    }

    fun beginLoading() {
        _isLoading.value = true
    }

    fun finishLoading() {
        _isLoading.value = false
    }

    fun setPdfFile(file: File) {
        _pdfFile.value = file
    }

    fun setDownloadError() {
        _downloadError.value = true
    }
}
