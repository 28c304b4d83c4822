package unnamed;

import com.valrera.petpal.core.domain.message.IChatAction;
import com.valrera.petpal.core.domain.message.IChatActionProvider;

/**
 * The default contribution of ChatActionProviderModule: a provider that reports itself
 * unavailable and offers no chat action (as NoRouteProvider does for routes), so the application
 * registers the chat action of an available provider instead.
 */
public final class ChatActionProviderImpl implements IChatActionProvider {
    @Override
    public final IChatAction getChatAction() {
        return null;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }
}
