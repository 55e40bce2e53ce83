/*
 * Dialog fragment whose dialogs are AlertDialog2 instances, built from the context that Q3 returns
 * and the theme in k0. It applies the fragment style to such dialogs itself instead of passing
 * them to DialogFragment.
 */
package app.compat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
    public AppCompatDialogFragment() {
    }

    public AppCompatDialogFragment(int i) {
        super(i);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = Q3();
        int theme = k0;
        return new AlertDialog2(context, theme);
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        if (dialog instanceof AlertDialog2) {
            AlertDialog2 alertDialog2 = (AlertDialog2) dialog;
            // Styles 1 and 2 only set delegate mode 1. Any other style except 3 returns with
            // nothing applied and without calling the superclass.
            if (i != 1 && i != 2) {
                if (i != 3) {
                    return;
                }
                // Style 3 first adds window flags 24, which is FLAG_NOT_FOCUSABLE (8) plus
                // FLAG_NOT_TOUCHABLE (16), then goes on to set delegate mode 1 as well.
                dialog.getWindow().addFlags(24);
            }
            alertDialog2.getDelegate().setDelegateMode(1);
            return;
        }
        super.setupDialog(dialog, i);
    }
}
