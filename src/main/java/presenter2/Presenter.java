/*
 * The constructor finds a PresenterFactory by the subclass's runtime class and stores what it
 * creates in both view and viewBinder, or null in both when no factory is found; onAttach and
 * onDetach are empty hooks.
 */
package presenter2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class Presenter<View extends zb.h_2> {
    public final Set<View> views;
    public String tag;
    public boolean attached = true;
    public bc.a_2<View> viewBinder;
    public View view;

    @SuppressWarnings("unchecked")
    public Presenter() {
        Class<?> tClass = getClass();
        PresenterFactory viewBinderFactory = (PresenterFactory) zb.a_2.a.get(tClass);
        // one object serves as both the view and its view state
        viewBinder = (bc.a_2<View>) (view = (View) (viewBinderFactory != null ? viewBinderFactory.create() : null));
        
        // Weak keys let a view leave this set once nothing else references it.
        views = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
