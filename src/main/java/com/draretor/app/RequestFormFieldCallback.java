/*
 * Feeds one incoming value, cast to String, together with the Map captured at construction, to one
 * of five CreateRequestScreenKt setters chosen by kind. The order is 0 model, 1 quality, 2 color,
 * 3 size, and any other value material. Instances built over one map all hand that same map to
 * their setters.
 */
package com.draretor.app;

import java.util.Map;

public final class RequestFormFieldCallback implements kotlin.jvm.functions.Function1 {
    public final Map values;
    public final int kind;

    public RequestFormFieldCallback(Map map, int kind) {
        this.kind = kind;
        this.values = map;
    }
    @Override
    public final Object invoke(Object s) {
        switch (this.kind) {
            case 0: {
                final String s2 = (String)s;
                final Map values = this.values;
                return CreateRequestScreenKt.setModelAttribute(s2, values);
            }
            case 1: {
                final String s3 = (String)s;
                final Map values2 = this.values;
                return CreateRequestScreenKt.setQualityAttribute(s3, values2);
            }
            case 2: {
                final String s4 = (String)s;
                final Map values3 = this.values;
                return CreateRequestScreenKt.setColorAttribute(s4, values3);
            }
            case 3: {
                final String s5 = (String)s;
                final Map values4 = this.values;
                return CreateRequestScreenKt.setSizeAttribute(s5, values4);
            }
            default: {
                final String s6 = (String)s;
                final Map values5 = this.values;
                return CreateRequestScreenKt.setMaterialAttribute(s6, values5);
            }
        }
    }
}
