package dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows this dialog in [manager], untagged. */
fun DialogFragment.showDialog(manager: FragmentManager) = show(manager, null)
