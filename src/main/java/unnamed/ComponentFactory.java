package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

public final class ComponentFactory implements Factory {
    @Override // unnamed.ViewModelProviderFactory
    public final ViewModel create(KClassLike kClassLike, CreationExtras creationExtras) {
        return new CachedEntryMap();
    }
}
