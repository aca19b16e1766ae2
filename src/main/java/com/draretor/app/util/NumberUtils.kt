/*
 * Cleans user-typed numbers into plain digit strings and formats whole amounts with the device
 * locale's grouping.
 */
package com.draretor.app.util

import java.text.NumberFormat

object NumberUtils {
    fun normalize(s: String?): String {
        if (s.isNullOrBlank()) return ""
        
        val persian = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
        val arabic = arrayOf("٠", "١", "٢", "٣", "٤", "٥", "٦", "٧", "٨", "٩")
        
        // Persian and Arabic-Indic digits become ASCII, grouping signs and spaces are removed, and
        // the Arabic decimal sign becomes '.'. For example, "۱٬۲۳۴٫۵" becomes "1234.5".
        var result: String = s
        for (i in 0..9) {
            result = result.replace(persian[i], i.toString())
            result = result.replace(arabic[i], i.toString())
        }
        
        result = result.replace(",", "")
            .replace("،", "")
            .replace("٬", "")
            .replace(" ", "")
            .replace("٫", ".")
            
        // Keeps digits and only the first '.', dropping everything else, so "1.2.3" becomes
        // "1.23".
        val sb = StringBuilder()
        var hasDecimal = false
        for (c in result) {
            if (c.isDigit()) {
                sb.append(c)
            } else if (c == '.' && !hasDecimal) {
                sb.append(c)
                hasDecimal = true
            }
        }
        return sb.toString()
    }

    /**
     * Separators and digit shapes follow the default locale, so the output can differ between
     * devices.
     */
    fun formatPrice(amount: Long): String {
        return NumberFormat.getIntegerInstance().format(amount)
    }
}
