package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrera.petpal.ui_feature.edit_pet.HealthInfoFragment
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListFragment

/**
 * Pages of the pet archive panel, hosted as child fragments of PetArchiveFragment: page 0 health
 * data, page 1 medical records.
 */
class PetArchivePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) HealthInfoFragment() else MedicalRecordListFragment()
}
