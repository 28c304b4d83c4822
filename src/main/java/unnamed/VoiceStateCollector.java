/*
 * Collects one of two flows and pushes the combined voice playback state into the fragment's voice
 * state manager. Kind 0 receives a message id and pairs it with the view model's current playing
 * flag; any other kind receives the playing flag and pairs it with the current playing message id.
 * Both pass the current message list, so a change from either flow refreshes the manager with the
 * latest pair.
 */
package unnamed;

import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList3TitleFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList5MessageListFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class VoiceStateCollector implements FlowCollector {
    public final int kind;
    public final CoreChatList5MessageListFragment fragment;
    public final CoreChatListUiViewModel viewModel;

    public VoiceStateCollector(CoreChatList5MessageListFragment coreChatList5MessageListFragment, CoreChatListUiViewModel coreChatListUiViewModel, int i) {
        this.kind = i;
        this.fragment = coreChatList5MessageListFragment;
        this.viewModel = coreChatListUiViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoreChatListUiViewModel coreChatListUiViewModel = this.viewModel;
        // The message-list fragment is used through its title-fragment type, which provides the
        // voice state manager.
        CoreChatList3TitleFragment coreChatList3TitleFragment = this.fragment;
        switch (i) {
            case 0:
                String messageId = (String) obj;
                VoiceStateManager voiceStateManager = coreChatList3TitleFragment.getVoiceStateManager();
                // Unboxing throws if the flag's current value is null.
                boolean voicePlaying = coreChatListUiViewModel.isVoicePlaying().getValue().booleanValue();
                voiceStateManager.updateState(messageId,
                        coreChatListUiViewModel.getMessageListWithScroll().getValue().getMessageList(),
                        voicePlaying);
                return unit;
            default:
                boolean playing = ((Boolean) obj).booleanValue();
                coreChatList3TitleFragment.getVoiceStateManager()
                        .updateState(coreChatListUiViewModel.getPlayingVoiceMessageId().getValue(),
                        coreChatListUiViewModel.getMessageListWithScroll().getValue().getMessageList(),
                        playing);
                // Returns without suspending, and the continuation is not used.
                return unit;
        }
    }
}
