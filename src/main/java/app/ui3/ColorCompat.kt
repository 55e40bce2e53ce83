package app.ui3

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour of a colour resource, resolved against this context's theme. */
@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** The colour of a colour resource, resolved against the fragment's context. */
@ColorInt
fun Fragment.getColorCompat(@ColorRes id: Int): Int = requireContext().getColorCompat(id)

/** Same as [Context.getColorCompat], for callers that pass the context explicitly. */
@ColorInt
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)
