package app.disconnect;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher;
import ru.telrazo.domain.entities.responses.product.ActivePromotion;
import ru.telrazo.domain.entities.responses.product.Product;

/**
 * View state of ProductDisconnectView: each call is kept as a command and replayed to views that attach later.
 */
public final class ProfileViewDispatcher extends MvpViewState<ProductDisconnectView> implements ProductDisconnectView {

    public class OnErrorCommand extends ViewCommand<ProductDisconnectView> {
        public final Throwable e;

        OnErrorCommand(Throwable e) {
            super("onError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ProductDisconnectView mvpView) {
            mvpView.onError(e);
        }
    }

    public class ShowLoadingActionCommand extends ViewCommand<ProductDisconnectView> {
        public final Function1<?, ?> action;
        public final boolean showContent;

        ShowLoadingActionCommand(Function1<?, ?> action, boolean showContent) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.action = action;
            this.showContent = showContent;
        }

        @Override
        public void apply(ProductDisconnectView mvpView) {
            mvpView.showLoading(action, showContent);
        }
    }

    public class HideContentCommand extends ViewCommand<ProductDisconnectView> {

        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProductDisconnectView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<ProductDisconnectView> {

        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProductDisconnectView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowStatusCommand extends ViewCommand<ProductDisconnectView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public void apply(ProductDisconnectView mvpView) {
            mvpView.showStatus(text, isError);
        }
    }

    public class ShowInputDialogCommand extends ViewCommand<ProductDisconnectView> {
        public final String title;
        public final Function1<? super Function0<Unit>, Unit> action;

        ShowInputDialogCommand(String title, Function1<? super Function0<Unit>, Unit> action) {
            super("showInputDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.action = action;
        }

        @Override
        public void apply(ProductDisconnectView mvpView) {
            mvpView.showInputDialog(title, action);
        }
    }

    public class ShowCountCommand extends ViewCommand<ProductDisconnectView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ProductDisconnectView mvpView) {
            mvpView.showCount(count);
        }
    }

    public class DisconnectCommand extends ViewCommand<ProductDisconnectView> {

        DisconnectCommand() {
            super("disconnect", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductDisconnectView mvpView) {
            mvpView.disconnect();
        }
    }

    @Override
    public void onError(Throwable e) {
        OnErrorCommand command = new OnErrorCommand(e);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProductDisconnectView view : views) {
            view.onError(e);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(Function1<?, ?> action, boolean showContent) {
        ShowLoadingActionCommand command = new ShowLoadingActionCommand(action, showContent);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProductDisconnectView view : views) {
            view.showLoading(action, showContent);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideContent() {
        HideContentCommand command = new HideContentCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProductDisconnectView view : views) {
            view.hideContent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmpty() {
        ShowEmptyCommand command = new ShowEmptyCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProductDisconnectView view : views) {
            view.showEmpty();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showStatus(int text, boolean isError) {
        ShowStatusCommand command = new ShowStatusCommand(text, isError);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProductDisconnectView view : views) {
            view.showStatus(text, isError);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showInputDialog(String title, Function1<? super Function0<Unit>, Unit> action) {
        ShowInputDialogCommand command = new ShowInputDialogCommand(title, action);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProductDisconnectView view : views) {
            view.showInputDialog(title, action);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCount(int count) {
        ShowCountCommand command = new ShowCountCommand(count);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProductDisconnectView view : views) {
            view.showCount(count);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void disconnect() {
        DisconnectCommand command = new DisconnectCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProductDisconnectView view : views) {
            view.disconnect();
        }
        viewCommands.afterApply(command);
    }

}
