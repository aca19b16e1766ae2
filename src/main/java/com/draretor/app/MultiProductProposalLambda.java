/*
 * Composable content for one item being edited in the multi-product proposal builder. It carries
 * the item and seven one-argument callbacks and forwards them, with the invoke arguments cast to
 * Composer and Integer, to showProposalItemEditor.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiProductProposalLambda implements Function2 {
    public final SelectedItem item;
    public final Function1 onAdd;
    public final Function1 onRemove;
    public final Function1 onQuantity;
    public final Function1 onPrice;
    public final Function1 onNote;
    public final Function1 onSelect;
    public final Function1 onConfirm;
    /**
     * Fixed at construction and passed on every call; the per-call Integer argument is a separate
     * value.
     */
    public final int changed;

    public MultiProductProposalLambda(SelectedItem selectedItem, Function1 onAdd, Function1 onRemove, Function1 onQuantity, Function1 onPrice, Function1 onNote, Function1 onSelect, Function1 onConfirm, int changed) {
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

    @Override // Function2
    public final Object invoke(Object composer, Object flags) {
        // The callbacks are passed by position, so their order here must match
        // showProposalItemEditor's parameters. A swapped pair would still compile, because all of
        // them are Function1.
        return MultiProductProposalBuilderScreenKt.showProposalItemEditor(this.item, this.onAdd, this.onRemove, this.onQuantity, this.onPrice, this.onNote, this.onSelect, this.onConfirm, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
