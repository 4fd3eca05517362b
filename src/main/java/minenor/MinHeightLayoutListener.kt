/*
 * A one-shot layout listener that copies the view's laid-out height into the container's minimum
 * height, then removes itself.
 */
package minenor

import android.view.View
import android.view.ViewGroup

internal class MinHeightLayoutListener(
    private val container: ViewGroup?
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        container?.minimumHeight = view.height
    }
}
