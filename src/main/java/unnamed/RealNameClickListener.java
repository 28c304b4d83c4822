/*
 * One click listener for UserRealNameAuthFragment, where index picks the handler: 0 onBackClick, 1
 * onFrontUploadClick, 2 onBackUploadClick, 3 onRuleClick, and any other index onSubmitClick. Each
 * handler is a static method on the fragment class that takes the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.user.UserRealNameAuthFragment;

public final class RealNameClickListener implements View.OnClickListener {
    public final int index;
    public final UserRealNameAuthFragment fragment;

    public RealNameClickListener(UserRealNameAuthFragment userRealNameAuthFragment, int i) {
        this.index = i;
        this.fragment = userRealNameAuthFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        UserRealNameAuthFragment userRealNameAuthFragment = this.fragment;
        switch (i) {
            case 0:
                UserRealNameAuthFragment.onBackClick(userRealNameAuthFragment, view);
                break;
            case 1:
                UserRealNameAuthFragment.onFrontUploadClick(userRealNameAuthFragment, view);
                break;
            case 2:
                UserRealNameAuthFragment.onBackUploadClick(userRealNameAuthFragment, view);
                break;
            case 3:
                UserRealNameAuthFragment.onRuleClick(userRealNameAuthFragment, view);
                break;
            default:
                UserRealNameAuthFragment.onSubmitClick(userRealNameAuthFragment, view);
                break;
        }
    }
}
