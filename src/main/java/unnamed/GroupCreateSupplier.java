/*
 * Wraps one of six static value suppliers on GroupCreateActivity as a no-argument function. The
 * kind given at construction picks which supplier is called with the activity, and its return
 * value is passed back unchanged.
 */
package unnamed;

import com.valrera.petpal.activity.message.petai.GroupCreateActivity;
import kotlin.jvm.functions.Function0;

public final class GroupCreateSupplier implements Function0 {
    public final int kind;
    public final GroupCreateActivity activity;

    public GroupCreateSupplier(GroupCreateActivity groupCreateActivity, int i) {
        this.kind = i;
        this.activity = groupCreateActivity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GroupCreateActivity.supplyFirstValue(this.activity);
            case 1:
                return GroupCreateActivity.supplySecondValue(this.activity);
            case 2:
                return GroupCreateActivity.supplyThirdValue(this.activity);
            case 3:
                return GroupCreateActivity.supplyFourthValue(this.activity);
            case 4:
                return GroupCreateActivity.supplyFifthValue(this.activity);
            // Kinds 5 and up, and negative kinds, all reach the sixth supplier.
            default:
                return GroupCreateActivity.supplySixthValue(this.activity);
        }
    }
}
