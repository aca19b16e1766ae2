/*
 * Composable content bound to one offer and an index. On invoke it casts its arguments to Composer
 * and Integer and draws either the offer card or its details through ChatScreenKt.
 */
package com.draretor.app;

public final class ChatOfferBinaryLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DraretorOffer offer;
    public final int index;

    public ChatOfferBinaryLambda(DraretorOffer draretorOffer, int index, int kind) {
        this.kind = kind;
        this.offer = draretorOffer;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Kind 0 selects offerCardContent and every other kind selects offerDetailsContent, with
        // the same offer and index.
        switch (this.kind) {
            case 0:
                return ChatScreenKt.offerCardContent(this.offer, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            default:
                return ChatScreenKt.offerDetailsContent(this.offer, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
        }
    }
}
