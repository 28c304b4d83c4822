/*
 * Collects one of two quote-related view model flows for a chat list quote fragment, chosen by
 * index. Index 0 collects the quote preview; any other index collects the quoted message.
 */
package unnamed

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList6QuoteFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel

internal object QuotePreviewCollectorSuspend {
    suspend fun collect(viewModel: CoreChatListUiViewModel, fragment: CoreChatList6QuoteFragment, index: Int) {
        when (index) {
            0 -> viewModel.quotePreviewUiEntity
                .collect(FlowCollectorAdapter2(fragment, 11))
            else -> viewModel.quoteMessage
                .collect(SnapshotUploadCollector(2, viewModel, fragment))
        }
    }
    }
