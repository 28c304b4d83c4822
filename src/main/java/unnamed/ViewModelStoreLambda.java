package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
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
        // extras, or ViewModelExtras.EMPTY when the owner supplies none.
        switch (this.kind) {
            case 0:
                return ((ViewModelOwner) this.owner.getValue()).getViewModelStore();
            default:
                ViewModelOwner owner2 = (ViewModelOwner) this.owner.getValue();
                DefaultExtrasProvider extrasProvider = owner2 instanceof DefaultExtrasProvider ? (DefaultExtrasProvider) owner2 : null;
                Object extras = extrasProvider != null ? extrasProvider.getDefaultViewModelCreationExtras() : ViewModelExtras.EMPTY;
                return extras;
        }
    }
}
