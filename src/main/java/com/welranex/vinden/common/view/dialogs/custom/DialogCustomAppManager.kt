package com.welranex.vinden.common.view.dialogs.custom

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogBase
import com.welranex.vinden.common.view.dialogs.base.DialogShowListener
import com.welranex.vinden.databinding.LayoutCustomDialogAppBinding

/**
 * Clase `DialogCustomAppManager` maneja la creación, configuración y visualización de un diálogo
 * personalizado que contiene contenido dinámico.
 *
 * @param T Tipo de vista a mostrar como contenido.
 * @property dialogStrategy Instancia que define el comportamiento y diseño del diálogo.
 * @constructor Crea una nueva instancia del gestor de diálogos personalizados.
 */
class DialogCustomAppManager<T : ViewBinding>(
    private val context: Context,
    private val dialogStrategy: CustomDialogStrategy<T>
) : DialogBase {

    companion object {
        /**
         * Always true, so FLAG_FULLSCREEN is always cleared when the dialog shows.
         */
        private const val SHOULD_KEEP_STATUS_BAR = true

        @JvmStatic
        fun onShowDialog(manager: DialogCustomAppManager<*>, dialogInterface: DialogInterface) {
            manager.configureDialogDimensions()
        }
    }

    //region VIEW ATTRIBUTES
    private lateinit var dialogBinding: LayoutCustomDialogAppBinding
    private lateinit var contentBinding: T
    private lateinit var dialog: AlertDialog
    //endregion

    //region VIEW SHOW
    /**
     * Muestra el diálogo personalizado.
     */
    override fun show() {
        // The order matters: initializeDialog reads dialogBinding and contentBinding, so both must
        // be inflated first. The lateinit fields are unset until show runs, so calling
        // cancelDialogShowing, closeDialog or updateBackgroundTint earlier throws
        // UninitializedPropertyAccessException.
        inflateDialogLayout()
        addContentToDialog()

        initializeDialog()
        configureDialogOnShow()

        dialog.show()
    }

    override fun cancelDialogShowing() {
        // cancel notifies the cancel listener before dismissing, unlike closeDialog.
        dialog.cancel()
    }

    fun closeDialog(){
        dialog.dismiss()
    }

    //endregion

    fun updateBackgroundTint(newTint: Int) {
        dialogBinding.layRootDialog.backgroundTintList = ColorStateList.valueOf(newTint)
    }

    //region VIEW CONFIGURATION
    /**
     * Infla el diseño base del diálogo.
     */
    private fun inflateDialogLayout() {

        dialogBinding = LayoutCustomDialogAppBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Agrega el contenido personalizado al diálogo.
     */
    private fun addContentToDialog() {
        contentBinding = dialogStrategy.inflateView()
        dialogBinding.layContentDialog.addView(contentBinding.root)

        contentBinding.let {
            // A ConstraintLayout root gets ConstraintLayout params passed through applyDefaultConstraints; any
            // other root gets plain MATCH_PARENT params.
            if (it.root is ConstraintLayout) {
                setContentConstraintLayoutParams(it)
            } else {
                setContentGeneralLayoutParams(it)
            }
        }

    }

    //region PARAMS AND MEASURES
    private fun setContentConstraintLayoutParams(customContentViewBinding: T) {
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        applyDefaultConstraints(params)
        customContentViewBinding.root.layoutParams = params
        configureRootLayoutHeight()
    }

    private fun setContentGeneralLayoutParams(customContentViewBinding: T) {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        customContentViewBinding.root.layoutParams = params
        configureRootLayoutHeight()
    }

    /**
     * Maneja y ajusta las restricciones del diseño raíz según las mediciones de la altura.
     */
    private fun configureRootLayoutHeight() {
        // Deferred with post so the parent height is read after the dialog view is attached, not
        // at inflation, when it is still 0.
        dialogBinding.layRootDialog.post {
            if (dialogStrategy.isMatchParentHeight()) {
                setRootDialogToMatchParentSize()
            } else {
                setMinimumHeight()
                setRootDialogHeightToContentHeight()
            }
        }
    }

    private fun applyDefaultConstraints(params: ConstraintLayout.LayoutParams) {
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    }

    /**
     * Aplica las MATCH_PARENT LayoutParams al layout raíz.
     */
    private fun setRootDialogToMatchParentSize() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        dialogBinding.layRootDialog.layoutParams = params
    }

    /**
     * Establece la altura mínima para el layout raíz según la altura especificada en dp.
     */
    private fun setMinimumHeight() {
        // For example, 400dp at density 2.75 gives 1100px; if the parent is 900px tall, minHeight
        // becomes 900.
        val heightInPx = toPixels(dialogStrategy.getMinimumHeightInDp())
        // A zero or negative minimum leaves minHeight untouched.
        if (heightInPx <= 0) return
        val parentViewHeight = (dialogBinding.layRootDialog.parent as View).height
        if (heightInPx <= parentViewHeight) {
            dialogBinding.layRootDialog.minHeight = heightInPx
        } else {
            // Si la altura mínima es mayor que la altura del padre, ajusta al máximo disponible
            dialogBinding.layRootDialog.minHeight = parentViewHeight
        }
    }

    /**
     * Calcula y establece la altura del layout raíz basada en la medida del contenido,
     * y la compara con la altura mínima y máxima permitida.
     */
    private fun setRootDialogHeightToContentHeight() {
        dialogStrategy.getCalculatedHeight { calculatedHeight ->
            val minimumHeightInPx = toPixels(dialogStrategy.getMinimumHeightInDp())
            // Content no taller than the minimum keeps the height from setMinimumHeight; for
            // example, 800px against a 1100px minimum returns without replacing params.
            if (calculatedHeight <= minimumHeightInPx) return@getCalculatedHeight

            val parentViewHeight = (dialogBinding.layRootDialog.parent as View).height
            // Content taller than the parent switches to MATCH_PARENT, so the dialog never exceeds
            // its container; for example, 1500px content in a 1200px parent.
            val finalHeight = if (calculatedHeight > parentViewHeight) {
                // Si la altura calculada excede la del padre, ajusta a MATCH_PARENT
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                calculatedHeight
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                finalHeight
            )

            dialogBinding.layRootDialog.layoutParams = params
        }
    }
    //endregion

    //region DIALOG CONFIGURATION
    /**
     * Inicializa el diálogo con el diseño y valores correspondientes.
     */
    private fun initializeDialog() {
        val dialogView = dialogBinding.root
        dialog = buildAlertDialog(dialogView)
        setBackgroundTint()
        // setupView runs after the dialog is built and tinted, and before dialog.show().
        if (!this::contentBinding.isInitialized){
            dialog.cancel()
        }else{
            dialogStrategy.setupView(contentBinding)
        }
    }

    /**
     * Crea un `AlertDialog` con el estilo `AlertDialogCustom` y configura su cancelabilidad.
     *
     * @param dialogView Vista raíz del diálogo.
     * @return Objeto `AlertDialog` configurado.
     */
    private fun buildAlertDialog(dialogView: View): AlertDialog {
        return AlertDialog.Builder(context, R.style.AlertDialogCustom)
            .setView(dialogView)
            .setCancelable(dialogStrategy.isCancelable()).create()
    }

    /**
     * Ajusta las dimensiones de la ventana cuando el diálogo se muestra.
     */
    private fun configureDialogOnShow() {
        // Runs on every show, so the full-window size is reapplied each time.
        dialog.setOnShowListener(DialogShowListener(this, 2))
    }

    /**
     * Configura la ventana del diálogo para ocupar el tamaño de la pantalla completa.
     */
    private fun configureDialogDimensions() {
        dialog.window?.apply {
            if (SHOULD_KEEP_STATUS_BAR)
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // With the window at MATCH_PARENT both ways, the parent height used by the height
            // checks is the full window height.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Aplica el color de fondo especificado al diálogo.
     */
    private fun setBackgroundTint() {
        val tint = dialogStrategy.getBackgroundTintColor()
        dialogBinding.layRootDialog.backgroundTintList = ColorStateList.valueOf(tint)
    }
    //endregion

    /**
     * Convierte un valor en DP a píxeles.
     *
     * @param dp Valor en DP a convertir.
     * @return Valor convertido a píxeles.
     */
    private fun toPixels(dp: Int): Int {
        // The result truncates toward zero; for example, 10dp at density 1.75 gives 17.5, which
        // becomes 17px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
    //endregion
}
