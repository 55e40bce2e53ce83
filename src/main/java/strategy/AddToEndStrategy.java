package strategy;

/** The project's name for moxy's {@link moxy.viewstate.strategy.AddToEndStrategy}, which the view states pass as a command's strategy. */
public class AddToEndStrategy extends moxy.viewstate.strategy.AddToEndStrategy {
}
