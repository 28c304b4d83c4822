/*
 * A Function0 that, when invoked, runs one of EditGroupInfoActivity's static click handlers on the
 * stored activity, picked by index, and returns that handler's result.
 */
package unnamed;

import com.valrera.petpal.activity.message.EditGroupInfoActivity;
import kotlin.jvm.functions.Function0;

public final class EditGroupInfoSupplier implements Function0 {
    public final int index;
    public final EditGroupInfoActivity activity;

    public EditGroupInfoSupplier(EditGroupInfoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        EditGroupInfoActivity activity = this.activity;
        switch (index) {
            case 0:
                return EditGroupInfoActivity.onBackClick(activity);
            case 1:
                return EditGroupInfoActivity.onAvatarClick(activity);
            case 2:
                return EditGroupInfoActivity.onCategoryClick(activity);
            // Any index other than 0, 1 or 2, such as 3 or -1, falls through to onSaveClick.
            default:
                return EditGroupInfoActivity.onSaveClick(activity);
        }
    }
}
