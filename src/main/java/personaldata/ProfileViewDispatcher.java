package personaldata;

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
 * View state of PersonalDataView: each call is kept as a command and replayed to views that attach later.
 */
public final class ProfileViewDispatcher extends MvpViewState<PersonalDataView> implements PersonalDataView {

    public class OnErrorCommand extends ViewCommand<PersonalDataView> {
        public final Throwable e;

        OnErrorCommand(Throwable e) {
            super("onError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.onError(e);
        }
    }

    public class ShowLoadingActionCommand extends ViewCommand<PersonalDataView> {
        public final Function1<?, ?> action;
        public final boolean showContent;

        ShowLoadingActionCommand(Function1<?, ?> action, boolean showContent) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.action = action;
            this.showContent = showContent;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showLoading(action, showContent);
        }
    }

    public class HideContentCommand extends ViewCommand<PersonalDataView> {

        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<PersonalDataView> {

        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowStatusCommand extends ViewCommand<PersonalDataView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showStatus(text, isError);
        }
    }

    public class ShowInputDialogCommand extends ViewCommand<PersonalDataView> {
        public final String title;
        public final Function1<? super Function0<Unit>, Unit> action;

        ShowInputDialogCommand(String title, Function1<? super Function0<Unit>, Unit> action) {
            super("showInputDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.action = action;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showInputDialog(title, action);
        }
    }

    public class ShowCountCommand extends ViewCommand<PersonalDataView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showCount(count);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PersonalDataView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<PersonalDataView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProfileCommand extends ViewCommand<PersonalDataView> {
        public final ru.telrazo.domain.entities.responses.personal.Profile profile;

        ShowProfileCommand(ru.telrazo.domain.entities.responses.personal.Profile profile) {
            super("showProfile", AddToEndSingleStrategy.class);
            this.profile = profile;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showProfile(profile);
        }
    }

    public class OnEmailChangedCommand extends ViewCommand<PersonalDataView> {
        public final ru.telrazo.domain.entities.responses.personal.ProfileInfo profileInfo;

        OnEmailChangedCommand(ru.telrazo.domain.entities.responses.personal.ProfileInfo profileInfo) {
            super("onEmailChanged", OneExecutionStateStrategy.class);
            this.profileInfo = profileInfo;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.onEmailChanged(profileInfo);
        }
    }

    public class OpenOfferCommand extends ViewCommand<PersonalDataView> {
        public final String title;
        public final String text;

        OpenOfferCommand(String title, String text) {
            super("openOffer", OneExecutionStateStrategy.class);
            this.title = title;
            this.text = text;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.openOffer(title, text);
        }
    }

    public class OpenChangePasswordCommand extends ViewCommand<PersonalDataView> {

        OpenChangePasswordCommand() {
            super("openChangePassword", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.openChangePassword();
        }
    }

    public class OpenChangeNumberCommand extends ViewCommand<PersonalDataView> {

        OpenChangeNumberCommand() {
            super("openChangeNumber", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.openChangeNumber();
        }
    }

    public class ApplyEnterWithoutCommand extends ViewCommand<PersonalDataView> {
        public final boolean isEnabled;

        ApplyEnterWithoutCommand(boolean isEnabled) {
            super("applyEnterWithout", OneExecutionStateStrategy.class);
            this.isEnabled = isEnabled;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.applyEnterWithout(isEnabled);
        }
    }

    public class SwitchToTutorialCommand extends ViewCommand<PersonalDataView> {

        SwitchToTutorialCommand() {
            super("switchToTutorial", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.switchToTutorial();
        }
    }

    @Override
    public void onError(Throwable e) {
        OnErrorCommand command = new OnErrorCommand(e);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PersonalDataView view : views) {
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
        for (PersonalDataView view : views) {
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
        for (PersonalDataView view : views) {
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
        for (PersonalDataView view : views) {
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
        for (PersonalDataView view : views) {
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
        for (PersonalDataView view : views) {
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
        for (PersonalDataView view : views) {
            view.showCount(count);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PersonalDataView view : views) {
            view.showProgress();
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
        for (PersonalDataView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProfile(ru.telrazo.domain.entities.responses.personal.Profile profile) {
        ShowProfileCommand command = new ShowProfileCommand(profile);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PersonalDataView view : views) {
            view.showProfile(profile);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onEmailChanged(ru.telrazo.domain.entities.responses.personal.ProfileInfo profileInfo) {
        OnEmailChangedCommand command = new OnEmailChangedCommand(profileInfo);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PersonalDataView view : views) {
            view.onEmailChanged(profileInfo);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openOffer(String title, String text) {
        OpenOfferCommand command = new OpenOfferCommand(title, text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PersonalDataView view : views) {
            view.openOffer(title, text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openChangePassword() {
        OpenChangePasswordCommand command = new OpenChangePasswordCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PersonalDataView view : views) {
            view.openChangePassword();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openChangeNumber() {
        OpenChangeNumberCommand command = new OpenChangeNumberCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PersonalDataView view : views) {
            view.openChangeNumber();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void applyEnterWithout(boolean isEnabled) {
        ApplyEnterWithoutCommand command = new ApplyEnterWithoutCommand(isEnabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PersonalDataView view : views) {
            view.applyEnterWithout(isEnabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void switchToTutorial() {
        SwitchToTutorialCommand command = new SwitchToTutorialCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PersonalDataView view : views) {
            view.switchToTutorial();
        }
        viewCommands.afterApply(command);
    }

}
