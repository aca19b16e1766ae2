package com.draretor.app;

/**
 * Captures the arguments of one card composable and replays them on each invocation; kind picks
 * the role card or the selection card.
 */
public final class ScreenContentLambda3 implements K2.e_2 {
    public final String label;
    public final String hint;
    public final n0.f_2 modifier;
    public final long colorValue;
    public final K2.a onAction;
    public final int flags;
    public final int kind;

    public ScreenContentLambda3(String label, String hint, n0.f_2 modifier, long colorValue, K2.a onAction, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.hint = hint;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.onAction = onAction;
        this.flags = flags;
    }
    /**
     * composer is cast to O.m_2 and obj is unboxed from Integer, so a null obj throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                final O.m_2 composer2 = (O.m_2) composer;
                final int intValue = (Integer) obj;
                final K2.a function0 = onAction;
                final int n = flags;
                return AuthScreensKt.renderRoleCard(label, hint, modifier, colorValue, function0, n, composer2, intValue);
            }
            default: {
                final O.m_2 composer3 = (O.m_2) composer;
                final int intValue2 = (Integer) obj;
                final K2.a function2 = onAction;
                final int n2 = flags;
                return CreateRequestScreenKt.selectionCard(label, hint, modifier, colorValue, function2, n2, composer3, intValue2);
            }
        }
    }
}
