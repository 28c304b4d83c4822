/*
 * A coroutine body with two jobs chosen by variant. Variant 0 asks the package manager whether
 * either of two package names is installed and yields a Boolean. Variant 1 checks the mascot GIF
 * files kept by HomeMascotGifStore, downloads any that fail validation, and publishes the valid
 * list into HomeMascotGifStore.cachedFiles. create copies the context and variant into a fresh
 * instance for each launch, and invoke runs that copy's invokeSuspend straight away. Variant 1
 * shares state with HomeMascotGifStore and clears its started flag when it finishes, whether it
 * succeeds or throws.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BackgroundTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend: 0 is the install check, and any
     * other value is the mascot refresh.
     */
    public final int variant;
    public final Context context;

    public BackgroundTaskCoroutine(Context context, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 becomes 1 in the copy, and every method treats all non-zero
        // values alike, so behaviour is kept.
        switch (this.variant) {
            case 0:
                return new BackgroundTaskCoroutine(this.context, continuation, 0);
            default:
                return new BackgroundTaskCoroutine(this.context, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 returns the Boolean from invokeSuspend; the other variant discards its result
        // and returns Unit.
        switch (this.variant) {
            case 0:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ((BackgroundTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure result instead of a value.
                ResultKt.throwOnFailure(obj);
                List<String> candidates = CollectionsKt.listOf(new String[]{"com.eg.android.AlipayGphone", "com.eg.android.AlipayGphoneRC"});
                PackageManager pm = this.context.getPackageManager();
                // Names are checked in list order and the first one that resolves returns TRUE.
                // The second is queried only when the first is missing or its lookup throws.
                for (String pkg : candidates) {
                    try {
                        // Flag 1 is PackageManager.GET_ACTIVITIES. The returned info is ignored;
                        // only success or NameNotFoundException matters.
                        pm.getPackageInfo(pkg, 1);
                        Log.d("AlipaySdkManager", "\u51fd\u6570\uff08isAlipayInstalled\uff09\uff0c\u5df2\u5b89\u88c5\u652f\u4ed8\u5b9d\uff0c\u5305\u540d: " + pkg);
                        return Boolean.TRUE;
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.d("AlipaySdkManager", "\u51fd\u6570\uff08isAlipayInstalled\uff09\uff0c\u5305\u540d " + pkg + " \u672a\u627e\u5230\uff0c\u7ee7\u7eed\u68c0\u67e5\u5176\u4ed6\u5305\u540d");
                    } catch (Exception e2) {
                        Log.w("AlipaySdkManager", "\u51fd\u6570\uff08isAlipayInstalled\uff09\uff0c\u68c0\u67e5\u5305\u540d " + pkg + " \u65f6\u5f02\u5e38\uff1a" + e2.getMessage());
                    }
                }
                // Reached only when no name resolved. The message lists every checked name joined
                // with ", ".
                Log.d("AlipaySdkManager", "\u51fd\u6570\uff08isAlipayInstalled\uff09\uff0c\u672a\u627e\u5230\u652f\u4ed8\u5b9d\uff0c\u5df2\u68c0\u67e5\u7684\u5305\u540d: "
                        .concat(CollectionUtils.joinToString((Iterable) candidates, ", ", null, null, null, 62)));
                return Boolean.FALSE;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                try {
                    Object scope = HomeMascotGifStore.scope;
                    ArrayList existing = HomeMascotGifStore.getValidFiles(this.context);
                    // A non-null result from getValidFiles is used as is, and no download is
                    // attempted.
                    if (existing != null) {
                        HomeMascotGifStore.cachedFiles = existing;
                    } else {
                        Iterable mascots = (Iterable) HomeMascotGifStore.mascots;
                        Context context = this.context;
                        for (MascotGifSpec spec : (Iterable<MascotGifSpec>) mascots) {
                            File target = HomeMascotGifStore.getTargetFile(spec, context);
                            // Only files that fail isValid are deleted and downloaded again; valid
                            // files are left in place.
                            if (!HomeMascotGifStore.isValid(target, spec)) {
                                HomeMascotGifStore.deleteQuietly(target);
                                HomeMascotGifStore.downloadMascot(spec, context);
                            }
                        }
                        Object scopeAfterRefresh = HomeMascotGifStore.scope;
                        List refreshed = HomeMascotGifStore.getValidFiles(this.context);
                        // Reads the files again after downloading. A null result is stored as an
                        // empty list, so this path never leaves cachedFiles null.
                        HomeMascotGifStore.cachedFiles = refreshed == null ? CollectionsKt.emptyList() : refreshed;
                    }
                } finally {
                    // Runs both on success and when an exception propagates, so started is reset
                    // and a later run can begin.
                    HomeMascotGifStore.started.set(false);
                }
                return unit;
            }
        }
    }
}
