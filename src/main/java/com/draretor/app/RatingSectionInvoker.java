package com.draretor.app;

/**
 * rating is fixed at construction, so each star or tab needs its own instance. invoke always
 * passes that same number along with the state.
 */
public final class RatingSectionInvoker implements K2.a {
    public final int rating;
    public final O.c0_2 state;
    public final int kind;

    public RatingSectionInvoker(int rating, O.c0_2 state, int kind) {
        this.kind = kind;
        this.rating = rating;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return OrderScreenKt$RatingSection$1.setRating(rating, state);
            }
            case 1: {
                return PaymentsScreenKt$PaymentsScreen$3$1$2.selectTab(rating, state);
            }
            case 2: {
                return ProductDetailScreenKt$ProductRatingSection$1.setStars(rating, state);
            }
            default: {
                return SavedItemsScreenKt$SavedItemsScreen$3$1$1.selectTab(rating, state);
            }
        }
    }
}
