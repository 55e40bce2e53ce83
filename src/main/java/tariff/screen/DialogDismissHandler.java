package tariff.screen;

import android.content.DialogInterface;

/**
 * Dismiss listener whose only action reads TariffFragment.defaultFlag, so dismissing triggers
 * nothing else.
 */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The value is read but not used.
        int flag = TariffFragment.defaultFlag;
    }
}
