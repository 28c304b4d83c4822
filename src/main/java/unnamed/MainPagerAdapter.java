/*
 * Supplies the four pages of the square's main pager, creating the fragment for each position on
 * demand. Positions 0 to 3 map to the short-video, pet-circle, follow and same-city fragments.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valrera.petpal.ui_feature.square.main.MainFollowPostFragment;
import com.valrera.petpal.ui_feature.square.main.MainPetCirclePostFragment;
import com.valrera.petpal.ui_feature.square.main.MainSameCityPostFragment;
import com.valrera.petpal.ui_feature.square.main.MainShortVideoFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment createFragment(int i) {
        switch (i) {
            case 0:
                return new MainShortVideoFragment();
            case 1:
                return new MainPetCirclePostFragment();
            case 2:
                return new MainFollowPostFragment();
            case 3:
                return new MainSameCityPostFragment();
            default:
                // getItemCount returns 4, so the pager asks only for positions 0 to 3. Any other
                // position logs an error and returns null.
                AppLogger.error("Invalid position: " + i);
                return null;
        }
    }

    @Override
    public final int getItemCount() {
        return 4;
    }
}
