package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;

/**
 * Description: Interfaz con la definicion de las acciones sobre la vista register
 */
public interface RegisterViewInterface {

    /**
     * Retorrna la instancia de la activity
     *
     * @return activity activity
     */
    Activity getActivity();

    /**
     * Permite inicializar componentes
     */
    void initView();

    /**
     * Permite mostrar el progress dialog
     *
     * @param dialogTitle   titulo de dialog
     * @param dialogMessage mensaje de dialog
     */
    void showDialog(String dialogTitle, String dialogMessage);

    /**
     * Permite ocultar progress dialog
     */
    void hideProgressDialog();

    /**
     * Permite mostrar dialog
     *
     * @param dialogTitle        titulo de dialog
     * @param dialogMessageAlert mensaje de dialog
     */
    void showDialogAlert(String dialogTitle, String dialogMessageAlert);

    /**
     * Permite mostrar dialog cuando se registra correctamente un usuario
     *
     * @param dialogTitle   title de dialog
     * @param dialogMessage mensaje de dialog
     */
    void showDialogSuccess(String dialogTitle, String dialogMessage);
}
