/*
 * Shows a report form with a text box and 400-character counter, a report-type card and a grid of
 * up to nine picked images followed by an add tile. State lives in an activity-scoped
 * ReportSubmitUiViewModel. The fragment pushes typed text and image add/remove requests into it,
 * and the collectors started in setupObservers redraw the text, type label and grid from its
 * flows. Back, submit, type selection, big-image viewing and image picking go to optional listener
 * lambdas on that view model, so the host decides what they do.
 */
package com.valrera.petpal.ui_feature.square

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.widget.listview.BasicData
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.findViewByView
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.widget.FolderView
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView
import com.valrera.petpal.ui_feature.square.databinding.FragmentReportSubmitBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.UUID

@AndroidEntryPoint
internal class ReportSubmitFragment : Hilt_ReportSubmitFragment() {

    /**
     * Being activity-scoped, the host activity and this fragment share one instance, with the same
     * state and listeners.
     */
    internal val reportSubmitUiViewModel by activityViewModels<ReportSubmitUiViewModel>()
    private val systemStateViewModel by activityViewModels<SystemStateViewModel>()
    lateinit var binding: FragmentReportSubmitBinding
    companion object {
        /**
         * Caps the grid twice: the add tile appears only below this count, and onAddImageClick
         * refuses to pick at or above it.
         */
        private const val MAX_IMAGE_COUNT = 9
        /**
         * A fixed id keeps the add tile's key the same across every rebuild of the list.
         */
        private const val ADD_ITEM_ID = "__report_add__"
        private const val ITEM_TYPE_PHOTO = "photo"
        private const val ITEM_TYPE_ADD = "add"
    }

    // Reusable item ids per image key, one per occurrence, so list items keep stable keys.
    private val stableIdCache = mutableMapOf<String, MutableList<String>>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportSubmitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The grid's column count and view creator are set before the collectors start pushing
        // items into it.
        setupUI()
        setupObservers()
        setupClicks()
    }

    private fun setupUI() {
        val nineImageLayout = binding.nineImageLayout
        // The grid is configured differently when a FolderView exists in this view hierarchy.
        // (The tree's grid takes the column count only; its spacing is set separately.)
        if (binding.root.findViewByView(FolderView::class.java) != null) {
            nineImageLayout.configureGrid(5)
        } else {
            nineImageLayout.configureGrid(3)
        }
        // Every tile, photo or add, is a PhotoEditorView that loads through Glide, hides its
        // label, disables the edit button and shows the clear button.
        nineImageLayout.setCustomViewCreator { context ->
            PhotoEditorView(context).apply {
                imageLoader = { imageView, url ->
                    Glide.with((imageView as ImageView).context).load(url).into(imageView)
                }
                showLabel = false
                setCardStrokeColor(requireContext().getColor(R.color.color082_group_chat_more_outline))
                enableEditButton = false
                enableClearButton = true
            }
        }
    }

    private fun setupClicks() {
        binding.toolbar.setNavigationOnClickListener { onBackClick() }
        binding.btnSubmit.setClickDebounce { onSubmitClick() }
        binding.edit.addTextChangedListener { text -> onTextChanged(text) }
        binding.typeCard.setClickDebounce { onReportTypeSelectedClick() }
    }

    private fun onTextChanged(editable: Editable?) {
        val content = editable.toString()
        reportSubmitUiViewModel.setOutputText(content)
        // The counter only reports the length, and nothing here limits input; for example, "hello"
        // shows 5/400.
        binding.textCount.text = "${content.length}/400"
    }

    private fun setupObservers() {
        val parent = viewLifecycleOwner.lifecycleScope
        // The child collectors run in the view lifecycle's scope, so they stop when the view is
        // destroyed and do not touch the binding after that.
        parent.launch {
            launch { collectInputText() }
            launch { collectReportType() }
            launch { collectImageList() }
            launch { collectTopbarHeight() }
            launch { collectBottombarHeight() }
        }
    }

    internal suspend fun collectInputText() {
        reportSubmitUiViewModel.inputText.collect { input ->
            val inputText = input as String
            binding.edit.setText(inputText)
            binding.textCount.text = "${inputText.length}/400"
        }
    }

    internal suspend fun collectReportType() {
        reportSubmitUiViewModel.reportType.collect { type ->
            // The pair is (id, reason); the reason is shown.
            binding.tvType.text = type.second
        }
    }

    internal suspend fun collectImageList() {
        reportSubmitUiViewModel.imageList.collect { imageList ->
            binding.nineImageLayout.isVisible = true
            binding.nineImageLayout.setItems(buildImageBasicDataList(imageList))
        }
    }

    internal suspend fun collectTopbarHeight() {
        systemStateViewModel.setListener4ViewHeightTop(binding.top)
    }

    internal suspend fun collectBottombarHeight() {
        systemStateViewModel.setListener4ViewPaddingBottom(binding.llBottom, 16)
    }

    /**
     * Each pair becomes a photo item keyed by its first value, else its second, else the empty
     * string. Repeated keys are counted by occurrence, so [A, B, A] gets indices 0, 0, 1 and three
     * distinct stable ids.
     */
    private fun buildImageBasicDataList(imageList: List<Pair<String?, String?>>): List<BasicData> {
        val items = mutableListOf<BasicData>()
        val safeImageList = imageList.toList()
        val imageQueueIndexMap = LinkedHashMap<String, Int>()
        safeImageList.forEach { info ->
            val batchKey = info.first ?: info.second.orEmpty()
            // The per-key occurrence index selects which cached id this entry reuses.
            val queueIndex = imageQueueIndexMap[batchKey] ?: 0
            imageQueueIndexMap[batchKey] = queueIndex + 1
            items.add(
                BasicData(
                    itemType = ITEM_TYPE_PHOTO,
                    itemID = obtainStableItemId(batchKey, queueIndex),
                    imageUrl = batchKey,
                    onBindCallback = { data, view, _ -> bindPhotoEditorItem(view, data) }
                )
            )
        }

        // With 8 images the list holds 8 photos plus the add tile; with 9 the add tile is left
        // out.
        if (safeImageList.size < MAX_IMAGE_COUNT) {
            items.add(
                BasicData(
                    itemType = ITEM_TYPE_ADD,
                    itemID = ADD_ITEM_ID,
                    onBindCallback = { _, view, _ -> bindAddPhotoEditorItem(view) }
                )
            )
        }
        return items
    }

    /**
     * The position is read from the item's view data when the tile is bound, and the click
     * handlers use it to index the view model's image list.
     */
    private fun bindPhotoEditorItem(view: View, data: BasicData) {
        val editor = view as? PhotoEditorView ?: return
        val display = data.imageUrl
        val position = data.viewData.itemPosition

        // Clearing first keeps a reused tile from briefly showing the image it held before.
        editor.clearImage()

        if (!display.isNullOrBlank()) {
            // Strings with the content scheme load as a Uri; any other non-blank string loads as a
            // URL.
            if (display.startsWith("content://")) {
                editor.setImageUri(Uri.parse(display))
            } else {
                editor.setImageUrl(display)
            }
        } else {
            editor.setImageUri(null)
            editor.resetButtons()
        }

        editor.setOnImageClickListener { onImageItemClick(position) }
        editor.setOnClearClickListener { onClearImageClick(position) }
        editor.setOnEditClickListener { onImageItemClick(position) }
    }

    /**
     * The add tile responds only to its edit button. The image and clear listeners are replaced
     * with no-ops so handlers left from a photo binding on the same view cannot fire.
     */
    private fun bindAddPhotoEditorItem(view: View) {
        val editor = view as? PhotoEditorView ?: return
        editor.setImageUri(null)
        editor.resetButtons()
        editor.setOnImageClickListener { }
        editor.setOnClearClickListener { }
        editor.setOnEditClickListener { onAddImageClick() }
    }

    private fun onBackClick() {
        reportSubmitUiViewModel.onBackListener?.invoke()
    }
    private fun onSubmitClick() {
        reportSubmitUiViewModel.onSubmitListener?.invoke()
    }

    private fun onReportTypeSelectedClick() {
        reportSubmitUiViewModel.onReportTypeSelectedListener?.invoke()
    }

    private fun onClearImageClick(position: Int) {
        reportSubmitUiViewModel.removeImage(position)
    }

    private fun onImageItemClick(position: Int) {
        val uriList = reportSubmitUiViewModel.imageList.value
        // The bounds check skips positions past the current list. The first value is preferred
        // over the second, and a blank result opens nothing.
        if (position < uriList.size) {
            val uri = uriList[position].first ?: uriList[position].second
            if (!uri.isNullOrBlank()) {
                reportSubmitUiViewModel.onBigImageClickListener?.invoke(uri)
            }
        }
    }

    private fun onAddImageClick() {
        val currentCount = reportSubmitUiViewModel.imageList.value.size
        // This guard repeats the limit applied when building the list, so a tap at nine images
        // does nothing.
        if (currentCount >= MAX_IMAGE_COUNT) {
            return
        }

        lifecycleScope.launch {
            // The host's picker returns the picked image; a blank result adds nothing.
            val picked = (reportSubmitUiViewModel.onSelectImageListener as (suspend () -> String?)?)?.invoke()
                ?: return@launch
            if (picked.isNotBlank()) {
                reportSubmitUiViewModel.addImage(picked)
            }
        }
    }

    /**
     * Ids are cached per key in a queue indexed by occurrence. The queue grows until the requested
     * index exists, so key X at index 1 with an empty queue creates two ids and returns the
     * second. Each id combines the key's hash with eight random UUID characters. The cache is
     * never trimmed, so removing an image and adding it back reuses its earlier id.
     */
    private fun obtainStableItemId(imageUrl: String, localQueueIndex: Int): String {
        val queue = stableIdCache.getOrPut(imageUrl) { mutableListOf() }
        while (queue.size <= localQueueIndex) {
            queue.add("img_${imageUrl.hashCode()}_${UUID.randomUUID().toString().take(8)}")
        }
        return queue[localQueueIndex]
    }
}
