/*
 * Routes an editor action from a TextView to one of three fragments' static handlers, chosen by
 * kind. The stored fragment must be the type matching kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valrera.petpal.ui_feature.message_common.fragment.SearchGroupEnterFragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment;
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public EditorActionDispatcher(androidx.fragment.app.Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        // Kind 0 goes to the chat input area and 1 to the search center. Every other value,
        // including negatives, goes to the group search fragment.
        switch (kind) {
            case 0:
                CoreChatList4InputAreaFragment fragment = (CoreChatList4InputAreaFragment) this.fragment;
                return CoreChatList4InputAreaFragment.onEditorActionRef(fragment, tv, actionId, event);
            case 1:
                SearchCenterEnterFragment enterFragment = (SearchCenterEnterFragment) this.fragment;
                return SearchCenterEnterFragment.onEditorActionRef(enterFragment, tv, actionId, event);
            default:
                SearchGroupEnterFragment searchFragment = (SearchGroupEnterFragment) this.fragment;
                return SearchGroupEnterFragment.onEditorActionRef(searchFragment, tv, actionId, event);
        }
    }
}
