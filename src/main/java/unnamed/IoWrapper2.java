/*
 * Adapts a ListPresenter to PresenterListener by holding it in io; no methods are declared here.
 */
package unnamed;

public final class IoWrapper2 implements PresenterListener {
    public final ListPresenter io;

    public IoWrapper2(ListPresenter presenter) {
        this.io = presenter;
    }
}
