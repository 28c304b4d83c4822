/*
 * Kotlin Function1 that forwards a clicked view to one of three VocalizationSoundsFeedbackFragment
 * handlers, chosen by the classId fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.valrera.vocalization.VocalizationSoundsFeedbackFragment;

public final class FeedbackViewDispatcher implements Function1 {
    public final int classId;
    public final VocalizationSoundsFeedbackFragment fragment;

    public FeedbackViewDispatcher(VocalizationSoundsFeedbackFragment vocalizationSoundsFeedbackFragment, int i) {
        this.classId = i;
        this.fragment = vocalizationSoundsFeedbackFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Id 0 runs onThirdViewClick and id 1 runs onFirstViewClick, and any other id runs
        // onSecondViewClick. The argument is cast to View first, so a non-View throws before
        // dispatch. Each branch returns Unit.
        switch (this.classId) {
            case 0:
                VocalizationSoundsFeedbackFragment.onThirdViewClick(this.fragment, view);
                return Unit.INSTANCE;
            case 1:
                VocalizationSoundsFeedbackFragment.onFirstViewClick(this.fragment, view);
                return Unit.INSTANCE;
            default:
                VocalizationSoundsFeedbackFragment.onSecondViewClick(this.fragment, view);
                return Unit.INSTANCE;
        }
    }
}
