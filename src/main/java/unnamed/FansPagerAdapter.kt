package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrera.petpal.ui_feature.square.user.fans.FansListFragment
import com.valrera.petpal.ui_feature.square.user.fans.FollowListFragment

/**
 * Pages of the fans screen, hosted as child fragments of FansEnterFragment: the fans list, then the follow list.
 */
class FansPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) FansListFragment() else FollowListFragment()
}
