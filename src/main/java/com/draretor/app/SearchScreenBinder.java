/*
 * Presents one of three search-screen renderers as a two-argument Kotlin function over a Composer
 * and an int. It holds the three view models, the nav controller and the flags that every renderer
 * needs. Each branch passes all five stored values in the same order, followed by the composer and
 * the unboxed change value, which must be a non-null Integer.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

public final class SearchScreenBinder implements kotlin.jvm.functions.Function2 {
    // Selects which search screen part this instance renders.
    public final int index;
    public final SearchViewModel searchViewModel;
    public final DraretorViewModel draretorViewModel;
    public final MarketplaceViewModel marketplaceViewModel;
    public final androidx.navigation.NavHostController navController;
    public final int flags;

    public SearchScreenBinder(SearchViewModel searchViewModel, DraretorViewModel draretorViewModel, MarketplaceViewModel marketplaceViewModel, androidx.navigation.NavHostController navController, int flags, int index) {
        this.index = index;
        this.searchViewModel = searchViewModel;
        this.draretorViewModel = draretorViewModel;
        this.marketplaceViewModel = marketplaceViewModel;
        this.navController = navController;
        this.flags = flags;
    }

    /**
     * Fixes index 2. Putting the nav controller first is what tells this overload apart from the
     * other constructor, and it builds the same instance as calling that constructor with index 2.
     */
    public SearchScreenBinder(androidx.navigation.NavHostController navController, SearchViewModel searchViewModel, DraretorViewModel draretorViewModel, MarketplaceViewModel marketplaceViewModel, int flags) {
        this.index = 2;
        this.navController = navController;
        this.searchViewModel = searchViewModel;
        this.draretorViewModel = draretorViewModel;
        this.marketplaceViewModel = marketplaceViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.index) {
            case 0:
                return SearchScreenKt.rerenderSearchResults(this.searchViewModel, this.draretorViewModel, this.marketplaceViewModel, this.navController, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SearchScreenKt.rerenderSearchResultsLayout(this.searchViewModel, this.draretorViewModel, this.marketplaceViewModel, this.navController, this.flags, (Composer) composer, ((Integer) changed).intValue());
            // Index 2 and any index other than 0 or 1 call rerenderSearchScreen.
            default:
                return SearchScreenKt.rerenderSearchScreen(this.searchViewModel, this.draretorViewModel, this.marketplaceViewModel, this.navController, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

}
