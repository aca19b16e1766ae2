// Stand-in for the obfuscated library name Q.e_2 (an R8 merge of foundation's LazyDslKt,
// BorderStrokeKt, ui-geometry's OffsetKt and an int precondition).
package Q;

public final class e_2 {
    private e_2() {
    }

    /** The int precondition: a size or count must not be negative. */
    public static void g(int value) {
        if (value < 0) throw new IllegalArgumentException("negative value: " + value);
    }
}
