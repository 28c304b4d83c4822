/*
 * One FlowCollector class serves four flows of VocalizationTranslateFragment, chosen by the id
 * given at construction. Id 0 applies dog or cat mode to the widgets, the recording view model and
 * the talk list. Id 1 switches between the initial layout and the talk layout. Id 2 passes a new
 * message list to the talk adapter. Any other id opens the recording dialog. Each case returns
 * Unit straight away, so emit never suspends.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.widget.VocalizationPetModeSwitchWidget;
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationTranslateBinding;
import com.valrera.vocalization.VocalizationTranslateFragment;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class VocalizationTranslateCollector implements FlowCollector {
    public final int $r8$classId;
    public final VocalizationTranslateFragment this$0;

    public VocalizationTranslateCollector(VocalizationTranslateFragment vocalizationTranslateFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = vocalizationTranslateFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i;
        boolean z;
        int i2 = this.$r8$classId;
        int i3 = 0;
        Unit unit = Unit.INSTANCE;
        VocalizationTranslateFragment vocalizationTranslateFragment = this.this$0;
        // The fragment's binding and talkListAdapter must both be set before any emission. When
        // either is null, an UninitializedPropertyAccessException is thrown.
        switch (i2) {
            // Id 0 takes a Boolean where true means dog mode, as passed to setDogMode.
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FragmentVocalizationTranslateBinding fragmentVocalizationTranslateBinding = vocalizationTranslateFragment.binding;
                if (fragmentVocalizationTranslateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VocalizationPetModeSwitchWidget vocalizationPetModeSwitchWidget = fragmentVocalizationTranslateBinding.switchMode;
                vocalizationPetModeSwitchWidget.setMode(booleanValue, false);
                vocalizationTranslateFragment.getVocalizationRecordingDialogUIViewModel().setDogMode(booleanValue);
                // The hint text puts the dog character in when the value is true and the cat
                // character when it is false.
                String str = booleanValue ? "狗" : "猫";
                FragmentVocalizationTranslateBinding fragmentVocalizationTranslateBinding2 = vocalizationTranslateFragment.binding;
                if (fragmentVocalizationTranslateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentVocalizationTranslateBinding2.tvTranslateRecordHint.setText("采集声音，开启人" + str + "沟通");
                FragmentVocalizationTranslateBinding fragmentVocalizationTranslateBinding3 = vocalizationTranslateFragment.binding;
                if (fragmentVocalizationTranslateBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentVocalizationTranslateBinding3.ivTalkExchange.setMode(booleanValue);
                VocalizationTalkAdapter vocalizationTalkAdapter = vocalizationTranslateFragment.talkListAdapter;
                if (vocalizationTalkAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("talkListAdapter");
                    throw null;
                }
                // The adapter is touched only when its mode really changes, so a repeated value
                // rebinds nothing.
                if (vocalizationTalkAdapter.isDog() != booleanValue) {
                    vocalizationTalkAdapter.setDog(booleanValue);
                    // Every current item is rebound with the payload "payload_mode_changed", so a
                    // bind that checks payloads can update only the mode-dependent parts. An empty
                    // list skips the notify.
                    if (vocalizationTalkAdapter.getItemCount() > 0) {
                        vocalizationTalkAdapter.notifyItemRangeChanged(0, vocalizationTalkAdapter.getItemCount(), "payload_mode_changed");
                    }
                }
                return unit;
            // Id 1 takes a Boolean: true hides initLayout and shows talkLayout, and false does the
            // reverse.
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                FragmentVocalizationTranslateBinding fragmentVocalizationTranslateBinding4 = vocalizationTranslateFragment.binding;
                if (fragmentVocalizationTranslateBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View initLayout = fragmentVocalizationTranslateBinding4.initLayout;
                initLayout.getClass();
                initLayout.setVisibility(booleanValue2 ? View.GONE : View.VISIBLE);
                FragmentVocalizationTranslateBinding fragmentVocalizationTranslateBinding5 = vocalizationTranslateFragment.binding;
                if (fragmentVocalizationTranslateBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View talkLayout = fragmentVocalizationTranslateBinding5.talkLayout;
                talkLayout.getClass();
                // i3 stays 0 (View.VISIBLE) for true and becomes 8, the value of View.GONE, for
                // false, the mirror image of initLayout.
                if (!booleanValue2) {
                    i3 = 8;
                }
                talkLayout.setVisibility(i3);
                return unit;
            // Id 2 takes the full message list.
            case 2:
                List list = (List) obj;
                int size = list.size();
                i = vocalizationTranslateFragment.getLastTalkMessageCount();
                // The number of newly added messages: for example, 7 messages after a stored count
                // of 5 gives 2. Removals give a negative value.
                int i5 = size - i;
                // The old list and count are read before the setters below replace them. Doing
                // this in the other order would compare the new list with itself.
                z = vocalizationTranslateFragment.hasTaskCompletedTransition(vocalizationTranslateFragment.getLastTalkMessageList(), list);
                vocalizationTranslateFragment.setLastTalkMessageCount(list.size());
                vocalizationTranslateFragment.setLastTalkMessageList(list);
                VocalizationTalkAdapter vocalizationTalkAdapter2 = vocalizationTranslateFragment.talkListAdapter;
                if (vocalizationTalkAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("talkListAdapter");
                    throw null;
                }
                // The adapter gets the list together with a ScrollTalkListRunnable carrying the
                // list, the added count, the transition flag and the fragment.
                vocalizationTalkAdapter2.submitList(list, new ScrollTalkListRunnable(list, i5, z, vocalizationTranslateFragment));
                return unit;
            // Any other id ignores the emitted Unit and only opens the recording dialog.
            default:
                Unit unit2 = (Unit) obj;
                vocalizationTranslateFragment.showRecordingDialog();
                return unit;
        }
    }
}
