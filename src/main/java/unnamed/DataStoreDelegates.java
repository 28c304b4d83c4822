/*
 * Holds, in a one-element static array built once at class load, the property descriptor for a
 * customerServiceDataStore accessor that maps a Context to a DataStore.
 */
package unnamed;

public final class DataStoreDelegates {
    public static final DataStoreProperty[] properties;

    static {
        CustomerServiceDataStoreProperty property = new CustomerServiceDataStoreProperty(DataStoreDelegates.class, "customerServiceDataStore", "getCustomerServiceDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ReflectionSupport.factory.getClass();
        properties = new DataStoreProperty[]{property};
    }
}
