package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Runs autoRefresh (action 0) on a SmartRefreshLayout.
 */
public final class SmartRefreshRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public final int action;

    public SmartRefreshRunnable(SmartRefreshLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Only 0 calls autoRefresh.
        switch (action) {
            case 0:
                layout.autoRefresh();
                break;
            // Other values ran SmartRefreshLayout's own static action (SmartRefreshLayout.l, the library's internal
            // runnable; nothing in the app posts them): it stands in SmartRefreshRunnableLibraryCopies, out of the build.
            default:
                break;
        }
    }
}
