package unnamed

import kotlin.coroutines.Continuation

/**
 * Transform of the pet card's combine over the BCS flows (score, total score, description): the
 * latest three values as one Triple in that order, which the card's sink hands to updateBCSInfo.
 */
internal class PetBcsTransform(
    // Arity and completion of the compiled lambda; unused.
    arity: Int,
    completion: Continuation<Any?>?,
) : suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {

    override suspend fun invoke(score: Any?, totalScore: Any?, desc: Any?): Triple<Any?, Any?, Any?> =
        Triple(score, totalScore, desc)
}
