// Stand-in for the obfuscated library name K2.c_2: hands on to kotlin.jvm.functions.Function1
// (used without type arguments, as the lowered code does).
package K2

typealias c_2 = Function1<Any?, Any?>
