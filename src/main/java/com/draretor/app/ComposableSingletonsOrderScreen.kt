/*
 * Holds 28 lambda fields for the order screen. Each field is built once, when the object is first
 * accessed, by passing W.a a distinct integer, one lambda object and false. Fields typed K2.f_2
 * receive objects whose invoke takes a scope, a composer and a change mask, while K2.e_2 fields
 * receive objects that take only a composer and a mask; ComposableSingletonsOrderScreen6 to 9 show
 * both shapes. A field's declared type and its object must stay matched.
 */
package com.draretor.app

/** Composable lambdas of the order screen; each number is the lambda's group key. */
internal object ComposableSingletonsOrderScreen {
    /**
     * Object names do not follow field order: lambda_1 takes ComposableSingletonsOrderScreenKt1
     * but lambda_2 takes Kt12, and Kt11 appears only at lambda_19, so find an object by its field
     * rather than by its number.
     */
    internal val lambda_1: K2.f_2 = W.a(-1813923394, ComposableSingletonsOrderScreenKt1, false)

    internal val lambda_2: K2.f_2 = W.a(335598159, ComposableSingletonsOrderScreenKt12, false)

    internal val lambda_3: K2.e_2 = W.a(-307094742, OrderScreenLambda22.INSTANCE, false)

    internal val lambda_4: K2.e_2 = W.a(618673711, OrderScreenLambda23.INSTANCE, false)

    internal val lambda_5: K2.f_2 = W.a(-65213051, OrderScreenLambda24.INSTANCE, false)

    internal val lambda_6: K2.f_2 = W.a(815308118, OrderScreenLambda25.INSTANCE, false)

    internal val lambda_7: K2.e_2 = W.a(1790635505, OrderScreenLambda26.INSTANCE, false)

    internal val lambda_8: K2.e_2 = W.a(724739072, OrderScreenLambda27.INSTANCE, false)

    internal val lambda_9: K2.e_2 = W.a(1487463068, OrderScreenLambda28.INSTANCE, false)

    /**
     * From here through lambda_13, OrderScreenLambda2 to 5 are passed through INSTANCE. lambda_14
     * to 17 instead pass ComposableSingletonsOrderScreen6 to 9 directly, because those are Kotlin
     * objects.
     */
    internal val lambda_10: K2.e_2 = W.a(-302137275, OrderScreenLambda2.INSTANCE, false)

    internal val lambda_11: K2.e_2 = W.a(1371836777, OrderScreenLambda3.INSTANCE, false)

    internal val lambda_12: K2.f_2 = W.a(-1398761266, OrderScreenLambda4.INSTANCE, false)

    internal val lambda_13: K2.f_2 = W.a(-1807488588, OrderScreenLambda5.INSTANCE, false)

    internal val lambda_14: K2.f_2 = W.a(-926967419, ComposableSingletonsOrderScreen6, false)

    internal val lambda_15: K2.e_2 = W.a(48359968, ComposableSingletonsOrderScreen7, false)

    internal val lambda_16: K2.e_2 = W.a(-1017536465, ComposableSingletonsOrderScreen8, false)

    internal val lambda_17: K2.f_2 = W.a(-283492449, ComposableSingletonsOrderScreen9, false)

    internal val lambda_18: K2.f_2 = W.a(409094216, ComposableSingletonsOrderScreenKt10, false)

    internal val lambda_19: K2.f_2 = W.a(867436793, ComposableSingletonsOrderScreenKt11, false)

    internal val lambda_20: K2.f_2 = W.a(1747957962, ComposableSingletonsOrderScreenKt13, false)

    internal val lambda_21: K2.e_2 = W.a(-1571681947, ComposableSingletonsOrderScreenKt14, false)

    internal val lambda_22: K2.e_2 = W.a(1657388916, ComposableSingletonsOrderScreenKt15, false)

    internal val lambda_23: K2.e_2 = W.a(-1990480675, ComposableSingletonsOrderScreenKt16, false)

    internal val lambda_24: K2.f_2 = W.a(952155732, OrderScreenLambda17.INSTANCE, false)

    internal val lambda_25: K2.f_2 = W.a(1884378877, OrderScreenLambda18.INSTANCE, false)

    internal val lambda_26: K2.f_2 = W.a(1546259889, OrderScreenLambda19.INSTANCE, false)

    internal val lambda_27: K2.f_2 = W.a(-2115449614, OrderScreenLambda20.INSTANCE, false)

    internal val lambda_28: K2.e_2 = W.a(-1503233491, OrderScreenLambda21.INSTANCE, false)
}
