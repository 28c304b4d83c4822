/*
 * Routes a click to one of three CancelAccountFragment handlers, picked by the classId given at
 * construction, and passes the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.mine.CancelAccountFragment;

public final class CancelAccountClickListener implements View.OnClickListener {
    public final int classId;
    public final CancelAccountFragment fragment;

    public CancelAccountClickListener(CancelAccountFragment cancelAccountFragment, int i) {
        this.classId = i;
        this.fragment = cancelAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 runs onBackClick and id 1 runs onRuleCheckClick. Every other id, not just 2, runs
        // onCancelButtonClick.
        switch (this.classId) {
            case 0:
                CancelAccountFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                CancelAccountFragment.onRuleCheckClick(this.fragment, view);
                return;
            default:
                CancelAccountFragment.onCancelButtonClick(this.fragment, view);
                return;
        }
    }
}
