package quamenex.list;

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
 * View state of PhoneNumbersView: each call is kept as a command and replayed to views that attach later.
 */
public final class ViewBroadcaster extends MvpViewState<PhoneNumbersView> implements PhoneNumbersView {

    public class OnErrorCommand extends ViewCommand<PhoneNumbersView> {
        public final Throwable e;

        OnErrorCommand(Throwable e) {
            super("onError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.onError(e);
        }
    }

    public class ShowLoadingActionCommand extends ViewCommand<PhoneNumbersView> {
        public final Function1<?, ?> action;
        public final boolean showContent;

        ShowLoadingActionCommand(Function1<?, ?> action, boolean showContent) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.action = action;
            this.showContent = showContent;
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.showLoading(action, showContent);
        }
    }

    public class HideContentCommand extends ViewCommand<PhoneNumbersView> {

        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<PhoneNumbersView> {

        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowStatusCommand extends ViewCommand<PhoneNumbersView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.showStatus(text, isError);
        }
    }

    public class ShowInputDialogCommand extends ViewCommand<PhoneNumbersView> {
        public final String title;
        public final Function1<? super Function0<Unit>, Unit> action;

        ShowInputDialogCommand(String title, Function1<? super Function0<Unit>, Unit> action) {
            super("showInputDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.action = action;
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.showInputDialog(title, action);
        }
    }

    public class ShowCountCommand extends ViewCommand<PhoneNumbersView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.showCount(count);
        }
    }

    public class ShowPhoneNumbersCommand extends ViewCommand<PhoneNumbersView> {
        public final kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<app.numbers.BeautifulNumberRecyclerItem>> phoneNumbers;

        ShowPhoneNumbersCommand(kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<app.numbers.BeautifulNumberRecyclerItem>> phoneNumbers) {
            super("showPhoneNumbers", AddToEndSingleStrategy.class);
            this.phoneNumbers = phoneNumbers;
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.showPhoneNumbers(phoneNumbers);
        }
    }

    public class HideProgressCommand extends ViewCommand<PhoneNumbersView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PhoneNumbersView> {

        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PhoneNumbersView> {

        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowPhoneNumberTypesCommand extends ViewCommand<PhoneNumbersView> {
        public final List<app.numbers.ChangeNumberItem> numberTypes;

        ShowPhoneNumberTypesCommand(List<app.numbers.ChangeNumberItem> numberTypes) {
            super("showPhoneNumberTypes", AddToEndSingleStrategy.class);
            this.numberTypes = numberTypes;
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.showPhoneNumberTypes(numberTypes);
        }
    }

    public class HideErrorCommand extends ViewCommand<PhoneNumbersView> {

        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.hideError();
        }
    }

    public class OnTextChangedCommand extends ViewCommand<PhoneNumbersView> {
        public final String previous;
        public final String current;

        OnTextChangedCommand(String previous, String current) {
            super("onTextChanged", OneExecutionStateStrategy.class);
            this.previous = previous;
            this.current = current;
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.onTextChanged(previous, current);
        }
    }

    public class ResetStateCommand extends ViewCommand<PhoneNumbersView> {

        ResetStateCommand() {
            super("resetState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.resetState();
        }
    }

    public class ShowPhonesNotFoundCommand extends ViewCommand<PhoneNumbersView> {

        ShowPhonesNotFoundCommand() {
            super("showPhonesNotFound", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneNumbersView mvpView) {
            mvpView.showPhonesNotFound();
        }
    }

    @Override
    public void onError(Throwable e) {
        OnErrorCommand command = new OnErrorCommand(e);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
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
        for (PhoneNumbersView view : views) {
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
        for (PhoneNumbersView view : views) {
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
        for (PhoneNumbersView view : views) {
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
        for (PhoneNumbersView view : views) {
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
        for (PhoneNumbersView view : views) {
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
        for (PhoneNumbersView view : views) {
            view.showCount(count);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneNumbers(kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<app.numbers.BeautifulNumberRecyclerItem>> phoneNumbers) {
        ShowPhoneNumbersCommand command = new ShowPhoneNumbersCommand(phoneNumbers);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
            view.showPhoneNumbers(phoneNumbers);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneNumberTypes(List<app.numbers.ChangeNumberItem> numberTypes) {
        ShowPhoneNumberTypesCommand command = new ShowPhoneNumberTypesCommand(numberTypes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
            view.showPhoneNumberTypes(numberTypes);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideError() {
        HideErrorCommand command = new HideErrorCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
            view.hideError();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onTextChanged(String previous, String current) {
        OnTextChangedCommand command = new OnTextChangedCommand(previous, current);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
            view.onTextChanged(previous, current);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void resetState() {
        ResetStateCommand command = new ResetStateCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
            view.resetState();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPhonesNotFound() {
        ShowPhonesNotFoundCommand command = new ShowPhonesNotFoundCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneNumbersView view : views) {
            view.showPhonesNotFound();
        }
        viewCommands.afterApply(command);
    }

}
