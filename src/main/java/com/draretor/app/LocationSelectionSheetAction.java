package com.draretor.app;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Set;

// Content builder for the location selection bottom sheet.
public final class LocationSelectionSheetAction implements Function1 {
    public final boolean expanded;

    public final Set selectedIds;

    public final Set excludedIds;

    public final MutableState firstState;

    public final MutableState secondState;

    public final Function0 onDismiss;

    public final Function1 onSelect;

    public final Function1 onConfirm;

    /**
     * firstState and secondState come last here but are forwarded before onDismiss. Both have the
     * same type, so swapping them compiles without error and silently mixes up the two states.
     */
    public LocationSelectionSheetAction(boolean expanded, Set selectedIds, Set excludedIds,
            Function0 onDismiss, Function1 onSelect, Function1 onConfirm, MutableState
            firstState, MutableState secondState) {
        this.expanded = expanded;
        this.selectedIds = selectedIds;
        this.excludedIds = excludedIds;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
    }

    /**
     * The argument must be a LazyListScope; anything else throws ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return LocationComponentsKt.buildLazyColumnContent(expanded,
                selectedIds, excludedIds, firstState, secondState, onDismiss, onSelect, onConfirm,
                ((LazyListScope)p0));
    }
}
