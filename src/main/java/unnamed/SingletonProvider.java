/*
 * Wraps a javax.inject Provider so that its value is computed at most once and then cached, using
 * double-checked locking on volatile fields.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider of(Provider delegate) {
        // An already wrapped provider is returned as it is, so wrapping twice adds no second cache
        // layer.
        if (delegate instanceof SingletonProvider) {
            return delegate;
        }
        SingletonProvider provider = new SingletonProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object instance = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (instance == uninitialized) {
            Object value;
            synchronized (this) {
                value = this.instance;
                if (value == uninitialized) {
                    // The delegate may call get again while it computes. If that inner call
                    // already stored a different value, the mismatch throws instead of being
                    // overwritten. Clearing the delegate afterwards drops the reference once the
                    // value is cached.
                    value = delegate.get();
                    Object current = this.instance;
                    if (current != uninitialized && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    delegate = null;
                }
            }
            return value;
        }
        return instance;
    }
}
