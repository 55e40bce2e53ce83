/*
 * Runs the given sheet launcher, passing it a RefreshDataCallback built around MainFragment's
 * presenter as its () -> Unit argument.
 */
package ru.telrazo.app.main.fragments

class SheetLaunchAction(
    private val sheetLauncher: (
        Function1< () -> Unit, Unit>
    ), private val parentFragment: MainFragment
) : Function0<Unit> {
    override fun invoke() {
        sheetLauncher(RefreshDataCallback(parentFragment.presenter))
    }
}
