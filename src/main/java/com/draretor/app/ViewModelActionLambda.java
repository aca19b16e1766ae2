package com.draretor.app;

import com.draretor.app.data.model.Category;

import java.util.List;

/**
 * The view model is stored under a shared type and cast per kind: AuthViewModel for 0,
 * OrderViewModel for 1, MarketplaceViewModel for 2 and SearchViewModel otherwise. A mismatched
 * pairing throws ClassCastException.
 */
public final class ViewModelActionLambda implements K2.f_2 {
    public final O.e0_2 first;
    public final androidx.lifecycle.P_2 viewModel;
    public final int kind;

    public ViewModelActionLambda(androidx.lifecycle.P_2 viewModel, O.e0_2 stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = stateHolder;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                Category category = (Category) arg1;
                List types = (List) arg2;
                String attributes = (String) arg3;
                return AuthScreensKt.onCategorySelected((AuthViewModel) viewModel, first, category, types, attributes);
            // Kind 1 reads a Long amount, then method and account strings. A null amount throws on
            // unboxing.
            case 1:
                long amount = (Long) arg1;
                String method = (String) arg2;
                String account = (String) arg3;
                return WalletScreenKt$WalletScreen$3.submitWithdrawal((OrderViewModel) viewModel, first, amount, method, account);
            case 2:
                Category category2 = (Category) arg1;
                List types2 = (List) arg2;
                String attributes2 = (String) arg3;
                return MainActivityKt.onCategorySelected((MarketplaceViewModel) viewModel, first, category2, types2, attributes2);
            default:
                Category category3 = (Category) arg1;
                List types3 = (List) arg2;
                String attributes3 = (String) arg3;
                return SearchScreenKt.selectCategory((SearchViewModel) viewModel, first, category3, types3, attributes3);
        }
    }
}
