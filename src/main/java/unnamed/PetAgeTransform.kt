package unnamed

import kotlin.coroutines.Continuation

/**
 * Transform of the pet card's combine over the age flows (progress, childhood, adulthood and aging
 * texts): the progress paired with the three stage texts, which the card's sink hands to
 * updateAgeSlider.
 */
internal class PetAgeTransform(
    // Arity and completion of the compiled lambda; unused.
    arity: Int,
    completion: Continuation<Any?>?,
) : suspend (Any?, Any?, Any?, Any?) -> Pair<Any?, Triple<Any?, Any?, Any?>> {

    override suspend fun invoke(
        progress: Any?,
        childhoodText: Any?,
        adulthoodText: Any?,
        agingText: Any?,
    ): Pair<Any?, Triple<Any?, Any?, Any?>> = Pair(progress, Triple(childhoodText, adulthoodText, agingText))
}
