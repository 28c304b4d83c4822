/*
 * Passes an int array result on to the presenter. Index 0 treats it as the selected positions and
 * any other index as the disabled positions.
 */
package unnamed;

public final class IntArrayConsumer implements ResultConsumer {
    public final int index;
    public final ItemPresenter target;

    public IntArrayConsumer(ItemPresenter itemPresenter, int i) {
        this.index = i;
        this.target = itemPresenter;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        int i = this.index;
        ItemPresenter itemPresenter = this.target;
        switch (i) {
            case 0:
                // The value must be an int[]; anything else throws ClassCastException.
                itemPresenter.onSelectPositions((int[]) obj);
                return;
            default:
                itemPresenter.onDisabledPositions((int[]) obj);
                return;
        }
    }
}
