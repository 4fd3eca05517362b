// Stand-ins for the ad library's small callback interfaces and the values MiscUtils hands them.
package com.google.android.gms.internal.ads

/** Consumer of an item. */
interface ItemConsumer { fun accept(item: Any?) }

/** Consumer that releases a profile. */
interface ProfileReleaser { fun release(profile: Any?) }

/** Failure callback. */
interface FailureCallback { fun onFailure(throwable: Throwable?) }

/** Something that can be destroyed. */
interface Destroyable { fun destroy() }

/** An item (value) to hand once to its callback; handed records that it was handed. */
class PendingItem(@JvmField val value: Any?, @JvmField val callback: Callback) {
    @JvmField var handed = false

    fun interface Callback { fun onItem(item: Any?) }
}

/** A counter-like value holding an int. */
class IntHolder(@JvmField val value: Int)
