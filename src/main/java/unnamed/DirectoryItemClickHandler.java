/*
 * Adapts a one-argument listener into a Function1 that ignores its own argument. Invoking it
 * passes the entity captured at construction to the listener and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.valrera.petpal.core.entity.message.DirectoryListItemUiEntity;

public final class DirectoryItemClickHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 takes case 0 and any other value takes the default.
     */
    public final int variant;
    public final Function1 listener;
    public final DirectoryListItemUiEntity entity;

    /**
     * The listener and entity are fixed here, so every invocation reports the same item.
     */
    public DirectoryItemClickHandler(Function1 directoryItemClickListener, DirectoryListItemUiEntity directoryListItemUiEntity, int i) {
        this.variant = i;
        this.listener = directoryItemClickListener;
        this.entity = directoryListItemUiEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DirectoryListItemUiEntity directoryListItemUiEntity = this.entity;
        Function1 function1 = this.listener;
        // Both branches behave the same way. The listener's return value is dropped and Unit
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
