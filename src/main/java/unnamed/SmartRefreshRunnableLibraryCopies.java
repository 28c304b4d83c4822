package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The default case of SmartRefreshRunnable moved here verbatim: SmartRefreshLayout's own static action (the library's
 * internal runnable, SmartRefreshLayout.l), merged into that runnable by a tool. The app posts only action 0
 * (autoRefresh); the served library has its own, so this file stays out of the build.
 */
final class SmartRefreshRunnableLibraryCopies implements Runnable {
    public final SmartRefreshLayout layout;

    SmartRefreshRunnableLibraryCopies(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        SmartRefreshLayout.l(layout);
    }
}
