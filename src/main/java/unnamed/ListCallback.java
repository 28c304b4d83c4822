package unnamed;

import java.util.List;

/**
 * A callback that receives a {@link List}.
 */
public interface ListCallback {

    /**
     * Implementations may throw h90 to report that handling the list failed.
     */
    void accept(List list) throws h90;

}
