/*
 * Kotlin Function0 that captures two arguments and, when invoked, forwards them to one of four
 * design-system actions chosen by selector. The meaning and type of each captured field depend on
 * the branch. A wrong pairing is only detected by a ClassCastException at invoke time.
 */
package com.draretor.app.ui;

import androidx.compose.runtime.MutableState;

import com.draretor.app.DraretorRequest;
import com.draretor.app.data.model.Banner;
import com.draretor.app.data.model.Product;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument lambda over two captured arguments; the target is chosen by {@code selector}.
 */
public final class ScopedArgsAction implements Function0 {
    public final int selector;
    /**
     * In branches 0 to 2 this is a Function1 callback. In the default branch it is a String.
     */
    public final Object firstArgument;
    /**
     * A DraretorRequest, Product or Banner for 0, 1 and 2. In the default branch it is a
     * MutableState.
     */
    public final Object secondArgument;

    /**
     * The selector sits between the two arguments in the parameter list, unlike the field order.
     */
    public ScopedArgsAction(Object firstArgument, int selector, Object secondArgument) {
        this.selector = selector;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object invoke() {
        // For selector 2, for example, firstArgument must be a Function1 and secondArgument a
        // Banner, which go to onBannerClick.
        switch (this.selector) {
            case 0:
                return DraretorDesignSystemKt.onRequestClick((Function1) this.firstArgument, (DraretorRequest) this.secondArgument);
            case 1:
                return DraretorDesignSystemKt.onProductClick((Function1) this.firstArgument, (Product) this.secondArgument);
            case 2:
                return DraretorDesignSystemKt.onBannerClick((Function1) this.firstArgument, (Banner) this.secondArgument);
            default:
                {
                    // The roles are swapped here: the String comes from the first field, and
                    // selectMethod receives the state first.
                    String value = (String) this.firstArgument;
                    return DraretorDesignSystemKt.selectMethod((MutableState) this.secondArgument, value);
                }
        }
    }
}
