/*
 * Gives the host fragment's top Space to the view model's top-height listener and its bottom
 * LinearLayout to the bottom-padding listener. Each lambda reads host.binding only when it runs,
 * so it must run after the fragment's binding exists.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.Space
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.agent.databinding.FragmentDiseasebodyBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class SystemBarInsetsSync(
    private val viewModel: SystemStateViewModel,
    private val host: DiseaseBodyFragment,
) {
    /**
     * Each property holds a suspend lambda that the caller runs in its own coroutine scope.
     */
    val syncTopInset: suspend CoroutineScope.() -> Unit = {
        val binding: FragmentDiseasebodyBinding = host.binding
        val topSpaceView: Space = binding.top
        viewModel.setListener4ViewHeightTop(topSpaceView)
    }

    val syncBottomInset: suspend CoroutineScope.() -> Unit = {
        val binding: FragmentDiseasebodyBinding = host.binding
        val bottomSpaceView: LinearLayout = binding.bottom
        viewModel.setListener4ViewPaddingBottom(bottomSpaceView)
    }
}
