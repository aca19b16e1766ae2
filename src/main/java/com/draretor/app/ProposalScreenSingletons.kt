/*
 * Holds ProposalScreen's form pieces as composable lambdas in object fields, so each lambda value
 * is created once and can be passed around as a slot argument. The labels and hints are plain
 * Persian Text calls. Most leading icons get the theme primary color at 70% alpha. The timer icon
 * is the only one built here from path data, and it is kept in R1.b_2.f after its first build so
 * later calls reuse it.
 */
package com.draretor.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import O.*
import androidx.compose.ui.graphics.vector.PathNode

// Composable lambdas used by ProposalScreen.
internal object ProposalScreenSingletons {
  /**
   * Delegates entirely to NegotiationScreenLambda6, so both screens render the same content here.
   */
  internal val lambda1: @Composable () -> Unit = { NegotiationScreenLambda6() }

  /**
   * Icon with no content description, tinted with the theme primary at 70% alpha; lambda4 and
   * lambda6 use the same tint.
   */
  internal val lambda2: @Composable () -> Unit = {
    val icon = U1.a.p()
    Icon(icon, null, tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f))
  }

  /**
   * Label reading "quantity or volume that can be supplied".
   */
  internal val lambda3: @Composable () -> Unit = {
    Text("تعداد یا حجم قابل تأمین")
  }

  internal val lambda4: @Composable () -> Unit = {
    val icon = M2.a.s()
    Icon(icon, null, tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f))
  }

  /**
   * Text reading "delivery time (e.g. 5 days)", showing the expected format.
   */
  internal val lambda5: @Composable () -> Unit = {
    Text("زمان تحویل (مثلاً ۵ روز)")
  }

  internal val lambda6: @Composable () -> Unit = {
    // Builds the "Filled.Timer" vector once and caches it.
    var timer = R1.b_2.f
        if (timer == null) {
        val builder = n0.e_2("Filled.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = n0.G.a
        val fillColor = h0.u_2.b
        val fill = h0.W_2(fillColor)
        val list = ArrayList<Any>(32)
    // Outlines a 6-by-2 bar: from (9,1) right to (15,1), down to (15,3), then back to (9,3).
    list.add(PathNode.MoveTo(9.0f,1.0f))
    list.add(PathNode.RelativeHorizontalTo(6.0f))
    list.add(PathNode.RelativeVerticalTo(2.0f))
    list.add(PathNode.RelativeHorizontalTo(-6.0f))
    list.add(n0.j_2.c)
    n0.e_2.a(builder, list, 0, fill)
        val pathFill = h0.W_2(fillColor)
        val path = A.c0_2.o(19.03f,7.39f, 1.42f,-1.42f)
    path.c(-0.43f,-0.51f,-0.9f,-0.99f,-1.41f,-1.41f)
    path.h(-1.42f,1.42f)
    path.b(16.07f,4.74f,14.12f,4.0f,12.0f,4.0f)
    path.c(-4.97f,0.0f,-9.0f,4.03f,-9.0f,9.0f)
    path.c(0.0f,4.97f,4.02f,9.0f,9.0f,9.0f)
    path.l(9.0f,-4.03f,9.0f,-9.0f)
    path.b(21.0f,10.88f,20.26f,8.93f,19.03f,7.39f)
    path.a()
    path.i(13.0f,14.0f)
    path.f(-2.0f)
    path.m(8.0f)
    path.f(2.0f)
    path.m(14.0f)
    path.a()
    // Both paths are filled from the same fillColor, so the bar and the dial share one color.
    n0.e_2.a(builder, path.d, 0, pathFill)
        timer = builder.b()
        // Stored before drawing so that every later call takes the cached branch.
        R1.b_2.f = timer
  }
    val colorScheme = MaterialTheme.colorScheme
    Icon(timer, null, tint = colorScheme.primary.copy(alpha = 0.7f))
  }

  /**
   * Label reading "proposed shipping method".
   */
  internal val lambda7: @Composable () -> Unit = {
    Text("روش ارسال پیشنهادی")
  }

  /**
   * Example text listing shipping options, ending in an ellipsis to show the list is open.
   */
  internal val lambda8: @Composable () -> Unit = {
    Text("مثلاً: باربری، تیپاکس و ...")
  }

  internal val lambda9: @Composable () -> Unit = { NegotiationScreenLambda7() }

  /**
   * Unlike the other icons here, it adds 14 dp of padding and is tinted with a fixed color built
   * from h0.u_2.e converted to ULong, not a theme color.
   */
  internal val lambda10: @Composable () -> Unit = {
    val icon = U1.a.k()
    Icon(icon, null, modifier = Modifier.padding(14.dp), tint = Color(h0.u_2.e.toULong()))
  }
}
