/*
 * Static helpers for chaining and reading futures. transform and propagateTo work by registering a
 * listener on the source future that runs once it completes; propagateTo uses a TaskRunnable of
 * type 0, which reads the finished result through getDone and reports it to the completer. getDone
 * and getUninterruptibly read a result without letting thread interrupts abort the wait.
 */
package futures;

import adapters.FutureAdapter;
import checks.Preconditions2;
import app.delegate.DelegatingAdapter;
import executors.DirectExecutor;
import tasks.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {
    public static ClosedMarker transform(ListenableFuture future, AsyncFunction mapFunction, Executor executor) {
        // The returned marker is itself the listener, so the map step runs on executor only after
        // future has completed.
        ClosedMarker transformFuture = new ClosedMarker(mapFunction, future);
        future.addListener(transformFuture, executor);
        return transformFuture;
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            // Each InterruptedException is noted and get is retried, so the call returns only with
            // a result or an ExecutionException; e.g. two interrupts and then a value return the
            // value, and the finally block re-sets the interrupt flag for the caller.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        // Calling getClass fails fast with NullPointerException for a null future.
        future.getClass();
        // A finished future is returned as is, with no forwarding wrapper.
        if (future.isDone()) {
            return future;
        } else {
            return FutureAdapter.getFuture(new ForwardingResolver(future, 0));
        }
    }

    public static SuccessfulFuture immediateFuture(Object value2) {
        // Every null value shares the single EMPTY instance instead of allocating a new one.
        if (value2 == null) {
            return SuccessfulFuture.EMPTY;
        } else {
            return new SuccessfulFuture(value2);
        }
    }

    public static void propagateTo(boolean mayInterruptIfRunning, ListenableFuture future, CallbackToFutureAdapter.Completer completer, DirectExecutor executor) {
        future.getClass();
        completer.getClass();
        executor.getClass();
        // The listener reads the completed future and passes success or failure to this wrapper
        // around the completer.
        DelegatingAdapter continuation = new DelegatingAdapter(completer, 17);
        future.addListener(new TaskRunnable(0, future, continuation), executor);
        // Only with this flag does cancelling the completer's future also reach the source future.
        if (mayInterruptIfRunning) {
            completer.addCancellationListener(new androidx.activity.i_2(future, 19), com.bumptech.glide.e_2.k());
        }
    }

    public static void propagateToCompleter(ListenableFuture future, CallbackToFutureAdapter.Completer completer) {
        DirectExecutor directExecutor = com.bumptech.glide.e_2.k();
        propagateTo(true, future, completer, directExecutor);
    }

    public static Object getDone(Future future) throws ExecutionException {
        // Fails with the future in the message if it is not yet done, so getUninterruptibly below
        // never blocks here.
        Preconditions2.checkState(future.isDone(), "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }
}
