/*
 * Function1 callbacks for the profile editor view. Kinds 0 to 2 take a View and run the view's
 * select-avatar callback; any other kind takes an Integer and passes it to the sex-selected
 * callback. Each path skips an absent callback and returns Unit.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.user.widget.UserProfileEditorContentView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UserProfileEditorCallbacks implements Function1 {
    /**
     * Kinds 0, 1 and 2 behave the same; only values outside them, negatives included, reach the
     * Integer branch.
     */
    public final int kind;
    public final UserProfileEditorContentView view;

    public UserProfileEditorCallbacks(UserProfileEditorContentView userProfileEditorContentView, int i) {
        this.kind = i;
        this.view = userProfileEditorContentView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ((View) obj).getClass();
                // The cast and getClass before this throw for a null or non-View argument, even
                // though the View itself is not used.
                Function0 avatarClickListener = this.view.getOnSelectAvatarClick();
                if (avatarClickListener != null) {
                    avatarClickListener.invoke();
                }
                return unit;
            }
            case 1: {
                ((View) obj).getClass();
                Function0 avatarClickListener = this.view.getOnSelectAvatarClick();
                if (avatarClickListener != null) {
                    avatarClickListener.invoke();
                }
                return unit;
            }
            case 2: {
                ((View) obj).getClass();
                Function0 avatarClickListener = this.view.getOnSelectAvatarClick();
                if (avatarClickListener != null) {
                    avatarClickListener.invoke();
                }
                return unit;
            }
            default: {
                // obj must be an Integer; null makes getClass throw NullPointerException, and
                // another type throws ClassCastException.
                Integer sex = (Integer) obj;
                sex.getClass();
                // The callback is read from the view at call time, so one set after this handler
                // was created is still used.
                Function1 function12 = this.view.getOnSexSelected();
                if (function12 != null) {
                    function12.invoke(sex);
                }
                return unit;
            }
        }
    }
}
