package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.data.model.Catalog;
import com.draretor.app.data.model.Order;
import com.draretor.app.data.model.Product;
import com.draretor.app.ui.DraretorDesignSystemKt;

import java.util.List;

/**
 * Dispatches to nineteen targets: caseIndex 0 to 17, plus a default branch for every other value.
 * first, second and third hold different types in each case, so each constructor must place its
 * arguments in the slots the matching case casts.
 */
public final class MultiScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseIndex 15. The three callbacks go to first, second and third in order, and case 15
     * passes them to PublicProfileScreenKt.h in that same order.
     */
    public MultiScreenContentLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, int index) {
        this.caseIndex = 15;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    /**
     * obj goes to second, action to first and callback to third. The caller's caseIndex must name
     * a case that reads those slots with matching types.
     */
    public MultiScreenContentLambda(Object obj, kotlin.jvm.functions.Function0 action, kotlin.Function callback, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = obj;
        this.first = action;
        this.third = callback;
        this.index = index;
    }

    /**
     * The parameter order is second, third, first. The leading argument lands in second and the
     * last object lands in first.
     */
    public MultiScreenContentLambda(Object second, Object third, Object first, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
        this.first = first;
        this.index = index;
    }

    /**
     * Fixes caseIndex 17. The String goes to third and content goes to second, which case 17
     * reassembles as String, action, content.
     */
    public MultiScreenContentLambda(String s, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function5 content, int index) {
        this.caseIndex = 17;
        this.third = s;
        this.first = action;
        this.second = content;
        this.index = index;
    }

    /**
     * Fixes caseIndex 14. The String goes to third, the list to second and the callback to first.
     */
    public MultiScreenContentLambda(String s, List list, kotlin.jvm.functions.Function1 callback, int index) {
        this.caseIndex = 14;
        this.third = s;
        this.second = list;
        this.first = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int index = this.index;
                return AddProductScreenKt.o((androidx.compose.ui.graphics.vector.ImageVector) this.second, (String) this.third, action, index, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int index = this.index;
                return AuthScreensKt.f((AuthViewModel) this.second, (kotlin.jvm.functions.Function0) this.first, action, index, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int index = this.index;
                return AuthScreensKt.r((AuthViewModel) this.second, (MarketplaceViewModel) this.third, action, index, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                int index = this.index;
                return CategoryComponentsKt.c((CategoryViewModel) this.second, (kotlin.jvm.functions.Function0) this.first, callback, index, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // Case 4 reads first as an AuthViewModel, not an action. It therefore cannot come
                // from the constructor that types first as kotlin.jvm.functions.Function0.
                AuthViewModel authViewModel = (AuthViewModel) this.first;
                int index = this.index;
                return ChatScreenKt.l((androidx.navigation.NavController) this.second, (ChatViewModel) this.third, authViewModel, index, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int index = this.index;
                return ManageCatalogsScreenKt.c((Catalog) this.second, (kotlin.jvm.functions.Function0) this.first, action, index, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // Case 6 also reads first as a view model, here a MarketplaceViewModel, so it too
                // needs an Object-typed constructor.
                MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.first;
                int index = this.index;
                return MultiProductProposalBuilderScreenKt.c((androidx.navigation.NavHostController) this.second, (PublicProfileViewModel) this.third, marketplaceViewModel, index, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int index = this.index;
                return MyProductsScreenKt.b((Product) this.second, (kotlin.jvm.functions.Function0) this.first, action, index, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int index = this.index;
                return NegotiationScreenKt.a((NegotiationData) this.second, (String) this.third, action, index, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int index = this.index;
                return NotificationScreenKt.b((DraretorNotification) this.second, (kotlin.jvm.functions.Function0) this.first, action, index, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int index = this.index;
                return OffersScreenKt.b((DraretorOffer) this.second, (String) this.third, action, index, composer, intValue);
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int index = this.index;
                return OrderHistoryScreenKt.a((Order) this.second, (kotlin.jvm.functions.Function0) this.first, action, index, composer, intValue);
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int index = this.index;
                return ProductBasedOrderScreenKt.e((SelectedItem) this.second, (kotlin.jvm.functions.Function1) this.third, action, index, composer, intValue);
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // Case 13 needs third to be a kotlin.jvm.functions.Function4, not an action.
                kotlin.jvm.functions.Function4 content = (kotlin.jvm.functions.Function4) this.third;
                int index = this.index;
                return ProductDetailScreenKt.a((Product) this.second, (kotlin.jvm.functions.Function0) this.first, content, index, composer, intValue);
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                int index = this.index;
                return ProfileComponentsKt.d((String) this.third, (List) this.second, callback, index, composer, intValue);
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int index = this.index;
                return PublicProfileScreenKt.h((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, action, index, composer, intValue);
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int index = this.index;
                return SearchScreenKt.b((SearchViewModel) this.second, (MarketplaceViewModel) this.third, action, index, composer, intValue);
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int index = this.index;
                // The stored order is third, first, second, but the target receives String,
                // action, content.
                return DraretorDesignSystemKt.b((String) this.third, action, (kotlin.jvm.functions.Function5) this.second, index, composer, intValue);
            }
            // The default branch handles caseIndex 18 and any other unlisted value. A wrong index
            // therefore reaches DraretorDesignSystemKt.i and fails on the List cast unless second
            // holds a List.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int index = this.index;
                return DraretorDesignSystemKt.i((List) this.second, (kotlin.jvm.functions.Function1) this.third, action, index, composer, intValue);
            }
        }
    }
}
