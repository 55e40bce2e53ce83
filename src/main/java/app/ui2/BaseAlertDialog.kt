/*
 * A base AlertDialog whose content is a view binding, made by the given inflate function during
 * onCreate. Reading binding before onCreate throws.
 */
package app.ui2

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater

abstract class BaseAlertDialog<VB : androidx.viewbinding.ViewBinding>(
    context: androidx.fragment.app.FragmentActivity?,
    inflateAlert: (LayoutInflater) -> VB
) : AlertDialog(context) {
    var bindingOrNull: VB? = null
    val binding: VB get() = bindingOrNull!!

    val inflater: (LayoutInflater) -> VB = inflateAlert

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingOrNull = inflater(layoutInflater)
        setContentView(binding!!.root)
    }
}
