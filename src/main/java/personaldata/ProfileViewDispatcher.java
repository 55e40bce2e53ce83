/*
 * Implements PersonalDataView by turning each call into a command object and handing it to the
 * queue held in field a. Unless y() returns true, it also calls the same method on each view in
 * collection b. Each command subclass stores the call's arguments and replays them on a given view
 * through its a method, so a view can receive calls made earlier. The open-screen, request-data
 * and error commands pass cc.d_2 to their superclass; the eight others pass cc.b_2.
 */
package personaldata;

import android.content.Intent;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import navigation.IntentLauncherView;
import ru.telrazo.domain.entities.responses.personal.Profile;
import ru.telrazo.domain.entities.responses.personal.ProfileInfo;

public final class ProfileViewDispatcher extends bc.a_2<PersonalDataView> implements PersonalDataView {
    /**
     * Each method here follows one order: build the command, pass it to the queue's c, return if
     * y() is true, call the method on each view in b, then pass the command to the queue's b.
     */
    @Override
    public final void showCredentials(String str, String str2) {
        final CommandShowCredentials command = new CommandShowCredentials(str, str2);

        h7.d_2 commands = a;
        // c runs before the y() check, so the command reaches the queue even when no view is
        // called and the queue's b is skipped.
        commands.c(command);
        if (y()) {
            return;
        }
        // Views receive the method's own arguments; the command's fields are used only when its a
        // method replays the call.
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.showCredentials(str, str2);
        }
        commands.b(command);
    }

    @Override
    public final void openScreen(final Function1<? super Intent, Unit> function1, final boolean z) {
        // The constructor takes the flag first and the callback second, while the view method
        // takes the callback first.
        final CommandOpenScreen command = new CommandOpenScreen(z, function1);

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.openScreen(function1, z);
        }
        commands.b(command);
    }

    @Override
    public final void showLoading() {
        final CommandShowLoading command = new CommandShowLoading();

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            final PersonalDataView personalDataView = (PersonalDataView) it.next();
            personalDataView.showLoading();
        }

        commands.b(command);
    }

    @Override
    public final void hideLoading() {
        final CommandHideLoading command = new CommandHideLoading();

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.hideLoading();
        }
        commands.b(command);
    }

    @Override
    public final void requestData(String str, Function1<? super Function0<Unit>, Unit> function1) {
        // The name and the callback are both stored, so a replay hands the view the same function
        // object it received the first time.
        final CommandRequestData command = new CommandRequestData(str, function1);

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.requestData(str, function1);
        }
        commands.b(command);
    }

    @Override
    public final void showProfileInfo(ProfileInfo profileInfo) {
        // profileInfo is passed on and stored unchanged, including when it is null.
        final CommandShowProfileInfo command = new CommandShowProfileInfo(profileInfo);

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.showProfileInfo(profileInfo);
        }
        commands.b(command);
    }

    @Override
    public final void onError(Throwable th) {
        // The throwable is kept in the command's exception field so a later replay calls onError
        // with the same instance.
        final CommandShowError command = new CommandShowError(th);

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.onError(th);
        }
        commands.b(command);
    }

    @Override
    public final void showContent() {
        final CommandShowContent command = new CommandShowContent();

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.showContent();
        }
        commands.b(command);
    }

    @Override
    public final void showProfile(Profile profile) {
        final CommandShowProfile command = new CommandShowProfile(profile);

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.showProfile(profile);
        }
        commands.b(command);
    }

    @Override
    public final void showEmpty() {
        final CommandShowEmpty command = new CommandShowEmpty();

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.showEmpty();
        }
        commands.b(command);
    }

    @Override
    public final void showRetry() {
        final CommandShowRetry command = new CommandShowRetry();

        h7.d_2 commands = a;
        commands.c(command);
        if (y()) {
            return;
        }
        Iterator it = b.iterator();
        while (it.hasNext()) {
            PersonalDataView next = (PersonalDataView) it.next();
            next.showRetry();
        }
        commands.b(command);
    }

    /**
     * This command and the other argument-free ones (hide loading, content, empty, retry) rebuild
     * their call from the method alone, and all pass cc.b_2 to the bc.b_2 constructor.
     */
    public final class CommandShowLoading extends bc.b_2 {
        public CommandShowLoading() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).showLoading();
        }
    }

    public final class CommandHideLoading extends bc.b_2 {
        public CommandHideLoading() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).hideLoading();
        }
    }

    /**
     * Passes cc.d_2, like the request-data and error commands, unlike the remaining commands,
     * which pass cc.b_2.
     */
    public final class CommandOpenScreen extends bc.b_2 {
        public final boolean animated;
        public final Function1<? super Intent, Unit> callback;

        public CommandOpenScreen(boolean z, Function1 function1) {
            super(cc.d_2.class);
            animated = z;
            callback = function1;
        }

        @Override
        public final void a(zb.h_2 view) {
            // Assigning the cast view to IntentLauncherView compiles only because PersonalDataView
            // is a subtype of it, and openScreen is called through that type.
            IntentLauncherView personalDataView = (PersonalDataView) view;
            boolean animated = this.animated;
            personalDataView.openScreen(callback, animated);
        }
    }

    /**
     * name and callback keep the requestData arguments, and a passes them back in the same order.
     */
    public final class CommandRequestData extends bc.b_2 {
        public final Function1<? super Function0<Unit>, Unit> callback;
        public final String name;

        public CommandRequestData(String str, Function1 function1) {
            super(cc.d_2.class);
            name = str;
            callback = function1;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).requestData(name, callback);
        }
    }

    public final class CommandShowContent extends bc.b_2 {
        public CommandShowContent() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).showContent();
        }
    }

    /**
     * Holds both strings from showCredentials, login first, and replays them to the view's
     * showCredentials in that order.
     */
    public final class CommandShowCredentials extends bc.b_2 {
        public final String login;
        public final String password;

        public CommandShowCredentials(String str, String str2) {
            super(cc.b_2.class);
            login = str;
            password = str2;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).showCredentials(login, password);
        }
    }

    public final class CommandShowEmpty extends bc.b_2 {
        public CommandShowEmpty() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).showEmpty();
        }
    }

    /**
     * Stores the Throwable exactly as given to onError and calls onError with it on replay.
     */
    public final class CommandShowError extends bc.b_2 {
        public final Throwable exception;

        public CommandShowError(Throwable th) {
            super(cc.d_2.class);
            exception = th;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).onError(exception);
        }
    }

    /**
     * Carries the Profile passed to showProfile.
     */
    public final class CommandShowProfile extends bc.b_2 {
        public final Profile userProfile;

        public CommandShowProfile(Profile profile) {
            super(cc.b_2.class);
            userProfile = profile;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).showProfile(userProfile);
        }
    }

    /**
     * Carries the ProfileInfo passed to showProfileInfo, separate from the Profile command.
     */
    public final class CommandShowProfileInfo extends bc.b_2 {
        public final ProfileInfo profileInfo;

        public CommandShowProfileInfo(ProfileInfo profileInfo) {
            super(cc.b_2.class);
            this.profileInfo = profileInfo;
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).showProfileInfo(profileInfo);
        }
    }

    /**
     * Like the empty and content commands, retry carries no data.
     */
    public final class CommandShowRetry extends bc.b_2 {
        public CommandShowRetry() {
            super(cc.b_2.class);
        }

        @Override
        public final void a(zb.h_2 view) {
            ((PersonalDataView) view).showRetry();
        }
    }
}
