/*
 * Attaches to an owner's lifecycle. performAttach runs the onRestore callback once and registers a
 * lifecycle observer, and only does so while the owner is still in the INITIALIZED state.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle.State;

public final class SavedStateRestarter {
    private static final RestarterCompanion Companion = new RestarterCompanion();
    public final SavedStateOwner owner;
    public final ChatMessageSyncer providers;
    public final DialogBindingInitializer onRestore;
    public final LinkedHashMap components;
    public Bundle restoredState;
    public boolean restored;
    public boolean attached;
    public boolean allowRestore;

    public SavedStateRestarter(SavedStateOwner owner, DialogBindingInitializer onRestore) {
        this.owner = owner;
        this.onRestore = onRestore;
        this.providers = new ChatMessageSyncer((int) 21);
        this.components = new LinkedHashMap();
        this.allowRestore = true;
    }

    public final void performAttach() {
        LifecycleRegistry registry = (LifecycleRegistry) this.owner.getLifecycle();

        // A lifecycle past INITIALIZED is reported first, then a second attach. In neither case is
        // onRestore run or an observer added.
        if (registry.c != State.INITIALIZED) {
            Logger.reportInvalidResume("Restarter must be created only during owner's initialization stage");
        } else if (!this.attached) {
            DialogBindingInitializer onRestore = this.onRestore;
            // onRestore runs before the observer is registered. attached is set last, so a repeat
            // call reaches the already-attached report.
            onRestore.invoke();

            LifecycleObserverAdapter observer = new LifecycleObserverAdapter(this, 2);
            this.owner.getLifecycle().addObserver(observer);
            this.attached = true;
        } else {
            Logger.reportInvalidResume("SavedStateRegistry was already attached.");
        }
    }

}
