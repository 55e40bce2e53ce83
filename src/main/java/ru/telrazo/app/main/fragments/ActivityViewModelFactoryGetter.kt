/*
 * Returns the host activity's default view-model factory on each call, and throws when the
 * fragment is detached.
 */
package ru.telrazo.app.main.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(private val targetFragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return targetFragment.requireActivity().defaultViewModelProviderFactory
    }
}
