package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.home.AiDataFromFragment

/**
 * AI 数据来源页的生命周期 Flow 收集块（View 订阅最小块）
 *
 * 仅负责两件事：
 * 1) 在 STARTED 状态下收集可信性数据 Flow
 * 2) 把原始快照转交给展示组合块
 */
internal class AiDataCollectingBlock(private val fragment: AiDataFromFragment) {

    suspend fun collectWhenStarted() {
        // Collection stops when the view drops below STARTED and restarts on return; this suspends
        // until the view is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectCredibilityData()
        }
    }

    private suspend fun collectCredibilityData() {
        fragment.aiDataFromUiViewModel.aiCredibilityDataState.collect { curData ->
            fragment.aiDataComposingBlock.compose(curData)
        }
    }
}
