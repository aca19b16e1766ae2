// Stand-in for the obfuscated library name i2.a, Tink's FIPS setting (TinkFipsUtil), whose members
// are private in the library: the flag that restricts to FIPS (off) and the logger.
package i2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class a {
    public static final Logger a = Logger.getLogger(a.class.getName());

    public static final AtomicBoolean b = new AtomicBoolean(false);

    private a() {
    }
}
