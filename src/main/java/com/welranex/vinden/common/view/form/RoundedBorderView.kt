/*
 * A container that paints a rounded background and a rounded stroke border itself, then draws its
 * children on top. The border uses the focused colour while isFocused is set and the normal colour
 * otherwise. All colours, the corner radius and the initial focus come from XML attributes, with
 * resource colours and an 8dp radius as defaults. Each child is laid out at the top-left corner at
 * its measured size, and the view takes the size of its largest child within the parent's
 * constraints. The public setters change a colour or the focus flag and request a redraw.
 */
package com.welranex.vinden.common.view.form

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import com.welranex.vinden.R

class RoundedBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // Colores por defecto
    private val defaultBackgroundColor = Color.WHITE
    private val defaultBorderColor =  getColor(context, R.color.form_field_unfocused_color)
    private val defaultFocusedBorderColor =  getColor(context, R.color.btnGreenColor)

    private var backgroundColor = defaultBackgroundColor
    private var borderColor = defaultBorderColor
    private var focusedBorderColor = defaultFocusedBorderColor
    /**
     * Converted with the display density, so 8dp is 24px at density 3; the XML attribute may
     * override it in init.
     */
    private var cornerRadius = context.dpToPx(8)
    private var isFocused = false

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Leer atributos personalizados desde el XML o configurarlos por defecto
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedBorderView)
        isFocused = typedArray.getBoolean(R.styleable.RoundedBorderView_isFocused, false)
        cornerRadius = typedArray.getDimension(R.styleable.RoundedBorderView_cornerRadius, context.dpToPx(8))
        backgroundColor = typedArray.getColor(R.styleable.RoundedBorderView_backgroundColor, defaultBackgroundColor)
        borderColor = typedArray.getColor(R.styleable.RoundedBorderView_borderColor, defaultBorderColor)
        focusedBorderColor = typedArray.getColor(R.styleable.RoundedBorderView_focusedBorderColor, defaultFocusedBorderColor)
        typedArray.recycle()

        // Configurar el color de fondo
        backgroundPaint.color = backgroundColor

        // Configurar el borde
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        // The stroke is 1.5dp, which is 3px at density 2; the drawing rectangles are inset by this
        // width so the stroke is not cut at the canvas edge.
        borderPaint.strokeWidth = context.dpToPx(1.5f) // Grosor del borde
    }

    /**
     * Painting happens before super.dispatchDraw so the children appear above the background and
     * border; both paint colours are reassigned on each pass, so setter changes take effect on the
     * next draw.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()

        // Contorno redondeado (no se usa para dibujar)
        val path = Path().apply {
            val offset = borderPaint.strokeWidth / 2 // Ajustar el borde para que se vea completo
            addRoundRect(
                offset, offset, width - borderPaint.strokeWidth, height - borderPaint.strokeWidth,
                cornerRadius, cornerRadius, Path.Direction.CW
            )
        }

        // Dibujar el fondo redondeado
        backgroundPaint.color = backgroundColor
        canvas.drawRoundRect(
            RectF(
                borderPaint.strokeWidth / 2,
                borderPaint.strokeWidth / 2,
                width - borderPaint.strokeWidth,
                height - borderPaint.strokeWidth
            ),
            cornerRadius,
            cornerRadius,
            backgroundPaint
        )

        // Dibujar el borde redondeado
        borderPaint.color = if (isFocused) focusedBorderColor else borderColor
        // The stroke is centred on the rectangle edge, so insetting by half its width keeps it
        // inside the canvas: with a 3px stroke the rectangle spans from 1.5 to width minus 1.5.
        canvas.drawRoundRect(
            RectF(
                borderPaint.strokeWidth / 2,
                borderPaint.strokeWidth / 2,
                width - borderPaint.strokeWidth / 2,
                height - borderPaint.strokeWidth / 2
            ),
            cornerRadius,
            cornerRadius,
            borderPaint
        )

        // Llamar al dibujo de los hijos
        super.dispatchDraw(canvas)
    }

    /**
     * Children are neither offset nor stacked; each sits at (0, 0), and later children cover
     * earlier ones where they overlap.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Colocar todos los hijos en la posición correcta
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }

    /**
     * Children are measured against the same specs; resolveSize then takes the largest child size
     * unless the spec is exact, and caps it under an at-most limit.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // Tamaño calculado basado en los hijos
        var maxWidth = 0
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            maxWidth = maxOf(maxWidth, child.measuredWidth)
            maxHeight = maxOf(maxHeight, child.measuredHeight)
        }

        // Establecer tamaño final
        setMeasuredDimension(
            resolveSize(maxWidth, widthMeasureSpec),
            resolveSize(maxHeight, heightMeasureSpec)
        )
    }

    // Método para cambiar el color del borde dinámicamente
    fun setBorderColorProgrammatically(color: Int) {
        borderColor = color
        invalidate() // Redibujar la vista
    }

    fun setFocusedBorderColorProgrammatically(color: Int) {
        focusedBorderColor = color
        invalidate() // Redibujar la vista
    }

    /**
     * Only the border colour depends on this flag; the background is left unchanged.
     */
    fun setFocused(focused: Boolean) {
        isFocused = focused
        requestLayout() // Recalcular el layout
        invalidate()
    }
    // Método para cambiar el color de fondo dinámicamente
    fun setBackgroundColorProgrammatically(color: Int) {
        backgroundColor = color
        backgroundPaint.color = backgroundColor // Actualizar el color de fondo
        invalidate() // Redibujar la vista
    }

    /**
     * Sets the focus flag and also replaces the background with the green or the disabled resource
     * colour, overriding any background set earlier.
     */
    fun setFocusedBackground(focused: Boolean) {
        isFocused = focused
        if (focused) {
            backgroundColor = getColor(context, R.color.btnGreenColor)
        } else {
            backgroundColor = getColor(context, R.color.disabled_background_button)
        }
        requestLayout() // Recalcular el layout
        invalidate()
    }

    private fun Context.dpToPx(dp: Int): Float = (dp * resources.displayMetrics.density)
    private fun Context.dpToPx(dp: Float): Float = (dp * resources.displayMetrics.density)
}
