/*
 * Click callback for chat appointment options. It is given a position and the option's text, looks
 * up the option at that position on the owning adapter, and sends the click to one of the
 * adapter's two listeners depending on the option's click event.
 */
package unnamed;

import com.valrera.petpal.core.entity.agent.ChatAppointOptionUIEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppointOptionClickHandler implements Function2 {
    /**
     * Every classId runs the same steps, so its value does not change behavior.
     */
    public final int classId;
    public final ChatAppointOptionAdapter owner;

    public AppointOptionClickHandler(ChatAppointOptionAdapter chatAppointOptionAdapter, int i) {
        this.classId = i;
        this.owner = chatAppointOptionAdapter;
    }

    /**
     * position must be an Integer and text a String, or the casts throw ClassCastException; Unit
     * is returned because Function2 must return a value.
     */
    @Override
    public final Object invoke(Object position, Object text) {
        Integer index = (Integer) position;
        switch (this.classId) {
            case 0:
                int intValue = index;
                String optionText = (String) text;
                ChatAppointOptionUIEntity option = this.owner.getOption(intValue);
                // Only options whose event equals "DRUG_SYMPTOM_ANCHOR_EVENT" go to
                // actionListener, which also receives that event; all others go to clickListener
                // with just the index and text.
                if (Intrinsics.areEqual(option.getClickEvent(), "DRUG_SYMPTOM_ANCHOR_EVENT")) {
                    this.owner.actionListener.invoke(index, option.getClickEvent(), optionText);
                } else {
                    this.owner.clickListener.invoke(index, optionText);
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = index;
                String optionText2 = (String) text;
                ChatAppointOptionUIEntity option2 = this.owner.getOption(intValue2);
                if (Intrinsics.areEqual(option2.getClickEvent(), "DRUG_SYMPTOM_ANCHOR_EVENT")) {
                    this.owner.actionListener.invoke(index, option2.getClickEvent(), optionText2);
                } else {
                    this.owner.clickListener.invoke(index, optionText2);
                }
                return Unit.INSTANCE;
        }
    }
}
