/*
 * Adapts a three-argument category callback (a category, a type list and an attribute string) to
 * one of two screen handlers, with the screen's state holders bound at construction. The
 * constructor that runs fixes kind. At invoke, kind decides whether the edit profile handler or
 * the create request handler receives the stored states plus the three cast arguments.
 */
package com.draretor.app;

import com.draretor.app.data.model.Category;

import java.util.List;

public final class CategorySubmitLambda implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.MutableIntState categoryId;
    /**
     * Holds a MutableState for kind 0 but a MutableIntState for kind 1, and the MutableState type
     * accepts both.
     */
    public final androidx.compose.runtime.MutableState third;
    public final androidx.compose.runtime.MutableState second;
    public final int kind;

    // The constructor overload used decides which screen callback runs.
    public CategorySubmitLambda(androidx.compose.runtime.MutableIntState categoryId, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third) {
        this.kind = 0;
        this.categoryId = categoryId;
        this.second = second;
        this.third = third;
    }

    /**
     * In this overload third is the second parameter. Kind 1 stores an androidx.compose.runtime.MutableIntState in third, which
     * invoke casts back before calling the create request handler.
     */
    public CategorySubmitLambda(androidx.compose.runtime.MutableIntState categoryId, androidx.compose.runtime.MutableIntState third, androidx.compose.runtime.MutableState second) {
        this.kind = 1;
        this.categoryId = categoryId;
        this.third = third;
        this.second = second;
    }

    @Override
    public Object invoke(Object category, Object types, Object attributes) {
        // Only the two constructors set kind, so the default branch always means kind 1.
        switch (this.kind) {
            case 0:
                // The casts are inside the call arguments, so a first argument that is not a
                // Category or a second that is not a List throws ClassCastException before the
                // handler runs.
                return EditProfileScreenKt.onCategorySelected(this.categoryId, this.second, this.third, (Category) category, (List) types, (String) attributes);
            default:
                return CreateRequestScreenKt.onCategorySelected(this.categoryId, (androidx.compose.runtime.MutableIntState) this.third, this.second, (Category) category, (List) types, (String) attributes);
        }
    }
}
