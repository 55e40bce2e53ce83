/*
 * Hands out one of nineteen view-state types, chosen by an integer fixed when the factory is
 * created. Each factory instance is bound to one index. Every call to a() constructs a fresh
 * object of the matching type, so two calls never return the same instance. Index 0 yields this
 * package's NavigationRouter; the others come from feature packages across the app.
 */
package app.auth.otp;

import app.mvp.base.a_2;

import app.catalog.ViewBroadcaster;

import delivery.DeliveryViewDispatcher;

import navigation2.AuthEnterPhoneRelay;

import esim.EsimViewDispatcher;

import app.events.NetworkDispatcher;
import app.events.PlaybackDispatcher;

import app.faq3.FaqCategoriesViewDispatcher;
import app.faq3.FaqQuestionViewDispatcher;
import app.faq3.FaqQuestionsViewDispatcher;

import app.mnp.navigation.MnpStepsViewDispatcher;

import app.auth.navigation.AuthViewCommandDispatcher;

import promo.ListViewCommands;

import app.promocode.PromoCodeViewCommands;

import app.promotions.PromoViewDispatcher;

import app.dispatch.PurchaseHistoryViewHost;

import ratedialog.MnpViewStateWrapper;

import ussd.UssdViewDispatcher;

import app.verify.VerifyViewDispatcher;

import zb.l_2;

public final class ComponentFactory extends l_2 {

    /**
     * Set once in the constructor and never changed, so a given factory always produces the same
     * type.
     */
    public final int id;

    // Creates the view state selected by the index given at construction.
    @Override
    public final a_2 a() {
        // Indices 0 to 17 each map to their own class. Any other value, negative or above 17,
        // falls through to the default.
        switch (id) {
            case 0:
                return new NavigationRouter();
            case 1:
                return new AuthViewCommandDispatcher();
            case 2:
                return new AuthEnterPhoneRelay();
            case 3:
                return new FaqCategoriesViewDispatcher();
            case 4:
                return new FaqQuestionViewDispatcher();
            case 5:
                return new FaqQuestionsViewDispatcher();
            case 6:
                return new PurchaseHistoryViewHost();
            case 7:
                return new PlaybackDispatcher();
            case 8:
                return new NetworkDispatcher();
            case 9:
                return new PromoCodeViewCommands();
            case 10:
                return new ListViewCommands();
            case 11:
                return new PromoViewDispatcher();
            case 12:
                return new MnpViewStateWrapper();
            case 13:
                return new ViewBroadcaster();
            case 14:
                return new UssdViewDispatcher();
            case 15:
                return new MnpStepsViewDispatcher();
            case 16:
                return new DeliveryViewDispatcher();
            case 17:
                return new VerifyViewDispatcher();
            default:
                // The fallback for every unlisted index, so an index mistyped at the creation site
                // silently produces this type instead of failing.
                return new EsimViewDispatcher();
        }
    }

    public ComponentFactory(int id) {
        super();
        // Stored after the superclass constructor has run. a() reads it on each call.
        this.id = id;
    }
}
