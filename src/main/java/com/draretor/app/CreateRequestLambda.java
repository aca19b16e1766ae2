/*
 * Composable callback that captures every value and change handler of the create-request form,
 * plus the shared view model and three change values. On invoke it hands them all in one call to
 * renderCreateRequestStep, together with the composer and the incoming int. It keeps no logic of
 * its own and every field is final, so an instance always passes the values it was built with;
 * showing new form state needs a new instance.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fields come in value-and-handler pairs: Function1 handlers take the new value, while
 * onStepChange, onToggleValueChange and onToggleMaxValueChange are Function0 and take none.
 */
public final class CreateRequestLambda implements Function2 {
    public final PurchaseType purchaseType;
    public final String requestTitle;
    public final Function1 onRequestTitleChange;
    public final String requestDescription;
    public final Function1 onRequestDescriptionChange;
    /**
     * currentStep is a primitive int, while toggleValue and toggleMaxValue are nullable Integer,
     * so those two may be null.
     */
    public final int currentStep;
    public final Function0 onStepChange;
    public final String textPrompt;
    public final Function1 onTextPromptChange;
    public final String textValidationMessage;
    public final Function1 onTextValidationMessageChange;
    public final String numberLabel;
    public final Function1 onNumberLabelChange;
    public final String numberValidationMessage;
    public final Function1 onNumberValidationMessageChange;
    public final String toggleLabel;
    public final Function1 onToggleLabelChange;
    public final String toggleHelperText;
    public final Function1 onToggleHelperTextChange;
    public final Integer toggleValue;
    public final Function0 onToggleValueChange;
    public final Integer toggleMaxValue;
    public final Function0 onToggleMaxValueChange;
    public final String multiSelectTitle;
    public final Function1 onMultiSelectTitleChange;
    /**
     * The map and list references are stored as given, so changes made to them elsewhere show
     * through on the next invoke.
     */
    public final Map multiSelectOptions;
    public final List multiSelectSelections;
    public final Function1 onMultiSelectSelectionsChange;
    public final Function0 onStepComplete;
    public final MarketplaceViewModel viewModel;
    /**
     * The three change values are passed on unchanged, in this order, after viewModel.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    /**
     * Parameters must stay in field order: many neighbours share a type (String, Function1), so a
     * swapped pair still compiles and binds the wrong text or handler.
     */
    public CreateRequestLambda(PurchaseType purchaseType, String requestTitle, Function1 onRequestTitleChange, String requestDescription, Function1 onRequestDescriptionChange, int currentStep, Function0 onStepChange, String textPrompt, Function1 onTextPromptChange, String textValidationMessage, Function1 onTextValidationMessageChange, String numberLabel, Function1 onNumberLabelChange, String numberValidationMessage, Function1 onNumberValidationMessageChange, String toggleLabel, Function1 onToggleLabelChange, String toggleHelperText, Function1 onToggleHelperTextChange, Integer toggleValue, Function0 onToggleValueChange, Integer toggleMaxValue, Function0 onToggleMaxValueChange, String multiSelectTitle, Function1 onMultiSelectTitleChange, Map multiSelectOptions, List multiSelectSelections, Function1 onMultiSelectSelectionsChange, Function0 onStepComplete, MarketplaceViewModel viewModel, int changed, int changed1, int changed2) {
        this.purchaseType = purchaseType;
        this.requestTitle = requestTitle;
        this.onRequestTitleChange = onRequestTitleChange;
        this.requestDescription = requestDescription;
        this.onRequestDescriptionChange = onRequestDescriptionChange;
        this.currentStep = currentStep;
        this.onStepChange = onStepChange;
        this.textPrompt = textPrompt;
        this.onTextPromptChange = onTextPromptChange;
        this.textValidationMessage = textValidationMessage;
        this.onTextValidationMessageChange = onTextValidationMessageChange;
        this.numberLabel = numberLabel;
        this.onNumberLabelChange = onNumberLabelChange;
        this.numberValidationMessage = numberValidationMessage;
        this.onNumberValidationMessageChange = onNumberValidationMessageChange;
        this.toggleLabel = toggleLabel;
        this.onToggleLabelChange = onToggleLabelChange;
        this.toggleHelperText = toggleHelperText;
        this.onToggleHelperTextChange = onToggleHelperTextChange;
        this.toggleValue = toggleValue;
        this.onToggleValueChange = onToggleValueChange;
        this.toggleMaxValue = toggleMaxValue;
        this.onToggleMaxValueChange = onToggleMaxValueChange;
        this.multiSelectTitle = multiSelectTitle;
        this.onMultiSelectTitleChange = onMultiSelectTitleChange;
        this.multiSelectOptions = multiSelectOptions;
        this.multiSelectSelections = multiSelectSelections;
        this.onMultiSelectSelectionsChange = onMultiSelectSelectionsChange;
        this.onStepComplete = onStepComplete;
        this.viewModel = viewModel;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // A non-Number second argument throws ClassCastException; a null one throws
        // NullPointerException on intValue.
        int intValue = ((Number) changedObject).intValue();
        int changed1 = this.$changed1;
        int changed2 = this.$changed2;
        // The argument list mirrors the constructor. A new field must go in at the same position
        // here, in the constructor and in renderCreateRequestStep; otherwise values shift into
        // wrong parameters wherever the types match.
        Object result = CreateRequestScreenKt.renderCreateRequestStep(this.purchaseType, this.requestTitle, this.onRequestTitleChange, this.requestDescription, this.onRequestDescriptionChange, this.currentStep, this.onStepChange, this.textPrompt, this.onTextPromptChange, this.textValidationMessage, this.onTextValidationMessageChange, this.numberLabel, this.onNumberLabelChange, this.numberValidationMessage, this.onNumberValidationMessageChange, this.toggleLabel, this.onToggleLabelChange, this.toggleHelperText, this.onToggleHelperTextChange, this.toggleValue, this.onToggleValueChange, this.toggleMaxValue, this.onToggleMaxValueChange, this.multiSelectTitle, this.onMultiSelectTitleChange, this.multiSelectOptions, this.multiSelectSelections, this.onMultiSelectSelectionsChange, this.onStepComplete, this.viewModel, this.$changed, changed1, changed2, composer, intValue);
        return result;
    }
}
