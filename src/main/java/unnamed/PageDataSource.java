package unnamed;

/**
 * Loading goes through fetchData, while getData reads the result.
 */
public interface PageDataSource {
    Object fetchData(ar1 loader, vo0 continuation);

    el1 getData();
}
