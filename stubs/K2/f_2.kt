// Stand-in for the obfuscated library name K2.f_2: hands on to kotlin.jvm.functions.Function3
// (used without type arguments, as the lowered code does).
package K2

typealias f_2 = Function3<Any?, Any?, Any?, Any?>
