package app.changepassword;

/**
 * Cancels the dialog rather than dismissing it, so any cancel listener also runs.
 */
public final class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // The value is read but not used.
        int defaultArg = app.changepassword.ChangePasswordFragment.DEFAULT_ARG;
        dialog.cancel();
    }
}
