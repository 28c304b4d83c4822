package unnamed;

import com.valrera.petpal.ui_feature.agent.ChatAppointAgainFragment;

/**
 * Kind 1: ChatAppointAgainFragment's anchor-option callback, as (plan position, option index,
 * anchor text, question); the fragment's handler passes them on and closes the sheet. No other
 * kind is built in this version.
 */
public final class AppointAnchorOptionCallback implements QuadFunction {
    public final int kind;
    public final ChatAppointAgainFragment fragment;

    public AppointAnchorOptionCallback(ChatAppointAgainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object groupPosition, Object childPosition, Object anchorText, Object question) {
        return ChatAppointAgainFragment.initAppointRecyclerView$lambda$2(this.fragment, ((Integer) groupPosition).intValue(), ((Integer) childPosition).intValue(), (String) anchorText, (String) question);
    }
}
