/*
 * Loading the class registers a DelegateHolderUpdater on RecorderConfigHolder's config state,
 * observed on the background executor; instance is volatile for cross-thread visibility.
 */
package unnamed;

public abstract class ServiceBootstrap {
    public static volatile DelegateHolder instance;

    static {
        RecorderConfigHolder recorderConfigHolder = RecorderConfigHolder.instance;
        BackgroundExecutor executor = BackgroundExecutor.getInstance();
        DelegateHolderUpdater updater = new DelegateHolderUpdater(0);
        recorderConfigHolder.configState.observe(executor, new ObserverAdapter(updater, 1));
    }
}
