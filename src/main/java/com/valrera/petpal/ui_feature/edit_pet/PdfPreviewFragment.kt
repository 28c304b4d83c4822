package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPdfPreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

/**
 * Shows the PDF that PdfPreviewActivity puts into [PdfPreviewUiViewModel]; both view models are
 * the activity's.
 */
@AndroidEntryPoint
class PdfPreviewFragment : Hilt_PdfPreviewFragment() {

    private var _binding: FragmentPdfPreviewBinding? = null
    private var renderedFile: File? = null
    /** Valid only between onCreateView and onDestroyView. */
    val binding get() = _binding!!

    val uiViewModel: PdfPreviewUiViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    companion object {
        /** Title-bar back button: the activity's back listener (it finishes). */
        @JvmStatic
        fun onBackClicked(fragment: PdfPreviewFragment, view: View) {
            fragment.uiViewModel.onBackClickListener?.invoke()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPdfPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        renderedFile = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.setNavigationOnClickListener { onBackClicked(this, it) }
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.setListener4ViewPaddingTop(binding.titleBar)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    uiViewModel.isLoading.collect { show ->
                        binding.progressLoading.visibility = if (show) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // A null file leaves the current preview in place.
                    uiViewModel.pdfFile.collect { file ->
                        if (file != null && file != renderedFile) {
                            renderedFile = file
                            renderPdf(file)
                        }
                    }
                }
            }
        }
    }

    /** Loads the file into the PDF view; the indicator shows the current page of the total. */
    fun renderPdf(file: File) {
        binding.pdfView.fromFile(file)
            .onPageChange { page, pageCount ->
                binding.tvPageIndicator.text = "${page + 1}/$pageCount"
            }
            .load()
    }
}
