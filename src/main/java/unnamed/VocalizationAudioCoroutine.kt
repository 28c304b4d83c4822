package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.vocalization.VocalizationAudioFragment
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies launched by [VocalizationAudioFragment], chosen by [caseIndex]. */
class VocalizationAudioCoroutine(
    private val fragment: VocalizationAudioFragment,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /** VocalizationAudioFragment launches it as its block: `launch(block = VocalizationAudioCoroutine(this, 0|1))`. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Cases 0–2 run one collector each. Any other index runs case 25, restarted at each STARTED
     * and cancelled below it.
     */
    suspend fun run() {
        val f = fragment
        when (caseIndex) {
            0 -> f.collectCurrentPetType()
            1 -> f.collectCatVoiceListStatus()
            2 -> f.collectDogVoiceListStatus()
            // Case 25 is the fragment hub's VocalizationAudioFragment case (launches 0-2).
            else -> f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(f, null, 25))
        }
    }
}
