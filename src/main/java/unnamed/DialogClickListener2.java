/*
 * A Kotlin click handler for a PrivacyDialog, with its behaviour picked by kind. Each branch casts
 * the argument to View, which throws ClassCastException for anything else, and returns Unit. Kind
 * 0 runs the optional onCancel callback and then dismisses. Any other kind calls
 * Main11UiActivity.exitApp when onLinkClick is set, without invoking onLinkClick, and then
 * dismisses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.valrera.petpal.activity.main.Main11UiActivity;

public final class DialogClickListener2 implements Function1<Object, Object> {

    public final int kind;
    public final PrivacyDialog dialog;

    public DialogClickListener2(PrivacyDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                Unit unit = Unit.INSTANCE;
                PrivacyDialog privacyDialog = this.dialog;
                ClickCallback2 cancelClickCallback = privacyDialog.onCancel;
                if (cancelClickCallback != null) {
                    cancelClickCallback.invoke();
                }
                // The dialog is dismissed whether or not a cancel callback was set.
                privacyDialog.dismiss();
                return unit;
            default:
                View it2 = (View) obj;
                Unit unit2 = Unit.INSTANCE;
                PrivacyDialog privacyDialog2 = this.dialog;
                if (privacyDialog2.onLinkClick != null) {
                    Main11UiActivity.exitApp();
                }
                privacyDialog2.dismiss();
                return unit2;
        }
    }
}
