/*
 * Holds an item and two further values in untyped slots and replays them into one of five calls
 * when invoked with a Composer and an Integer. The single constructor takes caseIndex from the
 * caller and checks nothing. The caller must therefore supply objects whose runtime types match
 * the casts of the chosen branch; a mismatch shows up only at invoke time, as a
 * ClassCastException. changedBits and defaultBits are forwarded unchanged in every branch.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.data.model.Catalog;
import com.draretor.app.data.model.PublicProfile;
import com.draretor.app.ui.DraretorDesignSystemKt;

public final class ManageScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object item;
    public final Object onAction;
    public final Object onSelect;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Arguments are stored as given; nothing ties item, onAction and onSelect to caseIndex at this
     * point.
     */
    public ManageScreenLambda(Object item, Object onAction, Object onSelect, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            // Case 0 expects a Conversation in item and Function0 values in both onAction and
            // onSelect.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                int i = this.changedBits;
                int j = this.defaultBits;
                return ChatScreenKt.v((Conversation) this.item, (kotlin.jvm.functions.Function0) this.onAction, (kotlin.jvm.functions.Function0) this.onSelect, i, j, composer, intValue);
            }
            // Case 1 expects a Catalog, a Function0 and a Function2, in that slot order.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function2 onSelect = (kotlin.jvm.functions.Function2) this.onSelect;
                int i = this.changedBits;
                int j = this.defaultBits;
                return ManageCatalogsScreenKt.a((Catalog) this.item, (kotlin.jvm.functions.Function0) this.onAction, onSelect, i, j, composer, intValue);
            }
            // Case 2 reuses the slots for a navigation controller in item, a MarketplaceViewModel
            // in onAction and a DirectoryViewModel in onSelect, so the field names do not describe
            // their contents here.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                DirectoryViewModel directoryViewModel = (DirectoryViewModel) this.onSelect;
                int i = this.changedBits;
                int j = this.defaultBits;
                return UserDirectoryScreenKt.a((androidx.navigation.NavHostController) this.item, (MarketplaceViewModel) this.onAction, directoryViewModel, i, j, composer, intValue);
            }
            // Case 3 expects a PublicProfile in item and two Function0 values.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) this.onSelect;
                int i = this.changedBits;
                int j = this.defaultBits;
                return DraretorDesignSystemKt.q((PublicProfile) this.item, (kotlin.jvm.functions.Function0) this.onAction, onSelect, i, j, composer, intValue);
            }
            // This branch runs for 4 and for every value not listed above.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // The default case needs item to be a String and onSelect to be a kotlin.jvm.functions.Function3.
                kotlin.jvm.functions.Function3 onSelect = (kotlin.jvm.functions.Function3) this.onSelect;
                int i = this.changedBits;
                int j = this.defaultBits;
                return DraretorDesignSystemKt.a((String) this.item, (kotlin.jvm.functions.Function0) this.onAction, onSelect, i, j, composer, intValue);
            }
        }
    }
}
