/*
 * Holds one IoScheduler, created once when the class is initialized.
 */
package app.scheduler;

import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

public abstract class IoHolder {
    public static final IoScheduler instance = new IoScheduler();

}
