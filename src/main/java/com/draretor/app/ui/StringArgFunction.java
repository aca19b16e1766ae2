/*
 * Kotlin Function1 that captures a MutableState and writes the incoming value into it through one
 * of five design-system setters, chosen by selector. The argument is cast to the type that setter
 * needs only when invoke() runs.
 */
package com.draretor.app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda over a captured state; the target is chosen by {@code selector}.
 */
public final class StringArgFunction implements Function1 {
    public final int selector;
    public final MutableState scope;

    public StringArgFunction(int selector, MutableState scope) {
        this.selector = selector;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object value) {
        // Selectors 0, 1, 2 and the default all expect a String. Only 3 expects a Boolean.
        switch (this.selector) {
            case 0:
                return DraretorDesignSystemKt.updateSearchQuery(this.scope, (String) value);
            case 1:
                return DraretorDesignSystemKt.setAddress(this.scope, (String) value);
            case 2:
                return DraretorDesignSystemKt.setPostalCode(this.scope, (String) value);
            case 3:
                {
                    // Unboxing means a null argument throws NullPointerException, and a
                    // non-Boolean argument throws ClassCastException.
                    boolean booleanValue = (Boolean) value;
                    return DraretorDesignSystemKt.setSaveAsDefault(this.scope, booleanValue);
                }
            // Covers 4 and any other unlisted selector, such as -1.
            default:
                return DraretorDesignSystemKt.updateComment(this.scope, (String) value);
        }
    }
}
