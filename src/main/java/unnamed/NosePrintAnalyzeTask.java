/*
 * Continues one step of the nose print success animation on the fragment. Mode 0 moves on to the
 * success result, and any other mode starts the star pulse. Each branch first rechecks the
 * fragment's flags, so a run posted earlier does nothing once those flags are off.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;
import com.valrera.petpal.app_noseprint_v1.databinding.FragmentNosePrintAnalyzeBinding;
import androidx.lifecycle.Lifecycle.State;
import kotlin.jvm.internal.Intrinsics;

public final class NosePrintAnalyzeTask implements Runnable {
    public final int mode;
    public final NosePrintAnalyzeFragment fragment;

    public NosePrintAnalyzeTask(NosePrintAnalyzeFragment nosePrintAnalyzeFragment, int i) {
        this.mode = i;
        this.fragment = nosePrintAnalyzeFragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        NosePrintAnalyzeFragment nosePrintAnalyzeFragment = this.fragment;
        switch (i) {
            case 0:
                // The checks short-circuit left to right: the view lifecycle is read only while
                // successGifPlaying is true. The result shows only at STARTED or later, and only
                // while the view model still reports the success animation.
                if (nosePrintAnalyzeFragment.successGifPlaying && nosePrintAnalyzeFragment.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(State.STARTED) >= 0 && nosePrintAnalyzeFragment.getNosePrintAnalyzeUIViewModel().isSuccessAnimation()) {
                    nosePrintAnalyzeFragment.getNosePrintAnalyzeUIViewModel().showSuccessResult();
                    return;
                }
                return;
            default:
                if (nosePrintAnalyzeFragment.successEffectRunning) {
                    FragmentNosePrintAnalyzeBinding fragmentNosePrintAnalyzeBinding = nosePrintAnalyzeFragment.binding;
                    // An unset lateinit binding throws UninitializedPropertyAccessException here.
                    if (fragmentNosePrintAnalyzeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = fragmentNosePrintAnalyzeBinding.successResultContainer;
                    view.getClass();
                    // A hidden result container gets no pulse.
                    if (view.getVisibility() == View.VISIBLE) {
                        nosePrintAnalyzeFragment.startSuccessStarPulseSequence();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
