package com.draretor.app;

public final class SheetInvoker implements K2.a {
    public final O.e0_2 state;
    public final int kind;

    public SheetInvoker(int kind, O.e0_2 state) {
        this.kind = kind;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        // Kind 0 dismisses the category sheet; any other value clears the selected province.
        switch (this.kind) {
            case 0: {
                return SearchScreenKt.dismissCategorySheet(state);
            }
            default: {
                return LocationComponentsKt.clearSelectedProvince(state);
            }
        }
    }
}
