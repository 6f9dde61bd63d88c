package com.fenlaren.fenlaren.ui.dayoverview.block_layouter

/**
 * This class is used to find groups for blocks based on their start and end dates.
 *
 * Each block is placed into the first column whose last block it does not collide with,
 * otherwise a new column is created. As soon as a block starts at or after the latest end
 * of the current group, the group is finished and handed to [packEvents].
 *
 * It follows the Template-Pattern with the [layout] and triggering the
 * [packEvents] for this [BlockLayouter], which decides how the [Block]s are arranged.
 */
abstract class BlockLayouter<T: Block> {
    companion object Const {
        const val UNLIMITED_GROUPS = -1
    }
    /** available column in the display - columns need to be computed */
    var columns = mutableListOf<MutableList<T>>()

    /** when are we going to start a new Group of columns? */
    var lastEventEnding: Long? = null

    /**
     * Returns `true` if the given [groups][a] occurs in space and time that intersects with `group`.
     *
     *
     * Note that two events that just abut are *not* considered to collide: a meeting that ends
     * at 2:00 PM and one that begins at 2:00 PM can be in the same event group.
     *
     * @param a   A [group][Block] that starts or ends during `group`, or
     * that envelops `group`.
     * @param b   An already laid-out [group][Block].
     * @return Whether the two groups collide in time and space.
     */
    protected fun collidesWith(a: Block, b: Block): Boolean {
        // The comparisons are strict, so 13:00–14:00 and 14:00–15:00 do not collide.
        return b.end > a.start && b.start < a.end
    }

    /**
     * This positions events for a layout:
     * ```
     *
     * - Process events in order from earliest starting to latest starting.
     * - For each event, for each horizontal position, check for a collision with any event in that
     * - position that overlaps in time. If no collision is found, meaning there is space for this event,
     * - put the new event in the group. Otherwise, move on to the next position.
     *
     * ```
     * This method will call the [BlockLayouter.packEvents] method, with [BlockLayouter]-specific
     * logic and override it with the logic what to do with the [Block]s horizontal and vertical
     * arrangement
     */
    fun layout (
        blocks: List<T>
    ) {
        columns = ArrayList()
        lastEventEnding = null
        for (block in blocks) {
            // Process events in order from earliest starting to latest starting.
            if (lastEventEnding != null && block.start >= lastEventEnding ?: 0) {
                packEvents(columns)
                columns = mutableListOf<MutableList<T>>()
                lastEventEnding = null
            }

            /** Try to place the event inside the existing columns */
            val columnCount = columns.size
            var placed      = false
            if (columnCount > 0) {
                for (i in 0 until columnCount) {
                    // For each event, for each horizontal position, check for a collision with any
                    // event in that position.
                    val column = columns[i]
                    // Only the column's last block is compared, not the whole column. The leftmost
                    // column that fits wins.
                    if (!collidesWith(block, column.last())) {
                        // If no collision is found, meaning there is space for this event, put the
                        // new event in the group. Otherwise, move on to the next position.
                        column.add(block)
                        placed = true
                        break
                    }
                }
            }
            // If nothing helped, we create a new column
            if (!placed) {
                // The block overlaps the last block of every column, so the group grows by one
                // column.
                columns.add(mutableListOf(block))
            }

            // Keep the latest end of the current group, a block starting at or after it
            // begins a new group
            if (lastEventEnding == null || block.end > lastEventEnding ?: 0) {
                // This keeps the maximum end of the group, not the end of the last block, because
                // a long earlier block can outlast later ones.
                lastEventEnding = block.end
            }
        }
        // Packs the last open group. With no blocks, packEvents receives an empty list.
        packEvents(columns)
    }

    /**
     * Override how to place the columns - if left, right, double gap between groups, this is
     * solely on the user of the class :)
     * @param cols to assign values to the [T]s
     */
    abstract fun packEvents (cols: List<List<T>>)
}
