/*
 * Routes a view click to one of two static click handlers of ChatFeedbackFragment, chosen by the
 * clickKind fixed at construction.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment;

public final class ChatFeedbackClickListener implements View.OnClickListener {
    public final int clickKind;
    public final ChatFeedbackFragment fragment;

    public ChatFeedbackClickListener(ChatFeedbackFragment chatFeedbackFragment, int clickKind) {
        this.clickKind = clickKind;
        this.fragment = chatFeedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs setupClickListeners$lambda$2 and any other kind runs
        // setupClickListeners$lambda$6; both get the fragment and the clicked view.
        switch (this.clickKind) {
            case 0:
                ChatFeedbackFragment.setupClickListeners$lambda$2(this.fragment, view);
                return;
            default:
                ChatFeedbackFragment.setupClickListeners$lambda$6(this.fragment, view);
                return;
        }
    }
}
