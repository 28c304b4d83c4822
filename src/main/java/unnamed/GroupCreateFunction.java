/*
 * Adapts two GroupCreateActivity callbacks to one Function1. Kind 0 passes the value to the
 * loading-state handler, and every other kind passes it as a String to the avatar preview
 * listener.
 */
package unnamed;

import com.valrera.petpal.activity.message.petai.GroupCreateActivity;
import kotlin.jvm.functions.Function1;

public final class GroupCreateFunction implements Function1 {
    public final int kind;
    public final GroupCreateActivity activity;

    public GroupCreateFunction(GroupCreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                return GroupCreateActivity.handleLoadingState(this.activity, object);
            default:
                // A non-String argument throws ClassCastException here.
                return GroupCreateActivity.invokeAvatarPreviewListener(this.activity, (String) object);
        }
    }
}
