/*
 * Kind 0 makes the callback call clearSearchHistory on the captured model, and every other value
 * calls clearLocationFilter.
 */
package com.draretor.app;

// Function objects for SearchViewModel actions.
public final class SearchModelInvoker implements kotlin.jvm.functions.Function0 {
    public final SearchViewModel model;
    public final int kind;

    public SearchModelInvoker(SearchViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return SearchScreenKt.clearSearchHistory(model);
            }
            default: {
                return SearchScreenKt.clearLocationFilter(model);
            }
        }
    }
}
