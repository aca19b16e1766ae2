/*
 * Wraps an IBinder and its descriptor string by passing both unchanged to the W1.a superclass.
 */
package app.result;

import android.os.IBinder;

public final class RemoteServiceProxy extends W1.a {
    public RemoteServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
