/*
 * Returns the shared IoHolder instance on every call, creating no scheduler.
 */
package app.scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;

public final class IoSchedulerSupplier implements Supplier {

    @Override
    public Scheduler get() {
        return IoHolder.instance;
    }
}
