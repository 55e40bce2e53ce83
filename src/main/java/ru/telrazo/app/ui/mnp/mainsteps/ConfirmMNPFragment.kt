package ru.telrazo.app.ui.mnp.mainsteps

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.mnp.navigation.ConfirmMnpFragmentArgs
import app.mnp.navigation.MnpPresenter

/**
 * The confirmation step of the number-porting flow (the signature and its code); the step's
 * screen itself is not in this tree yet.
 */
class ConfirmMNPFragment : Fragment() {

    /** Set by ConfirmMnpModule. */
    lateinit var presenter: MnpPresenter

    /** The number being ported, from the step's arguments; going back hands it to the agreement. */
    val phone = MutableLiveData<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { phone.value = ConfirmMnpFragmentArgs.fromBundle(it).contentData }
    }
}
