/*
 * Restart callback for a single review row. It captures the Review and an int and, when invoked
 * with a Composer and an Integer change value, forwards all four to the product detail review item
 * for kind 0 or to the public profile review item for any other kind.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.data.model.Review;

public final class ReviewContentLambda implements kotlin.jvm.functions.Function2 {
    public final Review review;
    public final int id;
    public final int kind;

    public ReviewContentLambda(Review review, int id, int kind) {
        this.kind = kind;
        this.review = review;
        this.id = id;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The composer and change value are unpacked before the switch, so a type error there
        // surfaces for every kind.
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        switch (kind) {
            case 0:
                return ProductDetailScreenKt
                        .restartProductReviewItem(
                                review,
                                id,
                                composer,
                                changed);
            default:
                return PublicProfileScreenKt.restartReviewItem(
                        review,
                        id,
                        composer,
                        changed);
        }
    }
}
