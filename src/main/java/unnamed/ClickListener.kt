package unnamed

import android.view.View

/** A click action that runs the given callback; variant tells which view it was made for. */
class ClickListener(private val action: () -> Unit, @JvmField val variant: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
    }
}
