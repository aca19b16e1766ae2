/*
 * Lets a Compose draw lambda paint a platform drag shadow. On each call, onDrawShadow makes a new
 * CanvasDrawScope and points its density, layout direction, canvas and size at this builder's
 * values and the shadow canvas. It runs drawAction between aCanvas.g() and aCanvas.a(), then
 * writes the previous values back. onProvideShadowMetrics derives the shadow's pixel size from the
 * same stored size and puts the touch point at its centre.
 */
package dragdrop;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final U0.c_2 density;
    public final long size;
    public final Function1 drawAction;

    public ComposeDragShadowBuilder(U0.c_2 density, long size, Function1 drawAction) {
        this.density = density;
        this.size = size;
        this.drawAction = drawAction;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        LayoutDirection layoutDirection;
        h0.c_2 aCanvas;
        CanvasDrawScope drawScope = new CanvasDrawScope();
        U0.c_2 density = this.density;
        // Layout direction is fixed to left-to-right, so drawAction never sees a right-to-left
        // scope here.
        layoutDirection = LayoutDirection.Ltr;
        aCanvas = new h0.c_2();
        aCanvas.a = canvas;
        // Bind the draw scope to the shadow canvas for the draw call, then put its previous parameters back
        CanvasDrawScope.DrawParams drawParams = drawScope.drawParams;
        Density originalDensity = drawParams.density;
        LayoutDirection originalLayoutDirection = drawParams.layoutDirection;
        androidx.compose.ui.graphics.Canvas originalCanvas = drawParams.canvas;
        long originalSize = drawParams.size;
        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = aCanvas;
        drawParams.size = this.size;
        aCanvas.g();
        this.drawAction.invoke(drawScope);
        aCanvas.a();
        drawParams.density = originalDensity;
        drawParams.layoutDirection = originalLayoutDirection;
        drawParams.canvas = originalCanvas;
        drawParams.size = originalSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        // Shadow size in pixels, touch point at its centre
        long sizeValue = this.size;
        float width = g0.f_2.d(sizeValue);
        U0.c_2 density = this.density;
        int shadowWidth = density.l(width / density.b());
        int shadowHeight = density.l(g0.f_2.b(sizeValue) / density.b());
        outShadowSize.set(shadowWidth, shadowHeight);
        // Integer division rounds the centre down, so a 101 by 60 shadow gets the touch point (50,
        // 30).
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
