package com.draretor.app;

/**
 * This class has no kind switch. Every invocation renders showProposalItemEditor for the one
 * captured item with its seven callbacks, in this fixed order.
 */
public final class MultiProductProposalLambda implements K2.Function2 {
    public final SelectedItem item;
    public final K2.Function1 onAdd;
    public final K2.Function1 onRemove;
    public final K2.Function1 onQuantity;
    public final K2.Function1 onPrice;
    public final K2.Function1 onNote;
    public final K2.Function1 onSelect;
    public final K2.Function1 onConfirm;
    public final int changed;

    public MultiProductProposalLambda(SelectedItem selectedItem, K2.Function1 onAdd, K2.Function1 onRemove, K2.Function1 onQuantity, K2.Function1 onPrice, K2.Function1 onNote, K2.Function1 onSelect, K2.Function1 onConfirm, int changed) {
        this.item = selectedItem;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.onQuantity = onQuantity;
        this.onPrice = onPrice;
        this.onNote = onNote;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override // K2.Function2
    public final Object invoke(Object composer, Object flags) {
        return MultiProductProposalBuilderScreenKt.showProposalItemEditor(this.item, this.onAdd, this.onRemove, this.onQuantity, this.onPrice, this.onNote, this.onSelect, this.onConfirm, this.changed, (O.Composer) composer, ((Integer) flags).intValue());
    }
}
