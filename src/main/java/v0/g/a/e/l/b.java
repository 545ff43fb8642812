/*
 * A Parcelable creator that rebuilds a Configuration from a safe-parcel. After checking the object
 * header, it reads one field header at a time until the end position, stores field 2 as an int,
 * field 3 as a zzi array and field 4 as a string array, and skips any other field.
 */
package v0.g.a.e.l;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.zzi;

public final class b implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel source) {
      String[] GServicesKeys = null;
      zzi[] flags = null;
      // A field that is absent keeps this default, which is 0 or null.
      int intValue = 0;
      int end = SafeParcelReader.validateObjectHeader(source);
      while (source.dataPosition() < end) {
         int readInt = source.readInt();
         // The low 16 bits of the field header are the field id, so a header of 0x00080003 selects
         // field 3.
         switch (0xFFFF & readInt) {
            case 2:
               intValue = SafeParcelReader.readInt(source, readInt);
               break;
            case 3:
               flags = SafeParcelReader.createTypedArray(source, readInt, zzi.CREATOR);
               break;
            case 4:
               GServicesKeys = SafeParcelReader.createStringArray(source, readInt);
               break;
            // Ids other than 2 to 4 are skipped, so unexpected fields do not stop the loop.
            default:
               SafeParcelReader.skipUnknownField(source, readInt);
               break;
         }
      }
      // Throws if reading did not stop exactly at end, so a bad length is not silently accepted.
      SafeParcelReader.ensureAtEnd(source, end);
      return new Configuration(intValue, flags, GServicesKeys);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Configuration[size];
   }
}
