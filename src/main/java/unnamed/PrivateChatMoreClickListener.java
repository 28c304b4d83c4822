/*
 * Click listener for the private-chat settings screen that forwards each click to a callback held
 * by the fragment's PrivateChatMoreUiViewModel. The kind chosen at construction picks the
 * callback: 0 user, 1 add contact, 2 delete contact, 3 send message, 4 back, and any other value
 * report. The view model and its callback are fetched at click time, so a callback set after the
 * listener was created still runs.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreUiViewModel;
import kotlin.jvm.functions.Function0;

public final class PrivateChatMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final PrivateChatMoreFragment owner;

    public PrivateChatMoreClickListener(PrivateChatMoreFragment privateChatMoreFragment, int i) {
        this.kind = i;
        this.owner = privateChatMoreFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PrivateChatMoreFragment privateChatMoreFragment = this.owner;
        PrivateChatMoreUiViewModel viewModel = privateChatMoreFragment.getPrivateChatUiViewModel();
        Function0 listener;
        switch (i) {
            case 0:
                listener = viewModel.getOnUserClickListener();
                break;
            case 1:
                listener = viewModel.getOnAddContactClickListener();
                break;
            case 2:
                listener = viewModel.getOnDeleteContactClickListener();
                break;
            case 3:
                listener = viewModel.getOnSendMessageClickListener();
                break;
            case 4:
                listener = viewModel.getOnBackListener();
                break;
            // Any kind outside 0–4, such as 7, also reaches the report callback.
            default:
                listener = viewModel.getOnReportListener();
                break;
        }
        // Each view-model listener runs only when one is set.
        if (listener != null) {
            listener.invoke();
        }
    }
}
