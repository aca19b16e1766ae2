/*
 * Captures a position and a MutableState and, when invoked, passes both to one of five selection
 * functions chosen by kind. Each screen gets a no-argument click handler that records which image,
 * attachment or rating was picked.
 */
package com.draretor.app;

// Selects a position in one of several galleries or dialogs, chosen by kind.
public final class ImageGalleryInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int position;
    public final androidx.compose.runtime.MutableState state;

    public ImageGalleryInvoker(int position, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.position = position;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.compose.runtime.MutableState selection = this.state;
        int position = this.position;
        // Kinds 0 to 3 map to a specific screen's selector. Kind 4, and any value outside 0 to 3,
        // goes to the request gallery's selectImageAction.
        switch (kind) {
            case 0:
                return OfferDetailScreenKt.selectAttachment(position, selection);
            case 1:
                return OfferDetailScreenKt.selectItemAttachment(position, selection);
            case 2:
                return ProductDetailScreenKt.selectImageIndex(position, selection);
            case 3:
                return PublicProfileScreenKt.selectRating(position, selection);
            default:
                return RequestDetailScreenKt$RequestImageGallery$2$1$1.selectImageAction(position, selection);
        }
    }
}
