package com.draretor.app

/**
 * The request form's fixed extra attributes: the keys a request's attributes are stored under (the
 * request detail screen reads the same five) and the labels the form shows for them.
 */
object MockData {
    data class Attribute(val id: String, val name: String)

    val attributes = listOf(
        Attribute("model", "مدل/طرح"),
        Attribute("quality", "کیفیت"),
        Attribute("color", "رنگ"),
        Attribute("size", "سایز/ابعاد"),
        Attribute("material", "جنس محصول")
    )
}
