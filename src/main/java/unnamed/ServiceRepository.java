/*
 * addService logs a start message and returns early for a null list. For a non-empty list, the
 * first step of the loop throws the error built by ConcatFormatter.nextElementError, so only an
 * empty list reaches the end log.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ServiceRepository {
    static {
        new HashMap();
        new HashMap();
    }

    public ServiceRepository(List list) {
        new HashMap();
        new HashMap();
        // The constructor hands its list to the static addService.
        addService(list);
    }

    public static void addService(List serviceDelegateList) {
        String TAG = "AGC_ServiceRepository";

        Log.d(TAG, "addService start");

        // A null list returns before the end log is written.
        if (serviceDelegateList == null) {
            return;
        }
        Iterator it = serviceDelegateList.iterator();
        while (it.hasNext()) {
            throw ConcatFormatter.nextElementError(it);
        }

        Log.d(TAG, "addService end");
    }
}
