package unnamed;

import android.view.View;

import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel$addOneClickInvitationCodeConfig$viewDelegate$1;

/**
 * Mode 2 of ViewActionRunnable, moved here as it was: it bound the other version's one-click-login invitation-code view
 * (a view delegate of OneClickLoginViewModel.addOneClickInvitationCodeConfig). This version's OneClickLoginViewModel has
 * no such config and nothing posts mode 2, so this file stays out of the build.
 */
final class ViewActionRunnableOtherVersion implements Runnable {
    public final int variant;
    public final View view;

    ViewActionRunnableOtherVersion(int value, View view) {
        this.variant = value;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.variant) {
            case 2:
                OneClickLoginViewModel$addOneClickInvitationCodeConfig$viewDelegate$1.bind(view);
                return;
        }
    }
}
