/*
 * Sets horizontal position and width for vertical blocks already sorted into columns. Each block
 * starts at its column index divided by the column count and widens to the right across later
 * columns until one holds a block it collides with.
 */
package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

class VerticalBlockLayouter : BlockLayouter<VerticalBlock>() {

    /**
     * Counts the columns the block can cover, starting at 1 for its own column j and stopping
     * before the first later column with a colliding block; e.g. four columns, block in column 1,
     * collision in column 3 gives span 2.
     */
    private fun getColSpan(block: VerticalBlock, j: Int): Int {
        var colSpan = 1
        for (k in j + 1 until this.columns.size) {
            val col = columns[k]
            for (colBlock in col) {
                if (collidesWith(block, colBlock)) {
                    return colSpan
                }
            }
            colSpan++
        }
        return colSpan
    }

    override fun packEvents(cols: List<List<VerticalBlock>>) {
        var j = 0
        for (col in cols) {
            for (block in col) {
                val colSpan = getColSpan(block, j)
                // Column 1 of 4 with span 2 gives left 0.25 and width 0.5; the divisor is the
                // inherited columns size, while j counts over cols.
                block.layout.leftInPercentage = j.toDouble() / columns.size
                block.layout.widthInPercentage = colSpan.toDouble() / columns.size
            }
            j++
        }
    }
}
