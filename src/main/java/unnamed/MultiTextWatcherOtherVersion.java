package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.search.DrugSearchBox;
import com.valrera.petpal.ui_feature.business_widget.search.SymptomSearchBox;
import com.valrera.petpal.ui_feature.business_widget.widget.SearchUserInputBoxWidget;
import com.valrera.petpal.ui_feature.square.ReportSubmitFragment;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;
import com.valrera.petpal.ui_feature.user.UserInfoFragment;
import com.valrera.petpal.ui_feature.user.UserInfoUIViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 7, 12, 13, 16, 19 and 21 of MultiTextWatcher's afterTextChanged moved here as they were: another version's
 * text watchers of the drug search box, the pet encyclopedia, the report submission, the user search box, the symptom
 * search box and the user info nickname. This version's screens add their own listeners and keep the members read here
 * private, so nothing builds these kinds and this file stays out of the build.
 */
final class MultiTextWatcherOtherVersion implements TextWatcher {

    public final int kind;
    public final Object target;

    MultiTextWatcherOtherVersion(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 7:
                DrugSearchBox drugSearchBox = (DrugSearchBox) this.target;
                View view = drugSearchBox.binding.clearBtn;
                // A null or empty value gives 4, which is not 8, so the button becomes GONE (8).
                // Non-empty text gives 8, so it becomes VISIBLE (0).
                view.setVisibility(((editable == null || TextUtils.isEmpty(editable)) ? 4 : 8) == 8 ? 0 : 8);
                Function1 function1 = drugSearchBox.textChangeListener;
                if (function1 != null) {
                    // The listener is optional. A null editable is passed as "".
                    function1.invoke((editable != null ? editable.toString() : null) != null ? (editable != null ? editable.toString() : null) : "");
                    return;
                }
                return;
            case 12:
                ((PetEncyclopediaFragment) this.target).getPetEncyclopediaUIViewModel().setEditCommentText(String.valueOf(editable));
                return;
            case 13:
                ((ReportSubmitFragment) this.target).onTextChanged(editable);
                return;
            case 16:
                SearchUserInputBoxWidget searchUserInputBoxWidget = (SearchUserInputBoxWidget) this.target;
                String it2 = editable != null ? editable.toString() : null;
                if (it2 == null) {
                    it2 = "";
                }
                searchUserInputBoxWidget.binding.ivClear.setVisibility(!TextUtils.isEmpty(it2) ? View.VISIBLE : View.GONE);
                Function1 function12 = searchUserInputBoxWidget.keywordChangedListener;
                if (function12 != null) {
                    function12.invoke(it2);
                    return;
                }
                return;
            case 19:
                SymptomSearchBox symptomSearchBox = (SymptomSearchBox) this.target;
                View view2 = symptomSearchBox.binding.clearBtn;
                view2.setVisibility(((editable == null || TextUtils.isEmpty(editable)) ? 4 : 8) == 8 ? 0 : 8);
                Function1 function13 = symptomSearchBox.textChangeListener;
                if (function13 != null) {
                    function13.invoke((editable != null ? editable.toString() : null) != null ? (editable != null ? editable.toString() : null) : "");
                    return;
                }
                return;
            case 21:
                UserInfoUIViewModel userInfoUIViewModel = ((UserInfoFragment) this.target).getUserInfoUIViewModel();
                String nickname = editable != null ? editable.toString() : null;
                if (nickname == null) {
                    nickname = "";
                }
                userInfoUIViewModel.setUserNickname(nickname);
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
