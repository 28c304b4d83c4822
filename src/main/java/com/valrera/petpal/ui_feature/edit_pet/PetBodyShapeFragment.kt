/*
 * Walks the user through a series of three-option questions kept in the activity-scoped
 * PetBodyShapeUiViewModel, beside an auto-scrolling image banner. Four collectors run under one
 * view-lifecycle coroutine and keep the question text, progress and banner in step with the view
 * model's flows. Tapping an option records its letter and advances. When nextQuestion reports
 * true, onSubmitListener is called and the screen closes. Banner page changes go to selectImage,
 * and currentImageIndex drives which page the banner shows.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.pet.PetBodyShapeQuestionUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetBodyShapeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PetBodyShapeCollector

@AndroidEntryPoint
class PetBodyShapeFragment : Hilt_PetBodyShapeFragment() {

    /**
     * Public and activity-scoped, so other screens of the same activity share these questions and
     * the submit listener.
     */
    val uiViewModel by activityViewModels<PetBodyShapeUiViewModel>()
    lateinit var binding: FragmentPetBodyShapeBinding

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        binding = FragmentPetBodyShapeBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupClicks()
        setupToolbar()
        setupBanner()
    }

    private fun setupBanner() {
        binding.cardImage.isAutoScrollEnabled = true
        // 3000L milliseconds means the banner advances every 3 seconds.
        binding.cardImage.autoScrollIntervalMs = 3000L
        // User swipes and auto-scroll both report here, and the shown index in turn follows
        // currentImageIndex, which is collected below.
        binding.cardImage.onPageChange.add { position ->
            uiViewModel.selectImage(position)
        }
    }

    private fun setupClicks() {
        // Each option view sends a fixed letter, "A", "B" or "C", as the chosen answer.
        binding.tvOptionA.setClickDebounce { selectOption("A") }
        binding.tvOptionB.setClickDebounce { selectOption("B") }
        binding.tvOptionC.setClickDebounce { selectOption("C") }
        // The back button only asks the view model to step back, and any index change reaches the
        // screen through the currentQuestionIndex collector.
        binding.btnPrev.setClickDebounce { uiViewModel.preQuestion() }
    }

    private fun setupObservers() {
        // Each collect never returns, so each needs its own child launch to run at the same time;
        // all four stop with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectAllQuestion() }
            launch { collectCurrentImageIndex() }
            launch { collectCurrentQuestionIndex() }
            launch { collectAllImages() }
        }
    }

    suspend fun collectAllQuestion() {
        uiViewModel.allQuestion.collect {
            // The question text refreshes only when allQuestion emits, reading whatever
            // currentQuestionIndex holds at that moment. That index must be within the list bounds
            // or this throws.
            // allQuestion counts list changes; the questions are the view model's list.
            updateOptions(uiViewModel.obtainAllQuestions()[uiViewModel.currentQuestionIndex.value])
        }
    }

    suspend fun collectCurrentImageIndex() {
        uiViewModel.currentImageIndex.collect { index ->
            binding.cardImage.setItemIndex(index)
        }
    }

    suspend fun collectCurrentQuestionIndex() {
        // The question at the new index shows with its options, its number and the back button.
        uiViewModel.currentQuestionIndex.collect(PetBodyShapeCollector(this, 2))
    }

    suspend fun collectAllImages() {
        // Every emission replaces the banner's whole item list.
        uiViewModel.allImages.collect { banners ->
            binding.cardImage.setItems(banners)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_close) {
                dismiss()
            }
            true
        }
    }

    private fun selectOption(option: String) {
        // The answer is stored before advancing, so on the last question it is in place when the
        // listener runs: tap "C", the answer becomes C, nextQuestion returns true, the listener
        // runs, and the screen is dismissed.
        uiViewModel.selectOption(option)
        if (uiViewModel.nextQuestion()) {
            uiViewModel.onSubmitListener?.invoke()
            dismiss()
        }
    }

    /**
     * Also reached from outside this class, since it is public; the three option views double as
     * answer buttons, so their labels come from the given question.
     */
    fun updateOptions(question: PetBodyShapeQuestionUiEntity) {
        binding.tvQuestion.text = question.question
        binding.tvOptionA.text = question.answerA
        binding.tvOptionB.text = question.answerB
        binding.tvOptionC.text = question.answerC
    }

}
