/*
 * Builds, once at class load, a collection of providers holding a single BuiltInProvider, passed
 * through IteratorWrapper and SingleUseSequence into a list. A failure while creating the provider
 * is rethrown as ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final Collection providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new BuiltInProvider()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        IteratorWrapper iteratorWrapper = new IteratorWrapper(it, 3);
        providers = (Collection) SequenceUtils.toList(new SingleUseSequence(iteratorWrapper));
    }
}
