/*
 * Routes one callback to one of two static AccountCancelActivity methods, picked by the variant
 * fixed at construction. Variant 0 passes the argument to handleResult, and any other value casts
 * it to View for handleClick.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.activity.setting.AccountCancelActivity;

public final class AccountCancelClickHandler implements Callback {
    public final int variant;
    public final AccountCancelActivity activity;

    public AccountCancelClickHandler(AccountCancelActivity accountCancelActivity, int i) {
        this.variant = i;
        this.activity = accountCancelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return AccountCancelActivity.handleResult(this.activity, obj);
            default:
                // Any variant other than 0 lands here, so a non-View argument fails the cast.
                return AccountCancelActivity.handleClick(this.activity, (View) obj);
        }
    }
}
