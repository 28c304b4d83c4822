package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.perception.breed.BreedShootingOtherInfoFragment
import unnamed.FragmentCoroutineTask as BreedLifeStageLambda

// 按 caseIndex 执行对应的收集任务
internal class BreedShootingCollector(
    private val fragment: BreedShootingOtherInfoFragment,
    private val caseIndex: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: BreedShootingOtherInfoFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    /** Run as the suspend block the Java coroutine bodies launch. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = run()

    suspend fun run() {
        when (caseIndex) {
            // Indexes 0 to 2 delegate to the fragment's own collect methods.
            0 -> fragment.collectTopbarHeight()
            1 -> fragment.collectBottombarHeight()
            2 -> fragment.collectTextLifeStage()
            else -> {
                val owner = fragment.viewLifecycleOwner
                // Tied to the view lifecycle, so collection stops whenever the view drops below
                // STARTED.
                owner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    BreedLifeStageLambda(fragment, null, 10)
                )
            }
        }
    }
}
