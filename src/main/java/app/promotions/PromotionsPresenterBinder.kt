/*
 * Tells Moxy how to create and attach the fragment's presenter. It declares one field tagged
 * "presenter", whose instance comes from the fragment's presenterProvider and is written into the
 * fragment's presenter property on bind.
 */
package app.promotions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

open class PromotionsPresenterBinder : PresenterBinder<PromotionsAndNewsMainFragment>() {

    override fun getPresenterFields(): ArrayList<PresenterField<in PromotionsAndNewsMainFragment>> {
        // A list with a single field means this fragment gets exactly one Moxy-managed presenter.
        return arrayListOf<PresenterField<in PromotionsAndNewsMainFragment>>(PresenterHolder())
    }

    /**
     * Холдер презентеров.
     */
    inner class PresenterHolder : PresenterField<PromotionsAndNewsMainFragment>(
        "presenter",
        null,
        PromotionsAndNewsPresenter::class.java,
        ) {

        override fun bind(
            activity: PromotionsAndNewsMainFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast requires that the presenter created by providePresenter is a
            // PromotionsAndNewsPresenter.
            activity.presenter = presenter as PromotionsAndNewsPresenter
        }

        override fun providePresenter(activity: PromotionsAndNewsMainFragment): MvpPresenter<*> {
            return activity.presenterProvider.get()
        }
    }
}
