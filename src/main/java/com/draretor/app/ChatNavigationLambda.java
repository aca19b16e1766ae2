package com.draretor.app;

/**
 * Every case passes first and then second to its target. caseIndex 0 to 4 pick the listed targets
 * and any other value falls through to ChatScreenKt.a.
 */
public final class ChatNavigationLambda implements K2.Function0 {
    public final int caseIndex;
    public final O.e0_2 first;
    public final O.e0_2 second;

    public ChatNavigationLambda(O.e0_2 first, O.e0_2 second, int i) {
        this.caseIndex = i;
        this.first = first;
        this.second = second;
    }

    @Override // K2.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ChatScreenKt.c(this.first, this.second);
            case 1:
                return EditProfileScreenKt$EditProfileScreen$2.h(this.first, this.second);
            case 2:
                return ProfileScreenKt$ProfileScreen$2$2$1$1$6$1.c(this.first, this.second);
            case 3:
                return ProfileScreenKt$ProfileScreen$2$2$1$1$6$1.d(this.first, this.second);
            case 4:
                return CategoryComponentsKt.o(this.first, this.second);
            default:
                return ChatScreenKt.a(this.first, this.second);
        }
    }
}
