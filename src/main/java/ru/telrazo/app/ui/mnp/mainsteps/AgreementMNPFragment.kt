package ru.telrazo.app.ui.mnp.mainsteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mnp.navigation.ActionAgreementMnpToConfirmMnp
import app.navigation.navigateSafely
import app.ui.click2.PrimaryClickDispatcher
import app.ui.click2.SecondaryClickDispatcher
import ru.telrazo.app.R

/**
 * The agreement step of the number-porting flow: "sign" goes on to the signature and its code
 * (ConfirmMNPFragment); back returns to the date step (SecondaryClickDispatcher 18), cancel to the
 * tutorial (PrimaryClickDispatcher 15).
 */
class AgreementMNPFragment : moxy.MvpAppCompatFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mnp_agreement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.buttonNext)!!.setOnClickListener { navigateSafely(ActionAgreementMnpToConfirmMnp()) }
        view.findViewById<View>(R.id.buttonBack)!!.setOnClickListener(SecondaryClickDispatcher(18, this))
        view.findViewById<View>(R.id.buttonCancelMNP)!!.setOnClickListener(PrimaryClickDispatcher(15, this))
    }
}
