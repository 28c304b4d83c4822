package unnamed;

public final class FlowFactory {
    /**
     * Each call builds a new controller around the owner; nothing is cached.
     */
    public static SavedStateController create(SavedStateOwner viewModelStoreOwner) {
        return new SavedStateController(new SavedStateRestarter(viewModelStoreOwner, new DispatchThunk(viewModelStoreOwner, 8)));
    }
}
