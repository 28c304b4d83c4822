/*
 * Zero-argument lambda that resolves a ViewModelStoreOwner from a Lazy and returns either its
 * ViewModelStore or its default creation extras. The owner is read from the Lazy on each invoke,
 * so nothing is resolved until the lambda is first called.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    /**
     * getValue may run the Lazy's initializer on first use; the value must be a
     * ViewModelStoreOwner, or invoke throws ClassCastException.
     */
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreLambda(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the owner's ViewModelStore. Any other kind returns its default creation
        // extras, or CreationExtras.Empty.INSTANCE when the owner supplies none.
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory extrasProvider = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                Object extras = extrasProvider != null ? extrasProvider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return extras;
        }
    }
}
