package unnamed;

/**
 * The two cases of DeferredAction, moved here as they were: PictureSelector's own runnables of its
 * PictureSelectorFragment (index 0 scrolls the preload list to the saved position and records it as the last visible
 * one; any other index refreshes). Nothing of the app builds them, so this file stays out of the build.
 */
final class DeferredActionLibraryCopies implements Runnable {
    public final int index;
    public final ListPresenter target;

    DeferredActionLibraryCopies(ListPresenter listPresenter, int i) {
        this.index = i;
        this.target = listPresenter;
    }

    @Override
    public final void run() {
        // Index 0 moves the list first, then records the same position as last visible; any other
        // index refreshes.
        int i = this.index;
        ListPresenter listPresenter = this.target;
        switch (i) {
            case 0:
                listPresenter.listView.moveToPosition(listPresenter.targetPosition);
                listPresenter.listView.setLastVisiblePosition(listPresenter.targetPosition);
                return;
            default:
                listPresenter.refresh();
                return;
        }
    }
}
