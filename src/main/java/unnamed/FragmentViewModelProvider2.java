/*
 * A zero-argument lambda that gives an activity-scoped view model what it needs from the activity
 * hosting a VocalizationSoundsFeedbackFragment. Id 0 returns the ViewModelStore, id 1 the default
 * creation extras, and any other id the default factory. requireActivity throws
 * IllegalStateException while the fragment is detached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.vocalization.VocalizationSoundsFeedbackFragment;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelProvider2 extends Lambda<Object> implements Function0<Object> {
    public final int classId;
    public final VocalizationSoundsFeedbackFragment $this_activityViewModels;

    public FragmentViewModelProvider2(VocalizationSoundsFeedbackFragment vocalizationSoundsFeedbackFragment, int i) {
        // The arity of 0 matches the no-argument invoke.
        super(0);
        this.classId = i;
        this.$this_activityViewModels = vocalizationSoundsFeedbackFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.$this_activityViewModels.requireActivity().getViewModelStore();
            case 1:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
