package strategy;

/** The project's name for moxy's {@link moxy.viewstate.strategy.AddToEndSingleStrategy}, which the view states pass as a command's strategy. */
public class AddToEndSingleStrategy extends moxy.viewstate.strategy.AddToEndSingleStrategy {
}
