/*
 * Defines what a barcode scanner view model offers. It publishes camera liveness, the torch flag
 * and a screen State, and receives Event values through MviViewModel2. Events report camera
 * liveness, deliver a detected barcode, or ask to start, stop or unlock. Error, Idle and Scanning
 * are the State subclasses here. Those with data compare by value, and the singletons compare by
 * identity.
 */
package app.scanner.viewmodel;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel2;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;

public interface ScannerViewModel2 extends MviViewModel2<ScannerViewModel2.Event> {
    LiveData<Boolean> getCameraAlive();
    /**
     * A CameraTorchObserver consumes Boolean values of this kind. It applies them to the camera
     * torch and to the flash icon.
     */
    LiveData<Boolean> getTorchEnabled();
    LiveData<ScannerViewModel2.State> getState();
    abstract class Event {
        public Event(DefaultConstructorMarker marker) {
        }

        public Event() {
        }

        public static final class BarcodeDetected extends ScannerViewModel2.Event {
            public final FirebaseVisionBarcode barcode;

            public BarcodeDetected(FirebaseVisionBarcode barcode) {
                super(null);
                // Null is rejected before assignment. Equality and hashCode then delegate to the
                // barcode object's own equals and hashCode.
                Intrinsics.checkNotNullParameter(barcode, "barcode");
                this.barcode = barcode;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof ScannerViewModel2.Event.BarcodeDetected) && Intrinsics.areEqual(this.barcode, ((ScannerViewModel2.Event.BarcodeDetected) obj).barcode);
                }
                return true;
            }

            public int hashCode() {
                FirebaseVisionBarcode barcode = this.barcode;
                if (barcode != null) {
                    return barcode.hashCode();
                }
                return 0;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = new StringBuilder("BarcodeDetected(barcode=");
                builder.append(this.barcode);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class CameraState extends ScannerViewModel2.Event {
            public final boolean isAlive;

            public CameraState(boolean isAlive) {
                super(null);
                this.isAlive = isAlive;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof ScannerViewModel2.Event.CameraState) && this.isAlive == ((ScannerViewModel2.Event.CameraState) obj).isAlive;
                }
                return true;
            }

            /**
             * True maps to 1 and false to 0. The fallthrough return can only see false, so
             * CameraState(false).hashCode() is 0, consistent with equals comparing only the flag.
             */
            public int hashCode() {
                boolean isAlive = this.isAlive;
                if (isAlive) {
                    return 1;
                }
                return isAlive ? 1 : 0;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = new StringBuilder("CameraState(isAlive=");
                builder.append(this.isAlive);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class Stop extends ScannerViewModel2.Event {
            /**
             * Stop, Start and Unlock do not override equals. Matching must use their INSTANCE
             * values if it relies on identity.
             */
            public static final ScannerViewModel2.Event.Stop INSTANCE = new ScannerViewModel2.Event.Stop();

            public Stop() {
                super(null);
            }
        }

        public static final class Start extends ScannerViewModel2.Event {
            public static final ScannerViewModel2.Event.Start INSTANCE = new ScannerViewModel2.Event.Start();

            public Start() {
                super(null);
            }
        }

        public static final class Unlock extends ScannerViewModel2.Event {
            public static final ScannerViewModel2.Event.Unlock INSTANCE = new ScannerViewModel2.Event.Unlock();

            public Unlock() {
                super(null);
            }
        }
    }
    abstract class State {
        public State(DefaultConstructorMarker marker) {
        }

        public static final class Error extends ScannerViewModel2.State {
            /**
             * Holds an int that this class compares, hashes and prints as a plain number. The
             * no-arg constructor sets it from R.string.scanner_error.
             */
            public final int title;

            public Error() {
                this(R.string.scanner_error);
            }

            /**
             * Any int is accepted, with no range or validity check.
             */
            public Error(int i) {
                super(null);
                this.title = i;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof ScannerViewModel2.State.Error) && this.title == ((ScannerViewModel2.State.Error) obj).title;
                }
                return true;
            }

            /**
             * The stored int is returned as the hash, so two Errors with the same value share a
             * hash and are also equal.
             */
            public int hashCode() {
                return this.title;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = new StringBuilder("Error(title=");
                builder.append(this.title);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class Idle extends ScannerViewModel2.State {
            public static final ScannerViewModel2.State.Idle INSTANCE = new ScannerViewModel2.State.Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class Scanning extends ScannerViewModel2.State {
            /**
             * Can be null, TRUE or FALSE. equals uses Intrinsics.areEqual, so two null values
             * count as equal.
             */
            public final Boolean success;

            public Scanning() {
                // Passing mask 1 selects the default, so success is null. This is the same as
                // Scanning(null).
                this(null, 1);
            }

            public Scanning(Boolean bool, int i) {
                super(null);
                // If bit 0 of the mask is set, bool is ignored and success becomes null. For
                // example, (TRUE, 1) gives null, while (TRUE, 0) gives TRUE.
                int defaultMask = i & 1;
                this.success = defaultMask != 0 ? null : bool;
            }

            public Scanning(Boolean success) {
                super(null);
                this.success = success;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof ScannerViewModel2.State.Scanning) && Intrinsics.areEqual(this.success, ((ScannerViewModel2.State.Scanning) obj).success);
                }
                return true;
            }

            /**
             * Uses Boolean.hashCode, which gives 1231 for TRUE and 1237 for FALSE, and 0 for null.
             */
            public int hashCode() {
                Boolean bool = this.success;
                if (bool != null) {
                    return bool.hashCode();
                }
                return 0;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = new StringBuilder("Scanning(success=");
                builder.append(this.success);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * This no-arg constructor does the same as the marker constructor, since neither sets any
         * state.
         */
        public State() {
        }
    }
}
