/*
 * Hosts the pet AI message screen by embedding a CoreConversationListFragment in its layout and
 * pointing the conversation list's callbacks at the ones held by the pet AI view model, so list
 * clicks, actions, loads and image loading are handled there. All three view models are
 * activity-scoped, so this state is shared with the host activity and outlives the fragment's
 * view. The login and top-right buttons forward to nullable handlers on the pet AI view model.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message.databinding.FragmentPetAiEnterMessage2Binding
import com.valrera.petpal.ui_feature.message_common.core.CoreConversationListUiViewModel
import com.valrera.petpal.ui_feature.message_common.shell.petai.PetAiEnterMessageUiViewModel
import kotlinx.coroutines.launch

class PetAiEnterMessageFragment : Fragment() {


    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentPetAiEnterMessage2Binding

    internal val petAiViewModel: PetAiEnterMessageUiViewModel by activityViewModels()
    /**
     * The Lazy is exposed as a field, and the private getter below resolves it on first use.
     */
    @JvmField
    internal val `conversationListViewModel$delegate`: Lazy<CoreConversationListUiViewModel> = activityViewModels()
    private val conversationListViewModel get() = `conversationListViewModel$delegate`.value
    internal val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * The three collectors differ only in the source flow and the index passed to
     * ConversationListCollector: 0, 1 and 2.
     */
    suspend fun collectAutoRefresh() {
        petAiViewModel.autoRefresh.collect(ConversationListCollector(this, 0))
    }

    suspend fun collectError() {
        petAiViewModel.error.collect(ConversationListCollector(this, 1))
    }

    suspend fun collectHasMore() {
        petAiViewModel.hasMore.collect(ConversationListCollector(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = FragmentPetAiEnterMessage2Binding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentTag = PetAiEnterMessageFragment::class.java.simpleName

        // The tag lookup keeps a second list fragment from being added when the view is recreated
        // and the child fragment manager has already restored the first.
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id,
                CoreConversationListFragment(), fragmentTag)
            transaction.commit()
        }


        // Runs on every view creation and overwrites the shared activity-scoped holder. commit()
        // above only schedules the transaction, so these assignments happen before the list
        // fragment runs.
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
        // The view lifecycle scope cancels this coroutine when the view is destroyed.
        // repeatOnLifecycle restarts the block on each STARTED and cancels it on STOPPED.
        viewLifecycleOwner.lifecycleScope.launch {
            // The screen's collectors (SuspendFragmentJob case 28) run while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendFragmentJob(this@PetAiEnterMessageFragment, null, 28))
        }
    }


}
