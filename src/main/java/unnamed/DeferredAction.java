package unnamed;

public final class DeferredAction implements Runnable {
    public final int index;
    public final ListPresenter target;

    public DeferredAction(ListPresenter listPresenter, int i) {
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
