/*
 * EditText that invokes a listener when the delete key is pressed while the field is already
 * empty.
 */
package com.welranex.vinden.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

class BackspaceAwareEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs) {
    var onBackspacePressedListener: (() -> Unit)? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Typing deletes nothing here, and the key event still reaches the default handler after
        // the listener runs.
        if (keyCode == KeyEvent.KEYCODE_DEL && text.isEmpty()) {
            onBackspacePressedListener?.invoke()
        }
        return super.onKeyDown(keyCode, event)
    }

}
