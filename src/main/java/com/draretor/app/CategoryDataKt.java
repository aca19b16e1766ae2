package com.draretor.app;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;

/**
 * Maps a category's icon name to its ImageVector. Names not listed here, including null, get the
 * default icon.
 */
public final class CategoryDataKt {
    // Some icons are built on first use and then cached in their holder fields.
    public static final ImageVector getIconForCategory(String iconName) {
        // A null name is switched on as an empty string instead of throwing, so it matches no case
        // and falls to the default.
        switch (iconName != null ? iconName : "") {
            // The first call builds the vector and stores it in H.c_2.e; later calls return that
            // stored instance.
            case "shopping_bag": {
                ImageVector icon = H.c_2.e;
                if (icon != null) {
                    return icon;
                }
                // The viewport is 24 by 24, so every coordinate in the paths below lies in that 0
                // to 24 space.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.ShoppingBag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = n0.G.a;
                SolidColor fill = new SolidColor(h0.u_2.b);
                O.X0_2 path = new O.X0_2(2);
                path.i(18.0F, 6.0F);
                path.f(-2.0F);
                path.c(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                path.k(8.0F, 3.79F, 8.0F, 6.0F);
                path.e(6.0F);
                path.b(4.9F, 6.0F, 4.0F, 6.9F, 4.0F, 8.0F);
                path.n(12.0F);
                path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.f(12.0F);
                path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.m(8.0F);
                path.b(20.0F, 6.9F, 19.1F, 6.0F, 18.0F, 6.0F);
                path.a();
                path.i(10.0F, 10.0F);
                path.c(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.l(-1.0F, -0.45F, -1.0F, -1.0F);
                path.m(8.0F);
                path.f(2.0F);
                path.m(10.0F);
                path.a();
                path.i(12.0F, 4.0F);
                path.c(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.f(-4.0F);
                path.b(10.0F, 4.9F, 10.9F, 4.0F, 12.0F, 4.0F);
                path.a();
                path.i(16.0F, 10.0F);
                path.c(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.l(-1.0F, -0.45F, -1.0F, -1.0F);
                path.m(8.0F);
                path.f(2.0F);
                path.m(10.0F);
                path.a();
                // Each path must be added before build(), because later additions never reach the
                // cached vector.
                ImageVector.Builder.a(builder, path.d, 0, fill);
                icon = builder.build();
                // Storing the built vector here is what lets the null check above return it on
                // later calls.
                H.c_2.e = icon;
                return icon;
            }
            // These names build nothing here; each one returns the result of a call on another
            // holder.
            case "home":
                return C1.a.j();
            case "checkroom":
                return r0.c_2.m();
            case "directions_car":
                return M2.a.p();
            case "devices":
                return r0.c_2.n();
            // Same build-once pattern as shopping_bag, cached in M2.a.m. This icon is stacked from
            // five separately filled parts.
            case "engineering": {
                ImageVector icon = M2.a.m;
                if (icon != null) {
                    return icon;
                }
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Engineering", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = n0.G.a;
                // One color is read once and reused for all five fills so every part renders
                // alike.
                long color = h0.u_2.b;
                SolidColor fill = new SolidColor(color);
                // 32 is only the starting capacity; the list grows if more nodes are added.
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new n0.n_2(9.0F, 15.0F));
                nodes.add(new n0.s_2(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F));
                nodes.add(new n0.z_2(2.0F));
                nodes.add(new n0.t_2(16.0F));
                nodes.add(new n0.z_2(-2.0F));
                nodes.add(new n0.k_2(17.0F, 16.34F, 11.67F, 15.0F, 9.0F, 15.0F));
                // The same close node instance goes into both this list and lastNodes.
                n0.j_2 close = n0.j_2.c;
                nodes.add(close);
                ImageVector.Builder.a(builder, nodes, 0, fill);
                SolidColor secondFill = new SolidColor(color);
                O.X0_2 path = A.c0_2.b(22.1F, 6.84F);
                path.c(0.01F, -0.11F, 0.02F, -0.22F, 0.02F, -0.34F);
                path.c(0.0F, -0.12F, -0.01F, -0.23F, -0.03F, -0.34F);
                path.h(0.74F, -0.58F);
                path.c(0.07F, -0.05F, 0.08F, -0.15F, 0.04F, -0.22F);
                path.h(-0.7F, -1.21F);
                path.c(-0.04F, -0.08F, -0.14F, -0.1F, -0.21F, -0.08F);
                path.g(21.1F, 4.42F);
                path.c(-0.18F, -0.14F, -0.38F, -0.25F, -0.59F, -0.34F);
                path.h(-0.13F, -0.93F);
                path.b(20.36F, 3.06F, 20.29F, 3.0F, 20.2F, 3.0F);
                path.f(-1.4F);
                path.c(-0.09F, 0.0F, -0.16F, 0.06F, -0.17F, 0.15F);
                path.g(18.5F, 4.08F);
                path.c(-0.21F, 0.09F, -0.41F, 0.21F, -0.59F, 0.34F);
                path.h(-0.87F, -0.35F);
                path.c(-0.08F, -0.03F, -0.17F, 0.0F, -0.21F, 0.08F);
                path.h(-0.7F, 1.21F);
                path.c(-0.04F, 0.08F, -0.03F, 0.17F, 0.04F, 0.22F);
                path.h(0.74F, 0.58F);
                path.c(-0.02F, 0.11F, -0.03F, 0.23F, -0.03F, 0.34F);
                path.c(0.0F, 0.11F, 0.01F, 0.23F, 0.03F, 0.34F);
                path.h(-0.74F, 0.58F);
                path.c(-0.07F, 0.05F, -0.08F, 0.15F, -0.04F, 0.22F);
                path.h(0.7F, 1.21F);
                path.c(0.04F, 0.08F, 0.14F, 0.1F, 0.21F, 0.08F);
                path.h(0.87F, -0.35F);
                path.c(0.18F, 0.14F, 0.38F, 0.25F, 0.59F, 0.34F);
                path.h(0.13F, 0.93F);
                path.b(18.64F, 9.94F, 18.71F, 10.0F, 18.8F, 10.0F);
                path.f(1.4F);
                path.c(0.09F, 0.0F, 0.16F, -0.06F, 0.17F, -0.15F);
                path.h(0.13F, -0.93F);
                path.c(0.21F, -0.09F, 0.41F, -0.21F, 0.59F, -0.34F);
                path.h(0.87F, 0.35F);
                path.c(0.08F, 0.03F, 0.17F, 0.0F, 0.21F, -0.08F);
                path.h(0.7F, -1.21F);
                path.c(0.04F, -0.08F, 0.03F, -0.17F, -0.04F, -0.22F);
                A.c0_2.q(path, 22.1F, 6.84F, 19.5F, 7.75F);
                path.c(-0.69F, 0.0F, -1.25F, -0.56F, -1.25F, -1.25F);
                path.l(0.56F, -1.25F, 1.25F, -1.25F);
                path.l(1.25F, 0.56F, 1.25F, 1.25F);
                path.k(20.19F, 7.75F, 19.5F, 7.75F);
                path.a();
                ImageVector.Builder.a(builder, path.d, 0, secondFill);
                SolidColor thirdFill = new SolidColor(color);
                O.X0_2 secondPath = A.c0_2.o(19.92F, 11.68F, -0.5F, -0.87F);
                secondPath.c(-0.03F, -0.06F, -0.1F, -0.08F, -0.15F, -0.06F);
                secondPath.h(-0.62F, 0.25F);
                secondPath.c(-0.13F, -0.1F, -0.27F, -0.18F, -0.42F, -0.24F);
                secondPath.h(-0.09F, -0.66F);
                secondPath.b(18.12F, 10.04F, 18.06F, 10.0F, 18.0F, 10.0F);
                secondPath.f(-1.0F);
                secondPath.c(-0.06F, 0.0F, -0.11F, 0.04F, -0.12F, 0.11F);
                secondPath.h(-0.09F, 0.66F);
                secondPath.c(-0.15F, 0.06F, -0.29F, 0.15F, -0.42F, 0.24F);
                secondPath.h(-0.62F, -0.25F);
                secondPath.c(-0.06F, -0.02F, -0.12F, 0.0F, -0.15F, 0.06F);
                secondPath.h(-0.5F, 0.87F);
                secondPath.c(-0.03F, 0.06F, -0.02F, 0.12F, 0.03F, 0.16F);
                secondPath.h(0.53F, 0.41F);
                secondPath.c(-0.01F, 0.08F, -0.02F, 0.16F, -0.02F, 0.24F);
                secondPath.c(0.0F, 0.08F, 0.01F, 0.17F, 0.02F, 0.24F);
                secondPath.h(-0.53F, 0.41F);
                secondPath.c(-0.05F, 0.04F, -0.06F, 0.11F, -0.03F, 0.16F);
                secondPath.h(0.5F, 0.87F);
                secondPath.c(0.03F, 0.06F, 0.1F, 0.08F, 0.15F, 0.06F);
                secondPath.h(0.62F, -0.25F);
                secondPath.c(0.13F, 0.1F, 0.27F, 0.18F, 0.42F, 0.24F);
                secondPath.h(0.09F, 0.66F);
                secondPath.b(16.89F, 14.96F, 16.94F, 15.0F, 17.0F, 15.0F);
                secondPath.f(1.0F);
                secondPath.c(0.06F, 0.0F, 0.12F, -0.04F, 0.12F, -0.11F);
                secondPath.h(0.09F, -0.66F);
                secondPath.c(0.15F, -0.06F, 0.29F, -0.15F, 0.42F, -0.24F);
                secondPath.h(0.62F, 0.25F);
                secondPath.c(0.06F, 0.02F, 0.12F, 0.0F, 0.15F, -0.06F);
                secondPath.h(0.5F, -0.87F);
                secondPath.c(0.03F, -0.06F, 0.02F, -0.12F, -0.03F, -0.16F);
                secondPath.h(-0.52F, -0.41F);
                secondPath.c(0.01F, -0.08F, 0.02F, -0.16F, 0.02F, -0.24F);
                secondPath.c(0.0F, -0.08F, -0.01F, -0.17F, -0.02F, -0.24F);
                secondPath.h(0.53F, -0.41F);
                secondPath.b(19.93F, 11.81F, 19.94F, 11.74F, 19.92F, 11.68F);
                secondPath.a();
                secondPath.i(17.5F, 13.33F);
                secondPath.c(-0.46F, 0.0F, -0.83F, -0.38F, -0.83F, -0.83F);
                secondPath.c(0.0F, -0.46F, 0.38F, -0.83F, 0.83F, -0.83F);
                secondPath.l(0.83F, 0.38F, 0.83F, 0.83F);
                secondPath.b(18.33F, 12.96F, 17.96F, 13.33F, 17.5F, 13.33F);
                secondPath.a();
                ImageVector.Builder.a(builder, secondPath.d, 0, thirdFill);
                SolidColor fourthFill = new SolidColor(color);
                O.X0_2 thirdPath = new O.X0_2(2);
                thirdPath.i(4.74F, 9.0F);
                thirdPath.f(8.53F);
                thirdPath.c(0.27F, 0.0F, 0.49F, -0.22F, 0.49F, -0.49F);
                thirdPath.m(8.49F);
                thirdPath.c(0.0F, -0.27F, -0.22F, -0.49F, -0.49F, -0.49F);
                thirdPath.e(13.0F);
                thirdPath.c(0.0F, -1.48F, -0.81F, -2.75F, -2.0F, -3.45F);
                thirdPath.m(5.5F);
                thirdPath.b(11.0F, 5.78F, 10.78F, 6.0F, 10.5F, 6.0F);
                thirdPath.k(10.0F, 5.78F, 10.0F, 5.5F);
                thirdPath.m(4.14F);
                thirdPath.b(9.68F, 4.06F, 9.35F, 4.0F, 9.0F, 4.0F);
                thirdPath.k(8.32F, 4.06F, 8.0F, 4.14F);
                thirdPath.m(5.5F);
                thirdPath.b(8.0F, 5.78F, 7.78F, 6.0F, 7.5F, 6.0F);
                thirdPath.k(7.0F, 5.78F, 7.0F, 5.5F);
                thirdPath.m(4.55F);
                thirdPath.b(5.81F, 5.25F, 5.0F, 6.52F, 5.0F, 8.0F);
                thirdPath.e(4.74F);
                thirdPath.b(4.47F, 8.0F, 4.25F, 8.22F, 4.25F, 8.49F);
                thirdPath.n(0.03F);
                thirdPath.b(4.25F, 8.78F, 4.47F, 9.0F, 4.74F, 9.0F);
                thirdPath.a();
                ImageVector.Builder.a(builder, thirdPath.d, 0, fourthFill);
                SolidColor fifthFill = new SolidColor(color);
                ArrayList lastNodes = new ArrayList<>(32);
                lastNodes.add(new n0.n_2(9.0F, 13.0F));
                lastNodes.add(new n0.s_2(1.86F, 0.0F, 3.41F, -1.28F, 3.86F, -3.0F));
                lastNodes.add(new n0.l_2(5.14F));
                lastNodes.add(new n0.k_2(5.59F, 11.72F, 7.14F, 13.0F, 9.0F, 13.0F));
                lastNodes.add(close);
                ImageVector.Builder.a(builder, lastNodes, 0, fifthFill);
                // All five parts must be added above before this build; anything added after it is
                // not in the cached icon.
                icon = builder.build();
                // The field M2.a.m cached here is a different member from the method M2.a.m() used
                // by the default case.
                M2.a.m = icon;
                return icon;
            }
            // Same build-once pattern, cached in the field M2.a.q.
            case "ice_skating": {
                ImageVector icon = M2.a.q;
                if (icon != null) {
                    return icon;
                }
                ImageVector.Builder builder = new ImageVector.Builder("Filled.IceSkating", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = n0.G.a;
                SolidColor fill = new SolidColor(h0.u_2.b);
                O.X0_2 path = A.c0_2.b(8.0F, 8.5F);
                path.b(8.0F, 8.22F, 8.22F, 8.0F, 8.5F, 8.0F);
                path.f(2.52F);
                path.g(11.0F, 7.0F);
                path.e(8.5F);
                path.b(8.22F, 7.0F, 8.0F, 6.78F, 8.0F, 6.5F);
                path.b(8.0F, 6.22F, 8.22F, 6.0F, 8.5F, 6.0F);
                path.e(11.0F);
                path.m(3.0F);
                path.e(3.0F);
                path.n(15.0F);
                path.f(3.0F);
                path.n(2.0F);
                path.e(2.0F);
                path.n(2.0F);
                path.f(16.0F);
                path.c(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                path.f(-2.0F);
                path.c(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                path.f(-2.0F);
                path.n(-2.0F);
                path.f(3.0F);
                path.h(0.0F, -2.88F);
                path.c(0.0F, -2.1F, -1.55F, -3.53F, -3.03F, -3.88F);
                path.h(-2.7F, -0.67F);
                path.b(12.4F, 10.35F, 11.7F, 9.76F, 11.32F, 9.0F);
                path.e(8.5F);
                path.b(8.22F, 9.0F, 8.0F, 8.78F, 8.0F, 8.5F);
                path.a();
                path.i(14.0F, 20.0F);
                path.e(8.0F);
                path.n(-2.0F);
                path.f(6.0F);
                path.m(20.0F);
                path.a();
                ImageVector.Builder.a(builder, path.d, 0, fill);
                icon = builder.build();
                M2.a.q = icon;
                return icon;
            }
            // This calls the method M2.a.q(), a different member from the field M2.a.q that caches
            // the ice_skating icon.
            case "face":
                return M2.a.q();
            // Reached for null, for the empty string and for every unlisted name.
            default:
                return M2.a.m();
        }
    }
}
