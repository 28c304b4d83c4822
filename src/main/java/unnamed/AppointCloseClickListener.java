package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.agent.ChatAppointAgainFragment;

/**
 * Kind 14: ChatAppointAgainFragment's close icon, which dismisses the sheet without calling any
 * plan handler. No other kind is built in this version.
 */
public final class AppointCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatAppointAgainFragment fragment;

    public AppointCloseClickListener(ChatAppointAgainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatAppointAgainFragment.setupClickListeners$lambda$5(this.fragment, view);
    }
}
