/*
 * Passes a single value to SearchViewModel through one of five functions picked by kind, after
 * casting it to the type that function expects. The types are Boolean for 0, String for 1,
 * LazyListScope for 2, Province for 3, and City for any other kind.
 */
package com.draretor.app;

public final class SearchFilterCallback implements kotlin.jvm.functions.Function1 {
    public final SearchViewModel model;
    public final int kind;

    public SearchFilterCallback(SearchViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // A null value throws NullPointerException when unboxed here; the other branches
                // let null pass their casts.
                boolean booleanValue = (Boolean) value;
                return SearchScreenKt.onlyVerifiedChanged(model, booleanValue);
            }
            case 1: {
                return SearchScreenKt.onQueryChange(model, (String) value);
            }
            case 2: {
                // Unlike the other branches, the argument here is a LazyListScope rather than a
                // filter value.
                return SearchScreenKt.addSearchHistoryItems(model, (androidx.compose.foundation.lazy.LazyListScope) value);
            }
            case 3: {
                return SearchScreenKt.selectProvince(model, (Province) value);
            }
            default: {
                return SearchScreenKt.selectCity(model, (City) value);
            }
        }
    }
}
