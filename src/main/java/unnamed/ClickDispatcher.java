/*
 * Routes a click to one of several screen or widget handlers, chosen by the integer actionId fixed
 * at construction. The target is stored untyped and cast inside onClick to the type that id
 * expects, so whoever builds a dispatcher must pair each id with a matching target, or the click
 * throws ClassCastException. Ids without a case of their own, such as 29 or any negative id, fall
 * to the default branch, which treats the target as a PdfPreviewFragment.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.widget.GroupMemberLimitCardView;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.BaseTabItemView;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item.MultiCircleTab;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item.MultiToggleCardTab;
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment;
import com.valrera.petpal.ui_feature.home.HomeMoreFragment;
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses both the handler that runs and the cast applied to target.
     */
    public final int actionId;
    public final Object target;

    public ClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 4:
                // Id 4 passes the clicked view on to the fragment's static toolbar navigation
                // handler.
                GroupJoinApplicationFragment.onToolbarNavigationClick((GroupJoinApplicationFragment) target, view);
                break;
            case 6:
                GroupMemberLimitCardView groupMemberLimitCardView = (GroupMemberLimitCardView) target;
                Function0 onVipBenefitsIconClickListener = groupMemberLimitCardView.vipBenefitsIconClickListener;
                // A null listener means no VIP benefits action has been set, so the click is
                // dropped without error.
                if (onVipBenefitsIconClickListener != null) {
                    onVipBenefitsIconClickListener.invoke();
                    break;
                }
                break;
            case 11:
                // Id 11 passes the clicked view to the home-more fragment's static click handler.
                HomeMoreFragment.setupClickListeners$lambda$3((HomeMoreFragment) target, view);
                break;
            case 22:
                BaseTabItemView multiCircleTab = (MultiCircleTab) target;
                TabConfig tabConfig = multiCircleTab.tabConfig;
                CardClickListener circleClickListener;
                // Both a tab config and a card listener must be present. The listener gets the
                // tab's configured position rather than the view, so a tab configured at position
                // 2 calls invoke(2).
                if (tabConfig != null && (circleClickListener = multiCircleTab.cardClickListener) != null) {
                    circleClickListener.invoke(tabConfig.getPosition());
                    break;
                }
                break;
            case 23:
                BaseTabItemView multiToggleCardTab = (MultiToggleCardTab) target;
                TabConfig tabConfig2 = multiToggleCardTab.tabConfig;
                CardClickListener toggleClickListener;
                // Follows the same rule as id 22, for the toggle-card tab.
                if (tabConfig2 != null && (toggleClickListener = multiToggleCardTab.cardClickListener) != null) {
                    toggleClickListener.invoke(tabConfig2.getPosition());
                    break;
                }
                break;
            // Ids 0 to 3, 5, 7 to 10, 12 to 21 and 24 to 28 were another version's clicks (handlers and types that exist in
            // no form in this tree; its screens set their own listeners, and nothing builds a ClickDispatcher with these
            // ids). They stand in ClickDispatcherOtherVersion, out of the build, and do nothing here. MedicalRecordViewHolder
            // builds id 3 (GroupCreateFragment's back click there) for its voice row, which therefore does nothing.
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                break;
            default:
                // Runs for every id outside 0 to 28. A target of any other type fails the cast
                // here.
                PdfPreviewFragment.onBackClicked((PdfPreviewFragment) target, view);
                break;
        }
    }
}
