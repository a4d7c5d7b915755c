package app.scheduler;

import core.Scheduler;
import function.Supplier;

/**
 * Every get() call returns the one shared ComputationScheduler from ComputationHolder.
 */
public final class ComputationSchedulerSupplier implements Supplier {

    @Override
    public Scheduler get() {
        return ComputationHolder.instance;
    }
}
