/*
 * Value objects for delivery slots on a single date: a holder with a required date string and a
 * required list of intervals. Each interval carries an integer id, a required time text, an
 * integer price and an integer delivery id. Equality and hashing cover every field at both levels,
 * so one holder matches another only when the dates match and the whole interval lists match in
 * order. Both date and intervalTime are kept as raw strings, and no code here parses them.
 */
package app.checkout.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeliveryDateIntervals {
    public final String date;
    public final List<Interval> intervals;

    public static final class Interval {
        public final int deliveryId;
        public final int id;
        public final String intervalTime;
        public final int price;

        /**
         * The constructor takes id, intervalTime, price, deliveryId in that order, which differs
         * from the order the fields are declared in; callers must follow the parameter order.
         */
        public Interval(int id, String intervalTime, int price, int deliveryId) {
            Intrinsics.checkNotNullParameter(intervalTime, "intervalTime");
            this.id = id;
            this.intervalTime = intervalTime;
            this.price = price;
            this.deliveryId = deliveryId;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Interval) {
                    Interval interval = (Interval) obj;
                    if (this.id != interval.id || !Intrinsics.areEqual(this.intervalTime, interval.intervalTime) || this.price != interval.price || this.deliveryId != interval.deliveryId) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = this.id * 31;
            String intervalTime = this.intervalTime;
            // Fields enter the hash in constructor order; for example, id 1, intervalTime "A"
            // (hash 65), price 2 and deliveryId 3 give ((1*31+65)*31+2)*31+3 = 92321.
            return ((((i + (intervalTime != null ? intervalTime.hashCode() : 0)) * 31) + this.price) * 31) + this.deliveryId;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Interval(id=");
            sb.append(this.id);
            sb.append(", intervalTime=");
            sb.append(this.intervalTime);
            sb.append(", price=");
            sb.append(this.price);
            sb.append(", deliveryId=");
            return sb.append(this.deliveryId).append(")").toString();
        }
    }

    public DeliveryDateIntervals(String date, List<Interval> intervals) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(intervals, "intervals");
        this.date = date;
        this.intervals = intervals;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeliveryDateIntervals) {
                DeliveryDateIntervals deliveryDateIntervals = (DeliveryDateIntervals) obj;
                if (!Intrinsics.areEqual(this.date, deliveryDateIntervals.date) || !Intrinsics.areEqual(this.intervals, deliveryDateIntervals.intervals)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String date = this.date;
        int i = 0;
        // The list's hashCode is built from each Interval.hashCode in sequence, so reordering the
        // same intervals changes the holder's hash as well as its equality.
        int hashCode = (date != null ? date.hashCode() : 0) * 31;
        List<Interval> list = this.intervals;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DeliveryDateIntervals(date=");
        sb.append(this.date);
        sb.append(", intervals=");
        sb.append(this.intervals);
        sb.append(")");
        return sb.toString();
    }
}
