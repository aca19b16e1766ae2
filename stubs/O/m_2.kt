// Stand-in for the obfuscated library name O.m_2: hands on to androidx.compose.runtime.Composer.
package O

typealias m_2 = androidx.compose.runtime.Composer
