/*
 * Bundles an int code with an M1.a result and an n_2 payload, and writes them into a Parcel as
 * fields 1 to 3 in declaration order.
 */
package app.result;

import P.F;

import P1.n_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultEnvelope extends Q1.a {
    public static final Parcelable.Creator<ResultEnvelope> CREATOR = new H1.a(18);
    public final int code;
    public final M1.a result;
    public final n_2 payload;

    public ResultEnvelope(int code, M1.a result, n_2 payload) {
        this.code = code;
        this.result = result;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = F.R(parcel, 20293);
        F.T(parcel, 1, 4);
        parcel.writeInt(this.code);
        // Both nested values receive the caller's flags unchanged.
        F.N(parcel, 2, this.result, flags);
        F.N(parcel, 3, this.payload, flags);
        F.S(parcel, headerPosition);
    }
}
