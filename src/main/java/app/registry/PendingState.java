/*
 * Groups an AtomicReference that starts null with a d1.e_2 pool, one pair per instance.
 */
package app.registry;

import java.util.concurrent.atomic.AtomicReference;

public class PendingState {
    public final AtomicReference pendingValue = new AtomicReference<>();
    public final d1.e_2 pool = new d1.e_2();


    public PendingState() {
    }
}
