/*
 * Zero-argument function that returns the result of a static method on ReceivePatientsActivity:
 * readAction$lambda$1 for index 0 and openInRouter$lambda$6 for any other index, each given the
 * stored activity.
 */
package unnamed;

import com.valrera.petpal.activity.message.petai.ReceivePatientsActivity;
import kotlin.jvm.functions.Function0;

public final class ReceivePatientsProvider implements Function0 {
    public final int index;
    public final ReceivePatientsActivity activity;

    public ReceivePatientsProvider(ReceivePatientsActivity receivePatientsActivity, int i) {
        this.index = i;
        this.activity = receivePatientsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ReceivePatientsActivity receivePatientsActivity = this.activity;
        switch (i) {
            case 0:
                return ReceivePatientsActivity.readAction$lambda$1(receivePatientsActivity);
            default:
                return ReceivePatientsActivity.openInRouter$lambda$6(receivePatientsActivity);
        }
    }
}
