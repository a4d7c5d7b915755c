/*
 * A future that is already complete with an error: get never blocks and always throws an
 * ExecutionException wrapping the stored cause, which toString reports with a FAILURE status.
 */
package futures;

import java.util.concurrent.ExecutionException;

public class FailedFuture extends ImmediateFuture {
    public final Throwable cause;

    public FailedFuture(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException(cause);
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=FAILURE, cause=[" + cause + "]]";
    }
}
