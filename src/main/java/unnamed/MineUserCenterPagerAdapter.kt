package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterDraftFragment
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterFavoriteFragment
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterNoteFragment

/**
 * Pages of the own user centre, in the order of its tab titles (MineUserCenterEnterUiViewModel:
 * "作品", "收藏", "草稿"): notes (0), favorites (1), drafts (2).
 */
class MineUserCenterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MineUserCenterNoteFragment()
        1 -> MineUserCenterFavoriteFragment()
        else -> MineUserCenterDraftFragment()
    }
}
