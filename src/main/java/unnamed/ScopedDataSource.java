/*
 * Adds nothing to BaseDataSource beyond passing its config up.
 */
package unnamed;

public final class ScopedDataSource
extends BaseDataSource {
    public ScopedDataSource(DataSourceConfig config) {
        super(config);
    }
}
