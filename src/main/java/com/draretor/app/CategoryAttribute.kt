/*
 * Immutable value bundling a key, label, AttributeType, option list and required flag.
 */
package com.draretor.app

data class CategoryAttribute(
    val key: String,
    val label: String,
    val type: AttributeType = AttributeType.TEXT,
    val options: List<String> = emptyList(),
    val isRequired: Boolean = false
)
