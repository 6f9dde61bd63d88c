package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

import android.util.SparseArray

import com.fenlaren.fenlaren.timecontext.FenlarenTimeZone

/**
 * This overrides the [packEvents] method from [BlockLayouter]:
 * we are adding support for the more info blocks in row [maxLines].
 *
 */
class HorizontalBlockLayouter (
    /**
     * amount of maxLines until we place a more info block
     */
    var maxLines          : Int = unlimitedGroups,
    /**
     * the start time form the interval we lay out, so the more-info block knows per day
     */
    private val startOfTimeInUTC: Long)
    : BlockLayouter<HorizontalBlock>() {

    companion object {
        // the amount of max lines is infinite
        const val unlimitedGroups = -1
    }

    /**
     * SparseArray iterates keys in ascending order, so the list is ordered by day.
     */
    private fun asList(array: SparseArray<MoreInfoBlock>): MutableList<MoreInfoBlock> {
        val list = ArrayList<MoreInfoBlock>(array.size())
        for (i in 0 until array.size()) {
            list.add(array.valueAt(i))
        }
        return list
    }

    /**
     * This makes use of the [Block]s being sorted prior and
     * generates a [HorizontalBlock] block which is always on row [maxLines]
     * to the [HorizontalBlock]-s the information, how many [Block]s it has replaced.
     * @param blocks a list of already sorted eventTimeContext blocks by start, with a horizontal layout instance
     */
    private fun packMoreInfoBlock(blocks: List<HorizontalBlock>): MutableList<MoreInfoBlock> {
        val moreInfoBlocks       = SparseArray<MoreInfoBlock>()


        val collidedBlocks = mutableListOf<HorizontalBlock>()
        // 1: Collect the collided blocks
        for (block in blocks) {
            if (block.layout.isAfterMaxGroup || block.layout.collidesWithMoreInfo) {
                collidedBlocks.add(block)
            }
        }
        // 2: Pack the collided blocks to a more info layout
        for (block in collidedBlocks ) {
            updateOrCreateMoreInfoBlock(
                moreInfoBlocks, block
            )
        }
        return asList(moreInfoBlocks)
    }

    /**
     * This updates the layout to have the after max group flag set correctly
     * @param i idx of the current group, pack again the event
     * @param block the current iterative block to update
     */
    private fun updateAfterMaxFlag(
        i    : Int,
        block: HorizontalBlock
    ) {
        // the blocks are over the limit -- for additional actions
        if (maxLines != unlimitedGroups && i > maxLines) {
            // Rows count from 0. With maxLines 2, rows 3 and up are flagged, while row 2 is left
            // to the collision check in packEvents.
            block.layout.isAfterMaxGroup = true
        }
    }

    /**
     * This updates the more info blocks: for every day the colliding block covers,
     * the [MoreInfoBlock] of that day is created or its count is increased.
     * Blocks starting before [startOfTimeInUTC] or ending after day `7` are ignored.
     * @param moreInfoBlocks the MoreInfo-blocks by day index
     * @param block the [Block] that collides
     */
    private fun updateOrCreateMoreInfoBlock(
        moreInfoBlocks: SparseArray<MoreInfoBlock>,
        block         : HorizontalBlock
    ) {
        // Day indexes count whole days from startOfTimeInUTC; the end is exclusive. For example, a
        // block from + 1 day to + 3 days counts on days 1 and 2.
        val dayIdxStart  = ((block.start - startOfTimeInUTC) / FenlarenTimeZone.oneDayInMillis).toInt()
        val dayIdxEnd    = maxOf(((block.end   - startOfTimeInUTC) / FenlarenTimeZone.oneDayInMillis).toInt(), dayIdxStart + 1)

        // check for range erros
        if (dayIdxStart < 0 || 7 < dayIdxEnd) {
            // Out-of-range blocks are skipped entirely, not clipped. An end index of 7 is the end
            // of the seventh day.
            return
        }

        // find the corresponding [MoreInfoBlock]
        for (i in dayIdxStart until dayIdxEnd) {
            val moreInfoBlock = moreInfoBlocks[i]
            if (moreInfoBlock == null) {
                // There is one more-info block per day. It covers exactly that day, starts with a
                // count of 1 and sits on row maxLines.
                val end = startOfTimeInUTC + i * FenlarenTimeZone.oneDayInMillis + FenlarenTimeZone.oneDayInMillis
                val start = startOfTimeInUTC + i * FenlarenTimeZone.oneDayInMillis
                val newMoreInfoBlock = MoreInfoBlock(start, end, 1)
                newMoreInfoBlock.layout.row = maxLines

                // append falls back to put when the key is not the largest so far, so the order in
                // which blocks arrive does not matter.
                moreInfoBlocks.append(i, newMoreInfoBlock)
            } else {
                moreInfoBlock.moreCount++
            }
        }
    }

    /****************************************************
     * Public Functions
     ****************************************************/


    /**
     * This method creates a flat list of events and the moreBlocks -
     * they are branched out to:
     *
     *   a) after a specific amount of maxLines,
     *   a more info block is set
     *   b) there was a conflict with the more info block
     *
     * @param blocks the blocks to layout
     */
    fun layoutWithMoreInfoBlocks(
        blocks: List<HorizontalBlock>
    ) : List<HorizontalBlock> {
        // layout must set rows and flags before anything is collected. The returned list keeps
        // every input block, flagged ones included, followed by the more-info blocks in day order.
        layout(blocks)
        val sortedMoreInfoBlocks = packMoreInfoBlock(blocks)

        val sortedMoreInfoBlocks2 = mutableListOf<HorizontalBlock>()

        sortedMoreInfoBlocks2.addAll(blocks)
        sortedMoreInfoBlocks2.addAll(sortedMoreInfoBlocks)

        return sortedMoreInfoBlocks2
    }

    override fun packEvents(cols: List<List<HorizontalBlock>>) {
        // In this case, each column represents a group.
        var i = 0
        for (col in cols) {
            for (block in col) {
                // The row is the column index within the group, so rows restart at 0 for each
                // group.
                block.layout.row = i
                updateAfterMaxFlag(i, block)
            }
            i++
        }

        // Check for more-info line conflicts when unlimitedGroups are turned off
        if ((maxLines + 1) == unlimitedGroups || cols.size < 2) {
            return
        }

        // More-info blocks sit on row maxLines. A block there that overlaps anything in row
        // maxLines + 1 is flagged; for example, with maxLines 2, row 2 is checked against row 3.
        if (cols.size > (maxLines + 1) && (maxLines + 1) > 0) {
            // Row-Collision Check with more info block
            val rowMax       = cols[maxLines + 1]
            val lastRowMax   = cols[maxLines]

            for (event1 in lastRowMax) {
                for (event2 in rowMax) {
                    if (collidesWith(event1, event2)) {
                        event1.layout.collidesWithMoreInfo = true
                        // One overlap is enough to flag the block, so the remaining blocks in that
                        // row are not checked.
                        break
                    }
                }
            }
        }
    }
}
