package com.welranex.vinden.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Listener para monitorear cambios en campos de texto.
 *
 * Proporciona funcionalidad para detectar cambios en múltiples
 * campos de texto y notificar mediante callback.
 *
 * @property editTexts Array de campos de texto a monitorear
 * @property onChanged Callback para notificar cambios
 * @constructor Inicializa el listener con los campos de texto y callback
 */
class EditTextChangeListener(
    private val editTexts: Array<EditText>,
    private val onChanged: (Boolean) -> Unit
) {
    /**
     * The baseline is taken once, at construction. A later programmatic setText counts as a
     * change.
     */
    private val originalTexts = mutableMapOf<EditText, String>()

    init {
        // Saving before attaching watchers makes the baseline the text present at construction.
        saveOriginalTexts()
        setListeners()
    }

    /**
     * Crea un TextWatcher para monitorear cambios en el texto.
     *
     * @return TextWatcher configurado
     */
    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every edit and reports whether any field differs from its baseline.
                // Editing a field back to its original text reports false.
                notifyTextChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
    }


    /**
     * Verifica si algún campo de texto ha cambiado.
     *
     * @return true si algún campo ha cambiado, false en caso contrario
     */
    private fun hasTextChanged(): Boolean {
        // Checks all fields, so the result stays true while at least one still differs.
        return editTexts.any { editText ->
            originalTexts[editText] != editText.text.toString()
        }
    }

    /**
     * Notifica los cambios de texto mediante el callback.
     */
    private fun notifyTextChanged() {
        onChanged(hasTextChanged())
    }

    /**
     * Guarda los textos originales de todos los campos.
     */
    private fun saveOriginalTexts() {
        editTexts.forEach { editText ->
            originalTexts[editText] = editText.text.toString()
        }
    }

    /**
     * Configura los listeners para todos los campos de texto.
     */
    private fun setListeners() {
        // Each field gets its own watcher, but all of them compare against the same baseline map.
        editTexts.forEach { editText ->
            editText.addTextChangedListener(createTextWatcher())
        }
    }
}
