package ru.telrazo.app.ui.mnp.mainsteps

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.mnp.navigation.ConfirmMnpClickListener
import app.mnp.navigation.ConfirmMnpFragmentArgs
import app.mnp.navigation.MnpFlowView
import app.mnp.navigation.MnpPresenter
import app.ui.binding.FragmentMnpConfirmBinding
import app.ui2.BindingFragment
import app.ui.click2.PrimaryClickDispatcher
import app.ui.click2.SecondaryClickDispatcher
import ru.telrazo.app.R

/**
 * The confirmation step of the number-porting flow: opening it asks the server for the signature
 * code (sign-otp); the user signs on the pad (DrawView, cleared by its button), and that code starts
 * the porting (mnp/start). Back returns to the agreement (SecondaryClickDispatcher 19), cancel to the
 * tutorial (PrimaryClickDispatcher 16).
 */
class ConfirmMNPFragment : BindingFragment<FragmentMnpConfirmBinding>(FragmentMnpConfirmBinding::inflate), MnpFlowView {

    /** Set by the moxy binder below. */
    lateinit var presenter: MnpPresenter

    /** The number being ported, from the step's arguments; going back hands it to the agreement. */
    val phone = MutableLiveData<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { phone.value = ConfirmMnpFragmentArgs.fromBundle(it).contentData }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) presenter.checkMnpById(presenter.mnpId)
        binding.buttonNext.setOnClickListener(ConfirmMnpClickListener(this, 0))
        binding.buttonClear.setOnClickListener(ConfirmMnpClickListener(this, 1))
        binding.buttonBack.setOnClickListener(SecondaryClickDispatcher(19, this))
        binding.buttonCancelMNP.setOnClickListener(PrimaryClickDispatcher(16, this))
    }

    /** The porting has started. */
    override fun showStepIndex(index: Int) {
        binding.textStatus.setText(R.string.mnp_started)
        binding.buttonNext.isEnabled = false
    }

    override fun showError(error: Throwable) {
        binding.textStatus.text = error.message
    }

    /** The binder moxy looks up by this class's name (ConfirmMNPFragment$$PresentersBinder): its MnpPresenter. */
    class `$PresentersBinder` : app.mnp.navigation.ConfirmMnpModule()
}
