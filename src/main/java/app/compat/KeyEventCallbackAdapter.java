/*
 * Lets androidx key-event dispatch reach an AlertDialog2: superDispatchKeyEvent hands each event
 * to the dialog's handleKeyEvent and returns its result.
 */
package app.compat;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEventCallbackAdapter implements KeyEventDispatcher.Component {
    public final AlertDialog2 dialog;

    public KeyEventCallbackAdapter(AlertDialog2 alertDialog2) {
        dialog = alertDialog2;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.handleKeyEvent(keyEvent);
    }
}
