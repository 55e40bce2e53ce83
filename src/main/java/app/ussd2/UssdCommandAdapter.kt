package app.ussd2

import app.ui.binding.ItemUssdBinding
import app.recycler.UssdListAdapter
import ru.telrazo.domain.entities.responses.ussd.Ussd
import app.ussd.UssdPresenter

/**
 * Rows are Ussd.Command items bound through ItemUssdCommandInflater; the presenter is kept as the
 * click listener.
 */
class UssdCommandAdapter(listener: UssdPresenter) : UssdListAdapter<Ussd.Command, ItemUssdBinding>(ItemUssdCommandInflater) {
    val listener: OnCommandClickListener = listener

    interface OnCommandClickListener {
        fun onCommandSelected(command: String)

        /** The enable command of a USSD row was tapped: it is sent as any picked command. */
        fun onEnableCommand(command: String) = onCommandSelected(command)
    }
}
