/*
 * Holds nine composable lambdas for the edit-profile screen. Each one is built once, when the
 * object is first accessed, and then shared, so every caller reads the same instance instead of
 * creating a new lambda.
 */
package com.draretor.app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsEditProfileScreen {
    /**
     * composableLambdaInstance takes three arguments: the key the Compose runtime uses to identify
     * the group, a tracked flag (false here), and the body to run. Every field below follows this
     * same shape.
     */
    internal val lambda1: (Composer, Int) -> Any? = composableLambdaInstance(412628098, false, EditProfileScreenLambda1)

    internal val lambda2: (Composer, Int) -> Any? = composableLambdaInstance(-1645916935, false, EditProfileScreenLambda2)

    internal val lambda3: (Composer, Int) -> Any? = composableLambdaInstance(706941306, false, EditProfileScreenLambda3)

    internal val lambda4: (Composer, Int) -> Any? = composableLambdaInstance(-1235167749, false, EditProfileScreenLambda4)

    internal val lambda5: (Composer, Int) -> Any? = composableLambdaInstance(-1873686499, false, EditProfileScreenLambda5)

    internal val lambda6: (Composer, Int) -> Any? = composableLambdaInstance(1081081812, false, EditProfileScreenLambda6)

    internal val lambda7: (Composer, Int) -> Any? = composableLambdaInstance(-1928522714, false, EditProfileScreenLambda7)

    internal val lambda8: (Composer, Int) -> Any? = composableLambdaInstance(1117690492, false, EditProfileScreenLambda8)

    internal val lambda9: (Composer, Int) -> Any? = composableLambdaInstance(-824418563, false, EditProfileScreenLambda9)
}
