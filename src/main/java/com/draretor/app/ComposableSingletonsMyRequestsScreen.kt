package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The my-requests screen's shared lambdas that RequestExtensionDialog4 reads: the days field's label. */
object ComposableSingletonsMyRequestsScreenKt {
    private val lambda15: @Composable () -> Unit = { Text("تعداد روز تمدید") }

    /** As the lowered callers take it: a (Composer, Int) function. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getLambda15(): Function2<Any?, Any?, Any?> = lambda15 as Function2<Any?, Any?, Any?>
}
