package com.draretor.app;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured navigation controller.  The selector
 * picks which class and method the call goes to.
 */
public final class ProfileActionThunk implements Function0 {
    /**
     * Values 0 through 24 pick a listed target. Any other value, including a negative one, reaches
     * the default and calls PublicProfileScreenKt.navigateUp.
     */
    public final int selector;
    /**
     * Set once and handed to whichever target the selector names. It is never replaced.
     */
    public final NavHostController profileState;

    /**
     * The captured value comes first and the selector last, which is the reverse of the order used
     * by StateActionThunk's constructor.
     */
    public ProfileActionThunk(NavHostController profileState, int selector) {
        this.selector = selector;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke() {
        // The result is whatever the chosen static method returns, and nothing here inspects it.
        // Selectors 8 and 11 to 23 are screens' back buttons: each pops the back stack or navigates
        // up, as that screen's own back does.
        switch (this.selector) {
            case 0:
                return ProfileScreenKt.navigateToEditProfile(this.profileState);
            case 1:
                return ProfileScreenKt.navigateToLogin(this.profileState);
            case 2:
                return ProfileScreenKt.navigateToAdBanners(this.profileState);
            case 3:
                return ProfileScreenKt.navigateToMyRequests(this.profileState);
            case 4:
                return ProfileScreenKt.navigateToMyOffers(this.profileState);
            case 5:
                return ProfileScreenKt.navigateToSavedItems(this.profileState);
            case 6:
                return ProfileScreenKt.navigateToNotifications(this.profileState);
            case 7:
                return ProfileScreenKt.navigateToAbout(this.profileState);
            case 8:
                return NavigationKt.popBack(this.profileState);
            case 9:
                PublicProfileScreenKtPublicProfileScreen7.Companion.navigateBack(this.profileState);
                return kotlin.Unit.INSTANCE;
            case 10:
                PublicProfileScreenKtPublicProfileScreen7_2.Companion.navigateToAddProduct(this.profileState);
                return kotlin.Unit.INSTANCE;
            case 11:
                return NavigationKt.popBack(this.profileState);
            case 12:
                return NavigationKt.popBack(this.profileState);
            case 13:
                return NavigationKt.popBack(this.profileState);
            case 14:
                return NavigationKt.popBack(this.profileState);
            case 15:
                return NavigationKt.navigateUpFrom(this.profileState);
            case 16:
                return NavigationKt.popBack(this.profileState);
            case 17:
                return NavigationKt.navigateUpFrom(this.profileState);
            case 18:
                return NavigationKt.popBack(this.profileState);
            case 19:
                return NavigationKt.popBack(this.profileState);
            case 20:
                return NavigationKt.popBack(this.profileState);
            case 21:
                return NavigationKt.popBack(this.profileState);
            case 22:
                return NavigationKt.popBack(this.profileState);
            case 23:
                return NavigationKt.popBack(this.profileState);
            case 24:
                return MainActivityKt.navigateToDirectory(this.profileState);
            default:
                return NavigationKt.navigateUpFrom(this.profileState);
        }
    }
}
