package strategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** The project's name for moxy's {@link AddToEndSingleStrategy}, which the view states pass as a command's strategy. */
public class ReplayMode extends AddToEndSingleStrategy {
}
