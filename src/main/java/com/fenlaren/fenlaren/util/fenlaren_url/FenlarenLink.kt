package com.fenlaren.fenlaren.util.fenlaren_url

import com.fenlaren.fenlaren.model.dbo.Calendar
import com.fenlaren.fenlaren.net.FenlarenRequestFactory

import java.net.URI
import java.net.URISyntaxException

object FenlarenLink {

    private val fenlarenHost = "shared-calendar.example"
    private val allowedStartPath = listOf("/ks", "/c/")

    fun getCalendarUrl(calendar: Calendar): String {
        var calendarUrl = FenlarenRequestFactory.BASE_PROTOCOL + fenlarenHost
        calendarUrl += if (calendar.type == Calendar.CALENDAR_TYPE.LOGIN.value)
            "/c/${calendar.key}"
        else "/${calendar.key}"
        return calendarUrl
    }

    fun getEventId(url: URI): String? {
        return if (isEventLink(url)) url.path.split("/").last()
        else null
    }

    /**
     * Fenlaren URL Parser which you can use with all Fenlaren link
     */
    val parser: FenlaRenURLParser
        get() = FenlaRenURLParser()

    /**
     * Fenlaren can handle calendar and event links from its own domain.
     */
    fun fenlarenCanHandleLink(link: String?): Boolean {
        if (link == null) return false
        return try {
            val url = URI(link)
            isCalendarLink(url) || isEventLink(url)
        } catch (e: URISyntaxException) {
            false
        }
    }

    /**
     * A link with `/c/` is a link to an account calendar
     */
    fun isAccountLink(url: URI): Boolean {
        return url.path.split("/").getOrNull(1) == "c"
    }

    /**
     * Calendar links are allowed links that are not event links
     */
    fun isCalendarLink(url: URI): Boolean {
        return isLinkAllowed(url) && !isEventLink(url)
    }

    /**
     * Event links are allowed links whose path ends with `events/<eventId>`
     */
    fun isEventLink(url: URI): Boolean {
        val path = url.path?.split("/") ?: return false
        return isLinkAllowed(url)
                && path.getOrNull(path.size-2) == "events"
                && path.getOrNull(path.size-1).isNullOrEmpty().not()
    }

    private fun isLinkAllowed(url: URI): Boolean {
        return url.host == fenlarenHost
                && isPathAllowed(url)
                && url.path.contains("/settings/").not()
                && url.path.contains("/request-reset").not()

    }

    private fun isPathAllowed(url: URI): Boolean {
        return allowedStartPath.any { url.path.startsWith(it) }
    }
}
