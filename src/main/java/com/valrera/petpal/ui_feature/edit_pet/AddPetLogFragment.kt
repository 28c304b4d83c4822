/*
 * Shows a form for adding or editing a pet log entry and passes its edits and clicks on to an
 * AddPetLogUiViewModel shared with the host activity. Clicks call nullable listener lambdas held
 * by that view model, and description edits are written to it on each change. Coroutines tied to
 * the view's lifecycle collect the view model's flows and redraw the delete button, type, time,
 * photo and text. All view access goes through the binding, which is valid only between
 * onCreateView and onDestroyView.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.entity.pet.PetDailyTypeUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.toFormatString
import com.valrera.petpal.os.fast.xmlToColor
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.WidgetAddPetActionLogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppLogger

@AndroidEntryPoint
class AddPetLogFragment : Hilt_AddPetLogFragment() {
    /**
     * Exposed as a plain field so Java code can read and write it without accessors.
     */
    @JvmField
    var imagePath: String? = null
    private var _binding: WidgetAddPetActionLogBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the activity, so listeners and state set by the host are the same objects seen
     * here.
     */
    val addPetLogUiViewModel: AddPetLogUiViewModel by activityViewModels()
    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    private var TAG = "AddPetLogFragment"

    /**
     * Lazy and built with requireContext, so the first read must happen while the fragment is
     * attached; only the collectors read it, and they run only while the view exists.
     */
    private val selectTextColor by lazy {
        R.color.color048_add_pet_log_tab_text_selected.xmlToColor(requireContext())
    }

    private val unSelectTextColor by lazy {
        R.color.color049_add_pet_log_tab_text_unselected.xmlToColor(requireContext())
    }

    // Extension function to convert dp to px
    private fun Int.dp(): Int {
        // Rounds to the nearest pixel: at density 2.75, 12 gives 33.
        return (this * resources.displayMetrics.density).roundToInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        _binding = WidgetAddPetActionLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is gone; any later binding read throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text watcher is in place before collectText first writes the field, so that write is
        // passed back to the view model with the same value.
        setupClickListeners()
        setupTextWatchers()
        setupObservers()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until every child ends; the collectors run until the view lifecycle scope
            // is cancelled with the view.
            coroutineScope {
                // Safe-area paddings (the started block's indexes 0-2, which nothing started).
                launch { systemStateViewModel.setListener4ViewPaddingTop(binding.toolbar) }
                launch { systemStateViewModel.setListener4ViewPaddingBottom(binding.btnContainer) }
                launch { systemStateViewModel.setListener4ViewPaddingBottom(binding.photoContainer) }
                launch { collectShowDeleteButton() } // 响应显示/隐藏删除按钮
                launch { collectSelectedType() }      // 响应类型选择的变化
                launch { collectParentTypeName() }    // 响应父类型名称的变化
                launch { collectTime() }              // 响应时间的变化
                launch { collectImage() }             // 响应图片的变化
                launch { collectText() }              // 响应文本的变化
            }
        }
    }

    private fun setupTextWatchers() {
        // Fires for typed input and for setText calls from collectText, passing the whole text
        // each time.
        binding.etDescription.addTextChangedListener { text ->
            addPetLogUiViewModel.setText(text.toString())
        }
    }

    /**
     * Static entry points that take the fragment explicitly and call the same view model listeners
     * as the views' own clicks.
     */
    companion object {
        /** Toolbar back (AddPetLogViewAction index 0): the back listener, as its own click does. */
        @JvmStatic
        fun onBackClick(fragment: AddPetLogFragment, view: View) {
            fragment.addPetLogUiViewModel.onBackClickListener?.invoke()
        }

        /** Save button (AddPetLogViewAction index 1): the save listener with the clicked view, as its own click does. */
        @JvmStatic
        fun onSaveClick(fragment: AddPetLogFragment, view: View) {
            fragment.addPetLogUiViewModel.onSaveClickListener?.invoke(view)
        }

        /** Record-time row (AddPetLogViewAction index 2): the record-time listener, as its own click does. */
        @JvmStatic
        fun onTimeClick(fragment: AddPetLogFragment, view: View) {
            fragment.addPetLogUiViewModel.onRecordTimeClickListener?.invoke()
        }

        /** Type row (AddPetLogViewAction's other indexes): the type listener, as its own click does. */
        @JvmStatic
        fun onTypeClick(fragment: AddPetLogFragment, view: View) {
            fragment.addPetLogUiViewModel.onTypeClickListener?.invoke()
        }
    }

    private fun setupClickListeners() {
        // Each listener is read at click time, so one set later on the view model is still used; a
        // null listener makes the click do nothing.
        binding.toolbar.setNavigationOnClickListener {
            addPetLogUiViewModel.onBackClickListener?.invoke()
        }

        binding.llDewormingType.setClickDebounce {
            addPetLogUiViewModel.onTypeClickListener?.invoke()
        }

        binding.llRecordTime.setClickDebounce {
            addPetLogUiViewModel.onRecordTimeClickListener?.invoke()
        }

        // PhotoEditorView click handlers
        binding.image.apply {
            // Built-in clear and edit buttons
            enableClearButton = true
            enableEditButton = false
            
            // Set Glide as image loader
            imageLoader = { imageView, path ->
                Glide.with(this).load(path).into(imageView)
            }
            
            setOnImageClickListener {
                // Handle image click
                AppLogger.debug(TAG, "setupClickListeners: ")
                // Sends the remote url if there is one, otherwise the local path, as chosen by
                // getImageData.
                addPetLogUiViewModel.onBigImageClickListener?.invoke(getImageData(addPetLogUiViewModel.image.value))
            }
            
            setOnEditClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The host's picker (a suspend listener) gives the new photo's local path; it
                    // replaces the shown photo and the view model's image (path, no url yet).
                    @Suppress("UNCHECKED_CAST")
                    val pickImage = addPetLogUiViewModel.openImagePickerListener as (suspend () -> String?)?
                    val path = pickImage?.invoke()
                    if (path != null) {
                        // Shows the picked file at once; setImage then also makes collectImage
                        // call loadImage with the path and a null url.
                        setImageUri(android.net.Uri.parse(path))
                        addPetLogUiViewModel.setImage(Pair(path, null))
                    }
                }
            }
            
            setOnClearClickListener {
                clearImage()
                // Both parts become null, so collectImage then calls loadImage(null, null).
                addPetLogUiViewModel.setImage(Pair(null, null))
            }
        }

        // Save button click
        binding.track100.setClickDebounce {
            // Passes the clicked view, unlike the other listeners, which take no argument.
            addPetLogUiViewModel.onSaveClickListener?.invoke(it)
        }

        binding.btnDelete.setClickDebounce {
            addPetLogUiViewModel.onDeleteClickListener?.invoke()
        }
    }


    suspend fun collectShowDeleteButton() {
        addPetLogUiViewModel.showDeleteButton.collect {
            // GONE also removes the button from the layout, so the save button must lose its start
            // margin, handled next.
            binding.btnDelete.visibility = if (it) View.VISIBLE else View.GONE
            updateSaveButtonMargin(it)
        }
    }

    suspend fun collectSelectedType() {
        addPetLogUiViewModel.selectedType.collect {
            updateTypeDisplay(it)
        }
    }

    suspend fun collectParentTypeName() {
        addPetLogUiViewModel.parentTypeName.collect {
            binding.tvType.text = it
        }
    }

    suspend fun collectTime() {
        addPetLogUiViewModel.time.collect {
            // The view model holds a Date; shown in the format the host sends it in.
            updateTimeDisplay(it.toFormatString())
        }
    }

    suspend fun collectImage() {
        addPetLogUiViewModel.image.collect {
            // loadImage(originalPath, thumbUrl) is a Java method: positional arguments.
            binding.image.loadImage(
                it.first,
                it.second
            )
        }
    }

    suspend fun collectText() {
        addPetLogUiViewModel.text.collect {
            val currentText = binding.etDescription.text.toString()
            // Writing only on a difference keeps the watcher from looping and leaves the text
            // untouched when the value came from typing.
            if (currentText != it) {
                binding.etDescription.setText(it)
            }
            val length = binding.etDescription.length()
            // The cursor is moved to the end on every emission, even when the text was not
            // rewritten.
            binding.etDescription.setSelection(length)
        }
    }

    fun updateSaveButtonMargin(showDeleteButton: Boolean) {
        // Requires the button's parent to give it LinearLayout.LayoutParams; any other type throws
        // ClassCastException.
        val params = binding.track100.layoutParams as LinearLayout.LayoutParams
        // The 12dp gap is only needed when the delete button sits beside the save button.
        params.marginStart = if (showDeleteButton) 12.dp() else 0 // Convert 12dp to pixels
        binding.track100.layoutParams = params
    }

    fun updateTimeDisplay(time: String) {
        // An empty string shows the placeholder in the unselected color instead of a time.
        if (time.isNotEmpty()) {
            binding.tvRecordTimeHint.text = time
            binding.tvRecordTimeHint.setTextColor(selectTextColor)
        } else {
            binding.tvRecordTimeHint.text = "请选择"
            binding.tvRecordTimeHint.setTextColor(unSelectTextColor)
        }
    }

    fun updateTypeDisplay(type: PetDailyTypeUiEntity?) {
        // A missing type and a type with a blank name are both shown as not yet chosen.
        if (type == null || type.name.isBlank()) {
            binding.tvDewormingTypeHint.text = "请选择"
            binding.tvDewormingTypeHint.setTextColor(unSelectTextColor)
        } else {
            binding.tvDewormingTypeHint.text = type.name
            binding.tvDewormingTypeHint.setTextColor(selectTextColor)
        }
    }

    /**
     * A non-empty url wins over the path: ("a.jpg", "") gives "a.jpg", ("a.jpg", "u") gives "u",
     * and (null, null) gives an empty string.
     */
    fun getImageData(nf: Pair<String?, String?>): String {
        return nf.second?.takeIf { it.isNotEmpty() } ?: nf.first ?: ""
    }

}
