package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.data.model.Product;
import com.draretor.app.ui.DraretorDesignSystemKt;

import java.util.List;

/**
 * The constructor chosen fixes caseIndex. In case 0 product and text both hold Strings. In case 1
 * text holds a kotlin.jvm.functions.Function1 and list holds a kotlin.jvm.functions.Function0, despite the names.
 */
public final class ProductScreenLambda2 implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean flagB;
    public final Object list;
    public final Object product;
    public final int paddingA;
    public final int paddingB;
    public final Object text;

    public ProductScreenLambda2(String s, String text, List list, boolean flag, boolean flagB, kotlin.jvm.functions.Function0 onAction, int paddingA, int paddingB) {
        this.caseIndex = 0;
        this.product = s;
        this.text = text;
        this.list = list;
        this.flag = flag;
        this.flagB = flagB;
        this.onAction = onAction;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
    }

    public ProductScreenLambda2(Product product, boolean flag, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 text, boolean flagB, kotlin.jvm.functions.Function0 list, int paddingA, int paddingB) {
        this.caseIndex = 1;
        this.product = product;
        this.flag = flag;
        this.onAction = onAction;
        this.text = text;
        this.flagB = flagB;
        this.list = list;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                int i = this.paddingA;
                int j = this.paddingB;
                // flag and flagB go to the target in that order. Swapping the constructor's two
                // boolean arguments still compiles and passes them reversed.
                return AddProductScreenKt.r((String) this.product, (String) this.text, (List) this.list, this.flag, this.flagB, this.onAction, i, j, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                int i = this.paddingA;
                int j = this.paddingB;
                return DraretorDesignSystemKt.c((Product) this.product, this.flag, this.onAction, (kotlin.jvm.functions.Function1) this.text, this.flagB, (kotlin.jvm.functions.Function0) this.list, i, j, composer, intValue);
            }
        }
    }
}
