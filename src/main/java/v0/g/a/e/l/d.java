/*
 * A Parcelable creator that rebuilds a zzi from a safe-parcel. Fields 2 and 6 are strings, field 3
 * a long, field 4 a boolean, field 5 a double, field 7 a byte array, and fields 8 and 9 ints.
 * Fields may come in any order and are chosen by the id in the low 16 bits of each header. Unknown
 * ids are skipped.
 */
package v0.g.a.e.l;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.zzi;

public final class d implements Parcelable.Creator {

   @Override
   public final Object[] newArray(int size) {
      return new zzi[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String name = null;
      // Fields that are not present keep these defaults: 0, false, 0.0 or null.
      long longValue = 0L;
      boolean booleanValue = false;
      double doubleValue = 0.0d;
      String stringValue = null;
      byte[] byteValue = null;
      int intValue = 0;
      int intValue2 = 0;
      while (parcel.dataPosition() < end) {
         int readInt = parcel.readInt();
         // If an id appears twice, the later read overwrites the earlier one.
         switch (0xFFFF & readInt) {
            case 2:
               name = SafeParcelReader.createString(parcel, readInt);
               break;
            case 3:
               longValue = SafeParcelReader.readLong(parcel, readInt);
               break;
            case 4:
               booleanValue = SafeParcelReader.readBoolean(parcel, readInt);
               break;
            case 5:
               doubleValue = SafeParcelReader.readDouble(parcel, readInt);
               break;
            case 6:
               stringValue = SafeParcelReader.createString(parcel, readInt);
               break;
            case 7:
               byteValue = SafeParcelReader.createByteArray(parcel, readInt);
               break;
            case 8:
               intValue = SafeParcelReader.readInt(parcel, readInt);
               break;
            case 9:
               intValue2 = SafeParcelReader.readInt(parcel, readInt);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, readInt);
               break;
         }
      }
      // Throws if the last field read did not finish exactly at end, so a bad length is reported.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzi(name, longValue, booleanValue, doubleValue, stringValue, byteValue, intValue, intValue2);
   }
}
