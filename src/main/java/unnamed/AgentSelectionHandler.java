package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * A two-argument callback tied to one adapter position. classId 1 is a ChatAppointCardViewHolder, 2 a ChatAppointViewHolder
 * (id 0: AgentSelectionHandlerOtherVersion).
 */
public final class AgentSelectionHandler implements Function2 {
    public final int classId;
    public final Object this$0;
    public final int $position;

    public AgentSelectionHandler(int position, int classId, Object target) {
        this.classId = classId;
        this.this$0 = target;
        this.$position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 1: {
                ChatAppointCardViewHolder holder = (ChatAppointCardViewHolder) this.this$0;
                Integer index = (Integer) obj;
                String value = (String) obj2;
                // A selection made while the card holder has selection disabled is dropped, not
                // queued. The default branch below has no such gate.
                if (holder.isActive()) {
                    holder.onSelect.invoke(this.$position, index, value);
                }
                return unit;
            }
            case 2: {
                // ChatAppointViewHolder's plan list: "scan more" (plan position, click event) goes to onPlanComplete.
                ChatAppointViewHolder holder = (ChatAppointViewHolder) this.this$0;
                holder.onPlanComplete.invoke(this.$position, (Integer) obj, (String) obj2);
                return unit;
            }
            // Id 0 (AgentActivity's feedback confirm, which the activity handles in its own lambda) stands in
            // AgentSelectionHandlerOtherVersion, out of the build.
            default:
                return unit;
        }
    }
}
