package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentPetAiEnterMessage2Binding
import com.valrera.petpal.ui_feature.message_common.core.CoreConversationListUiViewModel
import com.valrera.petpal.ui_feature.message_common.shell.petai.PetAiEnterMessageUiViewModel
import kotlinx.coroutines.launch

/**
 * Hosts CoreConversationListFragment and hands it the pet AI view model's callbacks through the
 * shared conversation list view model.
 */
class PetAiEnterMessageFragment : Fragment() {


    internal lateinit var binding: FragmentPetAiEnterMessage2Binding

    /**
     * Activity-scoped, so these instances are shared with other fragments of the activity and
     * outlive this fragment's view.
     */
    internal val petAiViewModel: PetAiEnterMessageUiViewModel by activityViewModels()
    private val conversationListViewModel: CoreConversationListUiViewModel by activityViewModels()
    internal val systemStateViewModel: SystemStateViewModel by activityViewModels()

    suspend fun collectAutoRefresh() {
        petAiViewModel.autoRefresh.collect { }
    }

    suspend fun collectError() {
        petAiViewModel.error.collect { }
    }

    suspend fun collectHasMore() {
        petAiViewModel.hasMore.collect { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPetAiEnterMessage2Binding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentTag = PetAiEnterMessageFragment::class.java.simpleName

        // Restored child fragments keep their tag, so this check stops a second list fragment
        // being added when the view is recreated.
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id,
                CoreConversationListFragment(), fragmentTag)
            transaction.commit()
        }


        // Copies the current references once; later reassignments on petAiViewModel.callbacks do
        // not reach the list.
        val callbacks = conversationListViewModel.callbacks
        callbacks.clickCallbacks = petAiViewModel.callbacks.clickCallbacks
        callbacks.actionCallbacks = petAiViewModel.callbacks.actionCallbacks
        callbacks.loadCallbacks = petAiViewModel.callbacks.loadCallbacks
        callbacks.imageLoader =  petAiViewModel.callbacks.imageLoader
        binding.btnLogin.setClickDebounce {
            // The host activity sets onLoginClick (Main103: open the login page); null until then.
            petAiViewModel.onLoginClick?.invoke()
        }
        binding.rightTopBtn.setClickDebounce {
            // The host activity sets onRightTopClick (Main103: create a group); null until then.
            petAiViewModel.onRightTopClick?.invoke()
        }
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The host activity's conversation list (setMessageList) goes to the child list fragment.
            launch { petAiViewModel.messageList.collect { conversationListViewModel.setMessageList(it as List<com.valrera.petpal.core.entity.message.ConversationListItemUiEntity>) } }
            // Top padding follows the top bar (status bar) height.
            systemStateViewModel.setListener4ViewPaddingTop(view)
        }
    }


}
