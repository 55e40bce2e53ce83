/*
 * Navigation helpers for fragments. navigateSafely merges default slide animations into the
 * current destination's action and reports any navigation failure to Sentry instead of throwing.
 * setSlideAnimations applies the same four slides to manual fragment transactions.
 * navigateToMainPageWithResult attaches a NavResultObserver to the main page's back stack entry
 * and ties an ObserverLifecycleRemover to this fragment's view lifecycle.
 * setPreviousBackStackResult writes a keyed value into the previous entry's saved state.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import io.sentry.Sentry
import moxy.MvpAppCompatFragment
import ru.telrazo.app.R

fun Fragment.navigateToMainPageWithResult(key: String, onResult: (Any?) -> Unit) {
    // Throws IllegalArgumentException when the main page is not on the back stack, and nothing
    // here catches it.
    val mainNavEntry = findNavController().getBackStackEntry(R.id.mainPageFragment)
    val observer = NavResultObserver(mainNavEntry, key, onResult)
    mainNavEntry.lifecycle.addObserver(observer)
    // viewLifecycleOwner throws when no view exists, so this must be called between onCreateView
    // and onDestroyView.
    viewLifecycleOwner.lifecycle.addObserver(
        ObserverLifecycleRemover(
            mainNavEntry,
            observer,
        )
    )
}

fun Fragment.navigateSafely(directions: NavDirections) {
    val defaultNavOptions = navOptions {
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
    try {
        findNavController().let { navController ->
            val actionId = directions.actionId
            val arguments = directions.arguments
            // Navigates only when the current destination declares the action
            val action = navController.currentDestination?.getAction(actionId)
            if (action != null) {
                val actionNavOptions = action.navOptions
                // When the action has its own options, its animations are replaced by the
                // defaults, and launchSingleTop and popUpTo with its inclusive flag are kept. For
                // example, an action that pops inclusively to X still pops X but slides in from
                // the right.
                val navOptions = if (actionNavOptions != null) {
                    navOptions {
                        anim {
                            enter = defaultNavOptions.enterAnim
                            exit = defaultNavOptions.exitAnim
                            popEnter = defaultNavOptions.popEnterAnim
                            popExit = defaultNavOptions.popExitAnim
                        }
                        launchSingleTop = actionNavOptions.shouldLaunchSingleTop()
                        popUpTo(actionNavOptions.popUpTo) {
                            inclusive = actionNavOptions.isPopUpToInclusive()
                        }
                    }
                } else {
                    defaultNavOptions
                }

                navController.navigate(actionId, arguments, navOptions)
            }
        }
    } catch (ignore: Exception) {
        // Any exception, such as findNavController failing on a detached fragment, is only
        // reported, so callers never see a failure.
        Sentry.captureException(ignore)
    }
}

/**
 * true gives the forward set: enter from the right, exit to the left, with popping reversed. false
 * mirrors each of the four. setCustomAnimations only affects operations added after it.
 */
fun FragmentTransaction.setSlideAnimations(isPursuitAnimation: Boolean) {
    setCustomAnimations(
        if (isPursuitAnimation) {
            R.anim.slide_in_right
        } else {
            R.anim.slide_in_left
        },
        if (isPursuitAnimation) {
            R.anim.slide_out_left
        } else {
            R.anim.slide_out_right
        },
        if (isPursuitAnimation) {
            R.anim.slide_in_left
        } else {
            R.anim.slide_in_right
        },
        if (isPursuitAnimation) {
            R.anim.slide_out_right
        } else {
            R.anim.slide_out_left
        }
    )
}

fun androidx.fragment.app.Fragment.setPreviousBackStackResult(key: String, value: Any?) {
    // Skips the current entry and takes the nearest previous entry that is not a graph
    val entry = findNavController().previousBackStackEntry

    // With no previous entry, nothing is stored and no error is raised.
    entry?.savedStateHandle?.set(key, value)
}

/** Goes to [directions] from this fragment, with the default slide animations. */
fun Fragment.navigateTo(directions: NavDirections) = navigateSafely(directions)

/** Same as transaction.setSlideAnimations(isPursuitAnimation), for callers that pass the transaction. */
@JvmName("setSlideAnimationsOf")
fun setSlideAnimations(transaction: FragmentTransaction, isPursuitAnimation: Boolean) =
    transaction.setSlideAnimations(isPursuitAnimation)
