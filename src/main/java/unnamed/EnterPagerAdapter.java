package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of MessageReadDetailEnterFragment, hosted as its child fragments: the read members (page 0, the "已读" tab),
 * then the unread ones (page 1, "未读"); the fragment's tabs and its view model's selectedTabIndex use the same order.
 * Written from its one caller, MessageReadDetailEnterFragment.setupViewPager, which passes type 1.
 */
public final class EnterPagerAdapter extends FragmentStateAdapter {
    public final int type;

    public EnterPagerAdapter(Fragment fragment, int type) {
        super(fragment);
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return MessageReadDetailListFragment.newInstance(position == 0);
    }
}
