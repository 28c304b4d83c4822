/*
 * Records a dropdown dismissal on the host: it sets the dismissed flag, stamps the time from the
 * uptime clock, and marks the popup hidden.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final AutoCompleteHost host;

    public AutoCompleteDismissListener(AutoCompleteHost autoCompleteHost) {
        this.host = autoCompleteHost;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        AutoCompleteHost autoCompleteHost = this.host;
        autoCompleteHost.dismissed = true;
        // The uptime clock is not moved by changes to the wall-clock time.
        autoCompleteHost.dismissedAt = SystemClock.uptimeMillis();
        autoCompleteHost.setPopupVisible(false);
    }
}
