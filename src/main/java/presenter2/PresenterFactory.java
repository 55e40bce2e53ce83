/*
 * An abstract factory; Presenter's constructor calls create for the factory found for its class.
 */
package presenter2;

public abstract class PresenterFactory {
    public abstract bc.a_2 create();;
}
