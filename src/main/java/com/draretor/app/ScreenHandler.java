package com.draretor.app;

import O.m_2;

import com.draretor.app.ui.DraretorDesignSystemKt;

// index selects which composable body runs.
public final class ScreenHandler implements K2.e_2 {

    /**
     * Index 0 or 1 comes only from the general constructor, 2 and 3 from the typed ones. payload
     * and source are stored untyped, and invoke casts them back by index.
     */
    public final int index;
    public final Object source;
    public final Object payload;
    public final int flags;
    public final int mask;

    /**
     * Always index 3, which invoke reaches through default.
     */
    public ScreenHandler(K2.a source, a0.o_2 payload, int flags, int mask) {
        this.index = 3;
        this.source = source;
        this.payload = payload;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Callers must pass payload and source types that match the index. A mismatch only shows up as
     * ClassCastException when invoke runs.
     */
    public ScreenHandler(Object payload, Object source, int flags, int mask, int index) {
        this.index = index;
        this.payload = payload;
        this.source = source;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Always index 2. The arguments are ordered payload, flags, source, mask, unlike the other
     * constructors.
     */
    public ScreenHandler(n0.f_2 payload, int flags, K2.a source, int mask) {
        this.index = 2;
        this.payload = payload;
        this.flags = flags;
        this.source = source;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch unboxes p1 into an int, so a null p1 throws NullPointerException whatever
        // the index.
        switch (this.index) {
            case 0: {
                m_2 composer = (m_2) p0;
                int changed = ((Integer) p1).intValue();
                return AddProductScreenKt.flowRowWithState(
                        (a0.o_2) this.payload,
                        (K2.e_2) this.source,
                        this.flags,
                        this.mask,
                        composer,
                        changed
                );
            }
            case 1: {
                m_2 composer = (m_2) p0;
                int changed = ((Integer) p1).intValue();
                return ManageCatalogsScreenKt.invokeManageCatalogsScreen(
                        (x1.A_2) this.payload,
                        (CatalogViewModel) this.source,
                        this.flags,
                        this.mask,
                        composer,
                        changed
                );
            }
            case 2: {
                m_2 composer = (m_2) p0;
                int changed = ((Integer) p1).intValue();
                K2.a source = (K2.a) this.source;
                return DraretorDesignSystemKt.invokeBadgedHomeIcon(
                        (n0.f_2) this.payload,
                        this.flags,
                        source,
                        this.mask,
                        composer,
                        changed
                );
            }
            default: {
                m_2 composer = (m_2) p0;
                int changed = ((Integer) p1).intValue();
                return DraretorDesignSystemKt.invokeFloatingHomeButton(
                        (K2.a) this.source,
                        (a0.o_2) this.payload,
                        this.flags,
                        this.mask,
                        composer,
                        changed
                );
            }
        }
    }
}
