package app.scheduler;

import internal.IoScheduler;

/**
 * The IoScheduler is built once, when this class is first initialized.
 */
public abstract class IoHolder {
    public static final IoScheduler instance = new IoScheduler();

}
