/*
 * Adapts a Function1 to java.util.function.Predicate: test hands the stored delegate and the
 * tested item to one of ten static helpers chosen by kind and returns that helper's boolean. Each
 * case first casts the delegate to a concrete class: IdBoundProductAction for kinds 0, 1, 2 and 5,
 * MarketplaceRequestLambda for kinds 3, 4, 6, 7 and 8, and MiscCallbackDispatcher otherwise. A
 * delegate of another class therefore throws ClassCastException even though the field is typed
 * Function1.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

// Predicate that forwards to a filter helper with the wrapped callback; kind selects the helper.
public final class PredicateDispatcher implements Predicate {
    public final int kind;

    public final Function1 delegate;

    public PredicateDispatcher(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean test(Object item) {
        return switch (kind) {
        case 0 -> CatalogViewModel.testElement((IdBoundProductAction)this.delegate, item);

        case 1 -> MarketplaceViewModel.testFavoriteFilter((IdBoundProductAction)this.delegate, item);

        case 2 -> MarketplaceViewModel.testFavoriteFilterAlt((IdBoundProductAction)this.delegate, item);

        case 3 -> MarketplaceViewModel.invokePredicate((MarketplaceRequestLambda)this.delegate, item);

        case 4 -> MarketplaceViewModel.testFavoriteRequestWrapper((MarketplaceRequestLambda)delegate, item);

        case 5 -> MarketplaceViewModel.testFavoriteProductWrapper((IdBoundProductAction)delegate, item);

        case 6 -> MarketplaceViewModel.testRequestUpdateWrapper((MarketplaceRequestLambda)delegate, item);

        case 7 -> MarketplaceViewModel.testDeleteOfferWrapper((MarketplaceRequestLambda)this.delegate, item);

        case 8 -> MarketplaceViewModel.testDeleteOfferWrapperOther((MarketplaceRequestLambda)this.delegate, item);

        default -> OrderScreenKt.testWithPredicate((MiscCallbackDispatcher)this.delegate, item);
        };
    }
}
