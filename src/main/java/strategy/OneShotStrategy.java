package strategy;

import moxy.viewstate.strategy.OneExecutionStateStrategy;

/** The project's name for moxy's {@link OneExecutionStateStrategy}, which the view states pass as a command's strategy. */
public class OneShotStrategy extends OneExecutionStateStrategy {
}
