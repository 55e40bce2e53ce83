/*
 * Shows the screen after a delivery order completes, with the order number from the intent,
 * buttons and an activation link that all call a SimActivationPresenter. The presenter and
 * presenterProvider are lateinit, so injectCompleted must fill them before any click listener
 * runs. The presenter reports back through SimActivationView: showLoading and hideLoading toggle a
 * shimmer overlay, and openUrl opens a link with a toast.
 */
package ru.telrazo.app.ui.tutorial.delivery.complete

import android.os.Bundle
import app.ui2.BaseActivity
import delivery2.DeliveryComponent
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.openUrlWithToast
import app.ui3.windowInsetsListener
import app.di5.AppComponentHolder
import javax.inject.Provider as PresenterProvider
import ru.telrazo.app.R
import app.ui.binding.ActivityDeliveryCompletedBinding
import ru.telrazo.core_ui.view.link.LinkTextView
import app.sim.SimActivationPresenter
import app.sim.SimActivationView
import app.ui.views.hide
import app.ui.views.show

class DeliveryCompletedActivity : BaseActivity<ActivityDeliveryCompletedBinding>(ActivityDeliveryCompletedBinding::inflate), SimActivationView {

  override fun onCreate(savedInstanceState: Bundle?) {
    provideComponent().injectCompleted(this)
    super.onCreate(savedInstanceState)

    // If the intent has no "order_id" extra, the default 0 is put into the string, so the text
    // reads order 0.
    binding!!.orderComplete.text = getString(R.string.delivery_completed_order_completed, intent.getIntExtra("order_id", 0))

    binding!!.download.setOnClickListener { presenter.onDownloadClick() }
    binding!!.mainScreen.setOnClickListener { presenter.onMainScreenClick() }
    // The activation URL is read from the presenter at click time, not when the link is set up.
    binding!!.activationLink.setLink(11, 44, LinkTextView.LambdaLinkClickListener { _, _, _ -> openUrlWithToast(presenter.simActivationUrl) })

    // Top and bottom system insets become padding on the root, so content stays clear of the
    // status and navigation bars.
    binding!!.root.windowInsetsListener { insets ->
      applyTopInset(insets, InsetsTarget.PADDING)
      applyBottomInset(insets, InsetsTarget.PADDING)
    }
  }

  // Back navigation is disabled on this screen.
  override fun onBackPressed() {}

  override fun showLoading() {
    binding!!.shimmer.root.show()
  }

  override fun hideLoading() {
    binding!!.shimmer.root.hide()
  }

  /**
   * The cast throws ClassCastException if the factory returns anything other than a
   * DeliveryComponent.
   */
  private fun provideComponent() = AppComponentHolder.get().tutorialComponent.presenterFactory.get() as DeliveryComponent

  lateinit var presenterProvider: PresenterProvider<SimActivationPresenter>
  lateinit var presenter: SimActivationPresenter

  companion object { const val NONE = 0 }

  override fun openUrl(url: String) {
    openUrlWithToast(url)
  }

  /** The binder moxy looks up by the activity's name (DeliveryCompletedActivity$$PresentersBinder). */
  class `$PresentersBinder` : app.sim.DeliveryCompletedInjector()
}
