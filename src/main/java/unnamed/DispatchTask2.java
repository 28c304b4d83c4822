package unnamed;

/**
 * Every kind, 0 or any other, passes the same item to owner.handle on whichever thread runs this
 * task.
 */
public final class DispatchTask2 implements Runnable {
    public final int kind;

    public final EventHandler owner;

    public final Object item;

    public DispatchTask2(EventHandler owner, Object obj, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                owner.handle(item);
                break;
            }

            default: {
                owner.handle(item);
                break;
            }
        }
    }
}
