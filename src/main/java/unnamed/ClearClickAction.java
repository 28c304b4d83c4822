package unnamed;

import kotlin.Unit;
import android.text.Editable;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.activity.agent.stress.StressPhotoGuideActivity;
import com.valrera.petpal.activity.user.UserReportActivity;
import com.valrera.petpal.activity.vocalization.Vocalization12VideoAnalyzeActivity;
import com.valrera.petpal.activity.vocalization.Vocalization14RecordActivity;
import com.valrera.petpal.core.entity.perception.ErrorInfoUIEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import com.valrera.petpal.core.entity.user.UserTagDetailUIEntity;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarWithAddIcon;
import com.valrera.petpal.ui_feature.business_widget.item.VidImageItemWidget;
import com.valrera.petpal.ui_feature.business_widget.search.SymptomSearchBox;
import com.valrera.petpal.ui_feature.business_widget.tabs.SquareTabLayout;
import com.valrera.petpal.ui_feature.business_widget.video.VideoFavoriteVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.video.VideoMoreVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.video.VideoShareVerticalCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.TeenModeAgreementWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.TextTextButton;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;
import com.valrera.petpal.ui_feature.square.core.UserListFragment;
import com.valrera.petpal.ui_feature.user.UserPetTagFragment;

/**
 * Dispatches one click or value callback to a target chosen by kind. The target and the argument
 * must both match the cast for that kind, or a ClassCastException is thrown.
 */
public final class ClearClickAction implements Callback1 {

    public final int kind;
    public final Object target;

    public ClearClickAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Callback1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Kinds 0 to 15 are matched explicitly. Any other value, including a negative one, falls
        // to the default, which treats the target as a Vocalization14RecordActivity.
        switch (kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) target;
                // obj must be a non-null Integer. Unboxing a null throws NullPointerException.
                int position = ((Integer) obj).intValue();
                int defaultTab = SquareTabLayout.DEFAULT_SELECTED_TAB;
                viewPager2.d(position, true);
                return unit;
            case 1:
                return StressPhotoGuideActivity.showExchangeErrorAction((StressPhotoGuideActivity) target, obj);
            case 2:
                SymptomSearchBox symptomSearchBox = (SymptomSearchBox) target;
                View view = (View) obj;
                int searchBoxDefault = SymptomSearchBox.DEFAULT_VALUE;
                // getClass() on a null view throws NullPointerException before any state changes.
                view.getClass();
                // getText may return null. Then nothing is cleared, but the button is still hidden
                // and the listener still runs.
                Editable text = symptomSearchBox.binding.searchInput.getText();
                if (text != null) {
                    text.clear();
                }
                View clearBtn = symptomSearchBox.binding.clearBtn;
                clearBtn.getClass();
                // 8 is View.GONE, so the hidden clear button takes no layout space.
                clearBtn.setVisibility(8);
                // The cancel listener is optional. It runs only after the input is cleared and the
                // button hidden, so it sees the emptied state.
                Callback0 cancelListener = symptomSearchBox.cancelListener;
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                return unit;
            case 3:
                TakeMedicineBoxDialog takeMedicineBoxDialog = (TakeMedicineBoxDialog) target;
                ((View) obj).getClass();
                // The callback runs while the dialog is still showing. If it throws, dismiss is
                // skipped.
                takeMedicineBoxDialog.onTakePhoto.invoke();
                takeMedicineBoxDialog.dismiss();
                return unit;
            case 4:
                TeenModeAgreementWidget teenModeAgreementWidget = (TeenModeAgreementWidget) target;
                View teenModeView = (View) obj;
                int teenModeDefault = TeenModeAgreementWidget.DEFAULT_VALUE;
                teenModeView.getClass();
                // The new state is the inverse of the checkbox view's selected flag, so the view
                // is the source of truth.
                teenModeAgreementWidget.setChecked(!teenModeAgreementWidget.binding.cbChecked.isSelected());
                return unit;
            case 5:
                TextTextButton textTextButton = (TextTextButton) target;
                View buttonView = (View) obj;
                int orientationDefault = TextTextButton.DEFAULT_ORIENTATION;
                buttonView.getClass();
                Callback1 clickListener = textTextButton.clickListener;
                if (clickListener != null) {
                    clickListener.invoke(textTextButton);
                }
                return unit;
            case 6:
                ToggleIconView toggleIconView = (ToggleIconView) target;
                View toggleView = (View) obj;
                int toggleDefault = ToggleIconView.DEFAULT_CODE;
                toggleView.getClass();
                // While toggleEnabled is false, the click is ignored and no notification is made.
                if (toggleIconView.toggleEnabled) {
                    toggleIconView.setSelectedWithNotify(!toggleIconView.selected, true);
                }
                return unit;
            case 7:
                UserAvatarWithAddIcon userAvatarWithAddIcon = (UserAvatarWithAddIcon) target;
                View avatarView = (View) obj;
                int avatarDefault = UserAvatarWithAddIcon.DEFAULT_VALUE;
                avatarView.getClass();
                Callback0 addIconClickListener = userAvatarWithAddIcon.addIconClickListener;
                if (addIconClickListener != null) {
                    addIconClickListener.invoke();
                }
                return unit;
            case 8:
                return UserListFragment.onUserItemClick((UserListFragment) target, (SearchUserItemUiEntity) obj);
            case 9:
                return UserPetTagFragment.onPetTagClick((UserPetTagFragment) target, (UserTagDetailUIEntity) obj);
            case 10:
                return UserReportActivity.onLoadingStateChanged((UserReportActivity) target, obj);
            case 11:
                VidImageItemWidget vidImageItemWidget = (VidImageItemWidget) target;
                int index = ((Integer) obj).intValue();
                int startIndex = VidImageItemWidget.START_INDEX;
                // A negative index is clamped to 0, so -1 selects the first item. The upper bound
                // is not checked here.
                if (index < 0) {
                    index = 0;
                }
                // The stored index and the indicator always receive the same, already clamped
                // value.
                vidImageItemWidget.currentIndex = index;
                vidImageItemWidget.indicatorWidget.setChosenIndex(index);
                return unit;
            case 12:
                VideoFavoriteVerticalCountButton videoFavoriteVerticalCountButton = (VideoFavoriteVerticalCountButton) target;
                View favoriteView = (View) obj;
                int favoriteDefault = VideoFavoriteVerticalCountButton.DEFAULT_COUNT;
                favoriteView.getClass();
                // The favorite flag is flipped from its current value, so two quick clicks restore
                // the original state.
                videoFavoriteVerticalCountButton.updateFavorite(!videoFavoriteVerticalCountButton.favorite, true);
                return unit;
            case 13:
                VideoMoreVerticalCountButton videoMoreVerticalCountButton = (VideoMoreVerticalCountButton) target;
                View moreView = (View) obj;
                int moreDefault = VideoMoreVerticalCountButton.DEFAULT_COUNT;
                moreView.getClass();
                Callback1 moreListener = videoMoreVerticalCountButton.shareListener;
                if (moreListener != null) {
                    // The listener receives the button itself, not the clicked view.
                    moreListener.invoke(videoMoreVerticalCountButton);
                }
                return unit;
            case 14:
                VideoShareVerticalCountButton videoShareVerticalCountButton = (VideoShareVerticalCountButton) target;
                View shareView = (View) obj;
                int shareDefault = VideoShareVerticalCountButton.DEFAULT_COUNT;
                shareView.getClass();
                Callback1 shareListener = videoShareVerticalCountButton.shareListener;
                if (shareListener != null) {
                    shareListener.invoke(videoShareVerticalCountButton);
                }
                return unit;
            case 15:
                return Vocalization12VideoAnalyzeActivity.applyRecognitionError((ErrorInfoUIEntity) target, (PetVideoRecognitionResponseUIEntity) obj);
            default:
                // For the default branch, obj must be a Boolean.
                return Vocalization14RecordActivity.onRecordStateChanged((Vocalization14RecordActivity) target, (Boolean) obj);
        }
    }
}
