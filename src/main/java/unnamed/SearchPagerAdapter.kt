package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrera.petpal.ui_feature.square.search.SearchCenterNoteFragment
import com.valrera.petpal.ui_feature.square.search.SearchCenterUserFragment

/**
 * Result pages of the search centre, in the order of its tab titles: notes (0), users (1).
 */
class SearchPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SearchCenterNoteFragment()
        else -> SearchCenterUserFragment()
    }
}
