/*
 * Holds per-id flag values in four stores: two bit sets (d, e), a map of single longs (f) and a
 * map of long lists (g). Method b merges one ea record into these stores, and method a copies them
 * into a new v0_2 message for a given id. The same instance is meant to take any number of b calls
 * before a reads the stores. Because a sorts each list in g in place, its output also reorders the
 * stored lists.
 */
package v0.g.a.e.k.b;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps per-id boolean, long and long-list values and builds the message that holds them.
 */
public final class z9 {
   public final x9 h;
   public String a;
   public boolean b;
   /**
    * Bit set indexed by id; a turns it into a list of longs with q9.B and b sets bits from
    * override.d.
    */
   public BitSet d;
   /**
    * Second bit set, filled from override.c in b and passed through q9.B like d.
    */
   public BitSet e;
   /**
    * Id to single long; b keeps only the larger value for an id once both values are divided by
    * 1000.
    */
   public Map<Integer, Long> f;
   /**
    * Id to list of longs; b appends to these lists and a sorts them in place.
    */
   public Map<Integer, List<Long>> g;
   /**
    * Optional part copied into the message only when non-null; the short constructor leaves it
    * null.
    */
   public v0.g.a.e.i.j.c1_2 c;

   public z9(
           x9 owner,
           String flagName,
           v0.g.a.e.i.j.c1_2 configProto,
           BitSet boolValues,
           BitSet boolOverrides,
           Map<Integer, Long> longValues,
           Map<Integer, Long> longListValues,
           aa flagSource) {
      this.h = owner;
      this.a = flagName;
      this.d = boolValues;
      this.e = boolOverrides;
      this.f = longValues;

      // Each single long becomes a one-element list
      this.g = new d1.f.a<>();
      // Fresh ArrayLists are used so that b can later append to or clear them; for example {5: 7}
      // becomes {5: [7]}.
      for (Integer flagId : longListValues.keySet()) {
         List<Long> values = new ArrayList<>();
         values.add(longListValues.get(flagId));
         this.g.put(flagId, values);
      }

      // The constructor with stored values sets b false and the short one sets it true; a writes
      // this flag into the message.
      this.b = false;

      this.c = configProto;
   }

   public z9(x9 owner, String flagName, aa flagSource) {
      this.h = owner;
      this.a = flagName;
      this.b = true;
      // Empty stores let b start filling them straight away, and a then yields empty lists for d,
      // e, f and g.
      this.d = new BitSet();
      this.e = new BitSet();
      this.f = new d1.f.a<>();
      this.g = new d1.f.a<>();
   }

   /**
    * Builds the message field by field: id, b, and c when present, then a c1_2 holding the
    * converted bit sets, one w0 per f entry and one d1_2 per g entry, attached last.
    */
   public final v0.g.a.e.i.j.v0_2 a(int flagId) {
      v0.g.a.e.i.j.t4.a flag = v0.g.a.e.i.j.v0_2.F();
      // Before each write to a builder, a set i flag makes the code call j and clear i; every
      // setter below keeps this check.
      if (flag.i) {
         flag.j();
         flag.i = false;
      }
      v0.g.a.e.i.j.v0_2.u((v0.g.a.e.i.j.v0_2) flag.h, flagId);
      if (flag.i) {
         flag.j();
         flag.i = false;
      }
      v0.g.a.e.i.j.v0_2.w((v0.g.a.e.i.j.v0_2) flag.h, b);

      if (c != null) {
         if (flag.i) {
            flag.j();
            flag.i = false;
         }
         v0.g.a.e.i.j.v0_2.z((v0.g.a.e.i.j.v0_2) flag.h, c);
      }

      v0.g.a.e.i.j.t4.a value = v0.g.a.e.i.j.c1_2.M();
      List<Long> boolValueLongs = q9.B(this.d);
      if (value.i) {
         value.j();
         value.i = false;
      }
      v0.g.a.e.i.j.c1_2.D((v0.g.a.e.i.j.c1_2) value.h, boolValueLongs);
      List<Long> boolOverrideLongs = q9.B(this.e);
      if (value.i) {
         value.j();
         value.i = false;
      }
      v0.g.a.e.i.j.c1_2.y((v0.g.a.e.i.j.c1_2) value.h, boolOverrideLongs);

      ArrayList<v0.g.a.e.i.j.w0> longValues2;
      v0.g.a.e.i.j.t4.a longValue;
      // A null f passes null to F, while a null g gives an empty list.
      if (f == null) {
         longValues2 = null;
      } else {
         longValues2 = new ArrayList<v0.g.a.e.i.j.w0>(f.size());
         for (int flagId2 : f.keySet()) {
            longValue = v0.g.a.e.i.j.w0.A();
            if (longValue.i) {
               longValue.j();
               longValue.i = false;
            }
            v0.g.a.e.i.j.w0.u((v0.g.a.e.i.j.w0) longValue.h, flagId2);
            long entryValue = f.get(flagId2);
            if (longValue.i) {
               longValue.j();
               longValue.i = false;
            }
            v0.g.a.e.i.j.w0.v((v0.g.a.e.i.j.w0) longValue.h, entryValue);
            longValues2.add((v0.g.a.e.i.j.w0) longValue.m());
         }
      }
      if (value.i) {
         value.j();
         value.i = false;
      }
      v0.g.a.e.i.j.c1_2.F((v0.g.a.e.i.j.c1_2) value.h, longValues2);

      List<v0.g.a.e.i.j.d1_2> longListValues2;
      v0.g.a.e.i.j.t4.a builder;
      if (g == null) {
         longListValues2 = Collections.<v0.g.a.e.i.j.d1_2>emptyList();
      } else {
         longListValues2 = new ArrayList<v0.g.a.e.i.j.d1_2>(g.size());
         for (Integer flagId3 : g.keySet()) {
            builder = v0.g.a.e.i.j.d1_2.B();
            if (builder.i) {
               builder.j();
               builder.i = false;
            }
            v0.g.a.e.i.j.d1_2.v((v0.g.a.e.i.j.d1_2) builder.h, flagId3);
            List<Long> values = g.get(flagId3);

            // For a null list, the d1_2 record carries only its id.
            if (values != null) {
               // Sorting changes the list held in g as well, so [9, 3] becomes [3, 9] in both the
               // message and the map.
               Collections.sort(values);
               if (builder.i) {
                  builder.j();
                  builder.i = false;
               }
               v0.g.a.e.i.j.d1_2.w((v0.g.a.e.i.j.d1_2) builder.h, values);
            }

            longListValues2.add((v0.g.a.e.i.j.d1_2) builder.m());
         }
      }
      if (value.i) {
         value.j();
         value.i = false;
      }
      v0.g.a.e.i.j.c1_2.H((v0.g.a.e.i.j.c1_2) value.h, longListValues2);

      if (flag.i) {
         flag.j();
         flag.i = false;
      }
      v0.g.a.e.i.j.v0_2.v((v0.g.a.e.i.j.v0_2) flag.h, (v0.g.a.e.i.j.c1_2) value.m());
      return (v0.g.a.e.i.j.v0_2) flag.m();
   }

   /**
    * Each non-null field of override updates the entry at override.a(); null fields leave the
    * stores as they are.
    */
   public final void b(ea override) {
      int localId = override.a();

      if (override.c != null) {
         // override.c goes into bit set e and override.d goes into bit set d.
         this.e.set(localId, override.c);
      }

      if (override.d != null) {
         this.d.set(localId, override.d);
      }

      if (override.e != null) {
         Long old = this.f.get(localId);
         // Integer division drops the remainder, so 12999 becomes 12; a later 12500 also gives 12
         // and does not replace it.
         long newValue = override.e / 1000;

         // Only a larger value replaces the stored one
         if (old == null || newValue > old) {
            this.f.put(localId, newValue);
         }
      }

      if (override.f != null) {
         List<Long> newLongList = this.g.get(localId);
         // A missing list is created and stored before use, so the appends below land in g.
         if (newLongList == null) {
            newLongList = new ArrayList<>();
            this.g.put(localId, newLongList);
         }

         // When g() is true, earlier values are dropped and the list then holds only this record's
         // value.
         if (override.g()) {
            newLongList.clear();
         }

         // A second clear applies only when s8.b(), the t check on a and override.h() all hold.
         if (v0.g.a.e.i.j.s8.b() && h.a_5.g_3.t(a, q.c0_2) && override.h()) {
            newLongList.clear();
         }

         // Under the same two checks, a value is added only if it is missing; otherwise it is
         // always appended, so adding 5000 twice gives [5] here and [5, 5] in the else branch.
         if (v0.g.a.e.i.j.s8.b() && h.a_5.g_3.t(a, q.c0_2)) {
            long value = override.f / 1000;

            if (!newLongList.contains(value)) {
               newLongList.add(value);
            }
         } else {
            newLongList.add(override.f / 1000);
         }
      }
   }
}
