package app.scheduler;

import core.Scheduler;
import function.Supplier;

/**
 * Every get() call returns the one shared IoScheduler from IoHolder.
 */
public final class IoSchedulerSupplier implements Supplier {

    @Override
    public Scheduler get() {
        return IoHolder.instance;
    }
}
