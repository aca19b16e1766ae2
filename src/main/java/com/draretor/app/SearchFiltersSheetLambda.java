package com.draretor.app;

/**
 * Button action of the search filters sheet. Kind 0 resets the filters and any other kind applies
 * them. Both calls also receive onDismiss with the search model.
 */
public final class SearchFiltersSheetLambda implements K2.a {
    public final K2.a onDismiss;
    public final SearchViewModel searchModel;
    public final int kind;

    public SearchFiltersSheetLambda(SearchViewModel searchViewModel, K2.a onDismiss, int kind) {
        this.kind = kind;
        this.searchModel = searchViewModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                SearchViewModel searchModel = this.searchModel;
                K2.a onDismiss = this.onDismiss;
                return SearchScreenKt$SearchFiltersBottomSheet$1.resetFilters(searchModel, onDismiss);
            default:
                SearchViewModel searchModel2 = this.searchModel;
                K2.a onDismiss2 = this.onDismiss;
                return SearchScreenKt$SearchFiltersBottomSheet$1.applyFilters(searchModel2, onDismiss2);
        }
    }
}
