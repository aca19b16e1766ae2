/*
 * Holds an activity result code, request code and Intent as final fields and writes them into a
 * Parcel; the static CREATOR field is the Parcelable factory Android looks up by that name.
 */
package app.result;

import P.F;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult extends Q1.a {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new H1.a(16);
    public final int resultCode;
    public final int requestCode;
    public final Intent data;

    public ActivityResult(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to F.S only after all three fields are written, so
        // every field write must stay between these two calls.
        int headerPosition = F.R(parcel, 20293);
        // Field ids 1, 2 and 3 tag resultCode, requestCode and data in that order.
        F.T(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        F.T(parcel, 2, 4);
        parcel.writeInt(this.requestCode);
        F.N(parcel, 3, this.data, flags);
        F.S(parcel, headerPosition);
    }
}
