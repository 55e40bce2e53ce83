/*
 * Carries an entering and an exiting operation plus a string map; run reads each operation's
 * fragment and the shared transition instance.
 */
package app.runtime

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment

class LastInViewsRunnable(
    val inOperation: androidx.fragment.app.m_2.b_2,
    val outOperation: androidx.fragment.app.m_2.b_2,
    flag: Boolean,
    val lastInViews: ArrayMap<String, String>,
) : Runnable {
    override fun run() {
        val inFragment: Fragment = inOperation.c
        val outFragment: Fragment = outOperation.c
        val transitionImpl = instance
    }
}
