/*
 * Holds the state of a step-by-step question flow: the loaded questions, the index of the question
 * on screen, and a separate image list with its own selected index. Callers load questions with
 * updateAllQuestions, record answers with selectOption and move with nextQuestion and preQuestion.
 * The question list is not itself a flow, so observers watch the allQuestion counter and then read
 * the list through the obtain methods.
 */
package com.valrera.petpal.ui_feature.edit_pet

import com.valrera.petpal.core.entity.pet.PetBodyShapeQuestionUiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel as BaseViewModel

class PetBodyShapeUiViewModel: BaseViewModel() {

    private val _currentQuestionIndex = MutableStateFlow(0)
    val currentQuestionIndex: StateFlow<Int> = _currentQuestionIndex

    /**
     * A change counter, not a question count: it goes up by one on every reload, so collectors
     * know to re-read the list.
     */
    private val _allQuestionState = MutableStateFlow(0)
    val allQuestion: StateFlow<Int> = _allQuestionState

    private val questions = mutableListOf<PetBodyShapeQuestionUiEntity>()

    private val _allImages = MutableStateFlow<List<String>>(emptyList())
    val allImages: StateFlow<List<String>> = _allImages

    private val _currentImageIndex = MutableStateFlow(0)
    val currentImageIndex: StateFlow<Int> = _currentImageIndex

    var onSubmitListener: (() -> Unit)? = null

    fun selectOption(optionId: String) {
        val newQuestion = obtainCurrentQuestion()?.copy(
            selectedAnswer = optionId
        ) ?: return
        // The copy is written back at its own position field, not at the current index, so
        // position must match the entity's place in the list.
        questions[newQuestion.position] = newQuestion
    }

    fun nextQuestion(): Boolean {
        val nextIndex = _currentQuestionIndex.value + 1
        // With 3 questions at index 0, nextIndex 1 stays 1, differs from the current index, so the
        // index moves and false is returned; at index 2, nextIndex 3 is clamped to 2.
        val newIndex = nextIndex.coerceIn(
            0, (questions.size - 1).coerceAtLeast(0)
        )
        // Already at the last question: succeed only when every question has an answer
        val validSelect = newIndex == _currentQuestionIndex.value &&
            questions.size - 1 >= 0
        val success = validSelect && questions.all {
            it.selectedAnswer != null
        }
        // On success the index is left unchanged; with an empty list newIndex is 0, validSelect is
        // false, and the index is reset to 0.
        if (!success) {
            _currentQuestionIndex.update { newIndex }
        }
        return success
    }

    fun preQuestion() {
        _currentQuestionIndex.update {
            it.minus(1).coerceIn(0, (questions.size - 1).coerceAtLeast(0))
        }
    }

    fun updateCurrentQuestionIndex(index: Int) {
        // No bounds check; an out-of-range index makes obtainCurrentQuestion return null and
        // selectOption do nothing.
        _currentQuestionIndex.value = index
    }

    fun obtainCurrentQuestion(): PetBodyShapeQuestionUiEntity? {
        return questions.getOrNull(_currentQuestionIndex.value)
    }

    fun obtainAllQuestions(): List<PetBodyShapeQuestionUiEntity> {
        // Returns the backing mutable list itself, so a later updateAllQuestions changes what
        // earlier callers hold.
        return questions
    }

    fun obtainQuestion(index: Int): PetBodyShapeQuestionUiEntity? {
        return questions.getOrNull(index)
    }

    fun updateAllQuestions(list: List<PetBodyShapeQuestionUiEntity>) {
        questions.clear()
        questions.addAll(list)
        _allQuestionState.update { it + 1 }
    }

    fun selectImage(index: Int) {
        _currentImageIndex.value = index
    }

    fun updateAllImages(list: List<String>) {
        _allImages.value = list
    }
}
