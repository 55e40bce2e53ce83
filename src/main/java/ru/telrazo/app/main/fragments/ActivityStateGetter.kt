/*
 * Supplies the host activity's default view-model creation extras to a fragment, and throws when
 * the fragment is not attached.
 */
package ru.telrazo.app.main.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityStateGetter(private val targetFragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return targetFragment.requireActivity().defaultViewModelCreationExtras
    }
}
