package app.scheduler;

import internal.TrampolineScheduler;

/**
 * The TrampolineScheduler is built once, when this class is first initialized.
 */
public abstract class TrampolineHolder {
    public static final TrampolineScheduler instance = new TrampolineScheduler();

}
