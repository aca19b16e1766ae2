/*
 * Stores the arguments of one of two calls and replays them when invoked with a Composer and an
 * Integer. Case 0, set by the String constructor, forwards title, price, images, two booleans and
 * an action to AddProductScreenKt.r. Case 1, set by the Product constructor, forwards to
 * DraretorDesignSystemKt.c. Three Object slots carry different types per case and are cast back in
 * invoke, while flag, flagB and onAction keep one type in both.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.data.model.Product;
import com.draretor.app.ui.DraretorDesignSystemKt;

import java.util.List;

/**
 * The constructor chosen fixes caseIndex: case 0 uses the title, price and images, and case 1 the
 * product, onFavoriteClick and onLongClick.
 */
public final class ProductScreenLambda2 implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    /**
     * flag is the fourth argument in case 0 but the second in case 1.
     */
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * flagB is the fifth argument in both branches.
     */
    public final boolean flagB;
    public final Object imagesOrOnLongClick;
    public final Object titleOrProduct;
    public final int changedBits;
    public final int defaultBits;
    public final Object priceOrOnFavoriteClick;

    public ProductScreenLambda2(String title, String price, List images, boolean flag, boolean flagB, kotlin.jvm.functions.Function0 onAction, int changedBits, int defaultBits) {
        this.caseIndex = 0;
        this.titleOrProduct = title;
        this.priceOrOnFavoriteClick = price;
        this.imagesOrOnLongClick = images;
        this.flag = flag;
        this.flagB = flagB;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * onAction is this constructor's third parameter but fills the same field that case 0 takes
     * from its sixth; onLongClick goes into the slot case 0 uses for images.
     */
    public ProductScreenLambda2(Product product, boolean flag, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onFavoriteClick, boolean flagB, kotlin.jvm.functions.Function0 onLongClick, int changedBits, int defaultBits) {
        this.caseIndex = 1;
        this.titleOrProduct = product;
        this.flag = flag;
        this.onAction = onAction;
        this.priceOrOnFavoriteClick = onFavoriteClick;
        this.flagB = flagB;
        this.imagesOrOnLongClick = onLongClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                int i = this.changedBits;
                int j = this.defaultBits;
                return AddProductScreenKt.r((String) this.titleOrProduct, (String) this.priceOrOnFavoriteClick, (List) this.imagesOrOnLongClick, this.flag, this.flagB, this.onAction, i, j, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                int i = this.changedBits;
                int j = this.defaultBits;
                // onAction is passed third here, ahead of the Function1 and flagB, whereas case 0
                // passes it after both booleans.
                return DraretorDesignSystemKt.c((Product) this.titleOrProduct, this.flag, this.onAction, (kotlin.jvm.functions.Function1) this.priceOrOnFavoriteClick, this.flagB, (kotlin.jvm.functions.Function0) this.imagesOrOnLongClick, i, j, composer, intValue);
            }
        }
    }
}
