package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * The variant picks the action. Variant 1 chains into the default branch.
 */
public final class ViewActionRunnable implements Runnable {
    public final int variant;
    public final View view;

    public ViewActionRunnable(int value, View view) {
        this.variant = value;
        this.view = view;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        View view = this.view;
        switch (variant) {
            case 0:
                {
                    view.requestLayout();
                    return;
                }
            case 1:
                {
                    // Focus is requested first, and showing the keyboard is posted so it runs on a
                    // later pass of the queue.
                    view.requestFocus();
                    view.post(new ViewActionRunnable(4, view));
                    return;
                }
            // Mode 2 bound the other version's one-click-login invitation-code view
            // (OneClickLoginViewModel's addOneClickInvitationCodeConfig view delegate, which this version's view model
            // does not have; nothing posts mode 2). It stands in ViewActionRunnableOtherVersion, out of the build.
            case 2:
                return;
            // "input_method" is the InputMethodManager service name, and flag 0 makes an explicit
            // show request.
            case 3:
                {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                }
            default:
                {
                    // Flag 1 is SHOW_IMPLICIT, a request the input method may treat as
                    // user-independent.
                    ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                    return;
                }
        }
    }
}
