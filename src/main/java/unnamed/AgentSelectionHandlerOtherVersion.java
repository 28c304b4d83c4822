package unnamed;

import android.view.View;

import com.valrera.petpal.activity.agent.AgentActivity;
import kotlin.Unit;

/**
 * Id 0 and the default branch of AgentSelectionHandler, moved here as they were: AgentActivity's feedback confirm
 * (access$forwardConfirmFeedbackClick exists in no form; the activity sets its own lambda, and nothing builds id 0), so
 * this file stays out of the build. Its default branch (ChatAppointViewHolder's plan list) is AgentSelectionHandler's
 * case 2.
 */
final class AgentSelectionHandlerOtherVersion {
    public final int classId;
    public final Object this$0;
    public final int $position;

    AgentSelectionHandlerOtherVersion(int position, int classId, Object target) {
        this.classId = classId;
        this.this$0 = target;
        this.$position = position;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                return AgentActivity.access$forwardConfirmFeedbackClick((AgentActivity) this.this$0, this.$position, (String) obj, (View) obj2);
            default: {
                ChatAppointViewHolder holder = (ChatAppointViewHolder) this.this$0;
                Integer index = (Integer) obj;
                String value = (String) obj2;
                holder.onPlanComplete.invoke(this.$position, index, value);
                return unit;
            }
        }
    }
}
