// Stand-in for the obfuscated library name K2.a: hands on to kotlin.jvm.functions.Function0
// (used without type arguments, as the lowered code does).
package K2

typealias a = Function0<Any?>
