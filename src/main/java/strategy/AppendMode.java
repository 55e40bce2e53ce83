package strategy;

import moxy.viewstate.strategy.AddToEndStrategy;

/** The project's name for moxy's {@link AddToEndStrategy}, which the view states pass as a command's strategy. */
public class AppendMode extends AddToEndStrategy {
}
