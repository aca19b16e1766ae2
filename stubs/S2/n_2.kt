// Stand-in for the obfuscated library name S2.n_2: hands on to kotlin.text.StringsKt.
package S2

object n_2 {
    /** toIntOrNull(text) */
    @JvmStatic
    fun A0(text: String): Int? = text.toIntOrNull()
}
