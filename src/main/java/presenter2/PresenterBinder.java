/*
 * An abstract base whose subclasses return their presenters as a raw ArrayList.
 */
package presenter2;

import java.util.ArrayList;

public abstract class PresenterBinder<PresentersContainer> {
    public abstract ArrayList getPresenters();
}
