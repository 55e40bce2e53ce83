package app.tutorial.presenter

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.telrazo.app.R

/**
 * From the tutorial pages to the SIM step (tutorial_navigator).
 */
class TutorialDirections : NavDirections {
    override fun getActionId(): Int = R.id.action_tutorialAppFragment_to_tutorialSimFragment

    override fun getArguments(): Bundle = Bundle()
}
