package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.pet.BreedType
import com.valrera.petpal.core.entity.pet.PetBcsAnswerCacheEntity
import com.valrera.petpal.core.entity.pet.PetBodyShapeQuestionUiEntity
import com.valrera.petpal.core.entity.pet.PetBreedUiEntity
import com.valrera.petpal.core.entity.pet.PetTopCategoryNetEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What the create-pet profile keeps of the body-shape answers and the breed lists it shows. */
class CreatePetProfileMapperTest {
    private val question = PetBodyShapeQuestionUiEntity(
        questionCode = "q1", question = "Ribs?",
        answerA = "Easy", answerCodeA = "a1", answerScoreA = 1,
        answerB = "Hard", answerCodeB = "b1", answerScoreB = 2,
        answerC = "Hidden", answerCodeC = "c1", answerScoreC = 3,
    )

    @Test
    fun onlyTheSelectedAnswerIsKept() {
        val cached = CreatePetProfileMapperKt.toBcsQuestionCacheEntity(question.copy(selectedAnswer = "B"))
        assertEquals("q1", cached.questionCode)
        assertEquals(emptyList<PetBcsAnswerCacheEntity>(), cached.questionAllAnswers)
        assertEquals(PetBcsAnswerCacheEntity("Hard", "b1", "B", 2), cached.userSelectAnswer)
        assertEquals(PetBcsAnswerCacheEntity("Hidden", "c1", "C", 3),
            CreatePetProfileMapperKt.toSelectedBcsAnswer(question.copy(selectedAnswer = "C")))
        assertNull(CreatePetProfileMapperKt.toSelectedBcsAnswer(question.copy(selectedAnswer = "D")))
        assertNull(CreatePetProfileMapperKt.toSelectedBcsAnswer(question))
    }

    @Test
    fun breedListsFillMissingFieldsAndCarryTheParent() {
        assertEquals("2", CreatePetProfileMapperKt.toParentIdString(BreedType.CAT(2)))
        assertEquals("狗", CreatePetProfileMapperKt.toParentName(BreedType.DOG(1)))
        assertEquals(emptyList<PetBreedUiEntity>(), CreatePetProfileMapperKt.toPopularBreedUiList(null, "1", "狗"))
        assertEquals(
            listOf(PetBreedUiEntity("1", "狗", "", "Corgi", "", "", "")),
            CreatePetProfileMapperKt.toPopularBreedUiList(listOf(PetTopCategoryNetEntity(name = "Corgi")), "1", "狗"),
        )
    }
}
