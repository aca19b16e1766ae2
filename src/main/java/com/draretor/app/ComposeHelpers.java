/*
 * Static helpers shared by the screens: a FIPS check that queries Conscrypt by reflection, steps
 * for chaining hash codes, string builders for messages, a few Compose composer and modifier
 * helpers, and a name lookup for layout states. The class is abstract and declares no fields, so
 * no helper depends on call order or shared state.
 */
package com.draretor.app;

import java.util.Arrays;
import java.util.Locale;

public abstract class ComposeHelpers {

    public static final boolean isFipsDisabled(int bitValue) {
        return !i2.a.b.get();
    }

    public static final boolean isFipsBuild(int bitValue) {
        // While FIPS mode is on, only a FIPS build of Conscrypt is accepted.
        if (i2.a.b.get()) {
            Boolean fipsBuild;
            try {
                // Reflection avoids a compile-time dependency on Conscrypt. The null
                // parameter-type array looks up the no-argument isBoringSslFIPSBuild, and the null
                // receiver makes it a static call.
                fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Exception unused) {
                i2.a.a.info("Conscrypt is not available or does not support checking for FIPS build.");
                fipsBuild = Boolean.FALSE;
            }
            if (!fipsBuild) {
                return false;
            }
        }
        return true;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        // One step of a hash chain: the value's hash is added to the running hash, and the sum is
        // multiplied. Overflow wraps silently in int arithmetic.
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int sumSerializedSizes(int tag, int size, int otherSize, int extraSize) {
        return com.google.crypto.tink.shaded.protobuf.n_2.o0(tag) + size + otherSize + extraSize;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        // For example, hashLong(2, 31, 5L) gives (Long.hashCode(5) + 2) * 31 = (5 + 2) * 31 = 217.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashBoolean(boolean value, int hash, int multiplier) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(true, 0, 31) is
        // 1231 * 31 = 38161.
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static androidx.compose.ui.Modifier composePaddedModifier(androidx.compose.runtime.Composer composer, int key, androidx.compose.ui.Modifier.Companion modifier, float fraction, androidx.compose.foundation.layout.PaddingValues padding) {
        O.Q_2Kt.W(composer, key);
        return androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c_2.c(modifier, fraction), padding);
    }

    public static androidx.compose.ui.Modifier placeRowSpacing(androidx.compose.ui.Modifier.Companion spacerModifier, float spacerSize, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier.Companion modifier, float size) {
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(spacerModifier, spacerSize));
        return androidx.compose.foundation.layout.c_2.e(modifier, size);
    }

    public static String concatIntString(int number, String str) {
        // The string comes first in the output even though it is the second parameter:
        // concatIntString(3, "Item ") gives "Item 3".
        return new StringBuilder(str).append(number).toString();
    }

    public static String concatObjectString(Object value, String str) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String appendCanonicalName(Class cls, StringBuilder builder) {
        // getCanonicalName returns null for local and anonymous classes, and StringBuilder then
        // appends the text "null". The result is the builder's whole content, not just the name.
        builder.append(cls.getCanonicalName());
        return builder.toString();
    }

    public static String concatStringIntString(String str, int number, String str2) {
        return new StringBuilder(str).append(number).append(str2).toString();
    }

    public static String concatStringLong(String str, long value) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String formatAndConcat(Object[] objArr, int count, Locale locale, String str, String str2) {
        // Only the first count elements become format arguments. If count exceeds the array
        // length, Arrays.copyOf pads with nulls, and a negative count throws
        // NegativeArraySizeException. For example, {1, 2, 3} with count 2, "%d-%d" and "!" gives
        // "1-2!".
        return String.format(locale, str, Arrays.copyOf(objArr, count)).concat(str2);
    }

    public static StringBuilder buildStringIntString(String str, int number, String str2) {
        // Returns the builder rather than a String so callers can keep appending.
        return new StringBuilder(str).append(number).append(str2);
    }

    public static StringBuilder concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static r.l_2 createStateHolder(androidx.compose.runtime.Composer composer) {
        r.l_2 holder = new r.l_2();
        O.Q_2Kt.g0(composer, holder);
        return holder;
    }

    public static void validateFiveInts(int first, int second, int third, int fourth, int fifth) {
        Q.e_2.g(first);
        Q.e_2.g(second);
        Q.e_2.g(third);
        Q.e_2.g(fourth);
        Q.e_2.g(fifth);
    }

    public static void startAndBind(int value, androidx.compose.runtime.Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        O.Q_2Kt.g0(composer, value);
        O.Q_2Kt.b(composer, key, setter);
    }

    public static void invokeThenRelease(int changed, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.Composer composer, boolean flag) {
        composableLambda.invoke(composer, Integer.valueOf(changed));
        O.Q_2Kt.q(composer, flag);
    }

    public static void appendFormattedLong(long value, StringBuilder builder, String str) {
        builder.append((Object) h0.u_2.i(value));
        builder.append(str);
    }

    public static void clearAndSetValue(A.m0_2 target, long value) {
        target.q().a();
        target.M(value);
    }

    public static void throwIfNotNull(Object obj) {
        // A null argument returns normally; any non-null argument, whatever its type, throws
        // ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void appendFourStrings(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    public static String layoutStateName(int state) {
        // Maps 1 to 5 to Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut and Idle.
        // Any other number, including 0, yields the four-letter string "null", not a null
        // reference.
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? state != 5 ? "null" : "Idle" : "LookaheadLayingOut" : "LayingOut" : "LookaheadMeasuring" : "Measuring";
    }
}
