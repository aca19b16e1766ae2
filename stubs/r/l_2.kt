// Stand-in for the obfuscated library name r.l_2, compose foundation's MutableInteractionSourceImpl
// (a private class): a MutableInteractionSource that hands on to MutableInteractionSource().
package r

import androidx.compose.foundation.interaction.MutableInteractionSource

class l_2 : MutableInteractionSource by MutableInteractionSource()
