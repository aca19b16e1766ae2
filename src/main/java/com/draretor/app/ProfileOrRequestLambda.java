/*
 * Captures a label, a value, an ImageVector and an index. On invoke it forwards them, with the
 * composer and changed value, to either a profile info row or a request detail renderer. The
 * constructor used fixes which one, since each constructor sets action itself.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable lambda that renders either a profile info row or a request detail item.
public final class ProfileOrRequestLambda implements Function2 {

    public final int action;
    public final String label;
    public final String value;
    /**
     * selector holds the ImageVector passed to both renderers; the branch choice is made by
     * action, not by this field.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector selector;
    public final int index;

    public ProfileOrRequestLambda(String label, String value, androidx.compose.ui.graphics.vector.ImageVector selector, int index) {
        this.action = 0;
        this.label = label;
        this.value = value;
        this.selector = selector;
        this.index = index;
    }

    /**
     * Putting the androidx.compose.ui.graphics.vector.ImageVector argument first gives action 1, the request detail item.
     */
    public ProfileOrRequestLambda(androidx.compose.ui.graphics.vector.ImageVector selector, String label, String value, int index) {
        this.action = 1;
        this.selector = selector;
        this.label = label;
        this.value = value;
        this.index = index;
    }

    @Override public Object invoke(Object composer, Object changed) {
        final Composer c = (Composer) composer;
        final int r = (Integer) changed;
        final int i = action;
        if (i == 0) {
            return ProfileScreenKt.invokeInfoRow(this.label, this.value, selector, index, c, r);
        }
        // Only the two constructors set action, to 0 or 1, so this line serves action 1.
        return RequestDetailScreenKt.renderDetailItem(this.label, this.value, selector, index, c, r);
    }
}
