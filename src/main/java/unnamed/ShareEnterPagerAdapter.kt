package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterHottestFragment
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterNewestFragment

/**
 * Pages of the daily-share centre, in the order of its tabs: newest (0), hottest (1).
 */
class ShareEnterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ShareCenterNewestFragment()
        else -> ShareCenterHottestFragment()
    }
}
