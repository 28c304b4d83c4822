/*
 * Base for coroutine dispatchers that place themselves in a coroutine context as a continuation
 * interceptor under ByteReader.KEY. Lookups match either that key directly or a DispatchKey whose
 * caster accepts this instance, and get and minusKey use the same test, so a key that finds the
 * dispatcher also removes it. Subclasses supply dispatch, and limitedParallelism wraps this
 * dispatcher after checking the count. isDispatchNeeded answers false only for DefaultsBase
 * subclasses.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractDispatcher extends AbstractContextElement implements ContinuationInterceptor {
    public static final DispatchKey Key = new DispatchKey(ByteReader.KEY, new ArityAdapter(23));

    public AbstractDispatcher() {
        super(ByteReader.KEY);
    }

    public abstract void dispatch(CoroutineContext coroutineContext, Runnable runnable);

    @Override
    public final ContinuationInterceptor get(ContextKey contextKey) {
        // getClass() throws NullPointerException on a null key before any comparison is made.
        contextKey.getClass();
        if (contextKey instanceof DispatchKey) {
            DispatchKey dispatchKey = (DispatchKey) contextKey;
            ContextKey ownKey = this.key;
            // A DispatchKey matches only when it is this dispatcher's own key or was built with it
            // as its base key; any other DispatchKey yields null.
            if (ownKey != dispatchKey && dispatchKey.baseKey != ownKey) {
                return null;
            }
            // The caster may return null for this instance, in which case control falls through to
            // the final null.
            ContinuationInterceptor interceptor = (ContinuationInterceptor) dispatchKey.caster.invoke(this);
            if (interceptor != null) {
                return interceptor;
            }
        } else if (ByteReader.KEY == contextKey) {
            return this;
        }
        return null;
    }

    public AbstractDispatcher limitedParallelism(int i) {
        AliPlayerHelper.checkParallelism(i);
        return new LimitedParallelismDispatcher(this, i);
    }

    public void dispatchNow(CoroutineContext coroutineContext, Runnable runnable) {
        CameraCoroutineUtils.dispatchSafely(this, coroutineContext, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return !(this instanceof DefaultsBase);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        contextKey.getClass();
        if (contextKey instanceof DispatchKey) {
            DispatchKey dispatchKey = (DispatchKey) contextKey;
            ContextKey ownKey = this.key;
            if (ownKey != dispatchKey && dispatchKey.baseKey != ownKey) {
                return this;
            }
            // Removal mirrors get: the element is dropped, leaving an empty context, only when the
            // caster accepts it.
            if (((ContinuationInterceptor) dispatchKey.caster.invoke(this)) != null) {
                return EmptyCoroutineContext.INSTANCE;
            }
            return this;
        } else if (ByteReader.KEY == contextKey) {
            // The plain key always removes this element, with no caster check.
            return EmptyCoroutineContext.INSTANCE;
        } else {
            return this;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + AppUtils4.identityHashHex(this);
    }
}
