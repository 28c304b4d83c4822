package com.valrera.petpal.activity.agent

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger

@AndroidEntryPoint
open class AgentActivity : Hilt_AgentActivity() {

    override var TAG = "AgentActivity"

    fun handleOptionClick(parentPosition: Int, questionId: Int, optionId: Int) {
        val chatUIEntity = agentUIViewModel.getChat(parentPosition)

        val questionUIEntity =
            chatUIEntity.chatQuestionOption?.questions?.getOrNull(questionId)

        val optionUIEntity = questionUIEntity?.options?.getOrNull(optionId)
        // Out-of-range indices or a chat without question data end the click silently, because
        // getOrNull yields null instead of throwing.
        if (questionUIEntity == null || optionUIEntity == null) {
            return
        }
        when (optionUIEntity.type) {
            "submit" -> {
                handleSubmitWithBenefitGuard(
                    parentPosition,
                    questionId,
                    optionId,
                    optionUIEntity.content
                )
            }

            "autosend" -> {
                sendMessage(
                    ChatType.TEXT,
                    optionUIEntity.content
                )
            }

            "text" -> insertSelectedText(chatUIEntity)

            "custom" -> {
                insertSelectedText(chatUIEntity)
                if (optionUIEntity.isSelect) {
                    agentUIViewModel.setRequestEditTextFocus()
                }
            }

            "button_group" -> {
                when (optionUIEntity.clickEvent) {
                    "medication_consult" -> sendMessage(
                        ChatType.MEDICATION_CONSULT,
                        optionUIEntity.content
                    )

                    // Reselect from the most recent chat that carries a plan
                    "medication_reelect" -> {
                        // The warning is logged only when no chat has a non-empty plan list.
                        agentUIViewModel.chatList.findLast { it.medicationPlanList?.isNotEmpty() == true }
                            ?.let { handleAppointReelectClick(it) }
                            ?: AppLogger.logWarning(TAG, "medication_reelect: No medication plan data available")
                    }

                    "nutrition_reelect" -> {
                        agentUIViewModel.chatList.findLast { it.nutritionPlanList?.isNotEmpty() == true }
                            ?.let { handleAppointReelectClick(it) }
                            ?: AppLogger.logWarning(TAG, "nutrition_reelect: No nutrition plan data available")
                    }

                    "nutrition_custom_made" -> {
                        // A detached View is built only to carry the id the click tracker records.
                        clickTrackerViewModel.trackClickByView(View(this).also { it.id = R.id.track403 })
                        sendMessage(
                            ChatType.START_CUSTOM_NUTRITION,
                            optionUIEntity.content
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getIntentData()

        // The lambda returns false when the stress exit confirm dialog is shown instead, and true
        // otherwise.
        addDefaultBackPressedCallback {
            if (shouldShowStressExitConfirmDialog()) {
                showStressExitConfirmDialog()
                false
            } else true
        }

        setupLoadingObserver()

        supportFragmentManager.commit {
            replace(com.valrera.petpal.R.id.fragment_container, obtainInitFragment())
            addToBackStack(null)
        }

        setupObservers()

    }

    /**
     * Speech tasks and audio are stopped once the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        text2SpeechViewModel.stopAllTasks()
        mediaPlayerViewModel.stopAllAudio()
    }

    fun refreshChatQuestionUI(parentPosition: Int, questionId: Int, optionId: Int) {
        val chatUIEntity = agentUIViewModel.getChat(parentPosition)

        val questionUIEntity =
            chatUIEntity.chatQuestionOption?.questions?.getOrNull(questionId)
        val optionUIEntity = questionUIEntity?.options?.getOrNull(optionId)
        if (questionUIEntity == null || optionUIEntity == null) {
            return
        }
        // In "single" mode, tapping the selected option clears it and any other tap leaves only
        // the tapped one selected, so at most one is ever selected. For example, [A on, B off]
        // with B tapped becomes [A off, B on], and tapping B again gives none. In "multiple" mode
        // only the tapped option flips. Other reply types leave options unchanged.
        val newOptions = questionUIEntity.options.mapIndexed { index, option ->
            when (questionUIEntity.replyType) {
                "single" -> {
                    if (index == optionId) option.copy(isSelect = !option.isSelect)
                    else option.copy(isSelect = false)
                }

                "multiple" -> {
                    if (index == optionId) option.copy(isSelect = !option.isSelect)
                    else option
                }

                else -> option
            }
        }
        val newQuestionUIEntity = questionUIEntity.copy(options = newOptions)
        // chatQuestionOption cannot be null here, since questionUIEntity was read from it.
        val newChatQuestionOption =
            chatUIEntity.chatQuestionOption?.copy(
                questions = chatUIEntity.chatQuestionOption!!.questions.mapIndexed { index, question ->
                    if (index == questionId) {
                        newQuestionUIEntity
                    } else {
                        question
                    }
                }
            )
        // The chat is rebuilt from copies and handed back whole, rather than edited in place.
        val newChatUIEntity = chatUIEntity.copy(chatQuestionOption = newChatQuestionOption)
        agentUIViewModel.updateChat(parentPosition, newChatUIEntity)
    }

    fun setupPetNumberObserver() {
        lifecycleScope.launch {
            CombinedPetFlow(
                arrayOf(PetViewModel.currentPetIdDataState, PetViewModel.petDataState),
                this@AgentActivity
            ).collect(PetNumberCollector(this@AgentActivity))
        }
    }

    fun setupUploadVoiceObserver() {
        lifecycleScope.launch {
            text2SpeechViewModel.currentTask.collect(UploadTaskCollector(this@AgentActivity))
        }
        lifecycleScope.launch {
            mediaPlayerViewModel.stateChange.collect(MediaStateCollector(this@AgentActivity))
        }

        lifecycleScope.launch {
            // The progress indicator is shown once, when the observer starts, before any result
            // arrives.
            binding.progressIndicator.isVisible = true
            audio2TextViewModel.result.collect(UploadResultCollector(this@AgentActivity))
        }

        lifecycleScope.launch {
            audio2TextViewModel.errorMessage.collect(UploadErrorCollector(this@AgentActivity))
        }

    }
}
