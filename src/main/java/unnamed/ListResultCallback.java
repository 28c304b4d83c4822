/*
 * Callback contract: onResult receives a list, and onCancel signals that no result will come.
 */
package unnamed;

import java.util.ArrayList;

public interface ListResultCallback {
    void onCancel();

    void onResult(ArrayList arrayList);
}
