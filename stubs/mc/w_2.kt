// Stand-in for the UI kit's pager container view.
package mc

import android.content.Context
import android.widget.FrameLayout

open class w_2(context: Context) : FrameLayout(context)
