/*
 * A Parcelable creator that rebuilds ExperimentTokens from a safe-parcel. Field 2 holds a string,
 * field 3 a byte array, fields 4 to 7 and field 9 arrays of byte arrays, and field 8 an int array.
 * Each field is read by the id in the low 16 bits of its header, in whatever order the fields
 * arrive, and unknown ids are skipped.
 */
package v0.g.a.e.l;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class c implements Parcelable.Creator {

   @Override
   public final Object[] newArray(int size) {
      return new ExperimentTokens[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Gives the end position of this object, which bounds the loop below.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int[] ints = null;
      byte[][] field7Arrays = null;
      byte[][] field6Arrays = null;
      byte[][] field5Arrays = null;
      byte[][] field4Arrays = null;
      byte[] bytes = null;
      String text = null;
      // Every field that never appears stays null when it is passed to the constructor.
      byte[][] field9Arrays = null;
      while (parcel.dataPosition() < end) {
         int readInt = parcel.readInt();
         switch (0xFFFF & readInt) {
            case 2:
               text = SafeParcelReader.createString(parcel, readInt);
               break;
            case 3:
               bytes = SafeParcelReader.createByteArray(parcel, readInt);
               break;
            case 4:
               field4Arrays = SafeParcelReader.createByteArrayArray(parcel, readInt);
               break;
            case 5:
               field5Arrays = SafeParcelReader.createByteArrayArray(parcel, readInt);
               break;
            case 6:
               field6Arrays = SafeParcelReader.createByteArrayArray(parcel, readInt);
               break;
            case 7:
               field7Arrays = SafeParcelReader.createByteArrayArray(parcel, readInt);
               break;
            case 8:
               ints = SafeParcelReader.createIntArray(parcel, readInt);
               break;
            case 9:
               field9Arrays = SafeParcelReader.createByteArrayArray(parcel, readInt);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, readInt);
               break;
         }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The arguments go in field order 2 to 9, so the int array from field 8 comes before the
      // field 9 arrays.
      return new ExperimentTokens(text, bytes, field4Arrays, field5Arrays, field6Arrays, field7Arrays, ints, field9Arrays);
   }
}
