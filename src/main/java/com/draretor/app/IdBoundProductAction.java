/*
 * Binds an item id and asks one of four id checks whether the call's argument matches it,
 * returning the check's result. Kind 0 expects a Catalog and uses CatalogViewModel. Every other
 * kind expects a Product and uses a MarketplaceViewModel check, with values outside 0 to 2
 * reaching isFavoriteProductId.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function1;

import com.draretor.app.data.model.Catalog;
import com.draretor.app.data.model.Product;

// One-argument check bound to an item id; kind selects the check.
public final class IdBoundProductAction implements Function1 {
    public final int kind;

    public final long itemId;

    public IdBoundProductAction(int kind, long itemId) {
        this.kind = kind;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object p0) {
        return switch (kind) {
        case 0 -> CatalogViewModel.matchesCatalogId(itemId, (Catalog)p0);

        case 1 -> MarketplaceViewModel.isProductIdMatch(itemId, (Product)p0);

        case 2 -> MarketplaceViewModel.isProductIdMatchAlt(itemId, (Product)p0);

        default -> MarketplaceViewModel.isFavoriteProductId(itemId, (Product)p0);
        };
    }
}
