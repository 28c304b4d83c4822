package unnamed;

import kotlin.Unit;
import com.valrera.petpal.core.entity.message.DirectoryListItemUiEntity;

/**
 * Passes the entity captured at construction to listener, not the object given to invoke.
 */
public final class DirectoryItemClickHandler implements Callback {
    public final int variant;
    public final Callback listener;
    public final DirectoryListItemUiEntity entity;

    public DirectoryItemClickHandler(DirectoryItemClickListener directoryItemClickListener, DirectoryListItemUiEntity directoryListItemUiEntity, int i) {
        this.variant = i;
        this.listener = directoryItemClickListener;
        this.entity = directoryListItemUiEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitResult unit = Unit.INSTANCE;
        DirectoryListItemUiEntity directoryListItemUiEntity = this.entity;
        Callback function1 = this.listener;
        // Both branches behave the same way. The listener's return value is dropped and UnitResult
        // is returned.
        switch (i) {
            case 0:
                function1.invoke(directoryListItemUiEntity);
                return unit;
            default:
                function1.invoke(directoryListItemUiEntity);
                return unit;
        }
    }
}
