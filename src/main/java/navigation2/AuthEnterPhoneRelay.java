package navigation2;

import android.content.Intent;

/**
 * Implements EnterPhoneView by wrapping each call in a command object and then forwarding it to
 * every view in b. Each command keeps the exact arguments of the call it stands for.
 */
public final class AuthEnterPhoneRelay extends bc.a_2<EnterPhoneView> implements EnterPhoneView {

    public final class CloseCommand extends bc.b_2 {
        public CloseCommand() {
            // Commands are built with one of the cc class tokens. CloseCommand and ResetCommand
            // share cc.b_2, the show-phone, phone-error and snackbar commands use cc.a_2, and the
            // rest use cc.d_2.
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).hideContent();
        }
    }

    public final class ErrorCommand extends bc.b_2 {
        public final Throwable error;

        public ErrorCommand(Throwable error) {
            super(cc.d_2.class);
            this.error = error;
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).onError(this.error);
        }
    }

    public final class ResetCommand extends bc.b_2 {
        public ResetCommand() {
            super(cc.b_2.class);
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).showEmpty();
        }
    }

    public final class HideLoadingCommand extends bc.b_2 {
        public HideLoadingCommand() {
            super(cc.d_2.class);
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).hideLoading();
        }
    }

    public final class NavigateCommand extends bc.b_2 {
        public final boolean visible;
        /**
         * The listener is stored as given and handed on unchanged when the command runs against a
         * view.
         */
        public final hb.l_2<? super Intent, va.j_2> listener;

        /**
         * The constructor takes visible before listener, while showLoading takes listener first.
         * Keep the two orders apart when editing.
         */
        public NavigateCommand(boolean visible, hb.l_2 listener) {
            super(cc.d_2.class);
            this.visible = visible;
            this.listener = listener;
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).showLoading(this.listener, this.visible);
        }
    }

    public final class ShowDialogCommand extends bc.b_2 {
        public final String text;
        public final hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback;

        public ShowDialogCommand(String text, hb.l_2 callback) {
            super(cc.d_2.class);
            this.text = text;
            this.callback = callback;
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).showInputDialog(this.text, this.callback);
        }
    }

    public final class ShowHintCommand extends bc.b_2 {
        public final String hint;

        public ShowHintCommand(String hint) {
            super(cc.d_2.class);
            this.hint = hint;
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).showHint(this.hint);
        }
    }

    public final class ShowMessageCommand extends bc.b_2 {
        public final String message;

        public ShowMessageCommand(String message) {
            super(cc.d_2.class);
            this.message = message;
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).showMessage(this.message);
        }
    }

    public final class ShowPhoneCommand extends bc.b_2 {
        public final String phone;

        public ShowPhoneCommand(String phone) {
            super(cc.a_2.class);
            this.phone = phone;
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).showPhone(this.phone);
        }
    }

    public final class ShowPhoneErrorCommand extends bc.b_2 {
        public final String phoneError;

        public ShowPhoneErrorCommand(String phoneError) {
            super(cc.a_2.class);
            this.phoneError = phoneError;
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).showPhoneError(this.phoneError);
        }
    }

    public final class ShowSnackbarCommand extends bc.b_2 {
        public final String snackbarText;

        public ShowSnackbarCommand(String snackbarText) {
            super(cc.a_2.class);
            this.snackbarText = snackbarText;
        }

        @Override
        public void a(zb.h_2 view) {
            ((EnterPhoneView) view).showSnackbar(this.snackbarText);
        }
    }

    @Override
    public void hideContent() {
        CloseCommand command = new CloseCommand();
        // The command goes to a.c before the y() check, so it is recorded even when the loop below
        // is skipped.
        this.a.c(command);
        // When y() is true the method returns before reaching any view, and a.b is not called for
        // this command.
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.hideContent();
        }

        // a.b is called only after every view in b has received the call. The same c, y, loop, b
        // order is repeated in every method below.
        this.a.b(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.hideLoading();
        }

        this.a.b(command);
    }

    @Override
    public void onError(Throwable error) {
        ErrorCommand command = new ErrorCommand(error);
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.onError(error);
        }

        this.a.b(command);
    }

    @Override
    public void showEmpty() {
        ResetCommand command = new ResetCommand();
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.showEmpty();
        }

        this.a.b(command);
    }

    @Override
    public void showHint(String hint) {
        ShowHintCommand command = new ShowHintCommand(hint);
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.showHint(hint);
        }

        this.a.b(command);
    }

    @Override
    public void showInputDialog(String text, hb.l_2<? super hb.a_2<va.j_2>, va.j_2> callback) {
        ShowDialogCommand command = new ShowDialogCommand(text, callback);
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.showInputDialog(text, callback);
        }

        this.a.b(command);
    }

    @Override
    public void showLoading(hb.l_2<? super Intent, va.j_2> listener, boolean visible) {
        // The NavigateCommand constructor takes its arguments in reverse order, visible then
        // listener. This matches its parameter list, not the order of this method's parameters.
        NavigateCommand command = new NavigateCommand(visible, listener);
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            // Views get the original arguments directly, not values read back from the command, so
            // both paths see the same references.
            view.showLoading(listener, visible);
        }

        this.a.b(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.showMessage(message);
        }

        this.a.b(command);
    }

    @Override
    public void showPhone(String phone) {
        ShowPhoneCommand command = new ShowPhoneCommand(phone);
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.showPhone(phone);
        }

        this.a.b(command);
    }

    @Override
    public void showPhoneError(String phoneError) {
        ShowPhoneErrorCommand command = new ShowPhoneErrorCommand(phoneError);
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.showPhoneError(phoneError);
        }

        this.a.b(command);
    }

    @Override
    public void showSnackbar(String snackbarText) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(snackbarText);
        this.a.c(command);
        if(this.y()) {
            return;
        }

        for (EnterPhoneView view : this.b) {
            view.showSnackbar(snackbarText);
        }

        this.a.b(command);
    }
}
