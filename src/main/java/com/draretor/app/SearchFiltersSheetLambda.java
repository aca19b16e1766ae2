/*
 * Button action for the search filters sheet that either resets or applies the filters. It hands
 * the bound search view model and dismiss callback to the matching search screen function. Kind 0
 * resets, and every other value applies.
 */
package com.draretor.app;

public final class SearchFiltersSheetLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final SearchViewModel searchModel;
    public final int kind;

    public SearchFiltersSheetLambda(SearchViewModel searchViewModel, kotlin.jvm.functions.Function0 onDismiss, int kind) {
        this.kind = kind;
        this.searchModel = searchViewModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Both branches pass the same view model and callback in the same order, so only
                // kind decides the outcome.
                SearchViewModel searchModel = this.searchModel;
                kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                return SearchScreenKt.resetFilters(searchModel, onDismiss);
            default:
                SearchViewModel searchModel2 = this.searchModel;
                kotlin.jvm.functions.Function0 onDismiss2 = this.onDismiss;
                return SearchScreenKt.applyFilters(searchModel2, onDismiss2);
        }
    }
}
