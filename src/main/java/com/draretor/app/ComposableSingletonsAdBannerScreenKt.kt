/*
 * Holds nineteen lambda objects for the ad banner screen. Each one is built once by W.a from a
 * fixed integer key, one ComposableSingletonsAdBannerScreenKt<n> object and false, then stored in
 * a mutable JVM field. Six of them are Function3 values that take a receiver, the composer and an
 * Int. The other thirteen are Function2 values that take only the composer and an Int. Callers
 * read them from the fields directly, through internal getLambda_<n> functions, or, for five of
 * them, through extra public getters. The <n> suffix does not match the field number: lambda_10
 * wraps Kt2 and lambda_2 wraps Kt12.
 */
package com.draretor.app

import O.m_2

// Shared composable lambda instances for the ad banner screen.
object ComposableSingletonsAdBannerScreenKt {
    /**
     * Returns the object itself, so Java-style callers that go through INSTANCE get the same
     * singleton as direct references to ComposableSingletonsAdBannerScreenKt.
     */
    val INSTANCE get() = this

    @JvmField
    var lambda_1: Function3<*, m_2, Int, Unit> = W.a(467513874, ComposableSingletonsAdBannerScreenKt1, false)

    /**
     * Function2 fields take only the composer and an Int. This one is backed by
     * ComposableSingletonsAdBannerScreenKt2, not Kt10.
     */
    @JvmField
    var lambda_10: Function2<m_2, Int, Unit> = W.a(1927944250, ComposableSingletonsAdBannerScreenKt2, false)

    @JvmField
    var lambda_11: Function2<m_2, Int, Unit> = W.a(-1483556964, ComposableSingletonsAdBannerScreenKt3, false)

    @JvmField
    var lambda_12: Function2<m_2, Int, Unit> = W.a(354888851, ComposableSingletonsAdBannerScreenKt4, false)

    @JvmField
    var lambda_13: Function2<m_2, Int, Unit> = W.a(-1916578894, ComposableSingletonsAdBannerScreenKt5, false)

    @JvmField
    var lambda_14: Function2<m_2, Int, Unit> = W.a(-720403853, ComposableSingletonsAdBannerScreenKt6, false)

    @JvmField
    var lambda_15: Function2<m_2, Int, Unit> = W.a(1056823444, ComposableSingletonsAdBannerScreenKt7, false)

    @JvmField
    var lambda_16: Function2<m_2, Int, Unit> = W.a(-1214644301, ComposableSingletonsAdBannerScreenKt8, false)

    @JvmField
    var lambda_17: Function2<m_2, Int, Unit> = W.a(808855250, ComposableSingletonsAdBannerScreenKt9, false)

    @JvmField
    var lambda_18: Function3<*, m_2, Int, Unit> = W.a(-638220801, ComposableSingletonsAdBannerScreenKt10, false)

    @JvmField
    var lambda_19: Function3<*, m_2, Int, Unit> = W.a(1079899598, ComposableSingletonsAdBannerScreenKt11, false)

    /**
     * Fields are declared in the text order of their names (1, 10 to 19, then 2 to 9), which is
     * why lambda_2 comes after lambda_19 and is backed by Kt12.
     */
    @JvmField
    var lambda_2: Function3<*, m_2, Int, Unit> = W.a(1589241313, ComposableSingletonsAdBannerScreenKt12, false)

    @JvmField
    var lambda_3: Function2<m_2, Int, Unit> = W.a(-325541594, ComposableSingletonsAdBannerScreenKt13, false)

    @JvmField
    var lambda_4: Function2<m_2, Int, Unit> = W.a(-76263193, ComposableSingletonsAdBannerScreenKt14, false)

    @JvmField
    var lambda_5: Function2<m_2, Int, Unit> = W.a(1345426005, ComposableSingletonsAdBannerScreenKt15, false)

    @JvmField
    var lambda_6: Function2<m_2, Int, Unit> = W.a(1110997108, ComposableSingletonsAdBannerScreenKt16, false)

    @JvmField
    var lambda_7: Function3<*, m_2, Int, Unit> = W.a(-935593560, ComposableSingletonsAdBannerScreenKt17, false)

    @JvmField
    var lambda_8: Function3<*, m_2, Int, Unit> = W.a(1756540354, ComposableSingletonsAdBannerScreenKt18, false)

    @JvmField
    var lambda_9: Function2<m_2, Int, Unit> = W.a(-428483749, ComposableSingletonsAdBannerScreenKt19, false)

    /**
     * Each internal getter returns the field's current object rather than a copy, so a
     * reassignment is seen on the next call.
     */
    internal fun getLambda_1(): Function3<*, m_2, Int, Unit> = lambda_1

    internal fun getLambda_10(): Function2<m_2, Int, Unit> = lambda_10

    internal fun getLambda_11(): Function2<m_2, Int, Unit> = lambda_11

    internal fun getLambda_12(): Function2<m_2, Int, Unit> = lambda_12

    internal fun getLambda_13(): Function2<m_2, Int, Unit> = lambda_13

    internal fun getLambda_14(): Function2<m_2, Int, Unit> = lambda_14

    internal fun getLambda_15(): Function2<m_2, Int, Unit> = lambda_15

    internal fun getLambda_16(): Function2<m_2, Int, Unit> = lambda_16

    internal fun getLambda_17(): Function2<m_2, Int, Unit> = lambda_17

    internal fun getLambda_18(): Function3<*, m_2, Int, Unit> = lambda_18

    internal fun getLambda_19(): Function3<*, m_2, Int, Unit> = lambda_19

    internal fun getLambda_2(): Function3<*, m_2, Int, Unit> = lambda_2

    internal fun getLambda_3(): Function2<m_2, Int, Unit> = lambda_3

    internal fun getLambda_4(): Function2<m_2, Int, Unit> = lambda_4

    internal fun getLambda_5(): Function2<m_2, Int, Unit> = lambda_5

    internal fun getLambda_6(): Function2<m_2, Int, Unit> = lambda_6

    internal fun getLambda_7(): Function3<*, m_2, Int, Unit> = lambda_7

    internal fun getLambda_8(): Function3<*, m_2, Int, Unit> = lambda_8

    internal fun getLambda_9(): Function2<m_2, Int, Unit> = lambda_9

    // The getters under the JVM names that the fragments call.
    fun `getLambda_1$app_release`(): Function3<*, m_2, Int, Unit> = lambda_1

    /**
     * Only lambdas 1, 2, 5, 6 and 7 have these public $app_release getters, and each returns the
     * same field as its internal twin.
     */
    fun `getLambda_2$app_release`(): Function3<*, m_2, Int, Unit> = lambda_2

    fun `getLambda_5$app_release`(): Function2<m_2, Int, Unit> = lambda_5

    fun `getLambda_6$app_release`(): Function2<m_2, Int, Unit> = lambda_6

    fun `getLambda_7$app_release`(): Function3<*, m_2, Int, Unit> = lambda_7
}
