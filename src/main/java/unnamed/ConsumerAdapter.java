/*
 * Adapts one value consumer to three behaviours picked by mode. Mode 0 forwards to a wrapped
 * consumer, and mode 1 hands a request result to a camera mode. Any other mode treats the payload
 * as a key and flushes every consumer queued under it in a shared registry.
 */
package unnamed;

import java.util.ArrayList;

public final class ConsumerAdapter implements ValueConsumer {
    public final int mode;
    public Object payload;

    public ConsumerAdapter(Object obj, int mode) {
        this.mode = mode;
        this.payload = obj;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList arrayList;
        switch (this.mode) {
            case 0:
                ((ValueConsumer) this.payload).accept(obj);
                return;
            case 1:
                RequestResult result = (RequestResult) obj;
                if (result == null) {
                    // A null result is replaced with one built from code -3 before delivery.
                    result = new RequestResult(-3);
                }
                ((DefaultCameraMode) this.payload).deliverResult(result);
                return;
            default:
                RequestResult pendingResult = (RequestResult) obj;
                Object lock = RequestRegistry.lock;
                String key = (String) this.payload;
                // The list is fetched and removed under the registry lock, so each queued list is
                // flushed at most once; the callbacks then run outside the lock.
                synchronized (lock) {
                    KeyedMap pending = RequestRegistry.pending;
                    arrayList = (ArrayList) pending.get(key);
                    if (arrayList == null) {
                        return;
                    }
                    pending.remove(key);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ValueConsumer) arrayList.get(i)).accept(pendingResult);
                }
                return;
        }
    }

    /**
     * Creates mode 0 with a null payload; a consumer must be assigned before accept is called.
     */
    public ConsumerAdapter() {
        this.mode = 0;
    }
}
