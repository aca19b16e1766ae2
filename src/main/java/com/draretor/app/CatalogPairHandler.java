package com.draretor.app;

import K2.e_2;
import O.e0_2;

/**
 * Generated two-argument callback that passes both string
 * arguments, with the captured model and state, to the static
 * lambda body picked by the selector.
 */
public final class CatalogPairHandler implements e_2 {
    public final int selector;
    public final CatalogViewModel model;
    public final e0_2 state;

    public CatalogPairHandler(CatalogViewModel model, e0_2 state, int selector) {
        this.selector = selector;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both branches take the two strings in the same order. Only the selector decides whether
        // a new catalog is created or an edited one is saved. Null strings pass the casts
        // unchanged.
        switch (this.selector) {
            case 0:
                return ManageCatalogsScreenKt$ManageCatalogsScreen$3.createNewCatalog(this.model, this.state, (String)arg0, (String)arg1);
            default:
                return ManageCatalogsScreenKt$ManageCatalogsScreen$3.saveEditedCatalog(this.model, this.state, (String)arg0, (String)arg1);
        }
    }
}
