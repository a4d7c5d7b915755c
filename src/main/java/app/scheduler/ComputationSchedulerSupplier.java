/*
 * Supplies the shared ComputationHolder instance on every call instead of building a new
 * scheduler.
 */
package app.scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;

public final class ComputationSchedulerSupplier implements Supplier {

    @Override
    public Scheduler get() {
        return ComputationHolder.instance;
    }
}
