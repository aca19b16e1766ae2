/*
 * Packs up to four captured values and a count into one kotlin Function2 that, when called with a
 * Composer and an int, runs one of eleven composable screen functions chosen by caseIndex. Each
 * constructor places its arguments into first through fourth in an order fixed for its branch, and
 * either fixes caseIndex itself or takes it from the caller. invoke casts each slot back to the
 * type its branch expects and forwards it, followed by count, the Composer and the unboxed int. If
 * a slot's runtime type does not match the selected branch, invoke throws ClassCastException.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.draretor.app.data.model.Product;

import java.util.List;

public final class ScreenContentLambda7 implements kotlin.jvm.functions.Function2 {

    /**
     * These slots are untyped, and what each holds depends on caseIndex; the same slot is cast
     * differently per branch, for example second is a List in case 0 but a String in case 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * caseIndex is set once in a constructor and never changes, so one instance always runs the
     * same branch; 0 to 9 pick the numbered cases, and any other value falls to the default
     * branch.
     */
    public final int caseIndex;

    /**
     * count is forwarded untouched to every target as the argument just before the Composer.
     */
    public final int count;

    /**
     * This constructor fixes caseIndex at 9 and stores each argument in the slot of the same
     * position, so case 9 reads them back without reordering.
     */
    public ScreenContentLambda7(DraretorRequest firstValue, List secondValue, MarketplaceViewModel thirdValue, androidx.navigation.NavHostController fourthValue, int count) {
        this.caseIndex = 9;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.count = count;
    }

    /**
     * changedObject must be a non-null Integer, because every branch unboxes it; the result is
     * whatever the selected function returns.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                kotlin.jvm.functions.Function0 thirdValue = (kotlin.jvm.functions.Function0) this.third;
                int count = this.count;
                // Arguments go out in the order second, first, fourth, third, which differs from
                // slot order, so a caller building case 0 must put the List in second and the
                // leading Function0 in first.
                return AddProductScreenKt.imagePreviewStepWithState((List) second, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function1) this.fourth, thirdValue, count, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                kotlin.jvm.functions.Function2 fourthValue = (kotlin.jvm.functions.Function2) this.fourth;
                int count = this.count;
                // The String comes from third and the List from second, matching the constructor
                // that fixes caseIndex at 1.
                return AuthScreensKt.renderRegistrationLocationSheet((String) this.third, (List) second, (kotlin.jvm.functions.Function0) this.first, fourthValue, count, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                kotlin.jvm.functions.Function0 firstValue = (kotlin.jvm.functions.Function0) this.first;
                int count = this.count;
                // This branch is reached through the String, String, Comparable constructor with
                // caseIndex 2; that constructor's third argument must then be a String, because
                // fourth is cast to String here.
                return AuthScreensKt.renderDocumentUploadCard((String) second, (String) this.third, (String) this.fourth, firstValue, count, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                kotlin.jvm.functions.Function1 thirdValue = (kotlin.jvm.functions.Function1) this.third;
                int count = this.count;
                // The slot layout is the same as case 0, except that second is a DraretorRequest
                // and third is a Function1 rather than a Function0.
                return MyRequestsScreenKt.rerunManageRequestDialog((DraretorRequest) second, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function1) this.fourth, thirdValue, count, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                AuthViewModel fourthValue = (AuthViewModel) this.fourth;
                int count = this.count;
                // Cases 4 and 5 both come from the constructor taking two ViewModel arguments; for
                // case 4 its arguments must be a String, a NavHostController, a
                // MarketplaceViewModel, then an AuthViewModel.
                return NegotiationScreenKt.negotiationScreenEntry((String) second, (androidx.navigation.NavHostController) this.first, (MarketplaceViewModel) this.third, fourthValue, count, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                MarketplaceViewModel fourthValue = (MarketplaceViewModel) this.fourth;
                int count = this.count;
                // With the same constructor, case 5 needs a NavHostController, an AuthViewModel, a
                // DraretorViewModel, then a MarketplaceViewModel.
                return ProfileScreenKt.invokeProfileScreen((androidx.navigation.NavHostController) second, (AuthViewModel) this.first, (DraretorViewModel) this.third, fourthValue, count, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                kotlin.jvm.functions.Function1 fourthValue = (kotlin.jvm.functions.Function1) this.fourth;
                int count = this.count;
                return PublicProfileScreenKt.publicProfileScreen((PublicProfileViewModel) second, (MarketplaceViewModel) this.third, (kotlin.jvm.functions.Function0) this.first, fourthValue, count, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                kotlin.jvm.functions.Function1 thirdValue = (kotlin.jvm.functions.Function1) this.third;
                int count = this.count;
                // The Function1 in fourth is passed before the one in third, so the two callbacks
                // must be stored in that order when caseIndex is 7.
                return PublicProfileScreenKt.productItem((Product) second, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function1) this.fourth, thirdValue, count, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                kotlin.jvm.functions.Function0 firstValue = (kotlin.jvm.functions.Function0) this.first;
                int count = this.count;
                // Unlike cases 0, 3 and 7, the Function0 in first goes last here, after both
                // Function1 callbacks.
                return PublicProfileScreenKt.selectedItemSheet((SelectedItem) second, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.third, firstValue, count, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                androidx.navigation.NavHostController fourthValue = (androidx.navigation.NavHostController) this.fourth;
                int count = this.count;
                return RequestDetailScreenKt.renderRequesterManagement((DraretorRequest) this.first, (List) second, (MarketplaceViewModel) this.third, fourthValue, count, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                kotlin.jvm.functions.Function0 firstValue = (kotlin.jvm.functions.Function0) this.first;
                int count = this.count;
                // This branch is also filled by the String, String, Comparable constructor, but
                // only with a caseIndex outside 0 to 9 and a Uri as the third argument, since
                // fourth is cast to Uri here.
                return VerificationScreenKt.recomposeDocumentUploadCard((String) second, (String) this.third, (Uri) this.fourth, firstValue, count, composer, intValue);
            }
        }
    }

    /**
     * This constructor fixes caseIndex at 6 and moves the Function0 into first and the view models
     * into second and third, the slots case 6 reads them from.
     */
    public ScreenContentLambda7(PublicProfileViewModel firstValue, MarketplaceViewModel secondValue, kotlin.jvm.functions.Function0 thirdValue, kotlin.jvm.functions.Function1 fourthValue, int count) {
        this.caseIndex = 6;
        this.second = firstValue;
        this.third = secondValue;
        this.first = thirdValue;
        this.fourth = fourthValue;
        this.count = count;
    }

    /**
     * Always case 8. The first kotlin.jvm.functions.Function1 argument becomes fourth, which the branch passes ahead of
     * third.
     */
    public ScreenContentLambda7(SelectedItem firstValue, kotlin.jvm.functions.Function1 secondValue, kotlin.jvm.functions.Function1 thirdValue, kotlin.jvm.functions.Function0 fourthValue, int count) {
        this.caseIndex = 8;
        this.second = firstValue;
        this.fourth = secondValue;
        this.third = thirdValue;
        this.first = fourthValue;
        this.count = count;
    }

    /**
     * Shared by cases that cast first to kotlin.jvm.functions.Function0 and fourth to kotlin.jvm.functions.Function1. The caller's caseIndex must
     * agree with the branch's casts or invoke throws ClassCastException.
     */
    public ScreenContentLambda7(Object firstValue, kotlin.jvm.functions.Function0 secondValue, kotlin.jvm.functions.Function1 thirdValue, kotlin.Function fourthValue, int count, int caseIndex) {
        // For caseIndex 0 the fourth argument must be a Function0, while cases 3 and 7 need a
        // Function1 there, because that value lands in third and each branch casts third
        // differently.
        this.caseIndex = caseIndex;
        this.second = firstValue;
        this.first = secondValue;
        this.fourth = thirdValue;
        this.third = fourthValue;
        this.count = count;
    }

    /**
     * The two leading arguments are stored swapped, the first argument into second and the second
     * into first; this constructor serves cases 4 and 5, which give the types each needs.
     */
    public ScreenContentLambda7(Object firstValue, Object secondValue, ViewModel thirdValue, ViewModel fourthValue, int count, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = firstValue;
        this.first = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.count = count;
    }

    /**
     * The trailing Function0 goes into first; this constructor serves case 2 when thirdValue is a
     * String and the default branch when it is a Uri.
     */
    public ScreenContentLambda7(String firstValue, String secondValue, Comparable thirdValue, kotlin.jvm.functions.Function0 fourthValue, int count, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = firstValue;
        this.third = secondValue;
        this.fourth = thirdValue;
        this.first = fourthValue;
        this.count = count;
    }

    /**
     * This constructor fixes caseIndex at 1 and moves the String into third and the Function0 into
     * first, the slots case 1 reads them from.
     */
    public ScreenContentLambda7(String firstValue, List secondValue, kotlin.jvm.functions.Function0 thirdValue, kotlin.jvm.functions.Function2 fourthValue, int count) {
        this.caseIndex = 1;
        this.third = firstValue;
        this.second = secondValue;
        this.first = thirdValue;
        this.fourth = fourthValue;
        this.count = count;
    }
}
