/*
 * Builds ten lambda fields once, each from W.a given a distinct integer key, a ProductDetailLambda
 * object and false, with an internal getter per field. Fields lambda_2 to lambda_5 are typed
 * K2.f_2 and wrap the three-argument RowScope objects, and the rest are K2.e_2.
 */
package com.draretor.app

object ComposableSingletonsProductDetailScreenKt {

    // Each lambda is wrapped with its own composable key.
    @JvmField
    var lambda_1: K2.e_2 = W.a(-1013662261, ProductDetailLambda1, false)

    /**
     * From here the field numbers run one behind the object numbers: lambda_2 through lambda_9
     * wrap ProductDetailLambda3 through ProductDetailLambda10.
     */
    @JvmField
    var lambda_2: K2.f_2 = W.a(268656684, ProductDetailLambda3, false)

    @JvmField
    var lambda_3: K2.f_2 = W.a(-610276247, ProductDetailLambda4, false)

    @JvmField
    var lambda_4: K2.f_2 = W.a(57930555, ProductDetailLambda5, false)

    @JvmField
    var lambda_5: K2.f_2 = W.a(-1790144820, ProductDetailLambda6, false)

    @JvmField
    var lambda_6: K2.e_2 = W.a(11381494, ProductDetailLambda7, false)

    @JvmField
    var lambda_7: K2.e_2 = W.a(-744350177, ProductDetailLambda8, false)

    @JvmField
    var lambda_8: K2.e_2 = W.a(1509942014, ProductDetailLambda9, false)

    @JvmField
    var lambda_9: K2.e_2 = W.a(-969537793, ProductDetailLambda10, false)

    /**
     * lambda_10 wraps ProductDetailLambda2, the one object skipped in the numbering above.
     */
    @JvmField
    var lambda_10: K2.e_2 = W.a(-530733091, ProductDetailLambda2, false)

    internal fun getLambda_1(): K2.e_2 = lambda_1

    internal fun getLambda_10(): K2.e_2 = lambda_10

    internal fun getLambda_2(): K2.f_2 = lambda_2

    internal fun getLambda_3(): K2.f_2 = lambda_3

    internal fun getLambda_4(): K2.f_2 = lambda_4

    internal fun getLambda_5(): K2.f_2 = lambda_5

    internal fun getLambda_6(): K2.e_2 = lambda_6

    internal fun getLambda_7(): K2.e_2 = lambda_7

    internal fun getLambda_8(): K2.e_2 = lambda_8

    internal fun getLambda_9(): K2.e_2 = lambda_9
}
