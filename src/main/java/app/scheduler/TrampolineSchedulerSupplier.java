/*
 * Supplies the TrampolineHolder instance on every call; no new scheduler is built.
 */
package app.scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;

public final class TrampolineSchedulerSupplier implements Supplier {

    @Override
    public Scheduler get() {
        return TrampolineHolder.instance;
    }
}
