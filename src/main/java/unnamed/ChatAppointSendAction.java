/*
 * Bridges a two-argument callback, taking an Integer and a String prefix, to the owning view
 * holder's long-click handler. It adds the stored item position and the entity's description text,
 * and returns Unit every time.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import com.valrera.petpal.core.entity.agent.ChatAppointChildItemUIEntity;

public final class ChatAppointSendAction implements Function2 {
    public final ChatAppointChildItemUIEntity entity;
    public final int index;
    public final ChatAppointCardViewHolder owner;

    public ChatAppointSendAction(ChatAppointCardViewHolder chatAppointCardViewHolder, int index, ChatAppointChildItemUIEntity chatAppointChildItemUIEntity) {
        this.owner = chatAppointCardViewHolder;
        this.index = index;
        this.entity = chatAppointChildItemUIEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        String prefix = (String) obj2;
        ChatAppointCardViewHolder chatAppointCardViewHolder = this.owner;
        // An inactive holder ignores the call. Otherwise the handler receives the position, the
        // incoming number and the prefix followed by the content; for example, prefix Re: plus
        // content Vet gives Re:Vet.
        if (chatAppointCardViewHolder.isActive()) {
            TernaryInvoker ternaryInvoker = chatAppointCardViewHolder.getOnOptionLongClick();
            int position = this.index;
            String content = this.entity.getDesc().getContent();
            ternaryInvoker.invoke(Integer.valueOf(position), num, new StringBuilder(prefix).append(content).toString());
        }
        return Unit.INSTANCE;
    }
}
