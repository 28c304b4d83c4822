/*
 * Shows the conversation list in a one-column vertical RecyclerView inside a refresh layout that
 * supports pull-to-refresh and load-more. The view model is scoped to the activity, so its list
 * state survives when this fragment's view is rebuilt. onViewCreated wires the listeners, starts
 * three flow collectors and then creates the adapter, seeding it with the current list.
 * onDestroyView drops the adapter so the next view gets a new one.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.valrera.petpal.ui_feature.message.databinding.FragmentCoreConversationListBinding
import com.valrera.petpal.ui_feature.message_common.core.CoreConversationListUiViewModel
import kotlinx.coroutines.launch
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity

class CoreConversationListFragment : Fragment() {

    lateinit var binding: FragmentCoreConversationListBinding
    /**
     * Because the owner is the activity, the view model outlives this fragment's view and may be
     * shared with other fragments of that activity.
     */
    val viewModel: CoreConversationListUiViewModel by viewModels({requireActivity()})
    var adapter: ConversationListAdapter? = null

    suspend fun collectMessageList() {
        this.viewModel.messageList.collect { messages ->
                this.adapter?.submitList(messages as List<ConversationListItemUiEntity>?)
        }
    }

    suspend fun collectHasMore() {
        this.viewModel.hasMore.collect { hasMore ->
                binding.swipeRefreshLayout.setEnableLoadMore(hasMore as Boolean)
        }
    }

    /**
     * Every emission, whatever its value, starts a refresh on the layout.
     */
    suspend fun collectAutoRefresh() {
        this.viewModel.autoRefresh.collect {
                binding.swipeRefreshLayout.autoRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCoreConversationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Span count 1 with orientation 1 (vertical) gives a plain single-column list.
        binding.rvMessages.layoutManager = GridLayoutManager(this.requireContext(), 1, 1, false)

                binding.rvMessages.addItemDecoration(ConversationItemDecoration())
                binding.swipeRefreshLayout.setOnRefreshListener(ConversationRefreshListener(this))
                binding.swipeRefreshLayout.setOnLoadMoreListener(ConversationRefreshListener(this))
                binding.swipeRefreshLayout.setEnableLoadMore(true)
                binding.swipeRefreshLayout.setEnableRefresh(true)
                // The collectors are cancelled when the view's lifecycle is destroyed.
                this.viewLifecycleOwner.lifecycleScope.launch {
                        launch {
                                collectHasMore()
                        }
                        launch {
                                collectMessageList()
                        }
                        launch {
                                collectAutoRefresh()
                        }
                }

                if (this.adapter == null) {
                        val adapter2 = ConversationListAdapter(this.viewModel.callbacks)
                        this.adapter = adapter2
                        binding.rvMessages.adapter = adapter2
                        this.adapter?.submitList(this.viewModel.messageList.value as List<ConversationListItemUiEntity>?)
                }
        }

    override fun onDestroyView() {
        binding.rvMessages.adapter = null
        this.adapter = null
        super.onDestroyView()
    }
}
