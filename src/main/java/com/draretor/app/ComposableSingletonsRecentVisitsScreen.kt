/*
 * Five composable blocks with no inputs. Each is created once when the object is first used and
 * then shared. They are an empty state, two skeleton cards, a Persian "Retry" label and a "Please
 * log in to your account." prompt.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.draretor.app.ui.EmptyState

internal object ComposableSingletonsRecentVisitsScreen {
    @Suppress("UnusedReceiverParameter")
    val lambda1: @Composable (() -> Unit) =  @Composable {
        EmptyState()
    }
    /**
     * The LazyItemScope receiver lets this block, and the identical one below, serve as item
     * content in a lazy list.
     */
    val lambda2: @Composable (LazyItemScope.() -> Unit) =  @Composable {
                    RequestSkeletonCard()
                    }
    val lambda3: @Composable (LazyItemScope.() -> Unit) =  @Composable {
                            RequestSkeletonCard()
                            }
    val lambda4: @Composable (() -> Unit) =  @Composable {
            Text("تلاش مجدد")
            }
    val lambda5: @Composable (() -> Unit) =  @Composable {
                Text("لطفاً وارد حساب کاربری شوید.")
                }
}
