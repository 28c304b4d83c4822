package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.valrera.perception.inquiry.InquiryBodyPartEnterFragment;
import com.valrera.perception.inquiry.InquiryIdentificationFragment;
import com.valrera.petpal.activity.main.petai.NewUserGuideOverlayView;
import com.valrera.petpal.core.entity.message.GroupTypeOptionUIEntity;
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel$addOneClickInvitationCodeConfig$viewDelegate$1;
import com.valrera.petpal.ui_feature.business_widget.item.ImageTextVideoItemWidget;
import com.valrera.petpal.ui_feature.business_widget.message.MessageFilterKeywordChip;
import com.valrera.petpal.ui_feature.business_widget.widget.GroupMemberLimitCardView;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.BaseTabItemView;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.core.TabConfig;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item.MultiCircleTab;
import com.valrera.petpal.ui_feature.business_widget.widget.navigationbar.item.MultiToggleCardTab;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmFragment;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment;
import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment;
import com.valrera.petpal.ui_feature.home.HomeFragment;
import com.valrera.petpal.ui_feature.home.HomeMoreFragment;
import com.valrera.petpal.ui_feature.message_common.GroupCreateFragment;
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment;
import com.valrera.petpal.ui_feature.message_common.GroupTypeSelectFragment;
import com.valrera.petpal.ui_feature.message_common.LikeMessageListFragment;
import com.valrera.petpal.ui_feature.message_common.MessageChildFragment;
import com.valrera.petpal.ui_feature.message_v1.FollowMessageListFragment;
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreFragment;
import com.valrera.petpal.ui_feature.message_v1.GroupChatMoreUiViewModel;
import com.valrera.petpal.ui_feature.message_v1.GroupManagementFragment;
import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;
import com.valrera.petpal.ui_feature.mine.notification.NotificationSettingFragment;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment;
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment;
import com.valrera.pictureselector.confirm.ImageSelectionConfirmActivity;

/**
 * Ids 0 to 3, 5, 7 to 10, 12 to 21 and 24 to 28 of ClickDispatcher, moved here as they were: another version's back
 * and item clicks. The static handlers they call (onToolbarNavigationClick, onBackClick, handleBackClick, ...) and the
 * types GroupTypeOptionItem, MessageFilterKeywordChip, PasswordToggle, VoidCallback and ValueCallback exist in no form
 * in this tree, whose screens set their own listeners; nothing builds a ClickDispatcher with these ids, so this file
 * stays out of the build.
 */
final class ClickDispatcherOtherVersion implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    ClickDispatcherOtherVersion(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                FeedbackFragment.onToolbarNavigationClick((FeedbackFragment) target, view);
                break;
            case 1:
                FollowMessageListFragment.onToolbarBackRef((FollowMessageListFragment) target, view);
                break;
            case 2:
                // Here target is the view model, not the fragment whose static handler is called.
                GroupChatMoreFragment.onBackClick((GroupChatMoreUiViewModel) target, view);
                break;
            case 3:
                GroupCreateFragment.handleBackClick((GroupCreateFragment) target, view);
                break;
            case 5:
                GroupManagementFragment.onBackClick((GroupManagementFragment) target, view);
                break;
            case 7:
                GroupMembersFragment groupMembersFragment = (GroupMembersFragment) target;
                // The back listener is fetched from the navigation bar on each click, so a
                // listener set after this dispatcher was created still applies.
                VoidCallback onBackListener = groupMembersFragment.getNavigationBar().getOnBackListener();
                if (onBackListener != null) {
                    onBackListener.invoke();
                    break;
                }
                break;
            case 8:
                GroupTypeSelectFragment.handleToolbarNavigate((GroupTypeSelectFragment) target, view);
                break;
            case 9:
                // Nothing happens until an option is bound; a bound option is passed to the item's
                // selection callback.
                GroupTypeOptionItem optionItem = (GroupTypeOptionItem) target;
                GroupTypeOptionUIEntity groupTypeOptionUIEntity = optionItem.option;
                if (groupTypeOptionUIEntity != null) {
                    optionItem.onOptionSelected.invoke(groupTypeOptionUIEntity);
                    break;
                }
                break;
            case 10:
                HomeFragment.onMascotClick((HomeFragment) target, view);
                break;
            case 12:
                ImageSelectionConfirmActivity.onToolbarNavigationClick((ImageSelectionConfirmActivity) target, view);
                break;
            case 13:
                ImageTextVideoItemWidget imageTextVideoItemWidget = (ImageTextVideoItemWidget) target;
                // Clicks are dropped while the widget has no item listener.
                VoidCallback itemClickListener = imageTextVideoItemWidget.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.invoke();
                    break;
                }
                break;
            case 14:
                InquiryBodyPartEnterFragment.onBackClick((InquiryBodyPartEnterFragment) target, view);
                break;
            case 15:
                InquiryIdentificationFragment.onBackClick((InquiryIdentificationFragment) target, view);
                break;
            case 16:
                LikeMessageListFragment.onToolbarBackClick((LikeMessageListFragment) target, view);
                break;
            case 17:
                MedicalRecordConfirmFragment.onBackClicked((MedicalRecordConfirmFragment) target, view);
                break;
            case 18:
                MedicalRecordDetailFragment.handleBackClick((MedicalRecordDetailFragment) target, view);
                break;
            case 19:
                MessageChildFragment.dispatchBackClick((MessageChildFragment) target, view);
                break;
            case 20:
                ((MessageFilterKeywordChip) target).performClick();
                break;
            case 21:
                MineUserCenterEnterFragment.onBackClick((MineUserCenterEnterFragment) target, view);
                break;
            case 24:
                NewUserGuideOverlayView.onOverlayClick((NewUserGuideOverlayView) target, view);
                break;
            case 25:
                NotificationSettingFragment.onNavigationClick((NotificationSettingFragment) target, view);
                break;
            case 26:
                // target must be a View; the handler receives it together with the clicked view.
                OneClickLoginViewModel$addOneClickInvitationCodeConfig$viewDelegate$1.handleClick((View) target, view);
                break;
            case 27:
                OtherUserCenterEnterFragment.onBackClick((OtherUserCenterEnterFragment) target, view);
                break;
            case 28:
                // Toggles password masking and keeps the cursor position
                PasswordToggle passwordToggle = (PasswordToggle) target;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // The cursor end is read before the transformation method is swapped and
                    // restored after; a negative value means no selection and nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordToggle.textView;
                    // Only a PasswordTransformationMethod counts as masked; any other method, or
                    // none, counts as visible and gets masked.
                    boolean isPasswordHidden = currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView toggledView = passwordToggle.textView;
                    if (isPasswordHidden) {
                        toggledView.setTransformationMethod(null);
                    } else {
                        toggledView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    // The callback runs after the new masking and the cursor position are applied.
                    passwordToggle.onVisibilityToggled();
                    break;
                }
                break;
            default:
                break;
        }
    }
}
