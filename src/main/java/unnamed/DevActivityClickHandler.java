/*
 * Function2 adapter that forwards a (BasicData, View) click to one of DevActivity's static
 * handlers, chosen by an id fixed at construction.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.dev.DevActivity;
import com.valrera.petpal.core.entity.widget.listview.BasicData;
import kotlin.jvm.functions.Function2;

public final class DevActivityClickHandler implements Function2 {
    public final int handlerId;
    public final DevActivity activity;

    public DevActivityClickHandler(DevActivity devActivity, int i) {
        this.handlerId = i;
        this.activity = devActivity;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        DevActivity devActivity = this.activity;
        BasicData basicData = (BasicData) obj;
        View view = (View) obj2;
        // Ids 0 to 6 each map to their own handler. Any other id, negative ones included, falls to
        // logItemClickWithLabel.
        switch (this.handlerId) {
            case 0:
                return DevActivity.logItemClickWithData(devActivity, basicData, view);
            case 1:
                return DevActivity.logItemClickWithTag(devActivity, basicData, view);
            case 2:
                return DevActivity.launchGetuiPushIntent(devActivity, basicData, view);
            case 3:
                return DevActivity.simulateFriendRequestPush(devActivity, basicData, view);
            case 4:
                return DevActivity.openEncyclopediaWebPage(devActivity, basicData, view);
            case 5:
                return DevActivity.openVocalizationPage(devActivity, basicData, view);
            case 6:
                return DevActivity.openH5TestPage(devActivity, basicData, view);
            default:
                return DevActivity.logItemClickWithLabel(devActivity, basicData, view);
        }
    }
}
