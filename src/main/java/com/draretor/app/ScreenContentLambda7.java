package com.draretor.app;

import O.m_2;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.draretor.app.data.model.Product;

import java.util.List;

/**
 * One two-argument callback class shared by several screens. caseIndex picks which composable
 * function invoke calls, and the four untyped slots hold that call's arguments.
 */
public final class ScreenContentLambda7 implements K2.e_2 {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixed per instance. Each constructor fills the slots the matching case casts back from, so a
     * slot's type depends on caseIndex.
     */
    public final int caseIndex;

    public final int count;

    /**
     * Always case 9. The request goes into first and the list into second, as that branch casts
     * them.
     */
    public ScreenContentLambda7(DraretorRequest firstValue, List secondValue, MarketplaceViewModel thirdValue, x1.A_2 fourthValue, int count) {
        this.caseIndex = 9;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseIndex) {
            case 0: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                K2.a thirdValue = (K2.a) this.third;
                int count = this.count;
                return AddProductScreenKt.imagePreviewStepWithState((List) second, (K2.a) this.first, (K2.c_2) this.fourth, thirdValue, count, composer, intValue);
            }
            case 1: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                K2.e_2 fourthValue = (K2.e_2) this.fourth;
                int count = this.count;
                return AuthScreensKt.renderRegistrationLocationSheet((String) this.third, (List) second, (K2.a) this.first, fourthValue, count, composer, intValue);
            }
            case 2: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                K2.a firstValue = (K2.a) this.first;
                int count = this.count;
                return AuthScreensKt.renderDocumentUploadCard((String) second, (String) this.third, (String) this.fourth, firstValue, count, composer, intValue);
            }
            case 3: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                K2.c_2 thirdValue = (K2.c_2) this.third;
                int count = this.count;
                return MyRequestsScreenKt.rerunManageRequestDialog((DraretorRequest) second, (K2.a) this.first, (K2.c_2) this.fourth, thirdValue, count, composer, intValue);
            }
            case 4: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                AuthViewModel fourthValue = (AuthViewModel) this.fourth;
                int count = this.count;
                return NegotiationScreenKt.negotiationScreenEntry((String) second, (x1.A_2) this.first, (MarketplaceViewModel) this.third, fourthValue, count, composer, intValue);
            }
            case 5: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                MarketplaceViewModel fourthValue = (MarketplaceViewModel) this.fourth;
                int count = this.count;
                return ProfileScreenKt.invokeProfileScreen((x1.A_2) second, (AuthViewModel) this.first, (DraretorViewModel) this.third, fourthValue, count, composer, intValue);
            }
            case 6: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                K2.c_2 fourthValue = (K2.c_2) this.fourth;
                int count = this.count;
                return PublicProfileScreenKt.publicProfileScreen((PublicProfileViewModel) second, (MarketplaceViewModel) this.third, (K2.a) this.first, fourthValue, count, composer, intValue);
            }
            case 7: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                K2.c_2 thirdValue = (K2.c_2) this.third;
                int count = this.count;
                return PublicProfileScreenKt.productItem((Product) second, (K2.a) this.first, (K2.c_2) this.fourth, thirdValue, count, composer, intValue);
            }
            case 8: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                K2.a firstValue = (K2.a) this.first;
                int count = this.count;
                return PublicProfileScreenKt.selectedItemSheet((SelectedItem) second, (K2.c_2) this.fourth, (K2.c_2) this.third, firstValue, count, composer, intValue);
            }
            case 9: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                x1.A_2 fourthValue = (x1.A_2) this.fourth;
                int count = this.count;
                return RequestDetailScreenKt.renderRequesterManagement((DraretorRequest) this.first, (List) second, (MarketplaceViewModel) this.third, fourthValue, count, composer, intValue);
            }
            // Every caseIndex outside 0 to 9 lands here, so a wrong index passed to a general
            // constructor goes to the verification card or fails a cast.
            default: {
                m_2 composer = (m_2) composerObject;
                int intValue = (Integer) changedObject;
                K2.a firstValue = (K2.a) this.first;
                int count = this.count;
                return VerificationScreenKt.recomposeDocumentUploadCard((String) second, (String) this.third, (Uri) this.fourth, firstValue, count, composer, intValue);
            }
        }
    }

    /**
     * Always case 6. Parameters do not follow slot names: the first goes into second and the third
     * into first.
     */
    public ScreenContentLambda7(PublicProfileViewModel firstValue, MarketplaceViewModel secondValue, K2.a thirdValue, K2.c_2 fourthValue, int count) {
        this.caseIndex = 6;
        this.second = firstValue;
        this.third = secondValue;
        this.first = thirdValue;
        this.fourth = fourthValue;
        this.count = count;
    }

    /**
     * Always case 8. The first K2.c_2 argument becomes fourth, which the branch passes ahead of
     * third.
     */
    public ScreenContentLambda7(SelectedItem firstValue, K2.c_2 secondValue, K2.c_2 thirdValue, K2.a fourthValue, int count) {
        this.caseIndex = 8;
        this.second = firstValue;
        this.fourth = secondValue;
        this.third = thirdValue;
        this.first = fourthValue;
        this.count = count;
    }

    /**
     * Shared by cases that cast first to K2.a and fourth to K2.c_2. The caller's caseIndex must
     * agree with the branch's casts or invoke throws ClassCastException.
     */
    public ScreenContentLambda7(Object firstValue, K2.a secondValue, K2.c_2 thirdValue, x2.c_2 fourthValue, int count, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = firstValue;
        this.first = secondValue;
        this.fourth = thirdValue;
        this.third = fourthValue;
        this.count = count;
    }

    /**
     * Used by cases 4 and 5, which read the two view-model slots as different concrete types.
     * Pairing an index with the wrong view models fails at the casts.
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
     * Used by case 2 and the default. fourth holds a String for case 2 and a Uri otherwise, which
     * is why the parameter is Comparable.
     */
    public ScreenContentLambda7(String firstValue, String secondValue, Comparable thirdValue, K2.a fourthValue, int count, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = firstValue;
        this.third = secondValue;
        this.fourth = thirdValue;
        this.first = fourthValue;
        this.count = count;
    }

    /**
     * Always case 1. The String goes into third and the callback into fourth.
     */
    public ScreenContentLambda7(String firstValue, List secondValue, K2.a thirdValue, K2.e_2 fourthValue, int count) {
        this.caseIndex = 1;
        this.third = firstValue;
        this.second = secondValue;
        this.first = thirdValue;
        this.fourth = fourthValue;
        this.count = count;
    }
}
