/*
 * Runs a keyed load against AppContextHolder in the background and hands the result to a listener;
 * the mode field, read both in doInBackground and onResult, picks which loader runs.
 */
package unnamed;

import android.content.Context;

public final class ContextLoadTask extends BackgroundTask {
    public final String key;
    public final Context context;
    public final ResultListener listener;
    public final int mode;

    public ContextLoadTask(Context context, String key, ResultListener listener, int mode) {
        this.mode = mode;
        this.context = context;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground() {
        int mode = this.mode;
        Context context = this.context;
        String key = this.key;
        // Mode 0 calls load; every other value, such as 1 or -1, calls loadAlternative.
        switch (mode) {
            case 0:
                return AppContextHolder.load(context, key);
            default:
                return AppContextHolder.loadAlternative(context, key);
        }
    }

    @Override
    public final void onResult(Object object) {
        // Both branches do the same steps. The result must be a LoadResult or null, and listener
        // must be a ResultCallback, or a ClassCastException follows. The task is completed before
        // the result is delivered.
        switch (mode) {
            case 0: {
                LoadResult loadResult = (LoadResult) object;
                TaskCompletion.complete(this);
                ((ResultCallback) listener).deliver(loadResult);
                return;
            }
            default: {
                LoadResult loadResult = (LoadResult) object;
                TaskCompletion.complete(this);
                ((ResultCallback) listener).deliver(loadResult);
            }
        }
    }
}
