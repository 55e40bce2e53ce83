/*
 * Holds three Scheduler fields, each made by passing a Callable to qa.a_2.a, and makes one more
 * such call in the static block. Each Callable returns the instance from its own holder class. A
 * nested class is initialized only when first used, so each implementation object is created the
 * first time its call() reads the holder.
 */
package constants;

import java.util.concurrent.Callable;

import providers.ProviderConfig;
import providers.ProviderFactoryImpl;
import providers.ProviderOneImpl;
import providers.ProviderThreeImpl;
import providers.ProviderTwoImpl;

import reactive.Scheduler;

public final class Constants {

    /**
     * Static fields and static blocks initialize in textual order, so providerOne, providerTwo and
     * providerThree are assigned before the static block runs.
     */
    public static final Scheduler providerOne = qa.a_2.a(new ProviderOneTask());

    public static final class ProviderOneTask implements Callable {
        @Override
        public final Object call() {
            return ProviderOneHolder.instance;
        }
    }

    public static final class ProviderOneHolder {
        /**
         * Created at most once, when this holder class is first initialized. JVM
         * class-initialization locking makes concurrent first calls share the same object.
         */
        public static final ProviderOneImpl instance = new ProviderOneImpl();
    }

    public static final Scheduler providerTwo = qa.a_2.a(new ProviderTwoTask());

    public static final class ProviderTwoTask implements Callable {
        @Override
        public final Object call() {
            return ProviderTwoHolder.instance;
        }
    }

    public static final class ProviderTwoHolder {
        public static final ProviderTwoImpl instance = new ProviderTwoImpl();
    }

    public static final Scheduler providerThree = qa.a_2.a(new ProviderThreeTask());

    public static final class ProviderThreeTask implements Callable {
        @Override
        public final Object call() {
            return ProviderThreeHolder.instance;
        }
    }

    public static final class ProviderThreeHolder {
        public static final ProviderThreeImpl instance = new ProviderThreeImpl();
    }

    static {
        // Reading the field makes sure ProviderConfig is initialized here
        int configValue = ProviderConfig.value;
        // The Scheduler returned here is not stored in any field.
        qa.a_2.a(new ProviderFactoryTask());
    }

    public static final class ProviderFactoryTask implements Callable {
        @Override
        public final Object call() {
            return ProviderFactoryHolder.instance;
        }
    }

    public static final class ProviderFactoryHolder {
        public static final ProviderFactoryImpl instance = new ProviderFactoryImpl();
    }
}
