package com.draretor.app

/** Composable lambdas of the payments screen; each number is the lambda's group key. */
internal object ComposableSingletonsPaymentsScreen {
    /**
     * Both lambdas take no scope, hence e_2; each key stays fixed for its lambda.
     */
    internal val lambda_1: K2.e_2 = W.a(-1858381380, ComposableSingletonsPaymentsScreen1, false)

    internal val lambda_2: K2.e_2 = W.a(-115973285, ComposableSingletonsPaymentsScreen2, false)
}
