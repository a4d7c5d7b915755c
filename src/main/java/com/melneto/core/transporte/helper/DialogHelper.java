/*
 * Static builders for the app's AlertDialog and ProgressDialog shapes. Each one builds, shows and
 * returns its dialog so the caller can dismiss it later. The variants that check isFinishing
 * return null when the activity is finishing, so callers must check for null. Dialogs made with
 * setCancelable(false) ignore back presses and outside taps and close only through a button or
 * dismiss().
 */
package com.melneto.core.transporte.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {

    /**
     * Passes a null listener, so the button only closes the dialog.
     */
    public static AlertDialog showOneButtonDialog(Activity activity, String title, String message, String positiveButtonMessage){
        if (!activity.isFinishing()) {
            return showOneButtonDialog(activity,title,message,positiveButtonMessage,null);
        }
        return null;
    }

    /**
     * The only way out is the positive button, because the dialog is not cancelable.
     */
    public static AlertDialog showOneButtonDialog(Activity activity, String title, String message, String positiveButtonMessage, DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = null;
        if (!activity.isFinishing()) {
            alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(title).setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(positiveButtonMessage,listener)
                    .show();
        }
        return alertDialog;
    }

    /**
     * Horizontal bar from 0 to maxValue. The caller advances it with setProgress and must dismiss
     * it, because it is not cancelable.
     */
    public static ProgressDialog showProgressBarDialog(Activity activity, String title, String message, int maxValue){
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(maxValue);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Indeterminate spinner; returns null instead of a dialog if the activity is finishing.
     */
    public static ProgressDialog showProgressDialog(Activity activity, String title, String message) {
        ProgressDialog progressDialog = null;
        if (!activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }
        return progressDialog;
    }

    /**
     * selectedItem is the index shown as checked (-1 for none). The listener receives the tapped
     * index, and the dialog stays open until the listener or the negative button dismisses it.
     */
    public static AlertDialog showSelectableListChoice(Activity activity, String negativeBtnText, String title, String[] arrayOfData, int selectedItem, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setNegativeButton(negativeBtnText, (dialogInterface, i) -> dialogInterface.dismiss())
                .setTitle(title);
        builder.setSingleChoiceItems(arrayOfData, selectedItem, listener);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Buttons are positive, negative and neutral; a null listener on any of them just closes the
     * dialog.
     */
    public static AlertDialog showThreeButtonDialog(Activity activity, String title, String message, String posBtnMsg,
                                                    DialogInterface.OnClickListener posBtnListener, String negBtnMsg,
                                                    DialogInterface.OnClickListener negBtnListener, String neutralBtnMsg,
                                                    DialogInterface.OnClickListener nButtonListener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(posBtnMsg, posBtnListener)
                .setNegativeButton(negBtnMsg, negBtnListener)
                .setNeutralButton(neutralBtnMsg,nButtonListener).show();
    }

    public static AlertDialog showTwoButtonDialog(Activity activity, String title, String message, String posBtnMsg, DialogInterface.OnClickListener posBtnListener, String negBtnMsg, DialogInterface.OnClickListener negBtnListener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(posBtnMsg, posBtnListener)
                .setNegativeButton(negBtnMsg, negBtnListener).show();
    }

    /**
     * The negative button has no listener, so it only closes the dialog. Nothing is returned, so
     * the caller cannot dismiss it in code.
     */
    public static void showTwoButtonDialog(Activity activity, String title, String message, String posBtnMsg, DialogInterface.OnClickListener posBtnListener, String negBtnMsg) {
        new AlertDialog.Builder(activity)
                .setTitle(title).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(posBtnMsg, posBtnListener)
                .setNegativeButton(negBtnMsg, null).show();
    }

    /**
     * Shows a title and a custom view with no buttons. It is cancelable, so back or an outside tap
     * closes it.
     */
    public static AlertDialog showTwoButtonWithViewDialog(Activity activity, String title, View view) {
        return new AlertDialog.Builder(activity).setTitle(title).setCancelable(true).setView(view).show();
    }
}
