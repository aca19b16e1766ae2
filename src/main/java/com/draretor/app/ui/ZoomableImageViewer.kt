/*
 * Shows images full screen in a black dialog, one pager page each, beginning at a chosen index.
 * Each page keeps its own scale, starting at 1, which a graphics layer applies to the image. A
 * double tap hands that page's coroutine scope and scale to onDoubleTap, which animates the scale
 * between 1 and 2.5. A close button and a bottom overlay sit above the pager, and restartDialog
 * re-enters the dialog with a caller's arguments.
 */
package com.draretor.app.ui

import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.draretor.app.runComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Number of pages of the viewer's pager: one per image. */
fun countImages(images: List<String>): Int = images.size

/** Double tap zooms a page in to 2.5x, or back out to 1x when it is zoomed, with an animation. */
@JvmName("onDoubleTap")
fun onDoubleTap(scope: CoroutineScope, scale: MutableState<Float>, tapPosition: Offset?): Any {
    // Any scale above 1 counts as zoomed: 1 goes to 2.5, while 2.5, or 1.7 caught mid-animation,
    // goes back to 1.
    val target = if (scale.value > 1f) 1f else 2.5f
    // Animates from the current value and writes each frame into scale; launching in scope lets
    // the tap handler return at once.
    scope.launch { animate(scale.value, target) { value, _ -> scale.value = value } }
    return Unit
}

/** Full-screen pager over the images, starting at initialIndex; each page zooms on double tap. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ZoomableImageViewerDialog(images: List<String>, initialIndex: Int = 0, onDismiss: () -> Unit) {
    // Without the platform default width the dialog can span the whole screen.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            val pagerState = rememberPagerState(initialPage = initialIndex) { countImages(images) }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                val scope = rememberCoroutineScope()
                // Remembered inside the page, so each page zooms on its own and starts at 1 again
                // when it is composed anew.
                val scale: MutableState<Float> = remember { mutableFloatStateOf(1f) }
                // graphicsLayer scales about the centre by default and leaves the page's layout
                // size as it is; Fit keeps the whole image visible at scale 1.
                AsyncImage(
                    model = images[page],
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(scaleX = scale.value, scaleY = scale.value)
                        .pointerInput(Unit) { detectTapGestures(onDoubleTap = ScopedStateLambda(scope, scale) as (Offset) -> Unit) },
                    contentScale = ContentScale.Fit,
                )
            }
            // Drawn after the pager, so it lies above the images; TopEnd is the top-left corner
            // under a right-to-left layout.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.TopEnd).padding(16.dp),
                content = ComposableSingletonsZoomableImageViewerKt.lambda_1,
            )
            // A 50 percent corner shape rounds both ends fully.
            Surface(
                modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp),
                color = Color.Black.copy(alpha = 0.5f),
                shape = RoundedCornerShape(50),
                content = ComposableSingletonsZoomableImageViewerKt.lambda_2,
            )
        }
    }
}

/** Recomposition bridge of ZoomableImageViewerDialog for the Java lambda class ZoomableImageLambda. */
fun restartDialog(
    images: List<String>, initialIndex: Int, onDismiss: () -> Unit, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = runComposable(composer, changed) {
    // Bit 2 of default marks initialIndex as omitted, so default = 2 opens at page 0.
    ZoomableImageViewerDialog(images, if ((default and 2) != 0) 0 else initialIndex, onDismiss)
}
