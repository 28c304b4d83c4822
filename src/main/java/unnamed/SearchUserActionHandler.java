/*
 * Takes a SearchUserItemUiEntity and passes it, with the stored text and share response, to one of
 * three static share handlers on the activity, chosen by kind: 0 to onShareUserPrivateClick, 1 to
 * onPetVoiceReportPrivateShare, and any other value to onPetCategoryPrivateShare.
 */
package unnamed;

import com.valrera.petpal.activity.Base61MoreOperationActivity;
import com.valrera.petpal.core.entity.square.ShareResponseUiEntity;
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity;
import kotlin.jvm.functions.Function1;

public final class SearchUserActionHandler implements Function1 {
    public final int kind;
    public final Base61MoreOperationActivity activity;
    public final ShareResponseUiEntity response;
    public final String text;

    /**
     * The constructor takes the text before the response, unlike the field order. Both values go
     * unchanged to whichever handler is chosen.
     */
    public SearchUserActionHandler(Base61MoreOperationActivity base61MoreOperationActivity, String str, ShareResponseUiEntity shareResponseUiEntity, int i) {
        this.kind = i;
        this.activity = base61MoreOperationActivity;
        this.text = str;
        this.response = shareResponseUiEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ShareResponseUiEntity shareResponseUiEntity = this.response;
        String str = this.text;
        Base61MoreOperationActivity base61MoreOperationActivity = this.activity;
        SearchUserItemUiEntity it = (SearchUserItemUiEntity) obj;
        switch (i) {
            case 0:
                // The handler's return value is passed back from invoke as it is.
                return Base61MoreOperationActivity.onShareUserPrivateClick(base61MoreOperationActivity, str, shareResponseUiEntity, it);
            case 1:
                return Base61MoreOperationActivity.onPetVoiceReportPrivateShare(base61MoreOperationActivity, str, shareResponseUiEntity, it);
            default:
                return Base61MoreOperationActivity.onPetCategoryPrivateShare(base61MoreOperationActivity, str, shareResponseUiEntity, it);
        }
    }
}
