/*
 * Coroutine body that starts UserInfoLoader collectors for a UserInfoFragment inside a given ws0
 * scope. create builds a fresh instance bound to the new continuation and records the scope
 * argument on it. invoke calls create and runs invokeSuspend on that instance at once.
 * invokeSuspend makes one bindCoroutineNetwork.launch$default call per collector, and each
 * launched lambda constructs its own UserInfoLoader, so collectors share no loader instance.
 */
package unnamed;

import com.valrera.petpal.ui_feature.user.UserInfoFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 starts UserInfoLoader's sex and pet tag collectors in the given scope. Any other value
 * starts its top bar and bottom bar collectors.
 */
public final class UserInfoLoadCoroutine
    extends dm4
    implements Function2
{

    /**
     * Set only by create; invokeSuspend casts it to ws0 and launches into it, so invokeSuspend
     * must run on an instance produced by create.
     */
    public Object scope;
    public final int variant;
    public final UserInfoFragment fragment;

    public UserInfoLoadCoroutine(UserInfoFragment userinfofragment, Continuation continuation, int i)
    {
        super(2, continuation);
        variant = i;
        fragment = userinfofragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        int variant = this.variant;
        UserInfoFragment fragment = this.fragment;
        // Nonzero variants become 1 in the copy. For example, a coroutine built with 2 yields a
        // copy with variant 1, which invokeSuspend treats like any other nonzero value.
        switch (variant)
        {
        case 0:
        {
            UserInfoLoadCoroutine coroutine = new UserInfoLoadCoroutine(fragment, continuation, 0);
            coroutine.scope = obj;
            return coroutine;
        }

        default:
        {
            UserInfoLoadCoroutine coroutine = new UserInfoLoadCoroutine(fragment, continuation, 1);
            coroutine.scope = obj;
            return coroutine;
        }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ws0 coroutineScope = (ws0)obj;
        Continuation continuation = (Continuation)obj1;
        // A new instance per call leaves this object's scope untouched, and whatever invokeSuspend
        // returns is discarded in favour of Unit.
        switch (variant)
        {
        case 0:
            ((UserInfoLoadCoroutine)create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;

        default:
            ((UserInfoLoadCoroutine)create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        UserInfoFragment fragment = this.fragment;
        ws0 coroutineScope = (ws0)scope;
        switch (variant)
        {
        case 0:
            mp2.s(obj);
            // Variant 0 makes three launches, for collectUserSex, collectKeepPetPersonaTags and
            // collectKeepPetRreTags. The body returns after issuing them without waiting for any
            // to finish.
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new UserInfoLoader(fragment).collectUserSex((Continuation) continuation), 3);
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new UserInfoLoader(fragment).collectKeepPetPersonaTags((Continuation) continuation), 3);
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new UserInfoLoader(fragment).collectKeepPetRreTags((Continuation) continuation), 3);
            return unit;

        default:
            mp2.s(obj);
            // Only the bar height collectors run for this variant.
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new UserInfoLoader(fragment).collectTopbarHeight((Continuation) continuation), 3);
            bindCoroutineNetwork.launch$default(coroutineScope, null, null, (Function2) (scope, continuation) -> new UserInfoLoader(fragment).collectBottombarHeight((Continuation) continuation), 3);
            return unit;
        }
    }
}
