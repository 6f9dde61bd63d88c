package com.fenlaren.fenlaren.util

/** True when both are null or both are equal. */
fun nullSafeEqual(first: Any?, second: Any?): Boolean = first == second

/** The strings joined by the separator. */
fun join(separator: String, strings: List<String>): String = strings.joinToString(separator)
