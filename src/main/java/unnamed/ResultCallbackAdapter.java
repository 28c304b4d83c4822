/*
 * Adapts a result listener onto a CaptureCallback in one of two ways. Mode 0 handles list results:
 * it passes on a new ArrayList copy, and turns any failure other than a TimeoutException into a
 * success with an empty list. Other modes pass results and failures straight through, but turn an
 * exception thrown by the callback's onSuccess into an onFailure call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class ResultCallbackAdapter implements PagerListener
{
    public final int mode;
    public final CaptureCallback callback;

    public ResultCallbackAdapter(CaptureCallback captureCallback, int i) {
        this.mode=i;
        this.callback=captureCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch(mode){
        case 0:{
            List list = (List) obj;
            list.getClass();
            this.callback.onSuccess(new ArrayList(list));
            return;
        }
        default:try {
            this.callback.onSuccess(obj);
        } catch (Throwable th) {
            this.callback.onFailure(th);
        }
        return;
        }
    }

    @Override
    public final void onFailure(Throwable th){
        switch (mode) {
        case 0:
            if (th instanceof TimeoutException) {
                this.callback.onFailure(th);
            } else {
                // E.g. any error other than a timeout reports success with no items, while a
                // timeout still reports failure.
                this.callback.onSuccess(Collections.EMPTY_LIST);
            }
            break;
        default:
            this.callback.onFailure(th);
            return;
        }
    }
}
