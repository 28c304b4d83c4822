/*
 * Supplies the two sell-center pages to a ViewPager2. Position 0 is the all-items page and
 * position 1 is the same-city page.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valrera.petpal.ui_feature.square.sell_center.SellCenterAllFragment;
import com.valrera.petpal.ui_feature.square.sell_center.SellCenterSameCityFragment;

public final class SellCenterPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new SellCenterAllFragment();
        }
        if (position == 1) {
            return new SellCenterSameCityFragment();
        }
        // Positions other than 0 and 1 only report an error and return null. The item count of 2
        // keeps ViewPager2 from requesting them.
        AppLogger.reportError("Invalid position: " + position);
        return null;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    public SellCenterPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
