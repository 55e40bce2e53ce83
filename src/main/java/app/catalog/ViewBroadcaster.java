package app.catalog;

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
 * View state of CatalogView: each call is kept as a command and replayed to views that attach later.
 */
public final class ViewBroadcaster extends MvpViewState<CatalogView> implements CatalogView {

    public class OnErrorCommand extends ViewCommand<CatalogView> {
        public final Throwable e;

        OnErrorCommand(Throwable e) {
            super("onError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.onError(e);
        }
    }

    public class ShowLoadingActionCommand extends ViewCommand<CatalogView> {
        public final Function1<?, ?> action;
        public final boolean showContent;

        ShowLoadingActionCommand(Function1<?, ?> action, boolean showContent) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.action = action;
            this.showContent = showContent;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showLoading(action, showContent);
        }
    }

    public class HideContentCommand extends ViewCommand<CatalogView> {

        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<CatalogView> {

        ShowEmptyCommand() {
            super("showEmpty", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showEmpty();
        }
    }

    public class ShowStatusCommand extends ViewCommand<CatalogView> {
        public final int text;
        public final boolean isError;

        ShowStatusCommand(int text, boolean isError) {
            super("showStatus", OneExecutionStateStrategy.class);
            this.text = text;
            this.isError = isError;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showStatus(text, isError);
        }
    }

    public class ShowInputDialogCommand extends ViewCommand<CatalogView> {
        public final String title;
        public final Function1<? super Function0<Unit>, Unit> action;

        ShowInputDialogCommand(String title, Function1<? super Function0<Unit>, Unit> action) {
            super("showInputDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.action = action;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showInputDialog(title, action);
        }
    }

    public class ShowCountCommand extends ViewCommand<CatalogView> {
        public final int count;

        ShowCountCommand(int count) {
            super("showCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showCount(count);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CatalogView> {

        ShowLoadingCommand() {
            super("showLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CatalogView> {

        HideLoadingCommand() {
            super("hideLoading", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class SetToggleSwitcherCommand extends ViewCommand<CatalogView> {
        public final ToggleSwitcher toggleSwitcher;

        SetToggleSwitcherCommand(ToggleSwitcher toggleSwitcher) {
            super("setToggleSwitcher", AddToEndSingleStrategy.class);
            this.toggleSwitcher = toggleSwitcher;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setToggleSwitcher(toggleSwitcher);
        }
    }

    public class ShowProductDetailsCommand extends ViewCommand<CatalogView> {
        public final Product product;

        ShowProductDetailsCommand(Product product) {
            super("showProductDetails", OneExecutionStateStrategy.class);
            this.product = product;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showProductDetails(product);
        }
    }

    public class ShowProductChangeCommand extends ViewCommand<CatalogView> {
        public final Product product;

        ShowProductChangeCommand(Product product) {
            super("showProductChange", OneExecutionStateStrategy.class);
            this.product = product;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showProductChange(product);
        }
    }

    public class SetInternetVisibleCommand extends ViewCommand<CatalogView> {
        public final boolean isVisible;

        SetInternetVisibleCommand(boolean isVisible) {
            super("setInternetVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setInternetVisible(isVisible);
        }
    }

    public class SetInternetProductsCommand extends ViewCommand<CatalogView> {
        public final List<Product> products;

        SetInternetProductsCommand(List<Product> products) {
            super("setInternetProducts", AddToEndSingleStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setInternetProducts(products);
        }
    }

    public class SetAddInternetVisibleCommand extends ViewCommand<CatalogView> {
        public final boolean isVisible;

        SetAddInternetVisibleCommand(boolean isVisible) {
            super("setAddInternetVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setAddInternetVisible(isVisible);
        }
    }

    public class SetMinutesVisibleCommand extends ViewCommand<CatalogView> {
        public final boolean isVisible;

        SetMinutesVisibleCommand(boolean isVisible) {
            super("setMinutesVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setMinutesVisible(isVisible);
        }
    }

    public class SetMinutesProductsCommand extends ViewCommand<CatalogView> {
        public final List<Product> products;

        SetMinutesProductsCommand(List<Product> products) {
            super("setMinutesProducts", AddToEndSingleStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setMinutesProducts(products);
        }
    }

    public class SetAddMinutesVisibleCommand extends ViewCommand<CatalogView> {
        public final boolean isVisible;

        SetAddMinutesVisibleCommand(boolean isVisible) {
            super("setAddMinutesVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setAddMinutesVisible(isVisible);
        }
    }

    public class SetRenewProductsCommand extends ViewCommand<CatalogView> {
        public final List<Product> products;

        SetRenewProductsCommand(List<Product> products) {
            super("setRenewProducts", AddToEndSingleStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setRenewProducts(products);
        }
    }

    public class SetActivePromotionVisibleCommand extends ViewCommand<CatalogView> {
        public final boolean isVisible;

        SetActivePromotionVisibleCommand(boolean isVisible) {
            super("setActivePromotionVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setActivePromotionVisible(isVisible);
        }
    }

    public class SetActivePromotionsCommand extends ViewCommand<CatalogView> {
        public final List<ActivePromotion> products;

        SetActivePromotionsCommand(List<ActivePromotion> products) {
            super("setActivePromotions", AddToEndSingleStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.setActivePromotions(products);
        }
    }

    public class ShowUssdCommandsCommand extends ViewCommand<CatalogView> {

        ShowUssdCommandsCommand() {
            super("showUssdCommands", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CatalogView mvpView) {
            mvpView.showUssdCommands();
        }
    }

    @Override
    public void onError(Throwable e) {
        OnErrorCommand command = new OnErrorCommand(e);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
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
        for (CatalogView view : views) {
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
        for (CatalogView view : views) {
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
        for (CatalogView view : views) {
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
        for (CatalogView view : views) {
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
        for (CatalogView view : views) {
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
        for (CatalogView view : views) {
            view.showCount(count);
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
        for (CatalogView view : views) {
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
        for (CatalogView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setToggleSwitcher(ToggleSwitcher toggleSwitcher) {
        SetToggleSwitcherCommand command = new SetToggleSwitcherCommand(toggleSwitcher);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setToggleSwitcher(toggleSwitcher);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProductDetails(Product product) {
        ShowProductDetailsCommand command = new ShowProductDetailsCommand(product);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.showProductDetails(product);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProductChange(Product product) {
        ShowProductChangeCommand command = new ShowProductChangeCommand(product);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.showProductChange(product);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setInternetVisible(boolean isVisible) {
        SetInternetVisibleCommand command = new SetInternetVisibleCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setInternetVisible(isVisible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setInternetProducts(List<Product> products) {
        SetInternetProductsCommand command = new SetInternetProductsCommand(products);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setInternetProducts(products);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAddInternetVisible(boolean isVisible) {
        SetAddInternetVisibleCommand command = new SetAddInternetVisibleCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setAddInternetVisible(isVisible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setMinutesVisible(boolean isVisible) {
        SetMinutesVisibleCommand command = new SetMinutesVisibleCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setMinutesVisible(isVisible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setMinutesProducts(List<Product> products) {
        SetMinutesProductsCommand command = new SetMinutesProductsCommand(products);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setMinutesProducts(products);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAddMinutesVisible(boolean isVisible) {
        SetAddMinutesVisibleCommand command = new SetAddMinutesVisibleCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setAddMinutesVisible(isVisible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setRenewProducts(List<Product> products) {
        SetRenewProductsCommand command = new SetRenewProductsCommand(products);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setRenewProducts(products);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setActivePromotionVisible(boolean isVisible) {
        SetActivePromotionVisibleCommand command = new SetActivePromotionVisibleCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setActivePromotionVisible(isVisible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setActivePromotions(List<ActivePromotion> products) {
        SetActivePromotionsCommand command = new SetActivePromotionsCommand(products);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.setActivePromotions(products);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showUssdCommands() {
        ShowUssdCommandsCommand command = new ShowUssdCommandsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CatalogView view : views) {
            view.showUssdCommands();
        }
        viewCommands.afterApply(command);
    }

}
