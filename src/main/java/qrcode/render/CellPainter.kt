/*
 * Fills a QR cell's canvas with opaque black when the cell is dark and with opaque white
 * otherwise, whether or not it is a margin cell.
 */
package qrcode.render

import cells.CellData
import cells.CellType
import app.image.BitmapCanvas

class CellPainter : Function2<CellData, BitmapCanvas, Unit> {

    override fun invoke(cellData: CellData, graphics: BitmapCanvas) {
        if (cellData.dark)
            graphics.fillRect(0xFF000000.toInt())
        else if (cellData.squareInfo.type != CellType.MARGIN)
            graphics.fillRect(0xFFFFFFFF.toInt())
        else
            graphics.fillRect(0xFFFFFFFF.toInt())
    }
}
