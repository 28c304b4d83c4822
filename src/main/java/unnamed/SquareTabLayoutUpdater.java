package unnamed;

import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout;

/**
 * Refreshes the tab at selectedIndex as it is when the runnable runs, not as it was when built. Both modes
 * do the same thing.
 */
public final class SquareTabLayoutUpdater implements Runnable {
    public final int mode;
    public final SquareTabLayout layout;

    public SquareTabLayoutUpdater(SquareTabLayout squareTabLayout, int i) {
        this.mode = i;
        this.layout = squareTabLayout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.layout.refreshTab(this.layout.selectedIndex);
                return;
            default:
                this.layout.refreshTab(this.layout.selectedIndex);
                return;
        }
    }
}
