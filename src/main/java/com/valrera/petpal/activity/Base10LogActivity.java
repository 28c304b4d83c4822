/*
 * Logging helpers for activities: each tags its message with getTAG(), which subclasses override,
 * and passes it to PplogHelper at a fixed level. v also writes to Logcat, and dStack appends a
 * trimmed call stack of the current thread to a debug message.
 */
package com.valrera.petpal.activity;

import android.util.Log;

import kotlin.collections.ArraysKt;
import unnamed.StringUtils;
import kotlin.sequences.FilteringSequence;
import unnamed.PplogHelper;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import unnamed.FunctionDispatcher2;

public class Base10LogActivity extends Base0Activity {
    private String TAG = "Base10LogActivity";

    public String getTAG() {
        return this.TAG;
    }

    public void setTAG(String tag) {
        tag.getClass();
        this.TAG = tag;
    }

    public final void d(String debug) {
        debug.getClass();
        PplogHelper.debug(getTAG(), debug);
    }

    public final void dStack(String msg) {
        msg.getClass();
        String pp = getTAG();
        pp.getClass();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        stackTrace.getClass();
        Sequence frames = ArraysKt.asSequence(stackTrace);
        // Frames matching the first predicate are dropped and at most 50 are kept, joined by an
        // arrow separator; with limit -1 the "..." marker is never added.
        String m = SequencesKt.joinToString(SequencesKt.take(new FilteringSequence(frames, false, new FunctionDispatcher2(28)), 50), "\n <- ", "", "", -1, "...", new FunctionDispatcher2(29));
        // If every frame is filtered out the joined text is empty, so only msg is logged.
        PplogHelper.debug(pp, !StringUtils.isBlank(m) ? msg + "，调用栈: " + m : msg);
    }

    public final void e(String debug) {
        debug.getClass();
        PplogHelper.error(getTAG(), debug);
    }

    public final void i(String debug) {
        debug.getClass();
        PplogHelper.info(getTAG(), debug);
    }

    public final void v(String debug) {
        debug.getClass();
        String tag = getTAG();
        tag.getClass();
        Log.v(tag, "q》z ".concat(debug));
        // Level 2 equals Log.VERBOSE; this sink gets the message without the literal prefix used
        // for Logcat.
        PplogHelper.writeLog(2, tag, debug, null);
    }

    public final void w(String debug) {
        debug.getClass();
        PplogHelper.warn(getTAG(), debug);
    }
}
