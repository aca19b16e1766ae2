// Stand-in for the obfuscated library name com.google.crypto.tink.shaded.protobuf.n_2, the
// protobuf CodedOutputStream shaded into Tink: the size of an unsigned varint.
package com.google.crypto.tink.shaded.protobuf;

public final class n_2 {
    private n_2() {
    }

    /** computeUInt32SizeNoTag(value): the bytes a varint of value takes, 1 to 5. */
    public static int o0(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
