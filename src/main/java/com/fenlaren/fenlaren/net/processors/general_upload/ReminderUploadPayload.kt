/*
 * Bundles one event's calendar key, id and reminders for a reminder upload.
 */
package com.fenlaren.fenlaren.net.processors.general_upload

import com.fenlaren.fenlaren.model.dbo.Reminder

data class ReminderUploadPayload(val calendarKey: String, val eventId: String, val reminders: List<Reminder>)
