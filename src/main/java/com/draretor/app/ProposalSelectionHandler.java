package com.draretor.app;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Generated one-argument callback that passes its argument,
 * with the captured state and launcher, to the static lambda
 * body picked by the selector.
 */
public final class ProposalSelectionHandler implements Function1 {
    public final int selector;
    public final MutableState state;
    public final ManagedActivityResultLauncher holder;

    public ProposalSelectionHandler(MutableState state, ManagedActivityResultLauncher holder, int selector) {
        this.selector = selector;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Both targets take the state, the holder and the argument in the same order. Any selector
        // other than 0 renders request thumbnails.
        switch (this.selector) {
            case 0:
                return ProposalScreenKt.buildPhotoRow(this.state, this.holder, (LazyListScope)arg0);
            default:
                return RequestDetailScreenKt.renderImageThumbnails(this.state, this.holder, (LazyListScope)arg0);
        }
    }
}
