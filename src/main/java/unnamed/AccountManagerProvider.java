/*
 * Wraps one AccountManagerActivity and an index so that a single no-argument callable can stand
 * for any of its account actions. invoke reads the index and calls the matching static method on
 * the activity, returning whatever that method returns.
 */
package unnamed;

import com.valrera.petpal.activity.setting.AccountManagerActivity;

public final class AccountManagerProvider implements NoArgFunction {

    public final int index;

    public final AccountManagerActivity activity;

    public AccountManagerProvider(AccountManagerActivity accountManagerActivity, int index) {
        this.index = index;
        this.activity = accountManagerActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AccountManagerActivity activity = this.activity;
        switch (index) {
            case 0:
                return AccountManagerActivity.closePage(activity);
            case 1:
                return AccountManagerActivity.refreshThirdInfo(activity);
            case 2:
                return AccountManagerActivity.bindWeixin(activity);
            case 3:
                return AccountManagerActivity.unbindWeixin(activity);
            case 4:
                return AccountManagerActivity.bindDouyin(activity);
            case 5:
                return AccountManagerActivity.unbindDouyin(activity);
            // Every index outside 0 to 5, negatives included, falls through to opening the account
            // cancellation flow.
            default:
                return AccountManagerActivity.openAccountCancel(activity);
        }
    }
}
