package ru.telrazo.app.ui.mnp.mainsteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.mnp.navigation.ConfirmMnpFragmentArgs
import app.mnp.navigation.MnpFlowView
import app.mnp.navigation.MnpPresenter
import ru.telrazo.app.R

/**
 * The confirmation step of the number-porting flow: opening it asks the server for the signature
 * code (sign-otp); the signature and that code start the porting (mnp/start).
 */
class ConfirmMNPFragment : moxy.MvpAppCompatFragment(), MnpFlowView {

    /** Set by the moxy binder below. */
    lateinit var presenter: MnpPresenter

    /** The number being ported, from the step's arguments; going back hands it to the agreement. */
    val phone = MutableLiveData<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { phone.value = ConfirmMnpFragmentArgs.fromBundle(it).contentData }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mnp_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) presenter.checkMnpById(presenter.mnpId)
        view.findViewById<View>(R.id.buttonNext)!!.setOnClickListener {
            presenter.confirmCode(0, view.findViewById<EditText>(R.id.editTextCode)!!.text.toString())
        }
    }

    /** The porting has started. */
    override fun showStepIndex(index: Int) {
        view?.findViewById<TextView>(R.id.textStatus)?.setText(R.string.mnp_started)
        view?.findViewById<View>(R.id.buttonNext)?.isEnabled = false
    }

    override fun showError(error: Throwable) {
        view?.findViewById<TextView>(R.id.textStatus)?.text = error.message
    }

    override fun onError(e: Throwable) = showError(e)
    override fun showLoading(action: ((android.content.Intent) -> Unit)?, showContent: Boolean) {}
    override fun hideContent() {}
    override fun showEmpty() {}
    override fun showStatus(text: Int, isError: Boolean) {}
    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) {}
    override fun showCount(count: Int) {}

    /** The binder moxy looks up by this class's name (ConfirmMNPFragment$$PresentersBinder): its MnpPresenter. */
    class `$PresentersBinder` : moxy.PresenterBinder<ConfirmMNPFragment>() {
        override fun getPresenterFields(): List<moxy.presenter.PresenterField<in ConfirmMNPFragment>> =
            listOf(object : moxy.presenter.PresenterField<ConfirmMNPFragment>("presenter", null, MnpPresenter::class.java) {
                override fun bind(target: ConfirmMNPFragment, presenter: moxy.MvpPresenter<*>) { target.presenter = presenter as MnpPresenter }
                override fun providePresenter(target: ConfirmMNPFragment): moxy.MvpPresenter<*> = MnpPresenter()
            })
    }
}
