// Stand-in for the obfuscated library name K.E3: hands on to
// androidx.compose.material3.SwipeToDismissBoxValue (its constants keep their names).
package K

typealias E3 = androidx.compose.material3.SwipeToDismissBoxValue
