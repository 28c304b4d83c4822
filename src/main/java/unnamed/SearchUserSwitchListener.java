/*
 * Forwards a call to one of the view holder's two callbacks, along with the bound entity. Kind 0
 * passes the Boolean argument on to suspendCallback. Any other kind ignores the argument and calls
 * callback. Both branches return Unit.
 */
package unnamed;

import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchUserSwitchListener implements Function1 {
    public final int kind;
    public final UserHorizontalBarViewHolder owner;
    public final SearchUserItemUiEntity entity;

    public SearchUserSwitchListener(UserHorizontalBarViewHolder owner, SearchUserItemUiEntity entity, int i) {
        this.kind = i;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SearchUserItemUiEntity searchUserItemUiEntity = this.entity;
        UserHorizontalBarViewHolder userHorizontalBarViewHolder = this.owner;
        switch (i) {
            case 0:
                // A non-Boolean argument throws ClassCastException here, while a null argument is
                // passed through as null.
                Boolean bool = (Boolean) obj;
                userHorizontalBarViewHolder.suspendCallback.invoke(searchUserItemUiEntity, bool);
                return unit;
            default:
                userHorizontalBarViewHolder.callback.invoke(searchUserItemUiEntity);
                return unit;
        }
    }
}
