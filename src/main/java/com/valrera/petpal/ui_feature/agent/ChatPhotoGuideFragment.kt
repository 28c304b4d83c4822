/*
 * Shows a photo guide for a recognition part, made of one numbered list of steps and two bulleted
 * lists. The part travels in the fragment arguments and is handed to the view model in
 * onViewCreated, before guide collection starts. Each guide that the view model's flow emits goes
 * to bindGuide, which clears and rebuilds all three lists. The close button dismisses the fragment
 * through a debounced click.
 */
package com.valrera.petpal.ui_feature.agent

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.agent.ChatPhotoGuideUIEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.FragmentChatPhotoGuideBinding
import com.valrera.petpal.ui_feature.agent.databinding.WidgetQuestionOrderedListBinding
import com.valrera.petpal.ui_feature.agent.databinding.WidgetQuestionUnorderedListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatPhotoGuideFragment() : Hilt_ChatPhotoGuideFragment() {
    // The part is kept in the arguments, so the fragment the system recreates (after a rotation)
    // still has it.
    constructor(recognitionPart: String) : this() {
        arguments = Bundle().apply { putString("recognitionPart", recognitionPart) }
    }
    /**
     * A getter, so the arguments are read on each access. requireArguments throws if no arguments
     * were set, and the value is null when the key is absent.
     */
    private val recognitionPart get() = requireArguments().getString("recognitionPart")
    private lateinit var binding: FragmentChatPhotoGuideBinding
    val viewModel: ChatPhotoGuideUIViewModel by viewModels()

    /**
     * Each list is emptied before it is refilled, so repeated emissions replace the old items
     * instead of adding to them.
     */
    fun bindGuide(guide: ChatPhotoGuideUIEntity) {
        binding.tvOrderedName.setText(guide.orderedTitle)
        binding.llOrderedList.removeAllViews()
        val orderedSteps = guide.orderedSteps
        for (step in orderedSteps) {
            // Inflating against the list gives the item its layout params. Passing false means it
            // is not attached yet, and addView below attaches it.
            val orderedItemBinding = WidgetQuestionOrderedListBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.llOrderedList,
                false
            )
            orderedItemBinding.tvOrderedNumber.setText(step.orderNumber)
            orderedItemBinding.tvOrderedTitle.setText(step.title)
            orderedItemBinding.tvOrderedContent.setText(step.content)
            binding.llOrderedList.addView(orderedItemBinding.root)
        }
        binding.llUnorderedName1.setText(guide.unordered1Title)
        binding.llUnorderedList1.removeAllViews()
        val unorderedItems1 = guide.unordered1Items
        for (item in unorderedItems1) {
            val unorderedItemBinding = WidgetQuestionUnorderedListBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.llUnorderedList1,
                false
            )
            unorderedItemBinding.tvUnorderedText.setText(
                buildUnorderedItemSpannable(
                    item.title,
                    item.content
                )
            )
            binding.llUnorderedList1.addView(unorderedItemBinding.root)
        }
        binding.llUnorderedName2.setText(guide.unordered2Title)
        binding.llUnorderedList2.removeAllViews()
        val unorderedItems2 = guide.unordered2Items
        for (item in unorderedItems2) {
            val unorderedItemBinding2 = WidgetQuestionUnorderedListBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.llUnorderedList2,
                false
            )
            unorderedItemBinding2.tvUnorderedText.setText(
                buildUnorderedItemSpannable(
                    item.title,
                    item.content
                )
            )
            binding.llUnorderedList2.addView(unorderedItemBinding2.root)
        }
    }

    /**
     * Only the title's characters are styled. For example, a 7-character title followed by content
     * gets a span over 0 to 7, and the content stays in the normal weight.
     */
    private fun buildUnorderedItemSpannable(title: String, content: String): SpannableString {
        val str = title + content
        val spannable = SpannableString(str)
        // An empty title gets no span at all.
        if (title.length > 0) {
            // Title part is rendered in medium weight
            spannable.setSpan(
                TypefaceSpan("sans-serif-medium"),
                0,
                title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun collectGuide() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.guide.collect { guide -> bindGuide(guide) }
        }
    }

    private fun setupClickListeners() {
        binding.buttonClose.setClickDebounce { dismiss() }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        // The binding is only assigned here. bindGuide and setupClickListeners depend on it, so
        // this must have run before onViewCreated calls them.
        this.binding = FragmentChatPhotoGuideBinding.inflate(inflater, null, false)
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The part is set before collection starts, so the first guide collected is the one for
        // this part.
        this@ChatPhotoGuideFragment.viewModel.setRecognitionPart(recognitionPart)
        this@ChatPhotoGuideFragment.setupClickListeners()
        this@ChatPhotoGuideFragment.collectGuide()
    }
}
