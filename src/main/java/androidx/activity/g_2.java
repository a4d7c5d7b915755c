/*
 * Packs several deferred one-shot tasks into one Runnable: constructors store two objects c and d,
 * an int b and a kind a, and run switches on the kind to cast the objects and act. Kinds 0 and 1
 * pass a value or an IntentSender failure to a result registry. Kind 2 stores one finished
 * future's result into a combined list future and completes it when the last dependency finishes.
 * The rest forward b with an object to a TextView, a navigation callback, an intent dispatcher or
 * a bottom sheet behavior.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import concurrent.ObservableFuture;
import customtabs.NavigationCallback;
import customtabs.NavigationSession;
import futures.FutureUtils;
import futures.ListFuture;
import holder.ValueHolder;
import service.IntentDispatcher;
import util.Preconditions2;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class g_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final int b;

    /**
     * Stores first in c and second in d; the other four-argument constructor takes them in the
     * opposite order.
     */
    public g_2(Object first, int index, Object second, int kind) {
        this.a = kind;
        this.c = first;
        this.b = index;
        this.d = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                androidx.activity.result.h_2 registry = (androidx.activity.result.h_2) this.c;
                Object value = ((ValueHolder) this.d).getValue();
                // b is the lookup key into registry.a; a null key ends the task with no effect.
                String key = (String) registry.a.get(this.b);
                if (key != null) {
                    androidx.activity.result.f_2 callbackEntry = (androidx.activity.result.f_2) registry.e.get(key);
                    if (callbackEntry != null) {
                        androidx.activity.result.b_2 callback = callbackEntry.a;
                        if (callback != null) {
                            // The callback runs only if remove reports the key was present in
                            // registry.d, so a second delivery for the same key calls nothing and,
                            // by the return below, stores nothing.
                            if (registry.d.remove(key)) {
                                callback.a(value);
                            }
                            return;
                        }
                    }
                    // Reached when there is no entry or no callback: the key is removed from
                    // registry.g and the value is kept in registry.f under it.
                    registry.g.remove(key);
                    registry.f.put(key, value);
                }
                return;
            }
            case 1:
                ((androidx.activity.result.h_2) this.c).a(this.b, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.d));
                return;
            case 2: {
                ListFuture listFuture = (ListFuture) this.c;
                int index = this.b;
                Future dependency = (ObservableFuture) this.d;
                boolean allMustSucceed = listFuture.allMustSucceed;
                AtomicInteger remaining = listFuture.remaining;
                ArrayList values = listFuture.values;
                // Once the combined future is done or values has been cleared, the result is
                // discarded and remaining is not decremented.
                if (!listFuture.isDone() && values != null) {
                    try {
                        Preconditions2.checkState(dependency.isDone(), "Tried to set value from future which is not done");
                        values.set(index, FutureUtils.getUninterruptibly(dependency));
                    } catch (CancellationException e) {
                        if (allMustSucceed) {
                            listFuture.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (allMustSucceed) {
                            listFuture.completer.d(e.getCause());
                        }
                    } catch (RuntimeException e) {
                        if (allMustSucceed) {
                            listFuture.completer.d(e);
                        }
                    } catch (Error e) {
                        listFuture.completer.d(e);
                    } finally {
                        // the last finished dependency completes the combined future
                        int decrementAndGet = remaining.decrementAndGet();
                        Preconditions2.checkState(decrementAndGet >= 0, "Less than 0 remaining futures");
                        // For example with remaining at 1 before this call, decrementAndGet gives
                        // 0 and the completer receives a new ArrayList copied from values, so
                        // later changes to values do not reach the result.
                        if (decrementAndGet == 0) {
                            ArrayList currentValues = listFuture.values;
                            if (currentValues != null) {
                                listFuture.completer.b(new ArrayList<>(currentValues));
                            } else {
                                Preconditions2.checkState(listFuture.isDone(), null);
                            }
                        }
                    }
                } else {
                    // Arriving after completion is expected only when allMustSucceed is set, since
                    // an earlier failure may already have completed the combined future.
                    Preconditions2.checkState(allMustSucceed, "Future was done before all dependencies completed");
                }
                return;
            }
            case 3:
                ((TextView) this.d).setTypeface((Typeface) this.c, this.b);
                return;
            case 4: {
                NavigationCallback callback = ((NavigationSession) this.c).callback;
                callback.onNavigationEvent(this.b, (Bundle) this.d);
                return;
            }
            case 5:
                ((IntentDispatcher) this.d).dispatch(this.b, (Intent) this.c);
                return;
            default:
                ((BottomSheetBehavior) this.c).H((View) this.d, this.b, false);
                return;
        }
    }

    public g_2(Object second, Object first, int index, int kind) {
        this.a = kind;
        this.d = second;
        this.c = first;
        this.b = index;
    }

    /**
     * Fixes kind 6, which run handles in its default branch by passing the view and state to the
     * behavior's H with false.
     */
    public g_2(BottomSheetBehavior behavior, View view, int state) {
        this.a = 6;
        this.c = behavior;
        this.d = view;
        this.b = state;
    }
}
