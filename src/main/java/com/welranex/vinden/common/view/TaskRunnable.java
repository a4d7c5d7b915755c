/*
 * Packs several deferred actions into one Runnable class. The poster supplies an int, a type code
 * and a target object, and run casts the target according to the type and passes the int along.
 * The actions are: selecting a ViewPagerIndicator entry, feeding a SequenceCallback, calling y on
 * a SideSheetBehavior, calling a on a q_2, or checking an error code against each session in a
 * LinkedHashSet.
 */
package com.welranex.vinden.common.view;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import camera.impl.q_2;
import camera.impl.t1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import sequence.SequenceCallback;

import v.n2_2;
import v.p2_2;

/** Runnable that runs one of several posted tasks with an int argument, selected by type. */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int value;

    public TaskRunnable(int value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.type;
        int arg = this.value;
        Object receiver = this.target;
        // Types 0 to 3 each expect one target class. Any other type treats the target as a
        // LinkedHashSet and the int as an error code, so a wrong pairing fails with
        // ClassCastException when the task runs.
        switch (kind) {
            case 0:
                ViewPagerIndicator.selectIndicator(
                        (ViewPagerIndicator) receiver, arg);
                return;
            case 1:
                ((SequenceCallback) receiver).accept(arg);
                return;
            case 2: {
                SideSheetBehavior behavior = (SideSheetBehavior) receiver;
                View view = (View) behavior.z.get();
                // If z.get() yields null the task does nothing; otherwise y receives the int with
                // false.
                if (view != null) {
                    behavior.y(view, arg, false);
                }
                return;
            }
            case 3:
                ((q_2) receiver).a(arg);
                return;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) receiver;
                int errorCode = arg;
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    // Sessions are visited in insertion order, and with any code other than 5 the
                    // loop has no effect.
                    p2_2 captureSession = (p2_2) ((n2_2) it.next());
                    // On error code 5, release the session's deferrable surfaces
                    if (errorCode == 5) {
                        // The check of j(), the read of p and the calls to a all happen while
                        // holding the session's o lock.
                        synchronized (captureSession.o) {
                            if (captureSession.j()) {
                                if (captureSession.p != null) {
                                    captureSession.o(
                                            "Close DeferrableSurfaces for CameraDevice error.");
                                    Iterator surfaces = ((ArrayList) captureSession.p).iterator();
                                    while (surfaces.hasNext()) {
                                        ((t1_2) surfaces.next()).a();
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
