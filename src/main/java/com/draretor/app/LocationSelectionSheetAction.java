package com.draretor.app;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Set;

// Content builder for the location selection bottom sheet.
public final class LocationSelectionSheetAction implements Function1 {
    public final boolean isAllCitiesSelected;

    public final Set selectedProvinceIds;

    public final Set selectedCityIds;

    public final MutableState searchQuery;

    public final MutableState selectedProvinceForCitySelection;

    public final Function0 onAllCitiesToggle;

    public final Function1 onProvinceToggle;

    public final Function1 onCityToggle;

    /**
     * searchQuery and selectedProvinceForCitySelection come last here but are forwarded before
     * onAllCitiesToggle. Both have the same type, so swapping them compiles without error and
     * silently mixes up the two states.
     */
    public LocationSelectionSheetAction(boolean isAllCitiesSelected, Set selectedProvinceIds, Set selectedCityIds,
            Function0 onAllCitiesToggle, Function1 onProvinceToggle, Function1 onCityToggle, MutableState
            searchQuery, MutableState selectedProvinceForCitySelection) {
        this.isAllCitiesSelected = isAllCitiesSelected;
        this.selectedProvinceIds = selectedProvinceIds;
        this.selectedCityIds = selectedCityIds;
        this.searchQuery = searchQuery;
        this.selectedProvinceForCitySelection = selectedProvinceForCitySelection;
        this.onAllCitiesToggle = onAllCitiesToggle;
        this.onProvinceToggle = onProvinceToggle;
        this.onCityToggle = onCityToggle;
    }

    /**
     * The argument must be a LazyListScope; anything else throws ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return LocationComponentsKt.buildLazyColumnContent(isAllCitiesSelected,
                selectedProvinceIds, selectedCityIds, searchQuery, selectedProvinceForCitySelection, onAllCitiesToggle, onProvinceToggle, onCityToggle,
                ((LazyListScope)p0));
    }
}
