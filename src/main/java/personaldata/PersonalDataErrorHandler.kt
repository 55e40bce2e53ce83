package personaldata

/** Loading the profile failed: the progress goes and the error gets the presenter's handling. */
class PersonalDataErrorHandler(private val presenter: SettingsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.viewState.hideProgress()
        presenter.handleError(error, null)
    }
}
