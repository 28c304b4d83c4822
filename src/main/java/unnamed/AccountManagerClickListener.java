package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.mine.AccountManagerFragment;

/**
 * AccountManagerFragment's click listeners; kind is fixed at construction and picks the fragment's
 * static bridge: 0 WeChat row, 1 Douyin row, 2 logout row, 3 top-bar back (the order
 * setIncludeViewClick and setupNavigationClick set them in).
 */
public final class AccountManagerClickListener implements View.OnClickListener {
    public final AccountManagerFragment fragment;
    public final int kind;

    public AccountManagerClickListener(AccountManagerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountManagerFragment.dispatchWechatClick(this.fragment, view);
                return;
            case 1:
                AccountManagerFragment.dispatchDouyinClick(this.fragment, view);
                return;
            case 2:
                AccountManagerFragment.dispatchLogoutClick(this.fragment, view);
                return;
            default:
                AccountManagerFragment.dispatchNavigationClick(this.fragment, view);
        }
    }
}
