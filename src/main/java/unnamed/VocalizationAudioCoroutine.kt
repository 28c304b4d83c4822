package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.vocalization.VocalizationAudioFragment

/** Coroutine bodies launched by [VocalizationAudioFragment], chosen by [caseIndex]. */
private class VocalizationAudioCoroutine(
    private val caseIndex: Int,
    private val fragment: VocalizationAudioFragment
) {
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
