/*
 * Uncaught-exception handler that records each distinct crash once, then decides by throwable type
 * whether the app keeps running. A weak set shared by all instances and guarded by its own lock
 * filters out repeats. On a first sighting, the throwable is written to a dedicated capture log
 * and posted to the crash-report library, and each of these steps is guarded on its own. Every
 * call then logs the error and branches: runtime exceptions reopen the home page, and
 * NetcException and other Exception subclasses are only logged. Anything else, such as an Error,
 * goes to the handler that was the default when this object was built.
 */
package unnamed;

import com.valrera.petpal.MyApplication;
import com.valrera.petpal.core.network.exception.NetcException;
import com.valrera.petpal.core.resource.EnableConfig;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Backed by a WeakHashMap, so an entry disappears once its throwable is garbage collected and
     * the set does not keep crashed exceptions alive.
     */
    public static final Set handledExceptions;
    public static final CrashHandlerCompanion Companion = new CrashHandlerCompanion();

    /** Holds no state; the handled set above is shared by all instances. */
    public static final class CrashHandlerCompanion {
    }

    public final MyApplication app;
    /**
     * Captured at construction, so it holds whatever default was installed before this handler; it
     * may be null.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    static {
        Set newSetFromMap = Collections.newSetFromMap(new WeakHashMap());
        handledExceptions = newSetFromMap;
    }

    public CrashHandler(MyApplication app) {
        this.app = app;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        // Label for the branch chosen below, passed to the capture log and the report.
        // RuntimeException is tested before Exception because it is a subclass and would otherwise
        // get the generic label.
        String action = exception instanceof RuntimeException ? "重启首页"
                : exception instanceof NetcException ? "记录网络异常后继续运行"
                        : exception instanceof Exception ? "记录异常后继续运行" : "交给默认异常处理器";
        Companion.getClass();
        Set uncaughtException = handledExceptions;
        boolean added;
        // WeakHashMap is not thread-safe and crashes on several threads can arrive together, so
        // the add runs under the set's lock.
        synchronized (uncaughtException) {
            added = uncaughtException.add(exception);
        }
        // Each exception instance is written to the log and reported only once
        if (added) {
            Throwable exception2;
            MyApplication myApplication = app;
            // A failure here is caught and logged so the crash-report post below is still
            // attempted.
            try {
                EnableConfig enableConfig = EnableConfig.INSTANCE;
                ExceptionCapture.init(myApplication, enableConfig.getExceptionCaptureLogVersionName(myApplication));
                ExceptionCapture.logUncaughtException(myApplication, thread, exception, action);
                ExceptionCapture.flush(myApplication);
            } catch (Throwable e) {
                exception2 = e;
                AppLogger.errorWithThrowable("UncaughtExceptionHandler", "函数（writeExceptionLog），#写入【异常捕获独立日志】失败", exception2);
            }
            try {
                CrashReport.postCatchedException(exception, thread);
            } catch (Throwable e) {
                exception2 = e;
                AppLogger.errorWithThrowable("UncaughtExceptionHandler", WindowUtils.buildMessage("函数（syncExceptionToBugly），#同步【Bugly异常信息】失败，参数#thread: ", thread.getName(), "，参数#action: ", action), exception2);
            }
        }
        // Logged on every call, including repeats that skipped the capture log and the report.
        AppLogger.error("UncaughtExceptionHandler", "【" + thread.getName() + "】捕获到未处理的异常 " + exception);
        MyApplication myApplication3;
        Throwable th;
        if (exception instanceof RuntimeException) {
            myApplication3 = app;
            th = exception;
            AppLogger.errorWithThrowable("UncaughtExceptionHandler", "应用异常，重启应用: " + exception.getMessage(), exception);
            // The previous handler is not called on this path; the crash ends here once the home
            // page is opened.
            myApplication3.openHomePage();
        } else if (exception instanceof NetcException) {
            th = exception;
            HashUtils.warnConcat("网络异常，不崩溃应用: ", th.getMessage(), "UncaughtExceptionHandler");
        } else if (exception instanceof Exception) {
            th = exception;
            AppLogger.errorWithThrowable("UncaughtExceptionHandler", "应用异常，记录日志但不崩溃: " + exception.getMessage(), th);
        } else {
            th = exception;
            AppLogger.errorWithThrowable("UncaughtExceptionHandler", "严重异常: " + exception.getMessage(), th);
            // Reached only for throwables that are not Exceptions; with no previous handler, the
            // throwable is only logged.
            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(thread, th);
            }
        }
    }
}
