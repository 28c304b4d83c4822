package unnamed;

import kotlin.Unit;

/**
 * The default branch of AgentSelectionHandler, moved here as it was: the other version's ChatAppointViewHolder (a plan
 * list row; nothing builds that holder in this version), so this file stays out of the build.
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
