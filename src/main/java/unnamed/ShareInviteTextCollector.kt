/*
 * Acts as a flow collector that writes each emitted invite string into the share fragment's invite
 * description view. Each value sets the text first. It then picks letter spacing, text appearance
 * and top margin according to whether the view model's invitation channel equals "app", and
 * finally hides the view when the text is blank.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.ui_feature.square.ShareImageFragment
import kotlinx.coroutines.flow.FlowCollector

class ShareInviteTextCollector(private val shareFragment: ShareImageFragment) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        shareFragment.binding.tvInviteDescription.text = value

        // The channel is read again at each use. "app" gives 0.2 spacing, the H4 style and a 10 dp
        // margin; any other value, including null, gives 0, H6 and 5 dp.
        shareFragment.binding.tvInviteDescription.letterSpacing =
            if (shareFragment.shareImageUiViewModel.invitationChannel.value == "app") 0.2f else 0f
        shareFragment.binding.tvInviteDescription.setTextAppearance(
            if (shareFragment.shareImageUiViewModel.invitationChannel.value == "app") R.style.Text_H4_13_Medium_Primary
            else R.style.Text_H6_10_Regular_Primary
        )

        // The cast requires the view's parent to supply margin layout params; otherwise it throws
        // ClassCastException.
        val layoutParams = shareFragment.binding.tvInviteDescription.layoutParams
                as ViewGroup.MarginLayoutParams
        layoutParams.topMargin =
            if (shareFragment.shareImageUiViewModel.invitationChannel.value == "app") 10.dpToPx(
                shareFragment.requireContext()
            )
            else 5.dpToPx(shareFragment.requireContext())

        // Assigning the params back requests a layout pass, so the new margin is applied.
        shareFragment.binding.tvInviteDescription.layoutParams = layoutParams
        // Whitespace-only text also counts as blank and gives GONE, so the view takes up no space.
        shareFragment.binding.tvInviteDescription.visibility =
            if (value.isBlank()) View.GONE else View.VISIBLE
    }
}
