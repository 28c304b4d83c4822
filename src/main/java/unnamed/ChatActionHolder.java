/*
 * Exposes a fixed ChatActionImpl through IChatActionProvider; every call to getChatAction returns
 * the same instance the constructor received.
 */
package unnamed;

import com.valrera.petpal.core.domain.message.IChatAction;
import com.valrera.petpal.core.domain.message.IChatActionProvider;

public final class ChatActionHolder implements IChatActionProvider {
    public final ChatActionImpl action;

    public ChatActionHolder(ChatActionImpl action) {
        this.action = action;
    }

    @Override
    public final IChatAction getChatAction() {
        return action;
    }
}
