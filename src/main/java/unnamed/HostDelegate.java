/*
 * Host contract exposing a session key, keyed preferences, a cache and a Context.
 */
package unnamed;

import android.content.Context;

public interface HostDelegate {
    String getSessionKey();

    String getPreference(String str);

    DelegateCache getCache();

    Context getContext();
}
