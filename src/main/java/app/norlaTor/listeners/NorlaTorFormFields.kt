package app.norlaTor.listeners

import android.widget.EditText
import ru.telrazo.app.databinding.FragmentNorlaTorBinding

// The order form's fields under the names the form's listeners use for them.

internal val FragmentNorlaTorBinding.regionInput get() = editTextCity

/** The field that takes the focus once a region is picked: the street address. */
internal val FragmentNorlaTorBinding.nextField get() = editTextStreet

internal val FragmentNorlaTorBinding.addressField get() = editTextStreet

internal val FragmentNorlaTorBinding.dateField get() = editTextDeliverDate

internal val FragmentNorlaTorBinding.phoneField get() = editTextPhone

internal val FragmentNorlaTorBinding.emailField get() = editTextEmail

internal val FragmentNorlaTorBinding.emailLayout get() = textInputLayoutEmail

internal val FragmentNorlaTorBinding.commentField get() = editTextComment

internal val FragmentNorlaTorBinding.lastNameField get() = FullNamePart(editTextFio, 0)

internal val FragmentNorlaTorBinding.firstNameField get() = FullNamePart(editTextFio, 1)

internal val FragmentNorlaTorBinding.middleNameField get() = FullNamePart(editTextFio, 2)

/**
 * One part of the form's single full-name field, written "last first middle": part 0 is the last
 * name, 1 the first name and 2 everything after them (the middle name). A missing part is "".
 */
internal class FullNamePart(private val fullName: EditText, private val index: Int) {
    val text: String
        get() = fullName.text.toString().trim().split(Regex("\\s+"), limit = 3).getOrElse(index) { "" }
}
