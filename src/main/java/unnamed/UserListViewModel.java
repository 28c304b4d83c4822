package unnamed;

import androidx.lifecycle.ViewModel;

import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of one user list page (fans, follow, recent chats, user search): the users shown, whether the last page has
 * been reached, whether the list is empty, and the listener that receives the page's events. The host activity fills
 * it with setUserList/setBottom; UserListFragment collects it.
 */
public class UserListViewModel extends ViewModel {
    private UiEventListener listener;
    protected final MutableStateFlow<List<SearchUserItemUiEntity>> _userList =
            StateFlowKt.MutableStateFlow(CollectionsKt.<SearchUserItemUiEntity>emptyList());
    private final MutableStateFlow<Boolean> _isBottom = StateFlowKt.MutableStateFlow(false);
    private final MutableStateFlow<Boolean> _isEmpty = StateFlowKt.MutableStateFlow(false);

    public final UiEventListener getListener() {
        return listener;
    }

    public final void setListener(UiEventListener listener) {
        this.listener = listener;
    }

    public final StateFlow<List<SearchUserItemUiEntity>> getUserList() {
        return _userList;
    }

    public final StateFlow<Boolean> isBottom() {
        return _isBottom;
    }

    public final StateFlow<Boolean> isEmpty() {
        return _isEmpty;
    }

    /** Replaces the shown users; an empty list shows the empty state. */
    public final void setUserList(List<SearchUserItemUiEntity> userList) {
        _userList.setValue(userList);
        _isEmpty.setValue(userList.isEmpty());
    }

    /** True once no further page exists, so the list stops offering load-more. */
    public final void setBottom(boolean isBottom) {
        _isBottom.setValue(isBottom);
    }
}
