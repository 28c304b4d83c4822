/*
 * Immutable record tying one VocalizationTalkItemType and view type to three functions: one
 * creates the view holder, one binds it in full and one binds a payload update. equals, hashCode
 * and toString all use all five fields. Two configs are equal only when every field matches.
 */
package unnamed;

import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType;
import kotlin.jvm.functions.Function2;

public final class VocalizationTalkItemStrategyConfig {
    public final VocalizationTalkItemType itemType;
    public final int viewType;
    public final Function2 createViewHolder;
    public final ItemBindFunction bindViewHolder;
    public final ItemBindFunction bindPayload;

    public VocalizationTalkItemStrategyConfig(VocalizationTalkItemType itemType, int viewType, Function2 createViewHolder, ItemBindFunction bindViewHolder, ItemBindFunction bindPayload) {
        // A null itemType fails here with a NullPointerException, at construction.
        itemType.getClass();
        this.itemType = itemType;
        this.viewType = viewType;
        this.createViewHolder = createViewHolder;
        this.bindViewHolder = bindViewHolder;
        this.bindPayload = bindPayload;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once, without checking any fields.
        if (this != other) {
            if (other instanceof VocalizationTalkItemStrategyConfig) {
                VocalizationTalkItemStrategyConfig config = (VocalizationTalkItemStrategyConfig) other;
                // itemType is compared with ==, by reference, while the three functions are
                // compared with equals.
                if (this.itemType == config.itemType && this.viewType == config.viewType && this.createViewHolder.equals(config.createViewHolder) && this.bindViewHolder.equals(config.bindViewHolder) && this.bindPayload.equals(config.bindPayload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h0 = this.itemType.hashCode() * 31;
        int h1 = HashUtils.combine(this.viewType, h0, 31);
        // Each step adds the next field's hash to the running value and multiplies by 31, so
        // swapping two fields changes the result.
        int h2 = (this.createViewHolder.hashCode() + h1) * 31;
        int h3 = (this.bindViewHolder.hashCode() + h2) * 31;
        return this.bindPayload.hashCode() + h3;
    }

    @Override
    public final String toString() {
        return "VocalizationTalkItemStrategyConfig(itemType=" + this.itemType + ", viewType=" + this.viewType + ", createViewHolder=" + this.createViewHolder + ", bindViewHolder=" + this.bindViewHolder + ", bindPayload=" + this.bindPayload + ")";
    }
}
