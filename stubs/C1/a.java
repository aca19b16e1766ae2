// Stand-in for the obfuscated library name C1.a: hands on to kotlin.enums.EnumEntriesKt and
// material-icons getter classes; an icon the code doesn't name is a placeholder vector.
package C1;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import n0.PlaceholderIcon;

public final class a {
    private a() {
    }

    /** enumEntries(values) */
    public static <E extends Enum<E>> EnumEntries<E> b(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** Category icon (unnamed). */
    public static ImageVector j() {
        return PlaceholderIcon.placeholderIcon("C1.a.j");
    }

    /** Cache of the Filled.DeliveryDining icon, which its caller builds and stores here. */
    public static ImageVector o;

    /** Add icon (unnamed). */
    public static ImageVector e() {
        return PlaceholderIcon.placeholderIcon("C1.a.e");
    }

    /** Review notice warning icon (unnamed). */
    public static ImageVector k() {
        return PlaceholderIcon.placeholderIcon("C1.a.k");
    }

    /** Empty wallet history icon (unnamed). */
    public static ImageVector m() {
        return PlaceholderIcon.placeholderIcon("C1.a.m");
    }

    /** Cache of the Filled.ExpandLess icon, which its caller builds and stores here. */
    public static ImageVector q;

    /** Cache of the Filled.Done icon, which its caller builds and stores here. */
    public static ImageVector p;

    /** Send/confirm arrow icon (unnamed). */
    public static ImageVector g() {
        return PlaceholderIcon.placeholderIcon("C1.a.g");
    }

    /** Proposal button icon (unnamed). */
    public static ImageVector f() {
        return PlaceholderIcon.placeholderIcon("C1.a.f");
    }

    /** Favourite toggle, not marked (unnamed). */
    public static ImageVector i() {
        return PlaceholderIcon.placeholderIcon("C1.a.i");
    }

    /** Cache of the Filled.KeyboardDoubleArrowUp icon, which ProductInfoCardLambda builds and stores here. */
    public static ImageVector v;
}
