/*
 * Click handler for a child item of an appointment card. It acts only when the owning holder has
 * options and a visible count above zero: it rotates the options and rebinds the card. Otherwise
 * the click does nothing, and both paths return Unit.
 */
package unnamed;

import com.valrera.petpal.core.entity.agent.ChatAppointChildItemUIEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChatAppointChildClickAction implements Function1 {

    public final ChatAppointCardViewHolder owner;

    public final ChatAppointChildItemUIEntity entity;

    public final int position;

    public final boolean expanded;

    public ChatAppointChildClickAction(
            ChatAppointCardViewHolder owner,
            ChatAppointChildItemUIEntity entity,
            int position,
            boolean updatesFinished,
            boolean hasMUA,
            boolean expanded
    ) {
        this.owner = owner;
        this.entity = entity;
        this.position = position;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object view) {
        if (!owner.getOptions().isEmpty() && owner.getVisibleCount() > 0) {
            // Advance to the next group of options, wrapping around at the end.
            owner.rotateOptions();
            // Rebinding redraws the card with the rotated options, using the entity, position and
            // expanded flag captured when this action was created.
            owner.bindCard(entity, position, expanded);
        }
        return Unit.INSTANCE;
    }

}
