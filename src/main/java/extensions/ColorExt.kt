package extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour [resId] in this context's theme. */
fun getColor(@ColorRes resId: Int, context: Context): Int = ContextCompat.getColor(context, resId)

/** The colour [resId] in the theme of the fragment's context. */
fun getColor(@ColorRes resId: Int, fragment: Fragment): Int = getColor(resId, fragment.requireContext())

/** The colour [resId] in the theme of this fragment's context. */
fun Fragment.getColorCompat(@ColorRes resId: Int): Int = getColor(resId, this)
