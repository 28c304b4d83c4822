package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment;
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment;

/**
 * Pages of GroupJoinApplicationFragment, hosted as its child fragments: the pending applications,
 * then the processed ones (the fragment's tabs read "待处理" and "已处理").
 * Written from its one caller, GroupJoinApplicationFragment.setupViewPager, which passes type 0.
 */
public final class GroupJoinPagerAdapter extends FragmentStateAdapter {
    public final int type;

    public GroupJoinPagerAdapter(Fragment fragment, int type) {
        super(fragment);
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new GroupJoinApplicationPendingListFragment() : new GroupJoinApplicationProcessedListFragment();
    }
}
