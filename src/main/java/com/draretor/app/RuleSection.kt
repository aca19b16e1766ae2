/*
 * Holds one titled block of rule text as two plain strings.
 */
package com.draretor.app

data class RuleSection(val title: String, val content: String)
