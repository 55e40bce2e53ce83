/*
 * Dispatches each lifecycle event to the wrapped object's handlers, looked up once per wrapped
 * class in the constructor: first the handlers for that exact event, then those registered for
 * ON_ANY.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

@Deprecated
public final class c0_2 implements q_2 {

    public final Object a;
    public final c_2.a_2 b;

    public c0_2(Object wrapped) {
        this.a = wrapped;
        this.b = c_2.c.b(wrapped.getClass());
    }

    @Override
    public final void b(s_2 source, l_2.a_2 event) {
        HashMap handlers = b.a;

        List handler = (List) handlers.get(event);
        c_2.a_2.a(handler, source, event, a);

        handler = (List) handlers.get(l_2.a_2.ON_ANY);
        c_2.a_2.a(handler, source, event, a);
    }
}
