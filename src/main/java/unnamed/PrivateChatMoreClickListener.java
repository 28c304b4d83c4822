package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;

/**
 * One listener class serves six buttons of the fragment; kind picks which static handler receives
 * the click, with the owner fragment passed first.
 */
public final class PrivateChatMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final PrivateChatMoreFragment owner;

    public PrivateChatMoreClickListener(PrivateChatMoreFragment privateChatMoreFragment, int i) {
        this.kind = i;
        this.owner = privateChatMoreFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PrivateChatMoreFragment privateChatMoreFragment = this.owner;
        switch (i) {
            case 0:
                PrivateChatMoreFragment.onUserClick(privateChatMoreFragment, view);
                break;
            case 1:
                PrivateChatMoreFragment.onAddContactClick(privateChatMoreFragment, view);
                break;
            case 2:
                PrivateChatMoreFragment.onDeleteContactClick(privateChatMoreFragment, view);
                break;
            case 3:
                PrivateChatMoreFragment.onSendMessageClick(privateChatMoreFragment, view);
                break;
            case 4:
                PrivateChatMoreFragment.onBackClick(privateChatMoreFragment, view);
                break;
            // Every kind other than 0 to 4, including negatives, runs the report handler, so a
            // mistyped kind reports instead of failing.
            default:
                PrivateChatMoreFragment.onReportClick(privateChatMoreFragment, view);
                break;
        }
    }
}
