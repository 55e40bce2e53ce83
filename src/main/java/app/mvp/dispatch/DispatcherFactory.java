/*
 * Maps an integer chosen at construction to a new view-state dispatcher, building a fresh instance
 * on every createDispatcher call. Because the type field never changes, a given factory always
 * yields the same dispatcher class.
 */
package app.mvp.dispatch;

import app.changenumber.ChangeNumberView;
import app.contacts.ContactsBroadcaster;
import app.dispatch.ServiceViewDispatcher;
import app.disconnect.ProfileViewDispatcher;
import app.esim.support.EsimSupportView;
import app.events.SocketChannelNotifier;
import app.mvp.base.ViewDispatcher;
import app.mvp.dispatch2.AuthViewDispatcher;
import app.mvp.dispatch2.RegionViewDispatcher;
import app.syviDor.sendDetails.SendDetailsView;
import app.partners.details.PartnersDetailsEventSource;
import app.topup.number.ChangeNumberTopUpView;
import delivery.DeliveryViewDispatcher;
import products.ProductsViewProxy;
import mvp.Factory;

public final class DispatcherFactory extends Factory {
    /**
     * Fixed at construction and read on each createDispatcher call to pick the class to build.
     */
    public final int type;

    public DispatcherFactory(int type){
        super();
        this.type = type;
    }

    /**
     * Nothing is cached, so two calls return two separate dispatchers. Types 8 and 12 both yield a
     * ChangeNumberView.
     */
    @Override
    public final ViewDispatcher createDispatcher() {
        switch(type) {
            case 0:
                return new MainViewDispatcher();
            case 1:
                return new ChangeNumberTopUpView();
            case 2:
                return new ContactsBroadcaster();
            case 3:
                return new ServiceViewDispatcher();
            case 4:
                return new SocketChannelNotifier();
            case 5:
                return new SendDetailsView();
            case 6:
                return new AuthViewDispatcher();
            case 7:
                return new RegionViewDispatcher();
            case 8:
                return new ChangeNumberView();
            case 9:
                return new ProductsViewProxy();
            case 10:
                return new ProfileViewDispatcher();
            case 11:
                return new PartnersDetailsEventSource();
            case 12:
                return new ChangeNumberView();
            case 13:
                return new DeliveryViewDispatcher();
            // No type value throws here: any value outside 0 to 13, such as 20 or -1, lands on
            // this branch and yields an EsimSupportView.
            default:
                return new EsimSupportView();
        }
    }
}
