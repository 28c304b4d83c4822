/*
 * Click callback for one chat history row: it holds a view holder, an entity and a kind, and on
 * invoke sends the entity's id to one of the holder's two functions, returning Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.core.entity.agent.ChatHistoryUIEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChatHistoryClickListener implements Function1 {
    public final int kind;
    public final ChatHistoryViewHolder adapterCallbacks;
    public final ChatHistoryUIEntity request;

    public ChatHistoryClickListener(ChatHistoryViewHolder adapterCallbacks, ChatHistoryUIEntity request, int kind) {
        this.kind = kind;
        this.adapterCallbacks = adapterCallbacks;
        this.request = request;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ChatHistoryUIEntity entity = request;
        ChatHistoryViewHolder holder = adapterCallbacks;
        View view = (View) obj;
        // Kind 0 passes the id together with the clicked view to holder.viewModel; every other
        // kind passes only the id to holder.callbacks.
        switch (i) {
            case 0:
                // Calling getClass() throws NullPointerException on a null view before anything is
                // dispatched.
                view.getClass();
                holder.viewModel.invoke(entity.getId(), view);
                return unit;
            default:
                view.getClass();
                holder.callbacks.invoke(entity.getId());
                return unit;
        }
    }
}
