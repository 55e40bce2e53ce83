package regions;

import android.content.Intent;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.telrazo.domain.entities.responses.region.Region;

import kotlin.Unit;

// Records every view call in the command queue and forwards it to the attached views.
public final class RegionsViewProxy extends MvpViewState<DeliveryRegionView> implements DeliveryRegionView {


    /**
     * Queued command that replays showLoading for views attached later.
     */
    public final class ShowProgressCommand extends ViewCommand<DeliveryRegionView> {


        public ShowProgressCommand() {
            super("showLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(DeliveryRegionView visitor) {
            ((DeliveryRegionView) visitor).showLoading();
        }

    }

    @Override
    public void showLoading() {
        // Built before the view check so the call is queued even when no view is attached.
        ViewCommand<DeliveryRegionView> cmd = new ShowProgressCommand();
        viewCommands.beforeApply(cmd);
        // With no views the method returns after recording; afterApply then runs only once views
        // take the call.
        if (hasNotView()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(cmd);
    }

    /**
     * Replays hideLoading; AddToEndStrategy keeps it after any queued show commands, so replay
     * order matches call order.
     */
    public final class HideProgressCommand extends ViewCommand<DeliveryRegionView> {


        public HideProgressCommand() {
            super("hideLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(DeliveryRegionView visitor) {
            ((DeliveryRegionView) visitor).hideLoading();
        }

    }

    @Override
    public void hideLoading() {
        ViewCommand<DeliveryRegionView> cmd = new HideProgressCommand();
        viewCommands.beforeApply(cmd);
        if (hasNotView()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(cmd);
    }


    /**
     * The command's name differs from its method; it replays showSelectedRegion.
     */
    public final class ShowRegionCommand extends ViewCommand<DeliveryRegionView> {
        public final Region region;

        public ShowRegionCommand(Region region) {
            super("showSelectedRegion", AddToEndStrategy.class); this.region = region;
        }

        @Override
        public void apply(DeliveryRegionView visitor) {
            ((DeliveryRegionView) visitor).showSelectedRegion(region);
        }

    }

    @Override
    public void showSelectedRegion(Region region) {
        // Every region chosen stays queued under AddToEndStrategy, and a late view replays them in
        // call order.
        ViewCommand<DeliveryRegionView> cmd = new ShowRegionCommand(region);
        viewCommands.beforeApply(cmd);
        if (hasNotView()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showSelectedRegion(region);
        }
        viewCommands.afterApply(cmd);
    }



    public final class ShowRegionsCommand extends ViewCommand<DeliveryRegionView> {
        public final List<Region> regions;

        /**
         * The list is kept as passed, so a replay uses the list as it stands at replay time.
         */
        public ShowRegionsCommand(List regions) {
            super("showRegions", AddToEndStrategy.class); this.regions = regions;
        }

        @Override
        public void apply(DeliveryRegionView visitor) {
            ((DeliveryRegionView)visitor).showRegions(regions);
        }

    }

    @Override
    public void showRegions(List<Region> regions) {
        ViewCommand<DeliveryRegionView> cmd = new ShowRegionsCommand(regions);
        viewCommands.beforeApply(cmd);
        if(hasNotView()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showRegions(regions);
        }
        viewCommands.afterApply(cmd);
    }

    public final class RegionsLaunchIntentCommand extends ViewCommand<DeliveryRegionView> {
        public final Function1<? super Intent, Unit> callback;
        public final boolean refresh;

        /**
         * The flag comes first here, in the reverse order of launchIntent's parameters.
         */
        public RegionsLaunchIntentCommand(boolean refresh, Function1 callback) {
            // AddToEndSingleStrategy keeps this command once, so a view attached later launches
            // the intent once.
            super("launchIntent", AddToEndSingleStrategy.class); this.refresh = refresh;this.callback = callback;
        }

        @Override
        public void apply(DeliveryRegionView visitor) {
            ((DeliveryRegionView)visitor).launchIntent(callback, refresh);
        }

    }

    @Override
    public void launchIntent(Function1 callback, boolean refresh) {
        ViewCommand<DeliveryRegionView> cmd = new RegionsLaunchIntentCommand(refresh, callback);
        viewCommands.beforeApply(cmd);
        if(hasNotView()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.launchIntent(callback, refresh);
        }
        viewCommands.afterApply(cmd);
    }

    public final class RegionsErrorCommand extends ViewCommand<DeliveryRegionView> {
        public final Throwable error;

        public RegionsErrorCommand(Throwable error) {
            // AddToEndSingleStrategy keeps a single error command for replay to later views.
            super("onError", AddToEndSingleStrategy.class); this.error = error;
        }

        @Override
        public void apply(DeliveryRegionView visitor) {
            ((DeliveryRegionView)visitor).onError(error);
        }

    }

    @Override
    public void onError(Throwable error) {
        ViewCommand<DeliveryRegionView> cmd = new RegionsErrorCommand(error);
        viewCommands.beforeApply(cmd);
        if(hasNotView()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.onError(error);
        }
        viewCommands.afterApply(cmd);
    }

    /**
     * The command's name differs from its method; it replays hideContent.
     */
    public final class ShowLoadingCommand extends ViewCommand<DeliveryRegionView> {


        public ShowLoadingCommand() {
            super("hideContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(DeliveryRegionView visitor) {
            ((DeliveryRegionView)visitor).hideContent();
        }

    }

    @Override
    public void hideContent() {
        ViewCommand<DeliveryRegionView> cmd = new ShowLoadingCommand();
        viewCommands.beforeApply(cmd);
        if(hasNotView()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.hideContent();
        }
        viewCommands.afterApply(cmd);
    }

    public final class ShowEmptyCommand extends ViewCommand<DeliveryRegionView> {


        public ShowEmptyCommand() {
            super("showEmpty", AddToEndStrategy.class);
        }

        @Override
        public void apply(DeliveryRegionView visitor) {
            ((DeliveryRegionView)visitor).showEmpty();
        }

    }

    @Override
    public void showEmpty() {
        ViewCommand<DeliveryRegionView> cmd = new ShowEmptyCommand();
        viewCommands.beforeApply(cmd);
        if(hasNotView()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showEmpty();
        }
        viewCommands.afterApply(cmd);
    }

    public final class RegionsRequestDataCommand extends ViewCommand<DeliveryRegionView> {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String query;

        /**
         * The query holds the pin passed to showInputDialog.
         */
        public RegionsRequestDataCommand(String query, Function1 callback) {
            // AddToEndSingleStrategy keeps one dialog request, so a late view opens it once.
            super("showInputDialog", AddToEndSingleStrategy.class); this.query = query;this.callback = callback;
        }

        @Override
        public void apply(DeliveryRegionView visitor) {
            ((DeliveryRegionView)visitor).showInputDialog(query, callback);
        }

    }

    @Override
    public void showInputDialog(String pin, Function1<? super Function0<Unit>, Unit> callback) {
        // The pin and callback are stored together, so a replay to a late view passes the same
        // callback.
        ViewCommand<DeliveryRegionView> cmd = new RegionsRequestDataCommand(pin, callback);
        viewCommands.beforeApply(cmd);
        if(hasNotView()) {
            return;
        }
        for (DeliveryRegionView v : views) {
            v.showInputDialog(pin, callback);
        }
        viewCommands.afterApply(cmd);
    }
}
