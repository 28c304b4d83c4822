/*
 * Receives flow values for a recording dialog and applies them to its views, with caseIndex
 * choosing how each value is read. Index 0 writes the seconds into the countdown text, 1 passes an
 * amplitude to the audio animation, and 2 starts or stops that animation. Index 3 picks a hint
 * text from a boolean, and any other index dismisses the dialog with a FINISH close reason. Every
 * branch returns Unit without suspending.
 */
package unnamed;

import com.valrera.petpal.ui_feature.vocalization.databinding.DialogVocalizationRecordingBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.valrera.vocalization.VocalizationRecordingDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VocalizationRecordingCollector implements ValueCollector {
    /**
     * Fixes both the type each emitted value must have (Number for 0 and 1, Boolean for 2 and 3,
     * anything for others) and the action taken.
     */
    public final int caseIndex;
    public final VocalizationRecordingDialogFragment fragment;

    public VocalizationRecordingCollector(VocalizationRecordingDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        VocalizationRecordingDialogFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                {
                    // The value is read as a Number and cut down by intValue, so an emitted 5
                    // shows as "5" followed by the fixed suffix, and 4.9 would show as 4.
                    int seconds = ((Number) value).intValue();
                    DialogVocalizationRecordingBinding binding = fragment.binding;
                    // If the binding is still null, emitting throws
                    // UninitializedPropertyAccessException naming binding instead of skipping the
                    // update; the same check guards cases 1 to 3.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvRecordCountdown.setText(seconds + "s\u58f0\u97f3\u91c7\u96c6\u4e2d...");
                    return unit;
                }
            case 1:
                {
                    int amplitude = ((Number) value).intValue();
                    DialogVocalizationRecordingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.audioAnimation.setAmplitude(amplitude);
                    return unit;
                }
            case 2:
                {
                    boolean running = (Boolean) value;
                    DialogVocalizationRecordingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.audioAnimation.setRunning(running);
                    return unit;
                }
            case 3:
                {
                    // True selects the first label and false the second, and the chosen label is
                    // appended to a fixed prefix below.
                    String petVoice = ((Boolean) value).booleanValue() ? "\u72d7\u8bed" : "\u732b\u8bed";
                    DialogVocalizationRecordingBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.textHint933.setText("\u8bf7\u5f55\u5236\u4eba\u58f0\u6216".concat(petVoice));
                    return unit;
                }
            default:
                {
                    // The close reason is recorded before dismissing, so it is already set when
                    // the dismissal is handled; dismissAllowingStateLoss also works after the
                    // fragment's state has been saved.
                    fragment.setCloseReason(DismissResult.FINISH);
                    fragment.dismissAllowingStateLoss();
                    return unit;
                }
        }
    }
}
