/*
 * Validates and encodes UTF-8 using plain array indexing. partialIsValidUtf8 checks bytes[index,
 * limit) as one chunk of a longer stream. It returns 0 when the chunk ends on a character
 * boundary, -1 on any malformed sequence, and otherwise a packed state describing a trailing
 * incomplete sequence, which the next call takes back as its state argument. encodeUtf8 writes a
 * CharSequence into bytes from offset, using at most size bytes, and returns the index just past
 * the last byte written.
 */
package app.ml.core.internal;

import com.google.android.gms.internal.firebase_ml.zzaai;

public final class Utf8Processor extends Utf8Codec {
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // Finish a sequence left incomplete by an earlier chunk.
        if (state != 0) {
            // An empty chunk hands the state back unchanged.
            if (index >= limit) {
                return state;
            }
            // The state's low byte is the lead byte. Bits 8-15 hold the complement of the second
            // byte, and all ones there means the second byte is absent, as in a state that is just
            // a sign-extended lead byte. Bits 16-23 hold the third byte and are read only when the
            // second byte is present.
            byte byte1 = (byte) state;
            int next;
            if (byte1 < -32) {
                // Leads below 0xC2 (signed -62) are overlong two-byte forms or stray continuation
                // bytes. Continuation bytes are 0x80..0xBF, signed -128..-65, which is why every
                // test here is against -65.
                if (byte1 < -62) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            } else if (byte1 < -16) {
                // For a three-byte lead, the second byte comes from the state or, if absent, from
                // this chunk. If the chunk then ends, the state is rebuilt with both bytes.
                byte byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    int following = index + 1;
                    byte2 = bytes[index];
                    if (following >= limit) {
                        return Utf8States.incompleteState(byte1, byte2);
                    }
                    index = following;
                }
                // 0xE0 followed by a byte below 0xA0 would be an overlong three-byte form, and
                // 0xED followed by 0xA0 or more would encode a surrogate, so both are rejected.
                if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            } else {
                int byte2 = (byte) ~(state >> 8);
                byte byte3;
                if (byte2 == 0) {
                    int following = index + 1;
                    byte2 = bytes[index];
                    if (following >= limit) {
                        return Utf8States.incompleteState(byte1, byte2);
                    }
                    index = following;
                    byte3 = 0;
                } else {
                    // The third byte is read from the state only when the second byte was stored.
                    // Otherwise it is forced to 0, meaning it must be read from this chunk.
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    int following = index + 1;
                    byte3 = bytes[index];
                    if (following >= limit) {
                        return Utf8States.incompleteState(byte1, byte2, byte3);
                    }
                    index = following;
                }
                if (byte2 > -65) {
                    return -1;
                }
                byte2 += 112;
                // Adding 112 puts the second byte in the low bits and byte1 << 28 puts the lead's
                // low nibble in the top bits. The sum shifted right by 30 is zero only for F0 with
                // 0x90-0xBF, F1-F3 with any continuation byte, and F4 with 0x80-0x8F. This rejects
                // overlong forms, code points above U+10FFFF and leads of F5 and up. Example: F0
                // 80 gives -16 >> 30 = -1, which is rejected.
                if (byte2 + (byte1 << 28) >> 30 != 0 || byte3 > -65) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        // Skip leading ASCII bytes.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte byte1 = bytes[index];
            if (byte1 < 0) {
                if (byte1 < -32) {
                    // When only the lead byte fits, it is returned alone as the state. A lead
                    // below 0xC2 is not rejected here but on the next call, by the resume path.
                    if (next >= limit) {
                        return byte1;
                    }
                    if (byte1 >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (byte1 >= -16) {
                    // Fewer than three bytes follow a four-byte lead, so the remaining tail is
                    // handed to Utf8States.incompleteStateFor to build the state.
                    if (next >= limit - 2) {
                        return Utf8States.incompleteStateFor(bytes, next, limit);
                    }
                    int position = next + 1;
                    int byte2 = bytes[next];
                    if (byte2 <= -65) {
                        byte2 += 112;
                        // Same range test as the resume path, applied after the second byte has
                        // passed the continuation check.
                        if (byte2 + (byte1 << 28) >> 30 == 0) {
                            int position2 = position + 1;
                            if (bytes[position] <= -65) {
                                index = position2 + 1;
                                if (bytes[position2] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                    return -1;
                }
                // Fewer than two bytes follow a three-byte lead, so the tail becomes the returned
                // state.
                if (next >= limit - 1) {
                    return Utf8States.incompleteStateFor(bytes, next, limit);
                }
                int position = next + 1;
                byte byte2 = bytes[next];
                if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                    return -1;
                }
                next = position + 1;
                if (bytes[position] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        return 0;
    }

    @Override
    public final int encodeUtf8(CharSequence charSequence, byte[] bytes, int offset, int size) {
        int length = charSequence.length();
        int limit = size + offset;
        int i0;
        // Fast path for leading ASCII characters.
        for (i0 = 0; i0 < length; i0++) {
            int position = i0 + offset;
            if (position >= limit) {
                break;
            }
            char c = charSequence.charAt(i0);
            if (c >= '\u0080') {
                break;
            }
            bytes[position] = (byte) c;
        }
        // All input was ASCII and fit, so the result is offset + length and the general loop is
        // skipped.
        if (i0 == length) {
            return offset + length;
        }
        int position = offset + i0;
        for (; i0 < length; i0++) {
            char c = charSequence.charAt(i0);
            int next;
            // ASCII takes one byte only while room remains. Otherwise it falls through to the
            // wider checks and, lacking room, ends in the ArrayIndexOutOfBoundsException.
            if (c < '\u0080' && position < limit) {
                next = position + 1;
                bytes[position] = (byte) c;
            } else {
                if (c < '\u0800' && position <= limit - 2) {
                    int second = position + 1;
                    // Two-byte form: 0x3C0 truncated to a byte is 0xC0, so é (U+00E9) gives 0xC3
                    // then 0xA9.
                    bytes[position] = (byte) (c >>> 6 | 0x3c0);
                    position = second + 1;
                    bytes[second] = (byte) (c & 0x3f | 0x80);
                    continue;
                }
                // Reached for any surrogate, or when three bytes no longer fit. When four bytes
                // fit, only a surrogate gets here, because room for four implies room for three.
                if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                    if (position <= limit - 4) {
                        int lowIndex = i0 + 1;
                        if (lowIndex != charSequence.length()) {
                            char low = charSequence.charAt(lowIndex);
                            // A high-low pair becomes one code point written as four bytes, and i0
                            // skips the low half. Example: U+1F600 gives F0 9F 98 80.
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                int second = position + 1;
                                bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                int third = second + 1;
                                bytes[second] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                int fourth = third + 1;
                                bytes[third] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                position = fourth + 1;
                                bytes[fourth] = (byte) (codePoint & 0x3f | 0x80);
                                i0 = lowIndex;
                                continue;
                            }
                            i0 = lowIndex;
                        }
                        // A surrogate not followed by its partner throws zzaai with an index and
                        // the input length, even though four bytes fit.
                        throw new zzaai(--i0, length);
                    }
                    // Without room, a lone surrogate is still reported as zzaai, while a character
                    // or pair that is valid but does not fit is reported as an
                    // ArrayIndexOutOfBoundsException naming the char and position.
                    if ('\ud800' <= c && c <= '\udfff') {
                        int lowIndex = i0 + 1;
                        if (lowIndex == charSequence.length() || !Character.isSurrogatePair(c, charSequence.charAt(lowIndex))) {
                            throw new zzaai(i0, length);
                        }
                    }
                    StringBuilder sb = new StringBuilder(37);
                    sb.append("Failed writing ");
                    sb.append(c);
                    sb.append(" at index ");
                    sb.append(position);
                    throw new ArrayIndexOutOfBoundsException(sb.toString());
                }
                int second = position + 1;
                // Three-byte form for the rest of the Basic Multilingual Plane: 0x1E0 truncated to
                // a byte is 0xE0, so € (U+20AC) gives E2 82 AC.
                bytes[position] = (byte) (c >>> 12 | 0x1e0);
                int third = second + 1;
                bytes[second] = (byte) (c >>> 6 & 0x3f | 0x80);
                next = third + 1;
                bytes[third] = (byte) (c & 0x3f | 0x80);
            }
            position = next;
        }
        return position;
    }
}
