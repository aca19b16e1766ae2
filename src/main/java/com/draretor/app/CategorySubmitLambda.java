package com.draretor.app;

import com.draretor.app.data.model.Category;

import java.util.List;

public final class CategorySubmitLambda implements K2.f_2 {
    public final O.c0_2 first;
    public final O.e0_2 third;
    public final O.e0_2 second;
    public final int kind;

    // The constructor overload used decides which screen callback runs.
    public CategorySubmitLambda(O.c0_2 first, O.e0_2 second, O.e0_2 third) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * In this overload third is the second parameter. Kind 1 stores an O.c0_2 in third, which
     * invoke casts back before calling the create request handler.
     */
    public CategorySubmitLambda(O.c0_2 first, O.c0_2 third, O.e0_2 second) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public Object invoke(Object category, Object types, Object attributes) {
        switch (this.kind) {
            case 0:
                return EditProfileScreenKt.onCategorySelected(this.first, this.second, this.third, (Category) category, (List) types, (String) attributes);
            default:
                return CreateRequestScreenKt.onCategorySelected(this.first, (O.c0_2) this.third, this.second, (Category) category, (List) types, (String) attributes);
        }
    }
}
