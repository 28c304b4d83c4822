/*
 * Forwards Configuration, Integer, MultiWindowModeInfo or PipModeInfo events to a FragmentManager,
 * one event kind per instance, chosen by dispatchId. Each branch casts the incoming object to the
 * type its id expects. It calls the manager only when manager.N() returns true and otherwise drops
 * the event, so the consumer can stay registered while events are filtered on each call.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentConsumer implements Consumer {
    public final int dispatchId;
    public final FragmentManager fragmentManager;

    public FragmentConsumer(FragmentManager manager, int i) {
        this.dispatchId = i;
        this.fragmentManager = manager;
    }

    @Override
    public final void accept(Object obj) {
        // The cast happens per call, so a consumer built with an id that does not match its event
        // source fails with ClassCastException on the first event, not at construction.
        switch (this.dispatchId) {
            case 0:
                Configuration configuration = (Configuration) obj;
                FragmentManager manager = this.fragmentManager;
                if (manager.N()) {
                    manager.i(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                FragmentManager manager2 = this.fragmentManager;
                // Only the exact value 80 reaches the manager and any other Integer is ignored;
                // because N() is checked first, a null Integer throws on unboxing only when N() is
                // true.
                if (manager2.N() && num.intValue() == 80) {
                    manager2.m(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowInfo = (MultiWindowModeInfo) obj;
                FragmentManager manager3 = this.fragmentManager;
                if (manager3.N()) {
                    manager3.n(multiWindowInfo.inMultiWindowMode, false);
                    return;
                }
                return;
            // Every id other than 0, 1 and 2 lands here and must receive a PipModeInfo.
            default:
                PipModeInfo pipInfo = (PipModeInfo) obj;
                FragmentManager manager4 = this.fragmentManager;
                if (manager4.N()) {
                    manager4.s(pipInfo.inPictureInPictureMode, false);
                    return;
                }
                return;
        }
    }
}
