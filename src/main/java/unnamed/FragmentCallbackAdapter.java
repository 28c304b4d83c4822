/*
 * Adapts one of three click handlers of VocalizationVideoFragment to a two-argument Kotlin
 * function, and mode chooses the handler.
 */
package unnamed;

import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity;
import com.valrera.vocalization.VocalizationVideoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentCallbackAdapter implements Function2 {
    public final int mode;
    public final VocalizationVideoFragment fragment;

    public FragmentCallbackAdapter(VocalizationVideoFragment vocalizationVideoFragment, int i) {
        this.mode = i;
        this.fragment = vocalizationVideoFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Mode 0 goes to the waveform audio handler, 1 to the audio text handler, and any other
        // value to the nurse suggestion handler. Arguments of other types fail the casts with
        // ClassCastException, and each branch returns Unit.
        switch (this.mode) {
            case 0:
                VocalizationVideoFragment.waveformAudioClick(this.fragment, (String) obj, (String) obj2);
                return Unit.INSTANCE;
            case 1:
                VocalizationVideoFragment.audioTextClick(this.fragment, (String) obj, (String) obj2);
                return Unit.INSTANCE;
            default:
                VocalizationVideoFragment.nurseToAgentClick(this.fragment, (String) obj, (NurseSuggestionUIEntity) obj2);
                return Unit.INSTANCE;
        }
    }
}
