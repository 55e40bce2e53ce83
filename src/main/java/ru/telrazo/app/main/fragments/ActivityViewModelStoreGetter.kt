/*
 * Returns the host activity's view-model store so a fragment can reach activity-scoped view
 * models, and fails when detached.
 */
package ru.telrazo.app.main.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val targetFragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return targetFragment.requireActivity().viewModelStore
    }
}
