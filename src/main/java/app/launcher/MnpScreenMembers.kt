package app.launcher

import app.presenter.OffersPresenter
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity

/** The MNP phone screen's presenter under the name its listeners use. */
internal val EnterPhoneNumberMNPActivity.presenter: OffersPresenter get() = enterPhoneNumberMNPPresenter
