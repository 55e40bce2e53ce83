/*
 * Implements DeliveryRegionView by turning each call into a command object that stores its
 * arguments and a Moxy strategy class, then forwarding the call to every attached view. Each
 * method hands its command to queue.beforeApply first. It returns early when hasNoViews() is true;
 * otherwise it calls each view and then queue.afterApply. Commands here extend the nested
 * ViewAction declared at the end of the class, which shadows the imported one inside the class
 * body and binds VisitorAction to DeliveryRegionView. Their apply methods receive an EventVisitor
 * and cast it.
 */
package regions;

import android.content.Intent;

import app.mvp.base.ViewAction;
import app.mvp.base.ViewDispatcher;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.telrazo.domain.entities.responses.region.Region;

import kotlin.Unit;

import mvp.EventVisitor;

// Records every view call in the command queue and forwards it to the attached views.
public final class RegionsViewProxy extends ViewDispatcher<DeliveryRegionView> implements DeliveryRegionView {


    /**
     * Replays the no-argument showLoading. The two-argument overload has its own command,
     * RegionsLaunchIntentCommand, so the two forms are recorded as different types.
     */
    public final class ShowProgressCommand extends ViewAction {


        public ShowProgressCommand() {
            super(AddToEndStrategy.class);
        }

        /**
         * The EventVisitor must also be a DeliveryRegionView; otherwise this cast throws
         * ClassCastException.
         */
        @Override
        public void apply(EventVisitor visitor) {
            ((DeliveryRegionView) visitor).showLoading();
        }

    }

    @Override
    public void showLoading() {
        ViewAction cmd = new ShowProgressCommand();
        // The command is handed to the queue before the views check, so it is recorded even when
        // nothing is attached.
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showLoading();
        }
        queue.afterApply(cmd);
    }

    /**
     * Both progress commands use AddToEndStrategy, so showLoading followed by hideLoading is
     * recorded as two entries in call order, and neither replaces the other.
     */
    public final class HideProgressCommand extends ViewAction {


        public HideProgressCommand() {
            super(AddToEndStrategy.class);
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((DeliveryRegionView) visitor).hideLoading();
        }

    }

    @Override
    public void hideLoading() {
        ViewAction cmd = new HideProgressCommand();
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.hideLoading();
        }
        queue.afterApply(cmd);
    }


    /**
     * Replays showSelectedRegion with the stored Region and appends on every call.
     */
    public final class ShowRegionCommand extends ViewAction {
        public final Region region;

        public ShowRegionCommand(Region region) {
            super(AddToEndStrategy.class); this.region = region;
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((DeliveryRegionView) visitor).showSelectedRegion(region);
        }

    }

    @Override
    public void showSelectedRegion(Region region) {
        ViewAction cmd = new ShowRegionCommand(region);
        queue.beforeApply(cmd);
        if (hasNoViews()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showSelectedRegion(region);
        }
        queue.afterApply(cmd);
    }



    /**
     * Keeps the list reference given, without copying, so later changes to that list affect what a
     * replay passes to showRegions.
     */
    public final class ShowRegionsCommand extends ViewAction {
        public final List<Region> regions;

        public ShowRegionsCommand(List regions) {
            super(AddToEndStrategy.class); this.regions = regions;
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((DeliveryRegionView)visitor).showRegions(regions);
        }

    }

    @Override
    public void showRegions(List<Region> regions) {
        ViewAction cmd = new ShowRegionsCommand(regions);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showRegions(regions);
        }
        queue.afterApply(cmd);
    }

    /**
     * Holds an Intent callback and a refresh flag for the two-argument showLoading.
     * AddToEndSingleStrategy leaves only the newest one of these in the queue.
     */
    public final class RegionsLaunchIntentCommand extends ViewAction {
        public final Function1<? super Intent, Unit> callback;
        public final boolean refresh;

        public RegionsLaunchIntentCommand(boolean refresh, Function1 callback) {
            super(AddToEndSingleStrategy.class); this.refresh = refresh;this.callback = callback;
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((DeliveryRegionView)visitor).showLoading(callback, refresh);
        }

    }

    @Override
    public void showLoading(Function1 callback, boolean refresh) {
        // The constructor takes (refresh, callback), the reverse of this method's parameter order,
        // so the arguments are swapped here.
        ViewAction cmd = new RegionsLaunchIntentCommand(refresh, callback);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showLoading(callback, refresh);
        }
        queue.afterApply(cmd);
    }

    /**
     * Replays onError. AddToEndSingleStrategy keeps just the latest error in the queue.
     */
    public final class RegionsErrorCommand extends ViewAction {
        public final Throwable error;

        public RegionsErrorCommand(Throwable error) {
            super(AddToEndSingleStrategy.class); this.error = error;
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((DeliveryRegionView)visitor).onError(error);
        }

    }

    @Override
    public void onError(Throwable error) {
        ViewAction cmd = new RegionsErrorCommand(error);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.onError(error);
        }
        queue.afterApply(cmd);
    }

    /**
     * Carries no data and replays hideContent, not showLoading.
     */
    public final class ShowLoadingCommand extends ViewAction {


        public ShowLoadingCommand() {
            super(AddToEndStrategy.class);
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((DeliveryRegionView)visitor).hideContent();
        }

    }

    @Override
    public void hideContent() {
        ViewAction cmd = new ShowLoadingCommand();
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.hideContent();
        }
        queue.afterApply(cmd);
    }

    /**
     * Replays showEmpty; each call appends another entry.
     */
    public final class ShowEmptyCommand extends ViewAction {


        public ShowEmptyCommand() {
            super(AddToEndStrategy.class);
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((DeliveryRegionView)visitor).showEmpty();
        }

    }

    @Override
    public void showEmpty() {
        ViewAction cmd = new ShowEmptyCommand();
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showEmpty();
        }
        queue.afterApply(cmd);
    }

    /**
     * The query field is filled from showInputDialog's pin argument. The callback takes a
     * Function0<Unit>.
     */
    public final class RegionsRequestDataCommand extends ViewAction {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String query;

        public RegionsRequestDataCommand(String query, Function1 callback) {
            super(AddToEndSingleStrategy.class); this.query = query;this.callback = callback;
        }

        @Override
        public void apply(EventVisitor visitor) {
            ((DeliveryRegionView)visitor).showInputDialog(query, callback);
        }

    }

    @Override
    public void showInputDialog(String pin, Function1<? super Function0<Unit>, Unit> callback) {
        // Passes pin as the command's query; under AddToEndSingleStrategy a newer dialog request
        // replaces an older one.
        ViewAction cmd = new RegionsRequestDataCommand(pin, callback);
        queue.beforeApply(cmd);
        if(hasNoViews()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showInputDialog(pin, callback);
        }
        queue.afterApply(cmd);
    }

    /** A recorded call: moxy applies it to a view, which it hands on as the visitor. */
    public abstract static class ViewAction extends app.mvp.base.VisitorAction<DeliveryRegionView> {
        /**
         * Passes the strategy class straight to VisitorAction. Each command in this class calls it
         * with either AddToEndStrategy or AddToEndSingleStrategy.
         */
        public ViewAction(Class strategy) {
            super(strategy);
        }
    }
}
