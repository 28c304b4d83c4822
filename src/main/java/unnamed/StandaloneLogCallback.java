package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The writer callback of the separate log files (ChatMixedLogger.writer, ChatMsgLogger.logCallback,
 * FriendRemarkLeakFileLogger.flushListener): invoked with the application context and a detection
 * timestamp to write/upload the log of that time.
 */
public interface StandaloneLogCallback extends Function2<Context, Long, Unit> {
}
