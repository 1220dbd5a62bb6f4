package app.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzmy;

public final class TimedStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = h7.a_2.p(parcel);

        String name = null;
        int value = 0;
        long duration = 0;

        while (parcel.dataPosition() < end) {
            int index = parcel.readInt();
            char sym = (char) index;
            if (sym == '\u0001') {
                name = h7.a_2.c(parcel, index);
            } else if (sym == '\u0002') {
                duration = h7.a_2.m(parcel, index);
            } else if (sym != '\u0003') {
                h7.a_2.o(parcel, index);
            } else {
                value = h7.a_2.l(parcel, index);
            }
        }

        h7.a_2.f(parcel, end);
        return new zzmy(duration, name, value);
    }

    @Override public final Object[] newArray(int size) {
        return new zzmy[size];
    }
}
