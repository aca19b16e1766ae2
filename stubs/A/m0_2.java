// Stand-in for the obfuscated library name A.m0_2, a text-field state class of compose foundation
// that the code doesn't identify: a value that M sets, and a part that q().a() clears.
package A;

public final class m0_2 {
    private long value;
    private boolean cleared;

    /** The part that a() clears. */
    public m0_2 q() {
        return this;
    }

    public void a() {
        cleared = true;
    }

    public void M(long value) {
        this.value = value;
        cleared = false;
    }
}
