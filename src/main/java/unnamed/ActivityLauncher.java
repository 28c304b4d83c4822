/*
 * Launches a registered result contract by key and unregisters it, and both switch branches run
 * the same code whatever kind holds. a(obj) looks up key in registry.b to get an integer code,
 * records key in registry.d, then hands the code, contract and input to registry.b. b() passes key
 * to registry.f. The key must already have an entry in registry.b before a is called.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityLauncher extends j4 {
    /**
     * Selects the switch branch, but both branches behave identically, so any int value gives the
     * same result.
     */
    public final int kind;
    public final d4 contract;
    public final String key;
    public final q4 registry;

    public ActivityLauncher(q4 registry, String str, d4 contract, int i) {
        this.kind = i;
        this.registry = registry;
        this.key = str;
        this.contract = contract;
    }

    @Override
    public final void a(Object obj) {
        int i = this.kind;
        d4 contract = this.contract;
        String key = this.key;
        q4 registry = this.registry;
        switch (i) {
            case 0:
                ArrayList pendingKeys = registry.d;
                Object obj2 = registry.b.get(key);
                if (obj2 != null) {
                    int intValue = ((Number) obj2).intValue();
                    // The key is added before the call so it is present while registry.b runs. The
                    // catch removes it again if that call throws, then rethrows the same
                    // exception.
                    pendingKeys.add(key);
                    try {
                        registry.b(intValue, contract, obj);
                    } catch (Exception e) {
                        pendingKeys.remove(key);
                        throw e;
                    }
                } else {
                    // Reached when key has no entry in registry.b. Nothing is added to registry.d
                    // and registry.b is not called.
                    qp2.k("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            default:
                ArrayList pendingKeys2 = registry.d;
                Object obj3 = registry.b.get(key);
                if (obj3 != null) {
                    int intValue2 = ((Number) obj3).intValue();
                    pendingKeys2.add(key);
                    try {
                        registry.b(intValue2, contract, obj);
                    } catch (Exception e2) {
                        pendingKeys2.remove(key);
                        throw e2;
                    }
                } else {
                    qp2.k("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
        }
    }

    @Override
    public final void b() {
        int i = this.kind;
        String key = this.key;
        q4 registry = this.registry;
        switch (i) {
            case 0:
                registry.f(key);
                return;
            default:
                registry.f(key);
                return;
        }
    }
}
