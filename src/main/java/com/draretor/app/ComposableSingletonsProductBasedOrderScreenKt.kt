/*
 * Builds nine lambda fields once, each from W.a given a distinct integer key, the matching
 * ProductBasedOrderLambda object and false, and exposes each field through an internal getter. The
 * fields are public mutable @JvmField vars, so any code that reassigns one changes what its getter
 * returns afterwards.
 */
package com.draretor.app

object ComposableSingletonsProductBasedOrderScreenKt {

    // Each lambda is wrapped with its own composable key.
    @JvmField
    var lambda_1: K2.e_2 = W.a(-998574848, ProductBasedOrderLambda1, false)

    @JvmField
    var lambda_2: K2.e_2 = W.a(1769371521, ProductBasedOrderLambda2, false)

    /**
     * lambda_3 is the only field here typed K2.f_2, and getLambda_3 returns that same type, while
     * every other field and getter uses K2.e_2.
     */
    @JvmField
    var lambda_3: K2.f_2 = W.a(-1429584699, ProductBasedOrderLambda3, false)

    @JvmField
    var lambda_4: K2.e_2 = W.a(1251836244, ProductBasedOrderLambda4, false)

    @JvmField
    var lambda_5: K2.e_2 = W.a(667660221, ProductBasedOrderLambda5, false)

    @JvmField
    var lambda_6: K2.e_2 = W.a(1901724508, ProductBasedOrderLambda6, false)

    @JvmField
    var lambda_7: K2.e_2 = W.a(1067854781, ProductBasedOrderLambda7, false)

    @JvmField
    var lambda_8: K2.e_2 = W.a(-13696282, ProductBasedOrderLambda8, false)

    @JvmField
    var lambda_9: K2.e_2 = W.a(-1910623977, ProductBasedOrderLambda9, false)

    internal fun getLambda_1(): K2.e_2 = lambda_1

    internal fun getLambda_2(): K2.e_2 = lambda_2

    internal fun getLambda_3(): K2.f_2 = lambda_3

    internal fun getLambda_4(): K2.e_2 = lambda_4

    internal fun getLambda_5(): K2.e_2 = lambda_5

    internal fun getLambda_6(): K2.e_2 = lambda_6

    internal fun getLambda_7(): K2.e_2 = lambda_7

    internal fun getLambda_8(): K2.e_2 = lambda_8

    internal fun getLambda_9(): K2.e_2 = lambda_9
}
