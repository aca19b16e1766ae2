package com.draretor.app;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.draretor.app.ui.DraretorDesignSystemKt;

import java.util.List;

// Recomposition lambda; each constructor fixes the kind and the meaning of the shared fields.
public final class ParameterizedScreenLambda implements Function2 {
    public final int kind;

    public final Object content;

    public final Object callback;

    public final boolean selected;

    public final Object params;

    public final int changedBits;

    /**
     * defaultBits is forwarded unchanged, next to changedBits, to every renderer.
     */
    public final int defaultBits;

    public final String title;

    /**
     * Kind 0 (CreateBannerForm): content holds the plan list, callback the cancel action, params the
     * Function5 submit action and selected the submitting flag.
     */
    public ParameterizedScreenLambda(List slots, String stringResource, Function0 onSubmit,
            Function5 submitButtonLabel, boolean isSubmitting, int changedBits, int defaultBits) {
        this.kind = 0;
        this.content = slots;
        this.title = stringResource;
        this.callback = onSubmit;
        this.params = submitButtonLabel;
        this.selected = isSubmitting;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 1: content holds the ImageVector value, selected the boolean named actionLabel, callback the
     * action and params the androidx.compose.ui.Modifier value.
     */
    public ParameterizedScreenLambda(String title, ImageVector content, boolean
            actionLabel, Function0 onAction, androidx.compose.ui.Modifier modifier, int changedBits, int
            defaultBits) {
        this.kind = 1;
        this.title = title;
        this.content = content;
        this.selected = actionLabel;
        this.callback = onAction;
        this.params = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 2: content holds the Function1, callback a String rather than a function, and params
     * the androidx.compose.ui.Modifier value.
     */
    public ParameterizedScreenLambda(String title, Function1 content, String callback, boolean
            selected, androidx.compose.ui.Modifier params, int changedBits, int defaultBits) {
        this.kind = 2;
        this.title = title;
        this.content = content;
        this.callback = callback;
        this.selected = selected;
        this.params = params;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer;
        int updateChangedFlags;
        // The casts below work only because each constructor stores matching types and sets its
        // own fixed kind. A new constructor must never reuse another constructor's kind, or these
        // casts throw ClassCastException during composition.
        switch (kind) {
        case 0:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return AdBannerScreenKt.renderBannerForm(((List)content), title, ((Function0)callback), ((Function5)params), selected, changedBits, defaultBits, composer, updateChangedFlags);

        case 1:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return PublicProfileScreenKt.renderPublicProfileBody(title, ((ImageVector)content), selected, ((Function0)callback), ((androidx.compose.ui.Modifier)params), changedBits, defaultBits, composer, updateChangedFlags);

        default:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return DraretorDesignSystemKt.invokeDraretorSearchBar(title, ((Function1)content), ((String)callback), selected, ((androidx.compose.ui.Modifier)params), changedBits, defaultBits, composer, updateChangedFlags);
        }
    }
}
