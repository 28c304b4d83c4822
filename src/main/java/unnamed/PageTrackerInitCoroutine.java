/*
 * Runs page tracker setup for the application inside a coroutine. The mode is passed on when
 * create builds the coroutine body, and both modes run the same code. invoke makes a fresh
 * instance and runs its body at once without suspending, returning Unit. Any Exception thrown
 * during setup is logged, so a tracker failure does not stop the caller.
 */
package unnamed;

import android.util.Log;
import com.valrera.petpal.MyApplication;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class PageTrackerInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication application;
    public final int mode;

    public PageTrackerInitCoroutine(MyApplication myApplication, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.application = myApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch(mode) {
        case 0:
            // Only mode 0 is copied exactly; any other value becomes mode 1, which here behaves
            // the same.
            return new PageTrackerInitCoroutine(this.application, continuation, 0);
        default:
            return new PageTrackerInitCoroutine(this.application, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit result = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch(mode) {
        case 0:
            ((PageTrackerInitCoroutine) create(coroutineScope, continuation)).invokeSuspend(result);
            return result;
        default:
            ((PageTrackerInitCoroutine) create(coroutineScope, continuation)).invokeSuspend(result);
            return result;
        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
        case 0:
            // If the coroutine was resumed with a failed Result, its exception is thrown here
            // before setup runs.
            ResultKt.throwOnFailure(obj);
            try {
                MyApplication._access$initPageTrackerInternal(application);
            } catch (Exception e) {
                // Only Exception is caught; an Error thrown during setup still escapes the
                // coroutine.
                Log.e(MyApplication.TAG, "页面埋点初始化失败: " + e.getMessage(), e);
            }

            return unit;
        default:
        ResultKt.throwOnFailure(obj);
        try {
            MyApplication._access$initPageTrackerInternal(application);
        } catch (Exception e2) {
            Log.e(MyApplication.TAG, "页面埋点初始化失败: " + e2.getMessage(), e2);
        }

        return unit;
        }
    }
}
