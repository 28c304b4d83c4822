/*
 * Supplies a two-page ViewPager2 from a host fragment. Page 0 is a new LastTalkListFragment and
 * page 1 a new FollowListFragment, each created when the pager asks. Any other position goes to
 * AppLogger.fail and gets null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valrera.petpal.ui_feature.square.user.fans.FollowListFragment;
import com.valrera.petpal.ui_feature.square.user.privatetalk.LastTalkListFragment;

public final class TalkPagerAdapter extends FragmentStateAdapter {
    public TalkPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new LastTalkListFragment();
        }
        if (position == 1) {
            return new FollowListFragment();
        }
        AppLogger.fail("Invalid position: " + position);
        return null;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
