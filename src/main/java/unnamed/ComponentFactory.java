package unnamed;

public final class ComponentFactory implements ViewModelProviderFactory {
    @Override // unnamed.ViewModelProviderFactory
    public final BaseViewModel create(KClassLike kClassLike, CreationExtras creationExtras) {
        return new CachedEntryMap();
    }
}
