package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What one talk item type needs from VocalizationTalkBaseClickHandler: its RecyclerView viewType,
 * how its holder is created and how it is bound. The shapes are those of MultiCaseInvoker (create:
 * inflater, parent) and ViewHolderBinder (bind: holder, item, isDog, callbacks; payload: holder,
 * item, one payload, isDog, returning whether it was applied).
 */
public final class VocalizationTalkStrategyConfig {
    public final int viewType;
    public final Function2 createViewHolder;
    public final QuadFunction bindViewHolder;
    public final QuadFunction bindPayload;

    public VocalizationTalkStrategyConfig(int viewType, Function2 createViewHolder, QuadFunction bindViewHolder, QuadFunction bindPayload) {
        this.viewType = viewType;
        this.createViewHolder = createViewHolder;
        this.bindViewHolder = bindViewHolder;
        this.bindPayload = bindPayload;
    }
}
