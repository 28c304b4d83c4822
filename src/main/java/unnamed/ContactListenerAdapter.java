package unnamed;

import com.valrera.petpal.core.entity.message.HxContactEventNetEntity;
import com.valrera.petpal.core.entity.message.HxContactEventType;
import com.hyphenate.EMContactListener;

/**
 * Turns each contact callback into an HxContactEventNetEntity and passes it to listener on the
 * same call.
 */
public final class ContactListenerAdapter implements EMContactListener {

    public final ValueMapper2 listener;

    public ContactListenerAdapter(ValueMapper2 valueMapper) {
        this.listener = valueMapper;
    }

    @Override // com.hyphenate.EMContactListener
    public final void onContactAdded(String username) {
        // A null username becomes "", so the event never carries a null name.
        HxContactEventNetEntity hxContactEventNetEntity = new HxContactEventNetEntity(HxContactEventType.ContactAdded, username == null ? "" : username, "");
        this.listener.invoke(hxContactEventNetEntity);
    }

    @Override // com.hyphenate.EMContactListener
    public final void onContactDeleted(String username) {
        HxContactEventNetEntity hxContactEventNetEntity = new HxContactEventNetEntity(HxContactEventType.ContactDeleted, username == null ? "" : username, "");
        this.listener.invoke(hxContactEventNetEntity);
    }

    @Override // com.hyphenate.EMContactListener
    public final void onContactInvited(String username, String reason) {
        // Invitations keep both username and reason. Each is set to "" when null.
        if (username == null) {
            username = "";
        }
        if (reason == null) {
            reason = "";
        }
        HxContactEventNetEntity hxContactEventNetEntity = new HxContactEventNetEntity(HxContactEventType.ContactInvited, username, reason);
        this.listener.invoke(hxContactEventNetEntity);
    }

    /**
     * Accept and decline events carry the requesting user's name, normalized like the others.
     */
    @Override // com.hyphenate.EMContactListener
    public final void onFriendRequestAccepted(String fromUsername) {
        HxContactEventNetEntity hxContactEventNetEntity = new HxContactEventNetEntity(HxContactEventType.FriendRequestAccepted, fromUsername == null ? "" : fromUsername, "");
        this.listener.invoke(hxContactEventNetEntity);
    }

    @Override // com.hyphenate.EMContactListener
    public final void onFriendRequestDeclined(String fromUsername) {
        HxContactEventNetEntity hxContactEventNetEntity = new HxContactEventNetEntity(HxContactEventType.FriendRequestDeclined, fromUsername == null ? "" : fromUsername, "");
        this.listener.invoke(hxContactEventNetEntity);
    }
}
