package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterEnterFragment
import kotlinx.coroutines.launch

suspend fun ShareCenterEnterFragment.startCollectTopbarHeight() {
    collectTopbarHeight()
}

// The other version's two started collectors (top bar title from shareEnterUiViewModel.topbarTitle into
// viewDataBinding, tab titles into applyTabs) are not kept: this version's ShareCenterEnterFragment has no title flow
// or data binding, and its TabLayoutMediator sets the two fixed tab names (setupTabLayout).
