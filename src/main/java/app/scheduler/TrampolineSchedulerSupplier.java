package app.scheduler;

import core.Scheduler;
import function.Supplier;

/**
 * Every get() call returns the one shared TrampolineScheduler from TrampolineHolder.
 */
public final class TrampolineSchedulerSupplier implements Supplier {

    @Override
    public Scheduler get() {
        return TrampolineHolder.instance;
    }
}
