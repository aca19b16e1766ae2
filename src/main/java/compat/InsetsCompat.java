/*
 * Holds immutable left, top, right and bottom inset values and converts them to and from
 * android.graphics.Insets. The of, union and fromPlatform factories return the shared EMPTY object
 * whenever all four sides are zero, but the public constructor always allocates. Compare instances
 * with equals, not identity.
 */
package compat;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side independently. For example, a = (10, 0, 0, 5) and b =
     * (4, 8, 0, 0) give (10, 8, 0, 5). Both arguments must be non-null.
     */
    public static InsetsCompat union(InsetsCompat a, InsetsCompat b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * Two instances are equal when their classes are identical and all four sides match, so EMPTY
     * equals a separately constructed (0, 0, 0, 0). hashCode mixes the same four fields in base
     * 31, which keeps it consistent with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (InsetsCompat.class != obj.getClass()) {
            return false;
        }
        InsetsCompat other = (InsetsCompat) obj;
        if (right != other.right) {
            return false;
        }
        if (bottom != other.bottom) {
            return false;
        }
        if (left != other.left) {
            return false;
        }
        return top == other.top;
    }

    @Override
    public final int hashCode() {
        return (((((left * 31) + top) * 31) + right) * 31) + bottom;
    }

    @Override
    public final String toString() {
        StringBuilder p = new StringBuilder("Insets{left=");
        p.append(left);
        p.append(", top=");
        p.append(top);
        p.append(", right=");
        p.append(right);
        p.append(", bottom=");
        p.append(bottom);
        p.append('}');
        return p.toString();
    }
}
