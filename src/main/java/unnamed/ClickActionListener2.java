/*
 * Click listener that runs a stored no-argument callback when the view is clicked; the kind given
 * at construction decides how a missing callback is handled.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.business_widget.user.GroupJoinApplicationItemWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.TimePicker;
import kotlin.jvm.functions.Function0;

public final class ClickActionListener2 implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickActionListener2(Function0 action, int kind) {
        super();
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 do nothing when the action is null; every other kind calls the action
        // without checking, so those listeners need a non-null action.
        switch (this.kind) {
            case 0:
                int defaultValue = GroupJoinApplicationItemWidget.DEFAULT_FIELD_VALUE;
                if (this.action != null) {
                    this.action.invoke();
                }
                break;
            case 1:
                defaultValue = GroupJoinApplicationItemWidget.DEFAULT_FIELD_VALUE;
                if (this.action != null) {
                    this.action.invoke();
                }
                break;
            default:
                defaultValue = TimePicker.DEFAULT_VALUE;
                this.action.invoke();
        }

    }
}
