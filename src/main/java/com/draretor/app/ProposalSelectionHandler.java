package com.draretor.app;

import K2.c_2;
import O.e0_2;
import c.h_2;
import t.t_2;

/**
 * Generated one-argument callback that passes its argument,
 * with the captured state and launcher, to the static lambda
 * body picked by the selector.
 */
public final class ProposalSelectionHandler implements c_2 {
    public final int selector;
    public final e0_2 state;
    public final h_2 holder;

    public ProposalSelectionHandler(e0_2 state, h_2 holder, int selector) {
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
                return ProposalScreenKt.buildPhotoRow(this.state, this.holder, (t_2)arg0);
            default:
                return RequestDetailScreenKt.renderImageThumbnails(this.state, this.holder, (t_2)arg0);
        }
    }
}
