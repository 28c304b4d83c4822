package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterAllFragment
import com.valrera.petpal.ui_feature.square.buy_center.BuyCenterSameCityFragment

/**
 * Pages of the buy centre: all posts (0), same city (1) - the same pair as SellCenterPagerAdapter.
 */
class BuyCenterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> BuyCenterAllFragment()
        else -> BuyCenterSameCityFragment()
    }
}
