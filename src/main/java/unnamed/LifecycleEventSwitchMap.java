/*
 * Builds a static table indexed by Lifecycle.Event ordinal. Each event's entry is assigned in its
 * own guarded block, so an event constant missing at runtime leaves only that slot at 0, and 0
 * matches none of the case numbers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
/**
 * Maps Lifecycle.Event ordinals to fixed case numbers 1 to 7, so switches on it don't depend on the
 * enum's declaration order.
 */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sized from the runtime enum, so each ordinal has a slot; any slot not assigned below
        // stays 0.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // Catching NoSuchFieldError here skips only this one constant if it is missing, and
            // the other mappings are still filled.
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been attempted.
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
