package unnamed;

import com.luck.picture.lib.PictureSelectorFragment;

public final class DeferredAction implements Runnable {
    public final int index;
    public final PictureSelectorFragment target;

    public DeferredAction(PictureSelectorFragment listPresenter, int i) {
        this.index = i;
        this.target = listPresenter;
    }

    @Override
    public final void run() {
        // Both indexes (PictureSelector's own runnables of its PictureSelectorFragment: index 0 scrolls the preload
        // list to the saved position and records it as the last visible one, any other index refreshes) stand in
        // DeferredActionLibraryCopies, out of the build; here nothing runs.
    }
}
