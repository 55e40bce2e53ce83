/*
 * Runs the eSIM support screen: a loading placeholder while the presenter loads settings, and a
 * link spanning the whole text that fetches eSIM info and opens InfoActivity with it. Moxy creates
 * the presenter through the nested binder, which reads the injected provider, so injection in
 * onAttach has to come first.
 */
package app.esim.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.authentication.password.ClickDispatcher
import app.di5.AppComponentHolder
import rx.toSingle
import navigation.openActivity as launchActivity
import app.tutorial.di.TutorialComponent
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingFragment
import javax.inject.Inject
import javax.inject.Provider
import ru.telrazo.app.databinding.FragmentEsimSupportBinding
import ru.telrazo.app.ui.info.InfoActivity
import ru.telrazo.core_ui.view.link.LinkTextView

class EsimSupportFragment :
    BindingFragment<FragmentEsimSupportBinding>( EsimSupportBindingInflater),
    EsimSupportView {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Adapts the generated binding's inflate(inflater, parent, attachToParent) to the function
     * type that BindingFragment takes in its constructor.
     */
    object EsimSupportBindingInflater : Function3<LayoutInflater, ViewGroup?,Boolean,  FragmentEsimSupportBinding > {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean)
                = FragmentEsimSupportBinding.inflate(p1 , p2 , p3)
    }

    /**
     * Set by injection in onAttach; EsimSupportInjector takes a presenter from it and stores that
     * in presenter.
     */
    @Inject
    lateinit var provider: Provider<EsimSupportPresenter>
    lateinit var presenter: EsimSupportPresenter

    override fun showLoading( ) {
        binding.shimmer.root.show()
    }

    override fun hideLoading() {
        binding.shimmer.root.hide()
    }
    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that provider is set before the binder asks it for a
        // presenter; reading the lateinit any earlier would throw.
        AppComponentHolder.get().tutorialComponent.get().injectDependencies(this)
        super.onAttach(context)
    }
    override fun showInfo(title: String, text: String) {
        launchActivity(InfoActivity::class) {
            it.putExtra("title", title)
            it.putExtra("content", text)
        }
    }
    override fun onResume() {
        // Turned on before super.onResume and off after super.onPause, so it holds only while the
        // fragment is resumed.
        applyStatusBarStyle(true)
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
        applyStatusBarStyle(false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.download.setOnClickListener {

        }
        binding.mainScreen.setOnClickListener {
            ClickDispatcher(18, this).onClick(it)
        }
        binding.linkText.apply {
            // On tap the view is emptied and eSIM info is requested as a single. On success the
            // content is hidden and showInfo opens InfoActivity with the name and text; on error
            // the presenter's handleError runs. The subscription goes into the presenter's
            // disposables.
            setLink(0, length(), LinkTextView.LambdaLinkClickListener { _, _, _ ->
                presenter.viewState.showEmpty()
                presenter.interactor.getEsimInfo()
                    .toSingle()
                    .subscribe(
                        {
                            presenter.viewState.hideContent()

                            presenter.viewState.showInfo(it.name, it.text)

                        },
                        {
                            presenter.handleError(it, null)
                        }
                    ).also { presenter.disposables.add(it) }
            })
        }
    }

    /** The binder moxy looks up by the class name (EsimSupportFragment$$PresentersBinder): EsimSupportInjector. */
    class `$PresentersBinder` : moxy.PresenterBinder<EsimSupportFragment>() {
        override fun getPresenterFields() = EsimSupportInjector().presenterFields
    }
}
