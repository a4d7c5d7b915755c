/*
 * Bundles per-instance state, a d1.e_2 pool and an AtomicReference for a pending request, with one
 * shared b0_2 constant.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import m4.b0_2;
import m4.l_2;

public class LoadContext {
    /**
     * Shared constant built entirely from Object.class, holding a single m4.l_2 with an empty list
     * and a new y4.f_2. It is created once when the class loads and is shared by every instance.
     */
    public static final b0_2 emptyEntry =
            new b0_2(Object.class, Object.class, Object.class,
                    Collections.singletonList(
                            new l_2(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new y4.f_2(),
                                    null)
                    ),
                    null);
    public final d1.e_2 pool = new d1.e_2();
    /**
     * Starts as null and can be swapped atomically from any thread.
     */
    public final AtomicReference pendingRequest = new AtomicReference<>();

    public LoadContext() {
    }

}
