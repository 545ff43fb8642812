/*
 * Rebuilds a zzsb from a safe parcel. It reads an int header for each field until the parcel
 * position reaches end, then passes the values to the zzsb constructor in id order 1 to 5.
 */
package app.ml.core.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_ml.zzsb;

public final class DetectorParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.y(parcel);
    long field4 = 0;
    int field1 = 0;
    int field2 = 0;
    int field3 = 0;
    int field5 = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header are the field id. An absent field stays 0, a repeated id
      // keeps its last value, and other ids go to x.
      switch (65535 & header) {
        case 1:
          field1 = SafeParcelReader.t(parcel, header);
          break;
        case 2:
          field2 = SafeParcelReader.t(parcel, header);
          break;
        case 3:
          field3 = SafeParcelReader.t(parcel, header);
          break;
        case 4:
          field4 = SafeParcelReader.readLong(parcel, header);
          break;
        case 5:
          field5 = SafeParcelReader.t(parcel, header);
          break;
        default:
          SafeParcelReader.x(parcel, header);
          break;
      }
    }
    SafeParcelReader.n(parcel, end);
    return new zzsb(field1, field2, field3, field4, field5);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzsb[size];
  }
}
