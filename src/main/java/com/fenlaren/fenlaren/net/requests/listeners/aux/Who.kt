package com.fenlaren.fenlaren.net.requests.listeners.aux

import java.util.Date

/**
 * One history entry: who did it and when.
 */
data class Who(val by: String?, val datetime: Date?)
