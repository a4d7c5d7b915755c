/*
 * Keeps the TrampolineScheduler returned by its static instance method.
 */
package app.scheduler;

import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

public abstract class TrampolineHolder {
    public static final TrampolineScheduler instance = TrampolineScheduler.instance();

}
