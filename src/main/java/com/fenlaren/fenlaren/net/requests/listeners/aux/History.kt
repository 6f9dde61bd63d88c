/*
 * Creator and update records attached to an event in auxiliary responses.
 */
package com.fenlaren.fenlaren.net.requests.listeners.aux

data class History(val created: Who, val updates: List<Who>)
