package unnamed;

/**
 * Host that MenuEntryProvider instances are added to and removed from.
 */
public interface MenuProviderHost {
    void addMenuProvider(MenuEntryProvider provider);

    void removeMenuProvider(MenuEntryProvider provider);
}
