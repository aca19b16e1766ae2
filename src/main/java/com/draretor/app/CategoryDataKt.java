/*
 * Maps a category icon name to an ImageVector through one string switch. Three names,
 * shopping_bag, engineering and ice_skating, have their vector assembled here from path commands:
 * each case reads a static holder field and returns it when set, otherwise builds the vector,
 * writes it to that field and returns it. Five other names return another static call's result
 * unchanged, and every remaining name, null included, falls to the default call.
 */
package com.draretor.app;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public final class CategoryDataKt {
    // Some icons are built on first use and then cached in their holder fields.
    public static final ImageVector getIconForCategory(String iconName) {
        // Swapping null for the empty string keeps the string switch from throwing a
        // NullPointerException; the empty string matches no case and reaches the default. Matching
        // is exact and case-sensitive, so "Home" also gets the default icon.
        switch (iconName != null ? iconName : "") {
            case "shopping_bag": {
                ImageVector icon = H.c_2.e;
                // Once the field is set, every caller asking for this name receives the same
                // ImageVector object.
                if (icon != null) {
                    return icon;
                }
                // The constructor gets the icon name and four 24.0F values; every coordinate in
                // the three inline icons' paths lies between 0 and 24 on both axes.
                n0.e_2 builder = new n0.e_2("Filled.ShoppingBag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = n0.G.a;
                SolidColor fill = h0.W_2Kt.W_2(h0.u_2.b);
                PathBuilder path = new PathBuilder();
                // From (18, 6) the relative line moves 2 left to (16, 6), the relative curve ends
                // 4 left and 4 up at (12, 2), and the reflected curve ends at (8, 6), an arch 8
                // units wide.
                path.moveTo(18.0F, 6.0F);
                path.horizontalLineToRelative(-2.0F);
                path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                path.reflectiveCurveTo(8.0F, 3.79F, 8.0F, 6.0F);
                path.horizontalLineTo(6.0F);
                // From (6, 6) the curve ends at (4, 8), the line drops 12 to (4, 20), and the
                // outline passes (6, 22), (18, 22) and (20, 20) before rising to (20, 8) and
                // curving back to (18, 6).
                path.curveTo(4.9F, 6.0F, 4.0F, 6.9F, 4.0F, 8.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(8.0F);
                path.curveTo(20.0F, 6.9F, 19.1F, 6.0F, 18.0F, 6.0F);
                path.close();
                // New closed subpath: from (10, 10) the curve ends 1 left and 1 down at (9, 11),
                // the reflected curve at (8, 10), then lines go up to (8, 8), right to (10, 8) and
                // back down, spanning x 8 to 10.
                path.moveTo(10.0F, 10.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineTo(8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(10.0F);
                path.close();
                path.moveTo(12.0F, 4.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.curveTo(10.0F, 4.9F, 10.9F, 4.0F, 12.0F, 4.0F);
                path.close();
                // Same shape as the subpath at x 8 to 10, moved 6 units right to span x 14 to 16.
                path.moveTo(16.0F, 10.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineTo(8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(10.0F);
                path.close();
                n0.e_2.a(builder, path.getNodes(), 0, fill);
                icon = builder.b();
                H.c_2.e = icon;
                return icon;
            }
            // These five names go to other static calls whose results are returned directly;
            // checkroom and devices call two different methods of the same class.
            case "home":
                return C1.a.j();
            case "checkroom":
                return r0.c_2.m();
            case "directions_car":
                return M2.a.p();
            case "devices":
                return r0.c_2.n();
            case "engineering": {
                // This case reads and writes the field M2.a.m, while the default branch calls the
                // method M2.a.m(); Java keeps a field and a method of one name apart, so they are
                // different members.
                ImageVector icon = M2.a.m;
                if (icon != null) {
                    return icon;
                }
                // Five node lists are passed on in turn below, each with its own value from
                // h0.W_2Kt.W_2 applied to the same color.
                n0.e_2 builder = new n0.e_2("Filled.Engineering", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = n0.G.a;
                long color = h0.u_2.b;
                SolidColor fill = h0.W_2Kt.W_2(color);
                // The capacity of 32 only presizes the list and caps nothing.
                ArrayList nodes = new ArrayList<>(32);
                // From (9, 15) the relative curve ends 8 left and 4 down at (1, 19), the relative
                // lines reach (1, 21), (17, 21) and (17, 19), and the absolute curve returns to
                // (9, 15).
                nodes.add(new PathNode.MoveTo(9.0F, 15.0F));
                nodes.add(new PathNode.RelativeCurveTo(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F));
                nodes.add(new PathNode.RelativeVerticalTo(2.0F));
                nodes.add(new PathNode.RelativeHorizontalTo(16.0F));
                nodes.add(new PathNode.RelativeVerticalTo(-2.0F));
                nodes.add(new PathNode.CurveTo(17.0F, 16.34F, 11.67F, 15.0F, 9.0F, 15.0F));
                // This one Close object is added here and again at the end of the last node list,
                // so both lists share the instance.
                PathNode.Close close = n0.j_2.c;
                nodes.add(close);
                n0.e_2.a(builder, nodes, 0, fill);
                SolidColor secondFill = h0.W_2Kt.W_2(color);
                PathBuilder path = A.c0_2.b(22.1F, 6.84F);
                path.curveToRelative(0.01F, -0.11F, 0.02F, -0.22F, 0.02F, -0.34F);
                path.curveToRelative(0.0F, -0.12F, -0.01F, -0.23F, -0.03F, -0.34F);
                path.lineToRelative(0.74F, -0.58F);
                path.curveToRelative(0.07F, -0.05F, 0.08F, -0.15F, 0.04F, -0.22F);
                path.lineToRelative(-0.7F, -1.21F);
                path.curveToRelative(-0.04F, -0.08F, -0.14F, -0.1F, -0.21F, -0.08F);
                path.lineTo(21.1F, 4.42F);
                path.curveToRelative(-0.18F, -0.14F, -0.38F, -0.25F, -0.59F, -0.34F);
                path.lineToRelative(-0.13F, -0.93F);
                // The top edge runs from (20.2, 3) 1.4 left to (18.8, 3), and the bottom edge
                // later runs from (18.8, 10) to (20.2, 10), so this outline spans y 3 to 10 around
                // the centre (19.5, 6.5).
                path.curveTo(20.36F, 3.06F, 20.29F, 3.0F, 20.2F, 3.0F);
                path.horizontalLineToRelative(-1.4F);
                path.curveToRelative(-0.09F, 0.0F, -0.16F, 0.06F, -0.17F, 0.15F);
                path.lineTo(18.5F, 4.08F);
                path.curveToRelative(-0.21F, 0.09F, -0.41F, 0.21F, -0.59F, 0.34F);
                path.lineToRelative(-0.87F, -0.35F);
                path.curveToRelative(-0.08F, -0.03F, -0.17F, 0.0F, -0.21F, 0.08F);
                path.lineToRelative(-0.7F, 1.21F);
                path.curveToRelative(-0.04F, 0.08F, -0.03F, 0.17F, 0.04F, 0.22F);
                path.lineToRelative(0.74F, 0.58F);
                path.curveToRelative(-0.02F, 0.11F, -0.03F, 0.23F, -0.03F, 0.34F);
                path.curveToRelative(0.0F, 0.11F, 0.01F, 0.23F, 0.03F, 0.34F);
                path.lineToRelative(-0.74F, 0.58F);
                path.curveToRelative(-0.07F, 0.05F, -0.08F, 0.15F, -0.04F, 0.22F);
                path.lineToRelative(0.7F, 1.21F);
                path.curveToRelative(0.04F, 0.08F, 0.14F, 0.1F, 0.21F, 0.08F);
                path.lineToRelative(0.87F, -0.35F);
                path.curveToRelative(0.18F, 0.14F, 0.38F, 0.25F, 0.59F, 0.34F);
                path.lineToRelative(0.13F, 0.93F);
                path.curveTo(18.64F, 9.94F, 18.71F, 10.0F, 18.8F, 10.0F);
                path.horizontalLineToRelative(1.4F);
                path.curveToRelative(0.09F, 0.0F, 0.16F, -0.06F, 0.17F, -0.15F);
                path.lineToRelative(0.13F, -0.93F);
                path.curveToRelative(0.21F, -0.09F, 0.41F, -0.21F, 0.59F, -0.34F);
                path.lineToRelative(0.87F, 0.35F);
                path.curveToRelative(0.08F, 0.03F, 0.17F, 0.0F, 0.21F, -0.08F);
                path.lineToRelative(0.7F, -1.21F);
                path.curveToRelative(0.04F, -0.08F, 0.03F, -0.17F, -0.04F, -0.22F);
                A.c0_2.q(path, 22.1F, 6.84F, 19.5F, 7.75F);
                // The last curve ends at (19.5, 7.75), the pair passed last to the helper call
                // above; taking that as the start, the relative steps of 1.25 reach (18.25, 6.5),
                // (19.5, 5.25) and (20.75, 6.5), a loop of radius 1.25 around the outline's
                // centre.
                path.curveToRelative(-0.69F, 0.0F, -1.25F, -0.56F, -1.25F, -1.25F);
                path.reflectiveCurveToRelative(0.56F, -1.25F, 1.25F, -1.25F);
                path.reflectiveCurveToRelative(1.25F, 0.56F, 1.25F, 1.25F);
                path.reflectiveCurveTo(20.19F, 7.75F, 19.5F, 7.75F);
                path.close();
                n0.e_2.a(builder, path.getNodes(), 0, secondFill);
                SolidColor thirdFill = h0.W_2Kt.W_2(color);
                PathBuilder secondPath = A.c0_2.o(19.92F, 11.68F, -0.5F, -0.87F);
                secondPath.curveToRelative(-0.03F, -0.06F, -0.1F, -0.08F, -0.15F, -0.06F);
                secondPath.lineToRelative(-0.62F, 0.25F);
                secondPath.curveToRelative(-0.13F, -0.1F, -0.27F, -0.18F, -0.42F, -0.24F);
                secondPath.lineToRelative(-0.09F, -0.66F);
                // Top edge from (18, 10) to (17, 10), bottom edge from (17, 15) to (18, 15): this
                // outline spans y 10 to 15 around (17.5, 12.5), five units against the first
                // outline's seven.
                secondPath.curveTo(18.12F, 10.04F, 18.06F, 10.0F, 18.0F, 10.0F);
                secondPath.horizontalLineToRelative(-1.0F);
                secondPath.curveToRelative(-0.06F, 0.0F, -0.11F, 0.04F, -0.12F, 0.11F);
                secondPath.lineToRelative(-0.09F, 0.66F);
                secondPath.curveToRelative(-0.15F, 0.06F, -0.29F, 0.15F, -0.42F, 0.24F);
                secondPath.lineToRelative(-0.62F, -0.25F);
                secondPath.curveToRelative(-0.06F, -0.02F, -0.12F, 0.0F, -0.15F, 0.06F);
                secondPath.lineToRelative(-0.5F, 0.87F);
                secondPath.curveToRelative(-0.03F, 0.06F, -0.02F, 0.12F, 0.03F, 0.16F);
                secondPath.lineToRelative(0.53F, 0.41F);
                secondPath.curveToRelative(-0.01F, 0.08F, -0.02F, 0.16F, -0.02F, 0.24F);
                secondPath.curveToRelative(0.0F, 0.08F, 0.01F, 0.17F, 0.02F, 0.24F);
                secondPath.lineToRelative(-0.53F, 0.41F);
                secondPath.curveToRelative(-0.05F, 0.04F, -0.06F, 0.11F, -0.03F, 0.16F);
                secondPath.lineToRelative(0.5F, 0.87F);
                secondPath.curveToRelative(0.03F, 0.06F, 0.1F, 0.08F, 0.15F, 0.06F);
                secondPath.lineToRelative(0.62F, -0.25F);
                secondPath.curveToRelative(0.13F, 0.1F, 0.27F, 0.18F, 0.42F, 0.24F);
                secondPath.lineToRelative(0.09F, 0.66F);
                secondPath.curveTo(16.89F, 14.96F, 16.94F, 15.0F, 17.0F, 15.0F);
                secondPath.horizontalLineToRelative(1.0F);
                secondPath.curveToRelative(0.06F, 0.0F, 0.12F, -0.04F, 0.12F, -0.11F);
                secondPath.lineToRelative(0.09F, -0.66F);
                secondPath.curveToRelative(0.15F, -0.06F, 0.29F, -0.15F, 0.42F, -0.24F);
                secondPath.lineToRelative(0.62F, 0.25F);
                secondPath.curveToRelative(0.06F, 0.02F, 0.12F, 0.0F, 0.15F, -0.06F);
                secondPath.lineToRelative(0.5F, -0.87F);
                secondPath.curveToRelative(0.03F, -0.06F, 0.02F, -0.12F, -0.03F, -0.16F);
                secondPath.lineToRelative(-0.52F, -0.41F);
                secondPath.curveToRelative(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
                secondPath.curveToRelative(0.0F, -0.08F, -0.01F, -0.17F, -0.02F, -0.24F);
                secondPath.lineToRelative(0.53F, -0.41F);
                secondPath.curveTo(19.93F, 11.81F, 19.94F, 11.74F, 19.92F, 11.68F);
                secondPath.close();
                // From (17.5, 13.33) the curves reach (16.67, 12.5), (17.5, 11.67) and (18.33,
                // 12.5) and return, a loop of radius 0.83 around the same centre (17.5, 12.5).
                secondPath.moveTo(17.5F, 13.33F);
                secondPath.curveToRelative(-0.46F, 0.0F, -0.83F, -0.38F, -0.83F, -0.83F);
                secondPath.curveToRelative(0.0F, -0.46F, 0.38F, -0.83F, 0.83F, -0.83F);
                secondPath.reflectiveCurveToRelative(0.83F, 0.38F, 0.83F, 0.83F);
                secondPath.curveTo(18.33F, 12.96F, 17.96F, 13.33F, 17.5F, 13.33F);
                secondPath.close();
                n0.e_2.a(builder, secondPath.getNodes(), 0, thirdFill);
                SolidColor fourthFill = h0.W_2Kt.W_2(color);
                PathBuilder thirdPath = new PathBuilder();
                // This path is close to mirror-symmetric about x = 9: points at x 13, 11 and 10
                // pair with 5, 7 and 8, and the edge at 13.27, reached 8.53 right of the start,
                // pairs with 4.74.
                thirdPath.moveTo(4.74F, 9.0F);
                thirdPath.horizontalLineToRelative(8.53F);
                thirdPath.curveToRelative(0.27F, 0.0F, 0.49F, -0.22F, 0.49F, -0.49F);
                thirdPath.verticalLineTo(8.49F);
                thirdPath.curveToRelative(0.0F, -0.27F, -0.22F, -0.49F, -0.49F, -0.49F);
                thirdPath.horizontalLineTo(13.0F);
                thirdPath.curveToRelative(0.0F, -1.48F, -0.81F, -2.75F, -2.0F, -3.45F);
                thirdPath.verticalLineTo(5.5F);
                thirdPath.curveTo(11.0F, 5.78F, 10.78F, 6.0F, 10.5F, 6.0F);
                thirdPath.reflectiveCurveTo(10.0F, 5.78F, 10.0F, 5.5F);
                thirdPath.verticalLineTo(4.14F);
                thirdPath.curveTo(9.68F, 4.06F, 9.35F, 4.0F, 9.0F, 4.0F);
                thirdPath.reflectiveCurveTo(8.32F, 4.06F, 8.0F, 4.14F);
                thirdPath.verticalLineTo(5.5F);
                thirdPath.curveTo(8.0F, 5.78F, 7.78F, 6.0F, 7.5F, 6.0F);
                thirdPath.reflectiveCurveTo(7.0F, 5.78F, 7.0F, 5.5F);
                thirdPath.verticalLineTo(4.55F);
                thirdPath.curveTo(5.81F, 5.25F, 5.0F, 6.52F, 5.0F, 8.0F);
                thirdPath.horizontalLineTo(4.74F);
                thirdPath.curveTo(4.47F, 8.0F, 4.25F, 8.22F, 4.25F, 8.49F);
                thirdPath.verticalLineToRelative(0.03F);
                thirdPath.curveTo(4.25F, 8.78F, 4.47F, 9.0F, 4.74F, 9.0F);
                thirdPath.close();
                n0.e_2.a(builder, thirdPath.getNodes(), 0, fourthFill);
                SolidColor fifthFill = h0.W_2Kt.W_2(color);
                ArrayList lastNodes = new ArrayList<>(32);
                // From (9, 13) the relative curve ends at (12.86, 10), the line goes left to
                // (5.14, 10) and the curve returns; 12.86 and 5.14 both lie 3.86 from x = 9, the
                // axis of the path above.
                lastNodes.add(new PathNode.MoveTo(9.0F, 13.0F));
                lastNodes.add(new PathNode.RelativeCurveTo(1.86F, 0.0F, 3.41F, -1.28F, 3.86F, -3.0F));
                lastNodes.add(new PathNode.HorizontalTo(5.14F));
                lastNodes.add(new PathNode.CurveTo(5.59F, 11.72F, 7.14F, 13.0F, 9.0F, 13.0F));
                lastNodes.add(close);
                n0.e_2.a(builder, lastNodes, 0, fifthFill);
                icon = builder.b();
                M2.a.m = icon;
                return icon;
            }
            case "ice_skating": {
                // As with engineering, the field M2.a.q here is a different member from the method
                // M2.a.q() called for face.
                ImageVector icon = M2.a.q;
                if (icon != null) {
                    return icon;
                }
                n0.e_2 builder = new n0.e_2("Filled.IceSkating", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = n0.G.a;
                SolidColor fill = h0.W_2Kt.W_2(h0.u_2.b);
                PathBuilder path = A.c0_2.b(8.0F, 8.5F);
                path.curveTo(8.0F, 8.22F, 8.22F, 8.0F, 8.5F, 8.0F);
                path.horizontalLineToRelative(2.52F);
                path.lineTo(11.0F, 7.0F);
                path.horizontalLineTo(8.5F);
                path.curveTo(8.22F, 7.0F, 8.0F, 6.78F, 8.0F, 6.5F);
                path.curveTo(8.0F, 6.22F, 8.22F, 6.0F, 8.5F, 6.0F);
                path.horizontalLineTo(11.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(3.0F);
                path.verticalLineToRelative(15.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(2.0F);
                // Along the bottom: left to (2, 20), down 2 to (2, 22), right 16 to (18, 22), then
                // the relative curve ends 5 right and 5 up at (23, 17).
                path.horizontalLineTo(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                // Back along the inside: left 2 to (21, 17), a curve ending 3 left and 3 down at
                // (18, 20), left to (16, 20), up to (16, 18) and right to (19, 18).
                path.horizontalLineToRelative(-2.0F);
                path.curveToRelative(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(3.0F);
                // The zero-width relative line rises 2.88 to (19, 15.12); the curve ends at
                // (15.97, 11.24), the line at (13.27, 10.57), the absolute curve at (11.32, 9),
                // and the outline closes via (8.5, 9) at (8, 8.5).
                path.lineToRelative(0.0F, -2.88F);
                path.curveToRelative(0.0F, -2.1F, -1.55F, -3.53F, -3.03F, -3.88F);
                path.lineToRelative(-2.7F, -0.67F);
                path.curveTo(12.4F, 10.35F, 11.7F, 9.76F, 11.32F, 9.0F);
                path.horizontalLineTo(8.5F);
                path.curveTo(8.22F, 9.0F, 8.0F, 8.78F, 8.0F, 8.5F);
                path.close();
                // Second subpath: the rectangle x 8 to 14, y 18 to 20, lying wholly inside the
                // area of the first outline, which at y 19 runs from x 6 to x 16.
                path.moveTo(14.0F, 20.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(20.0F);
                path.close();
                n0.e_2.a(builder, path.getNodes(), 0, fill);
                icon = builder.b();
                M2.a.q = icon;
                return icon;
            }
            case "face":
                return M2.a.q();
            // Every name not listed above lands here, so a new category needs its own case or it
            // gets this icon.
            default:
                return M2.a.m();
        }
    }
}
