/*
 * Hands one of two static results from a Base61MoreOperationActivity through a no-argument invoke,
 * with the choice fixed by the index given at construction.
 */
package unnamed;

import com.valrera.petpal.activity.Base61MoreOperationActivity;

public final class ActivityValueSupplier implements NullaryInvoker {
    public final int index;
    public final Base61MoreOperationActivity activity;

    public ActivityValueSupplier(Base61MoreOperationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Base61MoreOperationActivity robotMoreOperationActivity = this.activity;
        // Index 0 calls onShareImageRemoved. Every other index, negative ones included, falls to
        // onShareImageBackClick.
        switch (i) {
            case 0:
                return Base61MoreOperationActivity.onShareImageRemoved(robotMoreOperationActivity);
            default:
                return Base61MoreOperationActivity.onShareImageBackClick(robotMoreOperationActivity);
        }
    }
}
