package app.mvp.base;

import commands.CommandQueue;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import mvp.EventVisitor;

/**
 * Base for dispatchers that queue view commands and fan each call out to every attached view.
 * Views are held weakly, so a view that is no longer referenced elsewhere drops out without an
 * explicit detach.
 */
public abstract class ViewDispatcher<View extends EventVisitor> {
    public final CommandQueue queue = new CommandQueue();
    public final Set<View> views = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    public final Set<View> pendingViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    public final WeakHashMap viewTags = new WeakHashMap();


    public final Boolean hasNoViews() {
        // The null check guards calls made while the subclass is still being constructed, before
        // the field initialisers have run.
        return views == null || views.isEmpty();
    }

}
