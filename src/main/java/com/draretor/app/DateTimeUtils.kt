package com.draretor.app

import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.util.Date

/**
 * Date helpers for the Persian UI: ISO text from the server in, Jalali dates and relative times
 * out.
 */
object DateTimeUtils {

    /**
     * Reads "2026-01-05T10:00:00Z" (with or without an offset or fraction), "2026-01-05 10:00:00"
     * or "2026-01-05"; a time without an offset is local. Blank or other text gives null.
     */
    fun parseIso(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        val text = value.trim().replace(' ', 'T')
        return try {
            Date.from(OffsetDateTime.parse(text).toInstant())
        } catch (e: DateTimeParseException) {
            try {
                Date.from(LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant())
            } catch (e: DateTimeParseException) {
                try {
                    Date.from(LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant())
                } catch (e: DateTimeParseException) {
                    null
                }
            }
        }
    }

    /**
     * The date in the Persian (Jalali) calendar as "yyyy/MM/dd" with Latin digits, e.g.
     * 2026-01-05 gives "1404/10/15".
     */
    fun toJalali(date: Date): String =
        SimpleDateFormat("yyyy/MM/dd", ULocale("en_US@calendar=persian")).format(date)

    /**
     * Replaces the Latin digits 0-9 with Persian ones; other characters stay.
     */
    fun formatPersianDigits(text: String): String {
        val persian = "۰۱۲۳۴۵۶۷۸۹"
        return text.map { c -> if (c in '0'..'9') persian[c - '0'] else c }.joinToString("")
    }

    /**
     * How long ago the date was, in Persian ("۵ دقیقه پیش"); a month or more shows the Jalali date.
     */
    fun getTimeAgo(date: Date): String {
        val minutes = (System.currentTimeMillis() - date.time) / 60_000
        val text = when {
            minutes < 1 -> "لحظاتی پیش"
            minutes < 60 -> "$minutes دقیقه پیش"
            minutes < 24 * 60 -> "${minutes / 60} ساعت پیش"
            minutes < 30 * 24 * 60 -> "${minutes / (24 * 60)} روز پیش"
            else -> toJalali(date)
        }
        return formatPersianDigits(text)
    }
}
