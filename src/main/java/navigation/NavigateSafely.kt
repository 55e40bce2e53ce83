package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.navigation.navigateSafely as navigateFrom

/**
 * Navigates from [fragment] along [directions] with the slide animations, ignoring a second tap
 * that comes after the fragment has already left its destination.
 */
fun navigateSafely(fragment: Fragment, directions: NavDirections) = fragment.navigateFrom(directions)

/** The same navigation called from inside the fragment, as the sheets and list screens do. */
@JvmName("navigateSafelyFrom")
fun Fragment.navigateSafely(directions: NavDirections) = navigateFrom(directions)

/** The same navigation under the name the premium-number sheets call. */
fun Fragment.navigate(directions: NavDirections) = navigateFrom(directions)
