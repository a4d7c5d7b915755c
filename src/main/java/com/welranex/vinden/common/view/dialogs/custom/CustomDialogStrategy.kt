package com.welranex.vinden.common.view.dialogs.custom

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.viewbinding.ViewBinding

/**
 * Interface que define el contrato para crear diálogos personalizados de manera flexible.
 * Permite implementar diferentes estrategias de diseño y contenido dentro de un diálogo,
 * adaptándose a las necesidades específicas de cada uso.
 *
 * @param T Tipo de ViewBinding que se utilizará para inflar la vista del contenido.
 */
interface CustomDialogStrategy<T : ViewBinding> {

    /**
     * Define si el diálogo debe ocupar toda la altura de su contenedor padre.
     * Por defecto, retorna `false`, lo que permite que se ajuste al contenido.
     *
     * @return Booleano indicando si el diálogo debe llenar la altura.
     */
    fun isMatchParentHeight(): Boolean = false

    /**
     * Define si el diálogo puede ser cerrado tocando fuera de él o presionando "back".
     * Por defecto, retorna `false`.
     *
     * @return Booleano indicando si el diálogo es cancelable.
     */
    fun isCancelable(): Boolean = false

    /**
     * Define la altura mínima permitida para el diálogo en dp.
     * Por defecto es 400dp.
     *
     * @return Altura mínima en dp.
     */
    fun getMinimumHeightInDp(): Int = 400

    /**
     * Define el color de fondo del contenedor en formato ARGB.
     *
     * @return Color de fondo en formato ARGB.
     */
    fun getBackgroundTintColor(): Int

    /**
     * Infla la vista del contenido del diálogo.
     *
     * @return ViewBinding específico para el contenido personalizado.
     */
    fun inflateView(): T

    /**
     * Configura la lógica interna de la vista después de ser inflada.
     *
     * @param bind ViewBinding correspondiente a la vista inflada.
     */
    fun setupView(bind: T)

    /**
     * Calcula la altura necesaria para mostrar correctamente el contenido de la vista.
     *
     * @param callback Función que recibe la altura calculada en píxeles.
     */
    fun getCalculatedHeight(callback: (height: Int) -> Unit)

    /**
     * Calcula la altura real necesaria del contenido, midiéndolo justo antes del dibujo.
     *
     * @param viewBinding ViewBinding correspondiente a la vista de contenido.
     * @param callback Función que devuelve la altura calculada en píxeles.
     */
    fun baseCalculatedHeight(viewBinding: ViewBinding, callback: (height: Int) -> Unit) {
        // The root must already have layout params, since their width is reused; height is
        // switched to WRAP_CONTENT so the measurement reflects the content rather than a fixed or
        // MATCH_PARENT height.
        val originalParams = viewBinding.root.layoutParams
        val clonedParams = ViewGroup.LayoutParams(originalParams.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        viewBinding.root.layoutParams = clonedParams

        val treeObserver = viewBinding.root.viewTreeObserver
        treeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself on the first pre-draw so the callback fires once;
                // removing from an observer that is no longer alive would throw
                // IllegalStateException.
                if (treeObserver.isAlive) {
                    treeObserver.removeOnPreDrawListener(this)
                }

                val measuredHeight = viewBinding.root.measuredHeight
                // The original params are put back only after measuredHeight is read, so the
                // caller gets the wrap-content height while the view returns to its own sizing.
                viewBinding.root.layoutParams = originalParams // Restauramos el tamaño original

                callback(measuredHeight)
                // Returning true lets this frame draw instead of skipping it.
                return true
            }
        })
    }
}
