/*
 * Holds twenty shared content lambdas as mutable static fields. Each one is wrapped once by W.a
 * together with an integer key and false. Because this is a Kotlin object, all twenty W.a calls
 * run together the first time any field is touched. Every key in the object appears exactly once.
 */
package com.draretor.app

import O.m_2
import androidx.compose.foundation.layout.RowScope
/**
 * Each field wraps one lambda object under a fixed integer key through W.a. Field numbers do not
 * follow class numbers: for example, lambda_2 holds `ComposableSingletons$CreateRequestScreenKt$12`.
 */
object CreateRequestScreenSingletons {
    @JvmField
    var lambda_1: Function2<m_2, Int, Any?> = W.a(964604129, `ComposableSingletons$CreateRequestScreenKt$1`, false)
    @JvmField
    var lambda_2: Function2<m_2, Int, Any?> = W.a(-2002231784, `ComposableSingletons$CreateRequestScreenKt$12`, false)
    @JvmField
    var lambda_3: Function2<m_2, Int, Any?> = W.a(-2127205032, `ComposableSingletons$CreateRequestScreenKt$14`, false)
    @JvmField
    var lambda_4: Function2<m_2, Int, Any?> = W.a(-1398232881, `ComposableSingletons$CreateRequestScreenKt$15`, false)
    @JvmField
    var lambda_5: Function2<m_2, Int, Any?> = W.a(-388644099, `ComposableSingletons$CreateRequestScreenKt$16`, false)
    @JvmField
    var lambda_6: Function2<m_2, Int, Any?> = W.a(-1274349978, `ComposableSingletons$CreateRequestScreenKt$17`, false)
    @JvmField
    var lambda_7: Function2<m_2, Int, Any?> = W.a(-567141859, `ComposableSingletons$CreateRequestScreenKt$18`, false)
    @JvmField
    var lambda_8: Function2<m_2, Int, Any?> = W.a(1905116751, `ComposableSingletons$CreateRequestScreenKt$19`, false)
    @JvmField
    var lambda_9: Function2<m_2, Int, Any?> = W.a(-754825617, `ComposableSingletons$CreateRequestScreenKt$20`, false)
    @JvmField
    var lambda_10: Function2<m_2, Int, Any?> = W.a(-1239169750, `ComposableSingletons$CreateRequestScreenKt$2`, false)
    @JvmField
    var lambda_11: Function2<m_2, Int, Any?> = W.a(1870722377, `ComposableSingletons$CreateRequestScreenKt$3`, false)
    @JvmField
    var lambda_12: Function2<m_2, Int, Any?> = W.a(784823137, `ComposableSingletons$CreateRequestScreenKt$4`, false)
    @JvmField
    var lambda_13: Function2<m_2, Int, Any?> = W.a(-909253120, `ComposableSingletons$CreateRequestScreenKt$5`, false)
    /**
     * Fields lambda_14 to lambda_16 wrap CreateRequestScreenLambda6 to CreateRequestScreenLambda8,
     * in that order.
     */
    @JvmField
    var lambda_14: Function2<m_2, Int, Any?> = W.a(334337801, CreateRequestScreenLambda6, false)
    @JvmField
    var lambda_15: Function2<m_2, Int, Any?> = W.a(2123504644, CreateRequestScreenLambda7, false)
    @JvmField
    var lambda_16: Function2<m_2, Int, Any?> = W.a(-1322069929, CreateRequestScreenLambda8, false)
    /**
     * This is the only Function3 field. Its RowScope first parameter must match
     * CreateRequestScreenLambda9's signature, so changing either side alone breaks the assignment.
     */
    @JvmField
    var lambda_17: Function3<RowScope, m_2, Int, Any?> = W.a(1458575520, CreateRequestScreenLambda9, false)
    /**
     * The last three fields wrap the $10, $11 and $13 classes. This continues the out-of-order
     * pairing between field numbers and class numbers.
     */
    @JvmField
    var lambda_18: Function2<m_2, Int, Any?> = W.a(754474593, `ComposableSingletons$CreateRequestScreenKt$10`, false)
    @JvmField
    var lambda_19: Function2<m_2, Int, Any?> = W.a(-1507703024, `ComposableSingletons$CreateRequestScreenKt$11`, false)
    @JvmField
    var lambda_20: Function2<m_2, Int, Any?> = W.a(371823599, `ComposableSingletons$CreateRequestScreenKt$13`, false)
}
