/*
 * Collects up to three captured values plus changedBits. When invoked with a Composer and an
 * Integer, it forwards them to one of nineteen targets picked by caseIndex: 0 to 17 explicitly,
 * and the default branch for anything else. Three constructors fix caseIndex themselves (15, 17
 * and 14) and put their arguments in the slots those branches read. The other two take caseIndex
 * from the caller and fill second, third and first in different orders. Each branch casts the
 * slots to its own types, so the mapping from slot to type, not the field names, links a
 * constructor call to its branch.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.data.model.Catalog;
import com.draretor.app.data.model.Order;
import com.draretor.app.data.model.Product;
import com.draretor.app.ui.DraretorDesignSystemKt;

import java.util.List;

public final class MultiScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    /**
     * Most branches read their Function0 action from first; cases 4 and 6 keep a view model here
     * and case 14 a Function1.
     */
    public final Object first;
    /**
     * Passed unchanged to every target as the fourth argument, right after the three slot values.
     */
    public final int changedBits;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseIndex 15 and stores the three Function0 values in first, second and third in
     * order; case 15 passes them on in that same order.
     */
    public MultiScreenContentLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, int changedBits) {
        this.caseIndex = 15;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
    }

    /**
     * Stores obj in second, action in first and callback in third. These parameter types line up
     * with branches that read first as a Function0 and third as a function, such as 3, 5 and 13.
     */
    public MultiScreenContentLambda(Object obj, kotlin.jvm.functions.Function0 action, kotlin.Function callback, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = obj;
        this.first = action;
        this.third = callback;
        this.changedBits = changedBits;
    }

    /**
     * Takes all three slots as Object, in the order second, third, first. It can therefore fill
     * branches such as 4 and 6 that keep view models in first, but the caller alone answers for
     * each value's type.
     */
    public MultiScreenContentLambda(Object second, Object third, Object first, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changedBits = changedBits;
    }

    /**
     * Fixes caseIndex 17, putting the String in third and the Function5 in second, which is where
     * case 17 reads them.
     */
    public MultiScreenContentLambda(String s, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function5 content, int changedBits) {
        this.caseIndex = 17;
        this.third = s;
        this.first = action;
        this.second = content;
        this.changedBits = changedBits;
    }

    /**
     * Fixes caseIndex 14, putting the String in third, the List in second and the callback in
     * first to match case 14's casts.
     */
    public MultiScreenContentLambda(String s, List list, kotlin.jvm.functions.Function1 callback, int changedBits) {
        this.caseIndex = 14;
        this.third = s;
        this.second = list;
        this.first = callback;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // Every branch unboxes changed in the same way, so a null Integer throws
        // NullPointerException before any target runs.
        switch (this.caseIndex) {
            // Reads second as an ImageVector and third as a String, and passes the action from
            // first after them.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int changedBits = this.changedBits;
                return AddProductScreenKt.o((androidx.compose.ui.graphics.vector.ImageVector) this.second, (String) this.third, action, changedBits, composer, intValue);
            }
            // first and third are both Function0 here, and first goes before third in the call;
            // swapping them at construction swaps the two callbacks at the target.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int changedBits = this.changedBits;
                return AuthScreensKt.f((AuthViewModel) this.second, (kotlin.jvm.functions.Function0) this.first, action, changedBits, composer, intValue);
            }
            // Two view models come from second and third, and the action from first.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int changedBits = this.changedBits;
                return AuthScreensKt.r((AuthViewModel) this.second, (MarketplaceViewModel) this.third, action, changedBits, composer, intValue);
            }
            // third is read as a Function1 and is passed after the Function0 taken from first.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                int changedBits = this.changedBits;
                return CategoryComponentsKt.c((CategoryViewModel) this.second, (kotlin.jvm.functions.Function0) this.first, callback, changedBits, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // Case 4 reads first as an AuthViewModel, not an action. It therefore cannot come
                // from the constructor that types first as kotlin.jvm.functions.Function0.
                AuthViewModel authViewModel = (AuthViewModel) this.first;
                int changedBits = this.changedBits;
                return ChatScreenKt.l((androidx.navigation.NavController) this.second, (ChatViewModel) this.third, authViewModel, changedBits, composer, intValue);
            }
            // Same slot pattern as case 1: a Catalog in second, then first, then third.
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int changedBits = this.changedBits;
                return ManageCatalogsScreenKt.c((Catalog) this.second, (kotlin.jvm.functions.Function0) this.first, action, changedBits, composer, intValue);
            }
            // Like case 4, this branch keeps a view model in first rather than an action.
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.first;
                int changedBits = this.changedBits;
                return MultiProductProposalBuilderScreenKt.c((androidx.navigation.NavHostController) this.second, (PublicProfileViewModel) this.third, marketplaceViewModel, changedBits, composer, intValue);
            }
            // A Product in second, followed by the Function0 values from first and then third.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int changedBits = this.changedBits;
                return MyProductsScreenKt.b((Product) this.second, (kotlin.jvm.functions.Function0) this.first, action, changedBits, composer, intValue);
            }
            // second is data, third a String, and first supplies the action passed last.
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int changedBits = this.changedBits;
                return NegotiationScreenKt.a((NegotiationData) this.second, (String) this.third, action, changedBits, composer, intValue);
            }
            // Reads a notification from second, then first and third, both as Function0.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int changedBits = this.changedBits;
                return NotificationScreenKt.b((DraretorNotification) this.second, (kotlin.jvm.functions.Function0) this.first, action, changedBits, composer, intValue);
            }
            // Same shape as case 8, with an offer in second and a String in third.
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int changedBits = this.changedBits;
                return OffersScreenKt.b((DraretorOffer) this.second, (String) this.third, action, changedBits, composer, intValue);
            }
            // An Order in second, followed by the Function0 values from first and then third.
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int changedBits = this.changedBits;
                return OrderHistoryScreenKt.a((Order) this.second, (kotlin.jvm.functions.Function0) this.first, action, changedBits, composer, intValue);
            }
            // third is read as a Function1 and passed before the action from first.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int changedBits = this.changedBits;
                return ProductBasedOrderScreenKt.e((SelectedItem) this.second, (kotlin.jvm.functions.Function1) this.third, action, changedBits, composer, intValue);
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // Case 13 needs third to be a kotlin.jvm.functions.Function4, not an action.
                kotlin.jvm.functions.Function4 content = (kotlin.jvm.functions.Function4) this.third;
                int changedBits = this.changedBits;
                return ProductDetailScreenKt.a((Product) this.second, (kotlin.jvm.functions.Function0) this.first, content, changedBits, composer, intValue);
            }
            // Reads the slots in the order third, second, first, matching where the String, List
            // and callback constructor stores them.
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                int changedBits = this.changedBits;
                return ProfileComponentsKt.d((String) this.third, (List) this.second, callback, changedBits, composer, intValue);
            }
            // Passes first, second and third in constructor order, so the caller's three callbacks
            // keep their positions.
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                int changedBits = this.changedBits;
                return PublicProfileScreenKt.h((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, action, changedBits, composer, intValue);
            }
            // Two view models from second and third, with the action from first passed last.
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int changedBits = this.changedBits;
                return SearchScreenKt.b((SearchViewModel) this.second, (MarketplaceViewModel) this.third, action, changedBits, composer, intValue);
            }
            // The Function5 from second goes after the action, so the String is the only argument
            // ahead of it.
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int changedBits = this.changedBits;
                return DraretorDesignSystemKt.b((String) this.third, action, (kotlin.jvm.functions.Function5) this.second, changedBits, composer, intValue);
            }
            // The default branch handles caseIndex 18 and any other unlisted value. A wrong index
            // therefore reaches DraretorDesignSystemKt.i and fails on the List cast unless second
            // holds a List.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                int changedBits = this.changedBits;
                return DraretorDesignSystemKt.i((List) this.second, (kotlin.jvm.functions.Function1) this.third, action, changedBits, composer, intValue);
            }
        }
    }
}
