// Stand-ins for the ad library's small callback interfaces and the values MiscUtils hands them.
package com.google.android.gms.internal.ads

/** Consumer of an item. */
interface ok0 { fun a(item: Any?) }

/** Consumer that releases a profile. */
interface xv1 { fun c(profile: Any?) }

/** Failure callback. */
interface c92 { fun f(throwable: Throwable?) }

/** Something that can be destroyed. */
interface u60 { fun destroy() }

/** An item (a) to hand once to its callback (b); c records that it was handed. */
class ul0(@JvmField val a: Any?, @JvmField val b: Callback) {
    @JvmField var c = false

    fun interface Callback { fun b(item: Any?) }
}

/** A counter-like value holding an int. */
class wj0(@JvmField val a: Int)
