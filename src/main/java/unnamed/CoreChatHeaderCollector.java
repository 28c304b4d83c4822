/*
 * Writes each value emitted by a flow into the title area of a chat fragment's view binding, with
 * the constructor's type deciding how the value is cast and which views it touches. The fragment
 * is stored as CoreChatList3TitleFragment but used through its CoreChatList0Fragment type, and
 * getBinding is called again on every access. emit only updates views and returns Unit without
 * suspending, so it must run on the thread that owns those views. A value of the wrong runtime
 * type for the chosen branch fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.R$string;
import com.valrera.petpal.ui_feature.business_widget.databinding.WidgetUserRemainingCountBinding;
import com.valrera.petpal.ui_feature.business_widget.inquiry.UserRemainingCountView;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList0Fragment;
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList3TitleFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The type picks which header part to update: 0 the avatar, 1 the nickname, 2 the subtitle, 3 the
 * consultation state, and any other value the layout switch.
 */
public final class CoreChatHeaderCollector implements FlowCollector {
    public final int type;
    public final CoreChatList3TitleFragment fragment;

    public CoreChatHeaderCollector(CoreChatList3TitleFragment coreChatList3TitleFragment, int type) {
        this.type = type;
        this.fragment = coreChatList3TitleFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String userInfo;
        int intValue;
        CoreChatList0Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                String avatarUrl = (String) value;
                fragment.getBinding().imgUserAvatar.setUrl(avatarUrl);
                return Unit.INSTANCE;
            case 1:
                String nickName = (String) value;
                // The same nickname goes to both name views, keeping them in step.
                fragment.getBinding().tvUserName.setText(nickName);
                fragment.getBinding().nickName.setText(nickName);
                return Unit.INSTANCE;
            case 2:
                String subtitle = (String) value;
                View titleSubtitle = fragment.getBinding().titleSubtitle;
                // Null or blank hides the subtitle; for example "  " hides it yet still sets that
                // text, while null sets "" so no stale subtitle remains.
                titleSubtitle.setVisibility(subtitle != null && !StringUtils.isBlank(subtitle) ? View.VISIBLE : View.GONE);
                fragment.getBinding().titleSubtitle.setText(subtitle != null ? subtitle : "");
                return Unit.INSTANCE;
            case 3:
                DoctorConsultationTitleUiState doctorConsultationTitleUiState = (DoctorConsultationTitleUiState) value;
                View onlineStatusLabel = fragment.getBinding().onlineStatusLabel;
                boolean isConsultationVisible = doctorConsultationTitleUiState.isConsultationVisible;
                boolean isRemainingCountWithUserInfo = doctorConsultationTitleUiState.isRemainingCountWithUserInfo;
                Boolean isOnline = doctorConsultationTitleUiState.isOnline;
                Integer remainingCount = doctorConsultationTitleUiState.remainingCount;
                // The online label needs both a visible consultation and a known state: with
                // isOnline null it hides and setOnline below is skipped, leaving the label's last
                // state in place.
                onlineStatusLabel.setVisibility(isConsultationVisible && isOnline != null ? View.VISIBLE : View.GONE);
                if (isOnline != null) {
                    fragment.getBinding().onlineStatusLabel.setOnline(isOnline.booleanValue());
                }
                View endConsultationButton = fragment.getBinding().endConsultationButton;
                // The end button and the more icon are complementary, so exactly one of them is
                // shown.
                endConsultationButton.setVisibility(isConsultationVisible ? View.VISIBLE : View.GONE);
                fragment.getBinding().endConsultationButton.setEnded(doctorConsultationTitleUiState.isEnded);
                View imgMore = fragment.getBinding().imgMore;
                imgMore.setVisibility(!isConsultationVisible ? View.VISIBLE : View.GONE);
                View userRemainingCount = fragment.getBinding().userRemainingCount;
                // With a count present, isRemainingCountWithUserInfo picks which counter shows:
                // true shows userRemainingCount and hides inquiryCount, false the reverse; a null
                // count hides both.
                userRemainingCount.setVisibility(remainingCount != null && isRemainingCountWithUserInfo ? View.VISIBLE : View.GONE);
                View inquiryCount = fragment.getBinding().inquiryCount;
                inquiryCount.setVisibility((remainingCount == null || isRemainingCountWithUserInfo) ? View.GONE : View.VISIBLE);
                // Only a non-null count updates the counter texts; with null they keep their
                // previous content while hidden.
                if (remainingCount != null) {
                    intValue = remainingCount.intValue();
                    UserRemainingCountView userRemainingCountView = fragment.getBinding().userRemainingCount;
                    String userName = doctorConsultationTitleUiState.remainingUserName;
                    String userShowId = doctorConsultationTitleUiState.remainingUserShowId;
                    WidgetUserRemainingCountBinding binding = userRemainingCountView.binding;
                    // A null or blank name or show id falls back to the default user-info string,
                    // so both values must be present for the formatted line; a name with a blank
                    // show id still gives the default text.
                    if (userName == null || StringUtils.isBlank(userName) || userShowId == null || StringUtils.isBlank(userShowId)) {
                        userInfo = userRemainingCountView.getContext().getString(R$string.inquiry_count_default_user_info);
                    } else {
                        userInfo = userRemainingCountView.getContext().getString(R$string.inquiry_count_user_info, userName, userShowId);
                    }
                    binding.tvUserInfo.setText(userInfo);
                    // The same integer feeds both counters; for example 3 becomes the
                    // inquiry_count_format text and also inquiryCount's value.
                    binding.tvRemainingCount.setText(userRemainingCountView.getContext().getString(R$string.inquiry_count_format, Integer.valueOf(intValue)));
                    fragment.getBinding().inquiryCount.setInquiryCount(intValue);
                }
                return Unit.INSTANCE;
            default:
                // Unboxing makes a null emission throw; true shows zchatLayout and hides
                // petaiLayout, false the reverse, so exactly one layout is visible.
                boolean booleanValue = ((Boolean) value).booleanValue();
                View petaiLayout = fragment.getBinding().petaiLayout;
                petaiLayout.setVisibility(!booleanValue ? View.VISIBLE : View.GONE);
                View zchatLayout = fragment.getBinding().zchatLayout;
                zchatLayout.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
        }
    }
}
