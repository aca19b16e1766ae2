// Stand-in for the obfuscated library name K2.e_2: hands on to kotlin.jvm.functions.Function2
// (used without type arguments, as the lowered code does).
package K2

typealias e_2 = Function2<Any?, Any?, Any?>
