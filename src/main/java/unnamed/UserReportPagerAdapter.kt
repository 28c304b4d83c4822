package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrera.petpal.ui_feature.user.UserReportFragment

/**
 * Pages of the report screen, hosted as child fragments of [UserReportFragment]: the host's own page
 * list (identification, inquiry, nutrition, stress), in that order. [kind] is the caller's variant tag.
 */
class UserReportPagerAdapter(private val host: UserReportFragment, private val kind: Int) : FragmentStateAdapter(host) {
    override fun getItemCount(): Int = host.fragments.size

    override fun createFragment(position: Int): Fragment = host.fragments[position]
}
