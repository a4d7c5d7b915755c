/*
 * Holds one ComputationScheduler, created once when the class is initialized.
 */
package app.scheduler;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;

public abstract class ComputationHolder {
    public static final ComputationScheduler instance = new ComputationScheduler();

}
