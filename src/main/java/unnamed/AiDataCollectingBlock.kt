package unnamed

import android.text.Html
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.entity.agent.AiFromUIEntity
import com.valrera.petpal.ui_feature.home.AiDataFromFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AI 数据来源页的生命周期 Flow 收集块（View 订阅最小块）
 *
 * 仅负责两件事：
 * 1) 在 STARTED 状态下收集可信性数据 Flow
 * 2) 把原始快照转交给展示组合块
 */
class AiDataCollectingBlock(
    private val fragment: AiDataFromFragment,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * AiDataFromFragment.observeViewModel launches this block as (fragment, null, 1): index 1 collects while the view is
     * STARTED, 0 collects directly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (index == 0) collectCredibilityData() else collectWhenStarted()
    }

    suspend fun collectWhenStarted() {
        // Collection stops when the view drops below STARTED and restarts on return; this suspends
        // until the view is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectCredibilityData()
        }
    }

    private suspend fun collectCredibilityData() {
        // The snapshot becomes one HTML text (fragment.convertToHtml) shown in tvHtmlContent, as the fragment's own
        // decompiled flow collector (merged collector, case 4) does; 63 = Html.FROM_HTML_MODE_COMPACT.
        fragment.aiDataFromUiViewModel.aiCredibilityDataState.collect { curData ->
            @Suppress("UNCHECKED_CAST")
            val html = fragment.convertToHtml(curData as List<AiFromUIEntity>)
            fragment.binding.tvHtmlContent.setText(Html.fromHtml(html, 63))
        }
    }
}
