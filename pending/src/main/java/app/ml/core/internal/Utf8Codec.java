/*
 * Encodes UTF-16 text as UTF-8 into a window of a byte array, and checks byte arrays for valid
 * UTF-8 piece by piece, through UnsafeBytes. encodeUtf8 copies a leading ASCII run, then spends
 * one to four bytes per char. partialIsValidUtf8 first finishes a sequence an earlier call left
 * open in state, then hands the rest to newPartialUtf8. That method returns 0 for input that ends
 * cleanly, -1 for malformed input, or a state built by decodeTail when input stops mid-sequence.
 */
package app.ml.core.internal;

import com.google.android.gms.internal.firebase_ml.zzaai;

public final class Utf8Codec extends Utf8Base {
  @Override
  public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
    int utf16Length = in.length();
    // Every char needs at least one byte, so more chars than length fails at once, as does a
    // window that runs past the end of out.
    if (utf16Length > length || out.length - length < offset) {
      throw new ArrayIndexOutOfBoundsException(
          "Failed writing " + in.charAt(utf16Length - 1) + " at index " + (offset + length));
    }
    int j = offset;
    int i = 0;
    int limit = offset + length;
    // ASCII fast path: writes at j + i and stops at the first char of 0x80 or more, or when the
    // window is full.
    for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
      UnsafeBytes.putByte(out, j + i, (byte) c);
    }
    if (i == utf16Length) {
      // Returns the index just past the last byte written; for offset 4 and "abc" it returns 7.
      return j + utf16Length;
    }
    j += i;
    for (char c; i < utf16Length; i++) {
      c = in.charAt(i);
      if (c < 0x80 && j < limit) {
        UnsafeBytes.putByte(out, j++, (byte) c);
      } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
        // Worked example: é (U+00E9) gives 0x3C0 | 3, which the byte cast cuts to 0xC3, then 0x80
        // | 0x29 gives 0xA9.
        UnsafeBytes.putByte(out, j++, (byte) ((0xF << 6) | (c >>> 6)));
        UnsafeBytes.putByte(out, j++, (byte) (0x80 | (0x3F & c)));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {
        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
        UnsafeBytes.putByte(out, j++, (byte) ((0xF << 5) | (c >>> 12)));
        UnsafeBytes.putByte(out, j++, (byte) (0x80 | (0x3F & (c >>> 6))));
        UnsafeBytes.putByte(out, j++, (byte) (0x80 | (0x3F & c)));
      } else if (j <= (limit - 4)) {
        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
        // four UTF-8 bytes
        final char low;
        // Only surrogates reach this branch, because any other char that lacks room for three
        // bytes also lacks room for four. A surrogate as the last char throws zzaai.
        if (i + 1 == utf16Length) {
          throw new zzaai(i - 1, utf16Length);
        }
        // Passes only a high surrogate followed by a low one; a lone low surrogate, or a high one
        // before any other char, throws zzaai.
        if (!Character.isSurrogatePair(c, (low = in.charAt(i + 1)))) {
          throw new zzaai(i, utf16Length);
        }
        int codePoint = Character.toCodePoint(c, low);
        UnsafeBytes.putByte(out, j++, (byte) ((0xF << 4) | (codePoint >>> 18)));
        UnsafeBytes.putByte(out, j++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
        UnsafeBytes.putByte(out, j++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
        UnsafeBytes.putByte(out, j++, (byte) (0x80 | (0x3F & codePoint)));
        i++;
      } else {
        // An unpaired surrogate is reported as such; anything else ran out of room.
        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
            && (i + 1 == in.length() || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
          throw new zzaai(i, utf16Length);
        }
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
      }
    }
    return j;
  }

  @Override
  public final int partialIsValidUtf8(final int state, final byte[] bytes, int index, int limit) {
    // Any negative index or limit, or a limit past the array end, makes the OR negative.
    if ((index | limit | bytes.length - limit) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("Array length=%d, index=%d, limit=%d", bytes.length, index, limit));
    }
    long offset = index;
    final long end = limit;
    // A non-zero state holds the leading bytes of a sequence that is still incomplete.
    if (state != 0) {
      if (offset >= end) {
        return state;
      }
      byte byte1 = (byte) state;

      // The saved lead byte is signed: below -32 (0xE0) is the two-byte form, below -16 (0xF0) the
      // three-byte form, and anything else the four-byte form.
      if (byte1 < -32) {
        // Two-byte form; 1100 000x is always overlong.
        if (byte1 < -62
            // Is the second byte valid?
            || UnsafeBytes.getByte(bytes, offset++) > -65) {
          return -1;
        }
      } else if (byte1 < -16) {
        // Three-byte form.
        byte byte2 = (byte) ~(state >> 8);
        // Zero means only the lead byte was saved. For a state that is just the sign-extended lead
        // byte, such as -30 for 0xE2, state >> 8 is -1 and its complement is 0.
        if (byte2 == 0) {
          byte2 = UnsafeBytes.getByte(bytes, offset++);
          if (offset >= end) {
            return Utf8Support.twoByteState(byte1, byte2);
          }
        }
        // Continuation bytes lie in 0x80..0xBF, so anything above -65 fails. A 0xE0 lead needs at
        // least 0xA0 (-96) to avoid an overlong form, and 0xED with 0xA0 or more would encode a
        // surrogate.
        if (byte2 > -65
            // overlong
            || ((byte1 == -32) && byte2 < -96)
            // check for surrogates
            || ((byte1 == -19) && byte2 >= -96)
            // is the third byte valid?
            || UnsafeBytes.getByte(bytes, offset++) > -65) {
          return -1;
        }
      } else {
        // Four-byte form.
        int byte2 = (byte) ~(state >> 8);
        byte byte3 = 0;
        if (byte2 == 0) {
          byte2 = UnsafeBytes.getByte(bytes, offset++);
          if (offset >= end) {
            return Utf8Support.twoByteState(byte1, byte2);
          }
        } else {
          byte3 = (byte) (state >> 16);
        }
        if (byte3 == 0) {
          byte3 = UnsafeBytes.getByte(bytes, offset++);
          if (offset >= end) {
            return Utf8Support.threeByteState(byte1, byte2, byte3);
          }
        }
        // Worked example: 0xF0 0x90 gives 0 + 0 and passes; 0xF4 0x90 gives 0x40000000, which
        // shifts to 1 and lies past U+10FFFF; 0xF0 0x8F gives -1, an overlong form.
        if (byte2 > -65
            // fail fast for invalid leading byte, or values past U+0010FFFF (0xf4 0x90000)
            || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0
            || byte3 > -65
            || UnsafeBytes.getByte(bytes, offset++) > -65) {
          // Malformed UTF-8
          return -1;
        }
      }
    }

    return newPartialUtf8(bytes, offset, end);
  }

  private static int newPartialUtf8(byte[] bytes, long offset, long limit) {
    int remaining = (int) (limit - offset);
    // Skip a leading run of ASCII bytes when there are at least 16 bytes.
    int asciiCount = 0;
    if (remaining >= 16) {
      long i = offset;
      while (asciiCount < remaining && UnsafeBytes.getByte(bytes, i++) >= 0) {
        asciiCount++;
      }
    }
    remaining -= asciiCount;
    offset += asciiCount;

    while (true) {
      byte byte1 = 0;
      // A negative byte ends this loop without being counted. So remaining is 0 only when every
      // byte was ASCII, and the decrement below accounts for the lead byte.
      while (remaining > 0 && (byte1 = UnsafeBytes.getByte(bytes, offset++)) >= 0) {
        remaining--;
      }
      if (remaining == 0) {
        return 0;
      }
      remaining--;

      if (byte1 < -32) {
        // Two byte encoding.
        if (remaining == 0) {
          return byte1;
        }
        remaining--;
        // Below -62 (0xC2) covers continuation bytes and the overlong leads 0xC0 and 0xC1.
        if (byte1 < -62 || UnsafeBytes.getByte(bytes, offset++) > -65) {
          return -1;
        }
      } else if (byte1 < -16) {
        // Three byte encoding.
        if (remaining < 2) {
          // With fewer than two bytes after the lead, decodeTail packs what remains, starting at
          // offset, which already points past the lead.
          return decodeTail(bytes, byte1, offset, remaining);
        }
        remaining -= 2;
        byte byte2;
        if ((byte2 = UnsafeBytes.getByte(bytes, offset++)) > -65
            // Overlong / surrogate check.
            || (byte1 == -32 && byte2 < -96)
            || (byte1 == -19 && byte2 >= -96)
            || UnsafeBytes.getByte(bytes, offset++) > -65) {
          return -1;
        }
      } else {
        // Four byte encoding.
        if (remaining < 3) {
          return decodeTail(bytes, byte1, offset, remaining);
        }
        remaining -= 3;
        byte byte2;
        if ((byte2 = UnsafeBytes.getByte(bytes, offset++)) > -65
            // Fail-fast check for valid leading byte and values past U+0010FFFF.
            || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0
            || UnsafeBytes.getByte(bytes, offset++) > -65
            || UnsafeBytes.getByte(bytes, offset++) > -65) {
          return -1;
        }
      }
    }
  }

  public static int decodeTail(byte[] bytes, int byte1, long index, int remaining) {
    switch (remaining) {
      case 0:
        {
          // Reads the shared processor so that Utf8Support is initialized.
          Utf8Base processor = Utf8Support.processor;
          // -12 is 0xF4, so a lone lead above it can never start valid UTF-8 and yields -1 at
          // once.
          return byte1 > -12 ? -1 : byte1;
        }
      case 1:
        return Utf8Support.twoByteState(byte1, UnsafeBytes.getByte(bytes, index));
      case 2:
        return Utf8Support.threeByteState(
            byte1, UnsafeBytes.getByte(bytes, index), UnsafeBytes.getByte(bytes, index + 1L));
      default:
        throw new AssertionError();
    }
  }
}
