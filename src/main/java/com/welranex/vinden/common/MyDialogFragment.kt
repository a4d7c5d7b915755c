/*
 * Shows a full-width, top-anchored, transparent dialog with a CODE_128 barcode of a given text, a
 * fee label and, for the social type, a validity line. Callers build it through newInstance, which
 * stores the four values as fragment arguments. onCreate reads them back and onViewCreated fills
 * the layout and draws the barcode. Screen brightness is raised to maximum on every onStart and
 * reset only in onDestroy.
 */
package com.welranex.vinden.common

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.welranex.vinden.R
import com.welranex.vinden.common.view.Brightness.Brightness

class MyDialogFragment() : DialogFragment() {

    lateinit var btnCancel: Button
    lateinit var barcodeText: String
    lateinit var tarrif: String
    lateinit var date: String
    /**
     * Chooses whether the validity line is shown; it is false unless the arguments say otherwise.
     */
    var typeSocial: Boolean=false

    companion object {
        /**
         * Values go into the arguments bundle so that they survive fragment recreation.
         */
        fun newInstance(
            barcodeText: String,
            tarrif: String,
            date: String,
            typeSocial: Boolean
        ): MyDialogFragment {
            val fragment = MyDialogFragment()
            val args = Bundle().apply {
                putString("barcodeText", barcodeText)
                putString("tarrif", tarrif)
                putString("date", date)
                putBoolean("typeSocial", typeSocial)
            }
            fragment.arguments = args
            return fragment
        }
    }
     /**
      * Encodes the text into a 1200x600 bit matrix and copies it pixel by pixel, black for set
      * bits and white otherwise. That is 720,000 setPixel calls, run from onViewCreated on the
      * main thread.
      */
     fun generateBarcode(text: String): Bitmap {
        val width = 1200

        val height = 600
        val writer = MultiFormatWriter()
        val matrix = writer.encode(text, BarcodeFormat.CODE_128, width, height, null)
        // RGB_565 has no alpha and uses 2 bytes per pixel, so the bitmap is about 1.44 MB.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bmp
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog)
        // Without arguments the lateinit fields stay unset, so the dialog must be built through
        // newInstance.
        arguments?.let {
            // Missing values become the text "null"
            barcodeText = it.getString("barcodeText").toString()
            tarrif = it.getString("tarrif").toString()
            date = it.getString("date").toString()
            // A missing flag reads as false, which hides the validity line.
            typeSocial = it.getBoolean("typeSocial")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Infla el diseño del diálogo utilizando el archivo XML correspondiente
        return inflater.inflate(R.layout.dialog_barcode_card, container, false)
    }
    override fun onDestroy() {
        super.onDestroy()
        Brightness.resetBrightness( requireActivity())
    }

    override fun onStart() {
        super.onStart()
        Brightness.setBrightnessMax(requireActivity())

        // When no dialog window exists, none of these layout changes apply.
        dialog?.window?.apply {
            // Forzamos el ancho al tamaño más grande posible
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Movemos el diálogo hacia arriba
            setGravity(android.view.Gravity.TOP)
            // Hacemos que la ventana sea transparente para que solo se vea el diálogo
            setBackgroundDrawableResource(android.R.color.transparent)

        }
    }



    // Método para ocultar el diálogo
    private fun dismissDialog(v: View) {
        dialog?.dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val barcodeImage = view.findViewById<ImageView>(R.id.barcode_image)
        // Aquí puedes inicializar los elementos del diálogo y establecer listeners si es necesario
        val textView: TextView = view.findViewById(R.id.ticketFee2)
        val txtNumber: TextView = view.findViewById(R.id.txtNumber)
        val txtValid: TextView = view.findViewById(R.id.txtValid)
        btnCancel = view.findViewById(R.id.btnCancel2)
        if (typeSocial){
            // An empty date shows the update prompt instead of a validity date.
            if (date.isNotEmpty()){
                txtValid.text = getString(R.string.validity_card)+" "+date
            }else{
                txtValid.text = getString(R.string.validate_update)

            }
        }else{
            // GONE rather than INVISIBLE, so the line takes no space in the layout.
            txtValid.visibility = View.GONE

        }
        txtNumber.text = barcodeText
        textView.text = tarrif
        // The same text is drawn as the barcode and printed in txtNumber above.
        barcodeImage.setImageBitmap(generateBarcode(barcodeText))

        btnCancel.setOnClickListener { v -> dismissDialog(v) }

    }


}
