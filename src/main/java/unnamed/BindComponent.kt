package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Builds the view binding of one quote preview style. */
interface BindComponent {
    fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding
}
