/*
 * Holds eleven lambda objects for the add product screen. Each one is created once by W.a from a
 * fixed integer key and one ComposableSingletonsAddProductScreenKt<n> object, then kept in a
 * mutable JVM field that callers read directly or through an internal getter. lambda_1 alone is a
 * Function3 with a typed RowScope receiver; the other ten take just the composer and an Int. The
 * <n> suffix follows declaration order, not field number: lambda_10 wraps Kt2 and lambda_2 wraps
 * Kt4.
 */
package com.draretor.app

import O.m_2
import androidx.compose.foundation.layout.RowScope
// Shared composable lambda instances for the add product screen.
object ComposableSingletonsAddProductScreenKt {
    /**
     * Unlike the star-projected Function3 fields of the ad banner object, this one names RowScope
     * as its receiver, so a caller holding a RowScope can invoke it without a cast.
     */
    @JvmField
    var lambda_1: Function3<RowScope, m_2, Int, Unit> = W.a(387581835, ComposableSingletonsAddProductScreenKt1, false)

    @JvmField
    var lambda_10: Function2<m_2, Int, Unit> = W.a(1908017546, ComposableSingletonsAddProductScreenKt2, false)

    @JvmField
    var lambda_11: Function2<m_2, Int, Unit> = W.a(163612015, ComposableSingletonsAddProductScreenKt3, false)

    @JvmField
    var lambda_2: Function2<m_2, Int, Unit> = W.a(337009992, ComposableSingletonsAddProductScreenKt4, false)

    @JvmField
    var lambda_3: Function2<m_2, Int, Unit> = W.a(936663538, ComposableSingletonsAddProductScreenKt5, false)

    @JvmField
    var lambda_4: Function2<m_2, Int, Unit> = W.a(805024987, ComposableSingletonsAddProductScreenKt6, false)

    @JvmField
    var lambda_5: Function2<m_2, Int, Unit> = W.a(-31769956, ComposableSingletonsAddProductScreenKt7, false)

    @JvmField
    var lambda_6: Function2<m_2, Int, Unit> = W.a(2102870670, ComposableSingletonsAddProductScreenKt8, false)

    @JvmField
    var lambda_7: Function2<m_2, Int, Unit> = W.a(652078519, ComposableSingletonsAddProductScreenKt9, false)

    @JvmField
    var lambda_8: Function2<m_2, Int, Unit> = W.a(498305464, ComposableSingletonsAddProductScreenKt10, false)

    @JvmField
    var lambda_9: Function2<m_2, Int, Unit> = W.a(1373847379, ComposableSingletonsAddProductScreenKt11, false)

    /**
     * Getters hand back the live field value, so any reassignment of a field is visible through
     * them.
     */
    internal fun getLambda_1(): Function3<RowScope, m_2, Int, Unit> = lambda_1

    internal fun getLambda_10(): Function2<m_2, Int, Unit> = lambda_10

    internal fun getLambda_11(): Function2<m_2, Int, Unit> = lambda_11

    internal fun getLambda_2(): Function2<m_2, Int, Unit> = lambda_2

    internal fun getLambda_3(): Function2<m_2, Int, Unit> = lambda_3

    internal fun getLambda_4(): Function2<m_2, Int, Unit> = lambda_4

    internal fun getLambda_5(): Function2<m_2, Int, Unit> = lambda_5

    internal fun getLambda_6(): Function2<m_2, Int, Unit> = lambda_6

    internal fun getLambda_7(): Function2<m_2, Int, Unit> = lambda_7

    internal fun getLambda_8(): Function2<m_2, Int, Unit> = lambda_8

    internal fun getLambda_9(): Function2<m_2, Int, Unit> = lambda_9
}
