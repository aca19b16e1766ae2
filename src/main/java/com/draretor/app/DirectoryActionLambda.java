/*
 * Zero-argument action on the user directory screen: it switches to the manufacturers tab,
 * switches to the sellers tab, or reloads the directory, each time passing the bound view model to
 * a screen function chosen by kind.
 */
package com.draretor.app;

public final class DirectoryActionLambda implements kotlin.jvm.functions.Function0 {
    public final DirectoryViewModel directoryModel;
    public final int kind;

    public DirectoryActionLambda(DirectoryViewModel directoryViewModel, int kind) {
        this.kind = kind;
        this.directoryModel = directoryViewModel;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 1 select the tabs, while 2 and any other value reload.
        switch (kind) {
            case 0:
                return UserDirectoryScreenKt.selectManufacturersTab(
                        directoryModel);
            case 1:
                return UserDirectoryScreenKt.selectSellersTab(
                        directoryModel);
            default:
                return UserDirectoryScreenKt.reloadDirectory(
                        directoryModel);
        }
    }

}
