/*
 * Shows a popup of support contacts: once the view exists it asks the injected presenter to load
 * contact info, and the ContactsView callback showContact fills four title/value rows plus an
 * address. Rows whose value is null or empty are hidden together with their title. Tapping a phone
 * value opens the dialer with that text, and tapping the email value opens a mailto compose
 * intent.
 */
package ru.telrazo.app.contactsPage.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.ui2.BindingFragment
import contacts.ContactsPresenter
import app.contacts.ContactsView
import ru.telrazo.app.databinding.PopupContactsBinding
import ru.telrazo.domain.entities.responses.contacts.ContactInfo
import app.ui.views.hide
import app.ui.views.show
import javax.inject.Inject

class ContactsFragment :
    BindingFragment<PopupContactsBinding>(PopupContactsBinding::inflate),
    ContactsView {

    /** The binder moxy looks up by the class name (ContactsFragment$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<ContactsFragment>() {
        /**
         * Presenter fields are taken from a new ContactsPresenterBinder instance instead of being
         * declared in this class.
         */
        override fun getPresenterFields() = app.contacts2.ContactsPresenterBinder().presenterFields
    }

    /**
     * Must be injected before onViewCreated runs, or the lateinit access there throws.
     */
    @Inject
    lateinit var presenter: ContactsPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadContactInfo()
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one hides the title and value
     * together; a whitespace-only value still counts as present and is shown.
     */
    private fun bindSupportRow(data: String?, titleView: TextView, valueView: TextView) {
        if (!TextUtils.isEmpty(data)) {
            titleView.show()
            valueView.text = data
            valueView.show()
        } else {
            titleView.hide()
            valueView.hide()
        }
    }

    override fun showContact(result: ContactInfo.Data) {
        bindSupportRow(result.client_support_tel, binding.vtbClients, binding.textVtbClientsSupportNumber)
        bindSupportRow(result.non_client_tel, binding.textViewSupportTitle, binding.textViewSupportNumber)
        bindSupportRow(result.ext_non_client_tel, binding.textViewHelpTitle, binding.textViewHelpNumber)
        bindSupportRow(result.support_email, binding.textViewTechSupportTitle, binding.textViewTechSupportEmail)

        // one listener is shared by all phone number rows
        val phoneClickListener = View.OnClickListener { clickedView ->
            val number = (clickedView as TextView).text.toString()
            // The number is read from the tapped view's text at click time, so each row dials
            // whatever it currently displays, e.g. a row showing 123 opens the dialer with
            // tel:123.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
        val emailClickListener = View.OnClickListener { clickedView ->
            val email = (clickedView as TextView).text.toString()
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        }

        binding.textVtbClientsSupportNumber.setOnClickListener(phoneClickListener)

        binding.textViewSupportNumber.setOnClickListener(phoneClickListener)

        binding.textViewHelpNumber.setOnClickListener(phoneClickListener)
        binding.textViewTechSupportEmail.setOnClickListener(emailClickListener)
        // The address has no title view, so it is checked here rather than through bindSupportRow.
        if (!TextUtils.isEmpty(result.registered_address)) {
            binding.textViewAddress.text = result.registered_address
            binding.textViewAddress.show()
        } else {
            binding.textViewAddress.hide()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
