// Stand-ins for the UI kit's view types that AppUtils.applyToViews tells apart: containers and leaves.
package hb

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class d_2(context: Context) : FrameLayout(context)
open class f_2(context: Context) : FrameLayout(context)
open class j_2(context: Context) : FrameLayout(context)
open class l_2(context: Context) : FrameLayout(context)
open class m_2(context: Context) : FrameLayout(context)
open class r_2(context: Context) : FrameLayout(context)
open class t_2(context: Context) : FrameLayout(context)
open class e_2(context: Context) : View(context)
open class g_2(context: Context) : View(context)
open class i_2(context: Context) : View(context)
open class k_2(context: Context) : View(context)
open class n_2(context: Context) : View(context)
open class o_2(context: Context) : View(context)
open class p_2(context: Context) : View(context)
open class s_2(context: Context) : View(context)
