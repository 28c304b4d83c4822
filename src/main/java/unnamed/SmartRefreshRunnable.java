package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Runs autoRefresh (action 0) or the layout's static action on a SmartRefreshLayout.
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
        // Only 0 calls autoRefresh; every other value goes to SmartRefreshLayout.l.
        switch (action) {
            case 0:
                layout.autoRefresh();
                break;
            default:
                SmartRefreshLayout.l(layout);
        }
    }
}
