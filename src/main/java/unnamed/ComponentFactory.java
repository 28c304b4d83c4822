/*
 * ViewModel factory that ignores the requested class and creation extras and returns a new
 * CachedEntryMap from every create call.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ComponentFactory implements Factory {
    @Override // unnamed.ViewModelProviderFactory
    public final ViewModel create(Class kClassLike, CreationExtras creationExtras) {
        return new CachedEntryMap();
    }
}
