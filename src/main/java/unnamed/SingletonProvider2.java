/*
 * Lazily builds one data store holder for each provider, using double-checked locking on a
 * volatile field so that concurrent first calls build it only once. The producer turns the
 * application context into a list that is handed to the store's startup initializer. The file
 * storage is derived from the application context and this provider.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SingletonProvider2 {
    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built holder.
     */
    public volatile ConfigHolder3 instance;
    public final String name;
    public final Function1 producer;
    public final CoroutineScope scope;
    public final Object lock;

    public SingletonProvider2(String name, Function1 producer, CoroutineScope scope) {
        this.name = name;
        this.producer = producer;
        this.scope = scope;
        this.lock = new Object();
    }

    public final ConfigHolder3 get(Context context, DataStoreProperty property) {
        context.getClass();
        property.getClass();
        // Fast path: after the first build, callers read the field without taking the lock.
        ConfigHolder3 configHolder3 = this.instance;
        if (configHolder3 == null) {
            synchronized (this.lock) {
                // Checked again under the lock, because another thread may have built the holder
                // while this one waited.
                if (this.instance == null) {
                    // Uses the application context, so the long-lived store holds no reference to
                    // a shorter-lived context.
                    Context applicationContext = context.getApplicationContext();
                    Function1 function1 = this.producer;
                    applicationContext.getClass();
                    // If the producer throws, the field stays null and the next call tries again;
                    // a null list fails at the getClass check below.
                    List list = (List) function1.invoke(applicationContext);
                    CoroutineScope coroutineScope = this.scope;
                    DataFileProducer fileProducer = new DataFileProducer(1, applicationContext, this);
                    list.getClass();
                    FileStorage storage = new FileStorage(new FileProducerAdapter(fileProducer, 3));
                    PplogHelper helper = new PplogHelper(15);
                    List initializers = ListUtils.listOf(new MigrationInitTask(list, 0, null));
                    this.instance = new ConfigHolder3(new ConfigHolder3(new DataStoreCore(storage, initializers, helper, coroutineScope)));
                }
                ConfigHolder3 current = this.instance;
                current.getClass();
                configHolder3 = current;
            }
            return configHolder3;
        }
        return configHolder3;
    }
}
