/*
 * Captures the arguments of a multi-select city sheet and, when invoked with a composer and an
 * int, forwards them to one of two sheet functions.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.ui.DraretorDesignSystemKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda for the multi-select location sheet. Kind 0 calls the version in
 * CreateRequestScreenKt; any other kind calls the one in DraretorDesignSystemKt. Both get identical
 * arguments.
 */
public final class DesignSystemContentLambda implements Function2 {
    public final int kind;
    public final String sheetTitle;
    public final List cities;
    /**
     * Keeps the caller's set reference, which is read at invoke time rather than at construction.
     */
    public final Set selectedCityIds;
    public final Function0 onDismiss;
    /**
     * A composable slot with the same two-argument shape as this class, passed on unchanged.
     */
    public final Function2 cityExtraContent;
    public final boolean enableCityDeselection;
    public final int $changed;

    /**
     * kind comes last, after the change value; passing the two reversed still compiles because
     * both are int.
     */
    public DesignSystemContentLambda(String sheetTitle, List cities, Set selectedCityIds, Function0 onDismiss, Function2 cityExtraContent, boolean enableCityDeselection, int changed, int kind) {
        this.kind = kind;
        this.sheetTitle = sheetTitle;
        this.cities = cities;
        this.selectedCityIds = selectedCityIds;
        this.onDismiss = onDismiss;
        this.cityExtraContent = cityExtraContent;
        this.enableCityDeselection = enableCityDeselection;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Throws if the second argument is null or not a Number.
        int intValue = ((Number) changedObject).intValue();
        switch (this.kind) {
            case 0:
                return CreateRequestScreenKt.multiSelectLocationSheet(this.sheetTitle, this.cities, this.selectedCityIds, this.onDismiss, this.cityExtraContent, this.enableCityDeselection, this.$changed, composer, intValue);
            default:
                return DraretorDesignSystemKt.invokeMultiSelectLocationSheet(this.sheetTitle, this.cities, this.selectedCityIds, this.onDismiss, this.cityExtraContent, this.enableCityDeselection, this.$changed, composer, intValue);
        }
    }
}
