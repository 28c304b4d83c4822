/*
 * Wraps one of two static Web13WebToNativePageActivity handlers as a no-argument Kotlin function.
 * Kind 0 picks finishPageAfterAiRouteStarted and any other kind picks
 * keepPageAfterAiRouteNotStarted, each receiving the activity given at construction.
 */
package unnamed;

import com.valrera.petpal.activity.web.Web13WebToNativePageActivity;
import kotlin.jvm.functions.Function0;

public final class WebActivityAction implements Function0 {
    public final Web13WebToNativePageActivity activity;
    public final int kind;

    public WebActivityAction(Web13WebToNativePageActivity web13WebToNativePageActivity, int i) {
        this.kind = i;
        this.activity = web13WebToNativePageActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Web13WebToNativePageActivity activity2 = this.activity;
        // Only 0 is tested, so kinds such as 1 or -1 both take the default branch.
        switch (i) {
            case 0:
                return Web13WebToNativePageActivity.finishPageAfterAiRouteStarted(activity2);
            default:
                return Web13WebToNativePageActivity.keepPageAfterAiRouteNotStarted(activity2);
        }
    }
}
