package unnamed;

import com.valrera.petpal.ui_feature.business_widget.widget.GroupMemberLimitCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Toggle listener of the group member limit card. Kind 0 is the normal-group toggle, kind 1 the
 * VIP-group toggle. Only user taps are handled: the card's own setSelectedWithNotify calls pass
 * fromUser false, so they do not come back here.
 */
public final class GroupTypeToggleCallback implements Function3 {
    public final int kind;
    public final GroupMemberLimitCardView card;

    public GroupTypeToggleCallback(GroupMemberLimitCardView card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final Object invoke(Object view, Object isSelected, Object fromUser) {
        boolean selected = ((Boolean) isSelected).booleanValue();
        if (!((Boolean) fromUser).booleanValue()) {
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            this.card.setNormalGroupSelected(selected);
            return Unit.INSTANCE;
        }
        // A VIP selection the interceptor refuses is turned back off; with no interceptor it is
        // allowed.
        Function0 interceptor = this.card.vipGroupSelectInterceptor;
        if (selected && interceptor != null && !Boolean.TRUE.equals(interceptor.invoke())) {
            this.card.binding.tivVipGroup.setSelectedWithNotify(false, false);
            return Unit.INSTANCE;
        }
        this.card.setVipGroupSelected(selected);
        return Unit.INSTANCE;
    }
}
