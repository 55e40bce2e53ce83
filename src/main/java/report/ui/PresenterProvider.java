/*
 * Tells Moxy how to supply and inject the single presenter of ReportDialog. getPresenterFields
 * returns one binding. That binding's providePresenter creates a new ReportPresenter, and its bind
 * stores the presenter in the dialog's presenter field.
 */
package report.ui;

import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import java.util.ArrayList;


public final class PresenterProvider extends PresenterBinder<ReportDialog> {
    @Override
    public final List<PresenterField<? super ReportDialog>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);
        presenters.add(new ReportPresenterBinding());
        return presenters;
    }

    public final class ReportPresenterBinding extends PresenterField<ReportDialog> {
        public ReportPresenterBinding() {
            // Passes the tag "presenter", a null presenter id and ReportPresenter as the presenter
            // class.
            super("presenter", null, ReportPresenter.class);
        }

        @Override
        public final void bind(ReportDialog target, MvpPresenter presenter) {
            ReportDialog reportDialog = (ReportDialog) target;
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            reportDialog.presenter = (ReportPresenter) presenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(ReportDialog target) {
            ReportDialog reportDialog = (ReportDialog) target;
            // The target is not used, and each call returns a fresh presenter.
            return new ReportPresenter();
        }
    }
}
