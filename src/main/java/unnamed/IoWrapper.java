package unnamed;

/**
 * Holds a single presenter reference that is set once, at construction.
 */
public final class IoWrapper {
    public final ListPresenter io;

    public IoWrapper(ListPresenter listPresenter) {
        this.io = listPresenter;
    }
}
