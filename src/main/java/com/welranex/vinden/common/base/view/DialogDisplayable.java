/*
 * Lets an implementer show ready-made error, success and warning dialogs, or a native one-button
 * dialog, by supplying only a Context through getContextFromDialog. Each show method wraps the
 * caller's callback in a lambda that runs a null-checking static helper. It then builds the dialog
 * data object and gives it, with the context, to a new DialoogAppManager that displays it.
 */
package com.welranex.vinden.common.base.view;

import android.app.Activity;
import android.content.Context;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.defaults.single.SingleErrorDataDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.defaults.single.SingleSuccessDataDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.defaults.single.SingleWarningDataDialogClose;
import com.welranex.vinden.helper.DialogHelperImasd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DialogDisplayable {

    /**
     * Each public runner delegates to its private helper and returns that helper's result, which
     * is always null rather than a Unit instance.
     */
    public static Unit runSuccessCallback(Function0<Unit> onSuccess) {
        return invokeSuccessCallback(onSuccess);
    }


    public static Unit runErrorCallback(Function0<Unit> onError) {
        return invokeErrorCallback(onError);
    }

    public static Unit runWarningCloseCallback(Function0<Unit> onClose) {
        return invokeWarningCloseCallback(onClose);
    }


    /**
     * showSimpleDialogNative casts this value to Activity, so a context that is not an Activity
     * fails there with ClassCastException.
     */
    Context getContextFromDialog();


    default public void showOnErrorSimpleDialog(String title, String message, Function0<Unit> onError) {
        final SingleErrorDataDialog errorDataDialog = new SingleErrorDataDialog(title, message, () -> runErrorCallback(onError));
        DialoogAppManager dialogManager = new DialoogAppManager(getContextFromDialog(), errorDataDialog);
        dialogManager.show();
    }

    default public void showOnSuccessSimpleDialog(String title, String message, Function0<Unit> onSuccess) {
        // The close label is read from resources here because the success dialog, unlike the error
        // and warning ones, takes an explicit button title.
        final String closeTitle = getContextFromDialog().getString(R.string.close_button_dialog);
        final SingleSuccessDataDialog successDataDialog = new SingleSuccessDataDialog(title, message, closeTitle, () -> runSuccessCallback(onSuccess));
        DialoogAppManager dialogManager = new DialoogAppManager(getContextFromDialog(), successDataDialog);
        dialogManager.show();
    }

    default public void showOnWarningSimpleDialog(String title, String message, Function0<Unit> onConfirm) {
        // Builds the same SingleWarningDataDialogClose with the same callback wiring as
        // showOnWarningSimpleDialogClose, so both methods show identical dialogs.
        final SingleWarningDataDialogClose warningDataDialog = new SingleWarningDataDialogClose(title, message, () -> runWarningCloseCallback(onConfirm));
        DialoogAppManager dialogManager = new DialoogAppManager(getContextFromDialog(), warningDataDialog);
        dialogManager.show();
    }

    default public void showOnWarningSimpleDialogClose(String title, String message, Function0<Unit> onConfirm) {
        final SingleWarningDataDialogClose warningDataDialog = new SingleWarningDataDialogClose(title, message, () -> runWarningCloseCallback(onConfirm));
        DialoogAppManager dialogManager = new DialoogAppManager(getContextFromDialog(), warningDataDialog);
        dialogManager.show();
    }


    /**
     * show simple dialog native
     */
    default public void showSimpleDialogNative(String title, String message) {
        // The button label comes from option_agree, and null is passed as the final argument
        // instead of anything supplied by the caller.
        DialogHelperImasd.showOneButtonDialog((Activity) getContextFromDialog(), title, message, getContextFromDialog().getString(R.string.option_agree), null);
    }


    private static Unit invokeErrorCallback(Function0<Unit> onError) {
        // A null callback is skipped, so callers may pass null when nothing should run after the
        // dialog's button is pressed.
        if (onError != null) {
            onError.invoke();
        }
        return null;
    }

    private static Unit invokeSuccessCallback(Function0<Unit> onSuccess) {
        if (onSuccess != null) {
            onSuccess.invoke();
        }
        return null;
    }

    private static Unit invokeWarningCloseCallback(Function0<Unit> onCLose) {
        if (onCLose != null) {
            onCLose.invoke();
        }
        return null;
    }
}
