/*
 * Zero-argument quantity button for one selected item. Invoking it passes the stored callback and
 * item to a decrease or increase handler and returns that handler's result.
 */
package com.draretor.app;

public final class ProposalItemAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onAction;
    public final SelectedItem item;

    public ProposalItemAction(kotlin.jvm.functions.Function1 onAction, SelectedItem selectedItem, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.item = selectedItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For kinds 0 to 3, even kinds decrease and odd kinds increase, with kinds 2 and 3 using
        // the public profile screen handlers. Kind 4 repeats kind 0, and every other value repeats
        // kind 1.
        switch (this.kind) {
            case 0:
                return MultiProductProposalBuilderScreenKt.onDecrease(this.onAction, this.item);
            case 1:
                return MultiProductProposalBuilderScreenKt.onIncrease(this.onAction, this.item);
            case 2:
                return PublicProfileScreenKt.decrementQuantity(this.onAction, this.item);
            case 3:
                return PublicProfileScreenKt.incrementQuantity(this.onAction, this.item);
            case 4:
                return MultiProductProposalBuilderScreenKt.onDecrease(this.onAction, this.item);
            default:
                return MultiProductProposalBuilderScreenKt.onIncrease(this.onAction, this.item);
        }
    }

    /**
     * Sets the same fields as the other constructor, with the item and callback arguments swapped.
     * Both constructors take kind explicitly, so either order can build any kind.
     */
    public ProposalItemAction(SelectedItem selectedItem, kotlin.jvm.functions.Function1 onAction, int kind) {
        this.kind = kind;
        this.item = selectedItem;
        this.onAction = onAction;
    }
}
