/*
 * Implements CallFactory by building a new BottomSheetState from each request and executor,
 * together with the Context captured at construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextCallFactory implements CallFactory {
    public final ConsumerHolder clientFactory;
    public final Context context;

    public ContextCallFactory(ConsumerHolder impl, Context context) {
        this.clientFactory = impl;
        this.context = context;
    }

    @Override
    public final BottomSheetState newCall(Request2 request, Executor executor) throws CallException {
        // Each call gets a fresh BottomSheetState, and nothing is kept between calls.
        return new BottomSheetState(request, executor, context);
    }
}
