/*
 * Turns one of seven chat-screen click actions into a Kotlin Function1 so that a view click can be
 * bound to a handler in the title bar fragment or the input area fragment. The action code fixed
 * at construction selects the static handler, and that handler receives the shared view model and
 * the clicked View.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList3TitleFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatListViewDispatcher implements Function1 {
    /**
     * Codes: 0 back, 1 more, 2 avatar and name, 3 avatar alone, 4 end consultation (all in the
     * title fragment), 5 switch pet; any other value, negatives included, opens the inquiry record
     * in the input area fragment.
     */
    public final int action;
    public final CoreChatListUiViewModel viewModel;

    public ChatListViewDispatcher(CoreChatListUiViewModel coreChatListUiViewModel, int i) {
        this.action = i;
        this.viewModel = coreChatListUiViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View, so invoking with anything else throws ClassCastException;
        // every branch returns Unit, as a Kotlin (View) -> Unit lambda expects.
        switch (this.action) {
            case 0:
                CoreChatListUiViewModel coreChatListUiViewModel = this.viewModel;
                View view = (View) obj;
                CoreChatList3TitleFragment.onBackClick(coreChatListUiViewModel, view);
                return Unit.INSTANCE;
            case 1:
                CoreChatListUiViewModel coreChatListUiViewModel2 = this.viewModel;
                View view2 = (View) obj;
                CoreChatList3TitleFragment.onMoreClick(coreChatListUiViewModel2, view2);
                return Unit.INSTANCE;
            case 2:
                CoreChatListUiViewModel coreChatListUiViewModel3 = this.viewModel;
                View view3 = (View) obj;
                CoreChatList3TitleFragment.onTopAvatarAndNameClick(coreChatListUiViewModel3, view3);
                return Unit.INSTANCE;
            case 3:
                CoreChatListUiViewModel coreChatListUiViewModel4 = this.viewModel;
                View view4 = (View) obj;
                CoreChatList3TitleFragment.onTopAvatarClick(coreChatListUiViewModel4, view4);
                return Unit.INSTANCE;
            case 4:
                CoreChatListUiViewModel coreChatListUiViewModel5 = this.viewModel;
                View view5 = (View) obj;
                CoreChatList3TitleFragment.onEndConsultationClick(coreChatListUiViewModel5, view5);
                return Unit.INSTANCE;
            case 5:
                CoreChatListUiViewModel coreChatListUiViewModel6 = this.viewModel;
                View view6 = (View) obj;
                CoreChatList4InputAreaFragment.onSwitchPetClick(coreChatListUiViewModel6, view6);
                return Unit.INSTANCE;
            default:
                CoreChatListUiViewModel coreChatListUiViewModel7 = this.viewModel;
                View view7 = (View) obj;
                CoreChatList4InputAreaFragment.onInquiryRecordClick(coreChatListUiViewModel7, view7);
                return Unit.INSTANCE;
        }
    }
}
