/*
 * Coroutine body for a user profile editor fragment that starts child coroutines in the scope it
 * is given. The variant chooses the set: 0 launches editor coroutines 0 and 1, and any other value
 * launches 3 through 6. create builds a fresh instance bound to the launch scope. invoke calls
 * create and then runs invokeSuspend at once. invokeSuspend never suspends, because each launch
 * returns right after it schedules its child.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.valrera.petpal.ui_feature.user.UserProfileEditorFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UserProfileInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses which child coroutines invokeSuspend starts; it is copied into each instance that
     * create makes.
     */
    public final int variant;
    /**
     * Set only by create; invokeSuspend casts it to the CoroutineScope it launches into.
     */
    public Object scope;
    public final UserProfileEditorFragment fragment;

    public UserProfileInitLambda(UserProfileEditorFragment userProfileEditorFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = userProfileEditorFragment;
    }

    /**
     * Any variant other than 0 is rebuilt as 1, which keeps the same branch in invokeSuspend.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int variant = this.variant;
        UserProfileEditorFragment userProfileEditorFragment = this.fragment;
        switch (variant) {
            case 0:
                UserProfileInitLambda userProfileInitLambda = new UserProfileInitLambda(userProfileEditorFragment, continuation, 0);
                userProfileInitLambda.scope = value;
                return userProfileInitLambda;
            default:
                UserProfileInitLambda userProfileInitLambda2 = new UserProfileInitLambda(userProfileEditorFragment, continuation, 1);
                userProfileInitLambda2.scope = value;
                return userProfileInitLambda2;
        }
    }

    /**
     * Both branches work the same way: they build a scoped copy, run its body, and return Unit,
     * since the body has no suspension point.
     */
    @Override
    public final Object invoke(Object value, Object continuationValue) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope launchScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) continuationValue;
        switch (variant) {
            case 0:
                ((UserProfileInitLambda) create(launchScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((UserProfileInitLambda) create(launchScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        UserProfileEditorFragment userProfileEditorFragment = this.fragment;
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        switch (variant) {
            case 0:
                // Rethrows the exception if the incoming result is a failure, before any child is
                // launched.
                ResultKt.throwOnFailure(result);
                // Both launches use the default context and start mode, so they run concurrently
                // as children of the scope, and neither waits for the other.
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserProfileEditorCoroutine(userProfileEditorFragment, null, 0));
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserProfileEditorCoroutine(userProfileEditorFragment, null, 1));
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // Four independent children are started here, each with a different variant.
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserProfileEditorCoroutine(userProfileEditorFragment, null, 3));
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserProfileEditorCoroutine(userProfileEditorFragment, null, 4));
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserProfileEditorCoroutine(userProfileEditorFragment, null, 5));
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserProfileEditorCoroutine(userProfileEditorFragment, null, 6));
                return unit;
        }
    }
}
