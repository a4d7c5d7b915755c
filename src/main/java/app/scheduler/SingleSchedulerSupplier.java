/*
 * Returns SingleHolder.instance on every call, building no scheduler itself.
 */
package app.scheduler;

import core.Scheduler;
import function.Supplier;

public final class SingleSchedulerSupplier implements Supplier {

    @Override
    public Scheduler get() {
        return SingleHolder.instance;
    }
}
