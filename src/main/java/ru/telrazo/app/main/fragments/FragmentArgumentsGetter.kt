/*
 * Supplies a fragment's arguments bundle, throwing IllegalStateException that names the fragment
 * when no arguments were set.
 */
package ru.telrazo.app.main.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val targetFragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return targetFragment.arguments
            ?: throw IllegalStateException("Fragment " + targetFragment + " has null arguments")
    }
}
