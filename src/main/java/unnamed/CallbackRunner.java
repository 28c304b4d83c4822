/*
 * Packs a deferred callback into a Runnable. The kind set by the constructor decides at run time
 * which target type is cast and which call receives the stored int value. The three-argument int
 * constructor takes value, kind and target in that order. The other constructors fix the kind
 * themselves: 0 for a slider, 2 for a listener list and 5 for a ScrollRecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.slider.BaseSlider;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Object target;
    public int value;

    public CallbackRunner(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    /**
     * The listeners are copied into a new ArrayList, so later changes to the caller's list do not
     * change who is notified.
     */
    public CallbackRunner(List list, int i, Throwable th) {
        this.kind = 2;
        Diagnostics.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.value = i;
    }

    /**
     * A slider runner always carries value -1 into the call made in kind 0.
     */
    public CallbackRunner(BaseSlider baseSlider) {
        this.kind = 0;
        this.target = baseSlider;
        this.value = -1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BaseSlider) this.target).h.x(this.value, 4);
                return;
            case 1:
                ComponentDelegate componentDelegate = (ComponentDelegate) this.target;
                Diagnostics delegate = (Diagnostics) componentDelegate.delegate;
                // Nothing is notified when the delegate holds no Diagnostics.
                if (delegate != null) {
                    delegate.notifyChanged(this.value);
                }
                return;
            case 2:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                // Only value 1 counts as success; any other value, such as 0 or -1, makes each
                // listener get onFailed.
                if (this.value != 1) {
                    for (int i = 0; i < size; i++) {
                        ((InitListener) arrayList.get(i)).onFailed();
                    }
                    return;
                } else {
                    for (int i2 = 0; i2 < size; i2++) {
                        ((InitListener) arrayList.get(i2)).onInitialized();
                    }
                    return;
                }
            case 3:
                ((com.google.android.material.datepicker.l) this.target).j.p0(this.value);
                return;
            case 4:
                ((NavigationBarItemView) this.target).j(this.value);
                return;
            default:
                ((RecyclerView) this.target).p0(this.value);
                return;
        }
    }

    public CallbackRunner(int i, ScrollRecyclerView scrollRecyclerView) {
        this.kind = 5;
        this.value = i;
        this.target = scrollRecyclerView;
    }
}
