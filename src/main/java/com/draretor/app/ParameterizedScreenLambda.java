package com.draretor.app;

import O.Composer;
import K2.Function0;
import K2.Function1;
import K2.Function2;
import n0.f_2;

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
     * Kind 0: content holds the slot list, callback the submit action, params the K2.h_2 label and
     * selected the submitting flag.
     */
    public ParameterizedScreenLambda(List slots, String stringResource, Function0 onSubmit,
            K2.h_2 submitButtonLabel, boolean isSubmitting, int changedBits, int defaultBits) {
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
     * Kind 1: content holds the f_2 value, selected the boolean named actionLabel, callback the
     * action and params the a0.o_2 value.
     */
    public ParameterizedScreenLambda(String title, f_2 content, boolean
            actionLabel, Function0 onAction, a0.o_2 modifier, int changedBits, int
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
     * the a0.o_2 value.
     */
    public ParameterizedScreenLambda(String title, Function1 content, String callback, boolean
            selected, a0.o_2 params, int changedBits, int defaultBits) {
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
            return AdBannerScreenKt.renderBannerForm(((List)content), title, ((Function0)callback), ((K2.h_2)params), selected, changedBits, defaultBits, composer, updateChangedFlags);

        case 1:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return PublicProfileScreenKt.renderPublicProfileBody(title, ((f_2)content), selected, ((Function0)callback), ((a0.o_2)params), changedBits, defaultBits, composer, updateChangedFlags);

        default:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return DraretorDesignSystemKt.invokeDraretorSearchBar(title, ((Function1)content), ((String)callback), selected, ((a0.o_2)params), changedBits, defaultBits, composer, updateChangedFlags);
        }
    }
}
