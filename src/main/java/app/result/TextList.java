/*
 * Holds a string list and a single string, and writes them into a Parcel as fields 1 and 2, with
 * the list written only when present.
 */
package app.result;

import P.F;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TextList extends Q1.a {
    public static final Parcelable.Creator<TextList> CREATOR = new H1.a(17);
    public final ArrayList strings;
    public final String text;

    public TextList(ArrayList strings, String text) {
        this.strings = strings;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = F.R(parcel, 20293);
        ArrayList list = this.strings;
        // When the list is null, neither its F.R and F.S pair nor writeStringList runs, so no
        // field-1 data is written at all.
        if (list != null) {
            int listPosition = F.R(parcel, 1);
            parcel.writeStringList(list);
            F.S(parcel, listPosition);
        }
        // text is passed as field 2 without a null check here.
        F.O(parcel, 2, this.text);
        F.S(parcel, headerPosition);
    }
}
