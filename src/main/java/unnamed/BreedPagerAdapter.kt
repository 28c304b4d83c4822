package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Tabs of the breed picker, hosted as child fragments of PetBreedFragment: one page per tab title,
 * each page built by [pageFactory] from its title.
 */
class BreedPagerAdapter(
    fragment: Fragment,
    private val tabTitles: List<String>,
    private val pageFactory: (String) -> Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment = pageFactory(tabTitles[position])
}
