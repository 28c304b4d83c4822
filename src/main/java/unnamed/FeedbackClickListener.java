/*
 * Click listener shared by buttons of the video-analysis feedback fragment; classId picks which of
 * the fragment's static handlers receives the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackFragment;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int classId;
    public final VocalizationVideoAnalyzeFeedbackFragment fragment;

    public FeedbackClickListener(VocalizationVideoAnalyzeFeedbackFragment vocalizationVideoAnalyzeFeedbackFragment, int i) {
        this.classId = i;
        this.fragment = vocalizationVideoAnalyzeFeedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects setupClickListeners$lambda$2; every other value, not just 1, falls
        // through to setupClickListeners$lambda$7.
        switch (this.classId) {
            case 0:
                VocalizationVideoAnalyzeFeedbackFragment.setupClickListeners$lambda$2(this.fragment, view);
                return;
            default:
                VocalizationVideoAnalyzeFeedbackFragment.setupClickListeners$lambda$7(this.fragment, view);
                return;
        }
    }
}
