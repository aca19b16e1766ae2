// Stand-in for the obfuscated library name x2.p_2: hands on to kotlin.Unit.
package x2

typealias p_2 = kotlin.Unit

/** Unit.INSTANCE, read as the static field a. */
val Unit.a: Unit get() = Unit
