package app.events2;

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
 * View state of ChangeNumberView: each call is kept as a command and replayed to views that attach later.
 */
public final class ScreenEventDispatcher extends MvpViewState<ChangeNumberView> implements ChangeNumberView {

    public class OnErrorCommand extends ViewCommand<ChangeNumberView> {
        public final Throwable e;

        OnErrorCommand(Throwable e) {
            super("onError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.onError(e);
        }
    }

    public class ShowLoadingActionCommand extends ViewCommand<ChangeNumberView> {
        public final Function1<?, ?> action;
        public final boolean showContent;

        ShowLoadingActionCommand(Function1<?, ?> action, boolean showContent) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.action = action;
            this.showContent = showContent;
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.showLoading(action, showContent);
        }
    }

    public class HideContentCommand extends ViewCommand<ChangeNumberView> {

        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<ChangeNumberView> {

        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowStatusCommand extends ViewCommand<ChangeNumberView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.showStatus(text, isError);
        }
    }

    public class ShowInputDialogCommand extends ViewCommand<ChangeNumberView> {
        public final String title;
        public final Function1<? super Function0<Unit>, Unit> action;

        ShowInputDialogCommand(String title, Function1<? super Function0<Unit>, Unit> action) {
            super("showInputDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.action = action;
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.showInputDialog(title, action);
        }
    }

    public class ShowCountCommand extends ViewCommand<ChangeNumberView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.showCount(count);
        }
    }

    public class OnNumberSelectedCommand extends ViewCommand<ChangeNumberView> {
        public final long phoneNumber;

        OnNumberSelectedCommand(long phoneNumber) {
            super("onNumberSelected", OneExecutionStateStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.onNumberSelected(phoneNumber);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ChangeNumberView> {
        public final String e;

        ShowErrorCommand(String e) {
            super("showError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.showError(e);
        }
    }

    public class OnFeeSelectedCommand extends ViewCommand<ChangeNumberView> {
        public final int tariffLimits;
        public final float changeNumberPrice;

        OnFeeSelectedCommand(int tariffLimits, float changeNumberPrice) {
            super("onFeeSelected", OneExecutionStateStrategy.class);
            this.tariffLimits = tariffLimits;
            this.changeNumberPrice = changeNumberPrice;
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.onFeeSelected(tariffLimits, changeNumberPrice);
        }
    }

    public class OnPriceRequestedCommand extends ViewCommand<ChangeNumberView> {

        OnPriceRequestedCommand() {
            super("onPriceRequested", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.onPriceRequested();
        }
    }

    public class OnAmountChangedCommand extends ViewCommand<ChangeNumberView> {
        public final float amount;
        public final int phoneNumberPrice;
        public final int numberOfPayments;

        OnAmountChangedCommand(float amount, int phoneNumberPrice, int numberOfPayments) {
            super("onAmountChanged", OneExecutionStateStrategy.class);
            this.amount = amount;
            this.phoneNumberPrice = phoneNumberPrice;
            this.numberOfPayments = numberOfPayments;
        }

        @Override
        public void apply(ChangeNumberView mvpView) {
            mvpView.onAmountChanged(amount, phoneNumberPrice, numberOfPayments);
        }
    }

    @Override
    public void onError(Throwable e) {
        OnErrorCommand command = new OnErrorCommand(e);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChangeNumberView view : views) {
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
        for (ChangeNumberView view : views) {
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
        for (ChangeNumberView view : views) {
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
        for (ChangeNumberView view : views) {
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
        for (ChangeNumberView view : views) {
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
        for (ChangeNumberView view : views) {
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
        for (ChangeNumberView view : views) {
            view.showCount(count);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onNumberSelected(long phoneNumber) {
        OnNumberSelectedCommand command = new OnNumberSelectedCommand(phoneNumber);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChangeNumberView view : views) {
            view.onNumberSelected(phoneNumber);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String e) {
        ShowErrorCommand command = new ShowErrorCommand(e);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChangeNumberView view : views) {
            view.showError(e);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onFeeSelected(int tariffLimits, float changeNumberPrice) {
        OnFeeSelectedCommand command = new OnFeeSelectedCommand(tariffLimits, changeNumberPrice);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChangeNumberView view : views) {
            view.onFeeSelected(tariffLimits, changeNumberPrice);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPriceRequested() {
        OnPriceRequestedCommand command = new OnPriceRequestedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChangeNumberView view : views) {
            view.onPriceRequested();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onAmountChanged(float amount, int phoneNumberPrice, int numberOfPayments) {
        OnAmountChangedCommand command = new OnAmountChangedCommand(amount, phoneNumberPrice, numberOfPayments);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ChangeNumberView view : views) {
            view.onAmountChanged(amount, phoneNumberPrice, numberOfPayments);
        }
        viewCommands.afterApply(command);
    }

}
