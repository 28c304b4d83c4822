package unnamed

import com.valrera.pet_identification.AnalyzeUIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.coroutineContext

/**
 * The waiting-page rotation job of AnalyzeUIViewModel.startChangingDescText: shows the next of
 * descMessages every 5 s (the same loop BreedAnalyzeUIViewModel runs through CaseSuspendLambda),
 * continuing from descIndex; only cancellation (stopChangingDescText) ends it.
 */
class AnalyzeDescRotation(private val model: AnalyzeUIViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val descText = model._descText as MutableStateFlow<String>
        while (coroutineContext[Job]?.isActive ?: true) {
            descText.value = model.descMessages[model.descIndex % model.descMessages.size]
            model.descIndex++
            delay(5000)
        }
    }
}
