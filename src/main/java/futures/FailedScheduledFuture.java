/*
 * A failed future that can stand where a ScheduledFuture is needed: it always reports zero
 * remaining delay, and compareTo always answers -1, ordering itself first.
 */
package futures;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FailedScheduledFuture extends FailedFuture implements ScheduledFuture {
    public FailedScheduledFuture(Throwable cause) {
        super(cause);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for anything that is not a Delayed, even though the
        // result never depends on it.
        Delayed o = (Delayed) obj;
        return -1;
    }
}
