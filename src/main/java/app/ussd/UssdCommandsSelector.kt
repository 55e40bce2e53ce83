/*
 * A function object that picks the command list out of a Ussd response.
 */
package app.ussd

import ru.telrazo.domain.entities.responses.ussd.Ussd

object UssdCommandsSelector : kotlin.Function1<Ussd, List<Ussd.Command>> {
    override fun invoke(ussd: Ussd): List<Ussd.Command> = ussd.commands
}
