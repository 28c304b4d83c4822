/*
 * Builds a HandlerContext bound to the Android main Looper once, during class initialization, and
 * publishes it in mainDispatcher. The static block reads a system property, gathers the dispatcher
 * factories into a list and keeps the first one. If there is no factory or no main Looper, it
 * passes an error message to ThrowingResultMapper.throwIllegalStateMessage instead of building the
 * handler.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    static {
        int i = PropertyDefaults.DEFAULT_VALUE;
        String property = null;
        // Reading a system property can throw SecurityException; catching it lets initialization
        // go on with the property treated as unset.
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator it;
        try {
            // The array literal gives a one-element list, and any Throwable thrown while building
            // the factory is rethrown as ServiceConfigurationError, keeping the cause.
            it = Arrays.asList(new AndroidDispatcherFactory()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        SequenceAdapter source = new SequenceAdapter(it, 3);
        // The iterator is adapted into a sequence and copied into a list with SequenceUtils.toList
        // before the factories are scanned.
        Iterator it2 = ((Iterable) SequenceUtils.toList(new ConstrainedOnceSequence(source))).iterator();
        AndroidDispatcherFactory factory = null;
        // The first factory is kept; any later ones are only walked past, and getClass on each
        // makes a null entry throw NullPointerException.
        if (it2.hasNext()) {
            factory = (AndroidDispatcherFactory) it2.next();
            if (it2.hasNext()) {
                factory.getClass();
                do {
                    ((AndroidDispatcherFactory) it2.next()).getClass();
                } while (it2.hasNext());
            }
        }
        HandlerContext dispatcher = null;
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            // A null main Looper takes the error path rather than building a handler on it.
            if (mainLooper != null) {
                dispatcher = new HandlerContext(HandlerUtils.asHandler(mainLooper), false);
            } else {
                ThrowingResultMapper.throwIllegalStateMessage("The main looper is not available");
            }
        } else {
            ThrowingResultMapper.throwIllegalStateMessage("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }

    public static final HandlerContext mainDispatcher;
}
