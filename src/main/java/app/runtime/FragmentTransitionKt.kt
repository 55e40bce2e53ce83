/*
 * Shares one transition instance and a reflectively built factory, plus a reverse map lookup and a
 * bulk visibility setter.
 */
package app.runtime

import android.view.View
import androidx.collection.ArrayMap
import androidx.transition.FragmentTransitionSupport

val instance: FragmentTransitionCompat21 = FragmentTransitionCompat21()

// Stays null when the support transition implementation cannot be created.
val factory: FragmentTransitionImpl? =
    try {
        FragmentTransitionSupport::class.java.getDeclaredConstructor().newInstance() as FragmentTransitionImpl
    } catch (e: Exception) {
        null
    }

fun ArrayMap<String, String>.findKeysByValue(value: String): String? {
    // With several matching keys, the first in iteration order is returned; no match returns null.
    return filterValues { it == value }.keys.toList<String>().firstOrNull()
}

fun setVisibilityAll(visibility: Int, views: ArrayList<View>) {
    for (view in views) {
        view.visibility = visibility
    }
}
