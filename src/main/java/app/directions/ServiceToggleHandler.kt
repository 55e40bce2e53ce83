/*
 * When invoked with true, hides the settings, then fetches the balance and shows it as settings;
 * an error goes to loginSaveError prefixed with "Error: ". False does nothing.
 */
package app.directions

import extensions.applySchedulers
import ru.telrazo.app.main.fragments.MainFragment

class ServiceToggleHandler(private val fragment: MainFragment) : (Boolean) -> Unit {
    override fun invoke(turnUnitAndGFON: Boolean) {
        if(turnUnitAndGFON){
            val viewInterface = fragment.presenter
            viewInterface.view.hideSettings()
            // The subscription is kept in the presenter's disposables rather than dropped.
            viewInterface.disposables.add(
                viewInterface.mainInteractor.fetchBalance()
                    .applySchedulers()
                    .subscribe(
                        { settings ->
                            viewInterface.view.showSettings(settings) },
                        { error -> viewInterface.loginSaveError("Error: ${error.message}") }
                    )
            )
        }

    }
}
