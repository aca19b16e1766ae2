package com.draretor.app;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Generated two-argument callback that passes both string
 * arguments, with the captured model and state, to the static
 * lambda body picked by the selector.
 */
public final class CatalogPairHandler implements Function2 {
    public final int selector;
    public final CatalogViewModel model;
    public final MutableState state;

    public CatalogPairHandler(CatalogViewModel model, MutableState state, int selector) {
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
                return ManageCatalogsScreenKt.createNewCatalog(this.model, this.state, (String)arg0, (String)arg1);
            default:
                return ManageCatalogsScreenKt.saveEditedCatalog(this.model, this.state, (String)arg0, (String)arg1);
        }
    }
}
