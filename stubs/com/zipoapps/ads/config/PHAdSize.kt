// Stand-in for the premium library's banner size: a size type with a width and height in dp.
package com.zipoapps.ads.config

import android.content.Context
import com.google.android.gms.ads.AdSize

data class PHAdSize(val sizeType: SizeType, val width: Int = 0, val height: Int = 0) {
    enum class SizeType { ADAPTIVE, ADAPTIVE_ANCHORED, MEDIUM_RECTANGLE, LARGE_BANNER }

    fun asAdSize(context: Context): AdSize? = AdSize(width, height)
}
