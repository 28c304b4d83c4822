/*
 * Each refresh() calls R() on the host's d field; nothing else is stored.
 */
package unnamed;

public final class PendingRefresher {
    public final androidx.fragment.app.r host;

    public PendingRefresher(androidx.fragment.app.r host) {
        this.host = host;
    }

    public final void refresh() {
        host.d.R();
    }
}
