// Stand-in for the obfuscated library name K2.g_2: hands on to kotlin.jvm.functions.Function4
// (used without type arguments, as the lowered code does).
package K2

typealias g_2 = Function4<Any?, Any?, Any?, Any?, Any?>
