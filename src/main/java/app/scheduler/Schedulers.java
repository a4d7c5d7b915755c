/*
 * Builds the trampoline, single, computation and IO schedulers once, in that order, during class
 * initialization, each through its supplier and an optional hook handler, and exposes the
 * computation one as scheduler.
 */
package app.scheduler;

import java.util.Objects;

import core.Scheduler;
import function.Function;
import internal.SchedulerDefaults;
import plugin.SchedulerHooks;

public abstract class Schedulers {

    public static final Scheduler scheduler;

    static {
        TrampolineSchedulerSupplier trampolineSupplier = new TrampolineSchedulerSupplier();
        Function trampolineHandler = SchedulerHooks.onInitTrampolineHandler;
        // With no handler the supplier goes straight to SchedulerHooks.createScheduler; otherwise
        // the handler's result is used and must not be null.
        if (trampolineHandler == null) {
            SchedulerHooks.createScheduler(trampolineSupplier);
        } else {
            Object result = SchedulerHooks.applyHandler(trampolineHandler, trampolineSupplier);
            // A null result throws NullPointerException with this message, which aborts class
            // initialization so later uses of Schedulers fail with NoClassDefFoundError.
            Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
            Scheduler trampoline = (Scheduler) result;
        }

        SingleSchedulerSupplier singleSupplier = new SingleSchedulerSupplier();
        Function singleHandler = SchedulerHooks.onInitSingleHandler;
        if (singleHandler == null) {
            SchedulerHooks.createScheduler(singleSupplier);
        } else {
            Object result = SchedulerHooks.applyHandler(singleHandler, singleSupplier);
            Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
            Scheduler single = (Scheduler) result;
        }

        ComputationSchedulerSupplier computationSupplier = new ComputationSchedulerSupplier();
        Function computationHandler = SchedulerHooks.onInitComputationHandler;
        Scheduler computation;
        if (computationHandler == null) {
            computation = SchedulerHooks.createScheduler(computationSupplier);
        } else {
            Object result = SchedulerHooks.applyHandler(computationHandler, computationSupplier);
            Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
            computation = (Scheduler) result;
        }
        // scheduler is the only field set here; it holds whichever computation scheduler the
        // branch above produced.
        scheduler = computation;

        int defaults = SchedulerDefaults.value;

        // IO creation runs last, after scheduler is assigned, yet a failure here still fails the
        // whole class initialization.
        IoSchedulerSupplier ioSupplier = new IoSchedulerSupplier();
        Function ioHandler = SchedulerHooks.onInitIoHandler;
        if (ioHandler == null) {
            SchedulerHooks.createScheduler(ioSupplier);
        } else {
            Object result = SchedulerHooks.applyHandler(ioHandler, ioSupplier);
            Objects.requireNonNull(result, "Scheduler Supplier result can't be null");
            Scheduler io = (Scheduler) result;
        }
    }

}
