/*
 * Shows a feedback form whose state lives in an activity-scoped FeedbackUiViewModel. The view
 * model supplies the feedback types, title, image and selected type as flows, and the fragment
 * writes the user's choices back through its setters. onViewCreated wires the system-bar insets,
 * toolbar, photo editor, description input, submit button and state observers, in that order, and
 * every collection runs in the view lifecycle scope. Navigation, image picking, full-size preview
 * and submission are passed to optional listener properties on the view model. Chip checks and the
 * view model's selected type are kept in step in both directions.
 */
package com.valrera.petpal.ui_feature.mine.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.mine.R
import com.valrera.petpal.ui_feature.mine.databinding.FragmentFeedbackBinding
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.FeedbackFragmentCollector
import unnamed.Pair2

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    /**
     * Assigned in onCreateView. Every setup method reads it, so they can only run after inflation,
     * which onViewCreated guarantees.
     */
    lateinit var binding: FragmentFeedbackBinding

    /**
     * Scoped to the activity, so the form state outlives this fragment's view.
     */
    val feedbackUiViewModel: FeedbackUiViewModel by activityViewModels()

    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSystemStateObserver()
        setupToolbar()
        setupPhotoEditor()
        setupDescriptionInput()
        setupSubmitButton()
        setupStateObservers()
    }

    private fun setupSystemStateObserver() {
        // Tied to the view lifecycle, so collection stops before the binding's views are
        // destroyed.
        // The layout's top spacer takes the status-bar height; the root is padded by the
        // navigation-bar height so content stays clear of it.
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.setListener4ViewHeightTop(binding.top)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel.setListener4ViewPaddingBottom(binding.root)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // If no back handler is set, the safe call makes the click do nothing.
            feedbackUiViewModel.onBackListener?.invoke()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each new list rebuilds the chip group from scratch.
            feedbackUiViewModel.feedbackTypes.collect { types ->
                setupFeedbackTypeChips(types)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            feedbackUiViewModel.title.collect(FeedbackFragmentCollector(this@FeedbackFragment, 4))
        }
    }

    /**
     * Builds one checkable chip per type, with second as the label and first as the tag, then
     * makes sure one chip is checked. For example, with types A, B and C and the view model
     * holding B, the second chip is checked. If the view model holds nothing, or a type missing
     * from the list, A is checked and stored. An empty list leaves the group empty and installs no
     * listener.
     */
    fun setupFeedbackTypeChips(types: List<Pair2>) {
        binding.chipGroupTypes.removeAllViews()

        if (types.isNotEmpty()) {
            types.forEach { type ->
                val chip = Chip(requireContext()).apply {
                    // A unique id per chip is what ChipGroup.check and the checked-id list work
                    // with.
                    id = View.generateViewId()
                    text = type.second as CharSequence?
                    tag = type.first
                    isCheckable = true
                }
                binding.chipGroupTypes.addView(chip)
            }

            // Stops the user from clearing the selection by tapping the checked chip.
            binding.chipGroupTypes.isSelectionRequired = true
            // Restores the type already held by the view model, so a rebuild keeps the user's choice.
            val selected = feedbackUiViewModel.selectedTypeId.value
            // Chips were added in list order, so a list index is also a child index.
            val selectedIndex = if (selected != null) types.indexOfFirst { it.first == selected.first } else -1
            if (selectedIndex >= 0) {
                binding.chipGroupTypes.check(binding.chipGroupTypes.getChildAt(selectedIndex).id)
            }
            // Reached when nothing was stored or the stored type is not in the new list.
            if (binding.chipGroupTypes.checkedChipId == View.NO_ID) {
                val firstChip = binding.chipGroupTypes.getChildAt(0) as? Chip
                if (firstChip != null) {
                    binding.chipGroupTypes.check(firstChip.id)
                    val firstType = types[0]
                    feedbackUiViewModel.setSelectedTypeId(firstType)
                }
            }

            // Registered after the initial checks, so those programmatic checks do not reach this
            // listener.
            binding.chipGroupTypes.setOnCheckedStateChangeListener { group, checkedIds ->
                val checkedId = if (checkedIds.isNotEmpty()) checkedIds[0] else View.NO_ID
                if (checkedId != View.NO_ID) {
                    val checkedChip = group.findViewById<Chip>(checkedId)
                    if (checkedChip != null) {
                        // Maps the chip back to its type by label text, so the chosen type is only
                        // right when labels are unique.
                        val selectedType = types.find { it.second == checkedChip.text }
                        if (selectedType != null) {
                            feedbackUiViewModel.setSelectedTypeId(selectedType)
                        }
                    }
                } else {
                    // Nothing checked: fall back to the first type
                    val firstChip = group.getChildAt(0) as? Chip
                    if (firstChip != null) {
                        group.check(firstChip.id)
                        val firstType = types[0]
                        feedbackUiViewModel.setSelectedTypeId(firstType)
                    }
                }
            }
        }
    }

    private fun setupPhotoEditor() {
        binding.photoEditor.apply {
            setEnableClearButton(true)
            // The editor passes loosely typed arguments. The casts expect a String or null source
            // and an ImageView target.
            setImageLoader { imageView, url ->
                Glide.with(this@FeedbackFragment).load(url as String?).into(imageView as ImageView)
            }

            setOnImageClickListener {
                // Uses the same path-or-URL choice as the observer, so the preview shows what the
                // editor displays.
                val imagePathOrUrl = getImageData(feedbackUiViewModel.image.value)
                if (imagePathOrUrl.isNotEmpty()) {
                    feedbackUiViewModel.onBigImageListener?.invoke(imagePathOrUrl)
                }
            }

            setOnEditClickListener {
                // The activity's picker (suspend () -> path, one image from the album); the image is
                // uploaded only when the feedback is submitted.
                viewLifecycleOwner.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    val selectImage = feedbackUiViewModel.onSelectImageListener as (suspend () -> String?)?
                    val path = selectImage?.invoke()
                    // A cancelled or empty pick leaves the current image as it was.
                    if (!path.isNullOrEmpty()) {
                        feedbackUiViewModel.setImage(path)
                    }
                }
            }

            setOnClearClickListener {
                feedbackUiViewModel.clearImage()
            }
        }
    }

    /**
     * Returns first if it is a non-empty string, otherwise second, otherwise the empty string. For
     * example, ("", url) gives url and (null, null) gives "". Callers treat "" as no image.
     */
    fun getImageData(nf: Pair2): String {
        return (nf.first as String?)?.takeIf { it.isNotEmpty() } ?: nf.second as String? ?: ""
    }

    private fun setupDescriptionInput() {
        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit pushes the whole text, and a null Editable is stored as an empty
                // string.
                feedbackUiViewModel.setDescription(s?.toString() ?: "")
            }
        })
    }

    private fun setupSubmitButton() {
        binding.btnSubmit.setClickDebounce {
            feedbackUiViewModel.onSubmitFeedbackListener?.invoke()
        }
    }

    private fun setupStateObservers() {
        // The two child coroutines collect the image and selection flows side by side, and both
        // stop with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                feedbackUiViewModel.image.collect { image ->
                    val imagePathOrUrl = getImageData(image)
                    if (imagePathOrUrl.isNotEmpty()) {
                        binding.photoEditor.setImageUrl(imagePathOrUrl)
                    } else {
                        binding.photoEditor.setImageUrl(null)
                    }
                }
            }

            launch {
                feedbackUiViewModel.selectedTypeId.collect { selectedType ->
                    updateChipSelection(selectedType)
                }
            }
        }
    }

    /**
     * Checks the chip whose String tag equals the type's first and unchecks the others. Setting
     * isChecked can trigger the group's checked-state listener, which stores the matching type
     * again.
     */
    fun updateChipSelection(nf: Pair2?) {
        for (i in 0 until binding.chipGroupTypes.childCount) {
            val chip = binding.chipGroupTypes.getChildAt(i) as? Chip
            if (chip != null) {
                chip.isChecked = (chip.tag as? String) == nf?.first
            }
        }
    }

    companion object {
        private var TAG = "FeedbackFragment"

        /** The photo editor's image click (FeedbackFragmentInvoker kind 0): the same as its own image-click listener. */
        @JvmStatic
        fun onBigImageClick(fragment: FeedbackFragment) {
            // Reads the image value at call time, so it reflects the latest set or clear.
            val imagePathOrUrl = fragment.getImageData(fragment.feedbackUiViewModel.image.value)
            if (imagePathOrUrl.isNotEmpty()) {
                fragment.feedbackUiViewModel.onBigImageListener?.invoke(imagePathOrUrl)
            }
        }

        /** The photo editor's clear click (FeedbackFragmentInvoker's other kind): the same as its own clear listener. */
        @JvmStatic
        fun onPhotoClearClick(fragment: FeedbackFragment) {
            fragment.feedbackUiViewModel.clearImage()
        }
    }

}
