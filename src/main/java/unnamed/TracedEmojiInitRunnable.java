/*
 * Runs EmojiCompat initialization inside an android.os.Trace section, calling init() only when
 * EmojiCompatCore already has an instance, and ends the section whether the work returns or
 * throws.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

public final class TracedEmojiInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            Method traceMethod = CommonUtils4.isTagEnabledMethod;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompatCore.instance != null) {
                EmojiCompatCore.getInstance().init();
            }
        } catch (Throwable e) {
            Method traceMethod = CommonUtils4.isTagEnabledMethod;
            Trace.endSection();
            throw e;
        }
        Trace.endSection();
    }
}
