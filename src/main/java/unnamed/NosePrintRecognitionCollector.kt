package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment
import kotlinx.coroutines.launch

// 鼻纹识别 Fragment：状态采集。
//   - 本 Collector 关注"Toolbar 高度 / 识别相关状态"：topbarHeight、recognitionMode、faceDetectionRect、detectionRect、scanProgress、message。
internal class NosePrintRecognitionCollector(private val fragment: NosePrintRecognitionFragment, private val index: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java coroutine bodies construct it with: (fragment, completion, index). */
    constructor(fragment: NosePrintRecognitionFragment, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(fragment, index)

    /** Run as the suspend block the Java coroutine bodies launch. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = execute()

    /**
     * Each instance runs one stream picked by index. Indices 0 to 5 delegate to the fragment, and
     * any other index collects detectedPetType.
     */
    suspend fun execute() {
        when (index) {
            0 -> fragment.collectTopbarHeight()
            1 -> fragment.collectRecognitionMode()
            2 -> fragment.collectFaceDetectionRect()
            3 -> fragment.collectDetectionRect()
            4 -> fragment.collectScanProgress()
            5 -> fragment.collectMessage()
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(fragment, null, 23))
        }
    }
}
