/*
 * Defines a ModelOptions message with a nested Settings message, both built on LiteMessage. Each
 * class creates its default instance in a static block, passes it to
 * LiteMessage.registerDefaultInstance, and creates its parser lazily. Each answers generic
 * requests through dynamicMethod, which maps its method number through DispatchTable.INDEX and
 * returns a new instance, a builder, field layout info, the default instance, the parser or a
 * constant. Settings also has static setters that store a value and set its presence bit in
 * bitField0, and addAll methods that append each element's g number to an int list.
 */
package app.ml.core.internal;

import com.google.android.gms.internal.firebase_ml.zzns$zzae;
import com.google.android.gms.internal.firebase_ml.zzns$zzam;
import com.google.android.gms.internal.firebase_ml.zzoc;

public final class ModelOptions extends LiteMessage<ModelOptions, ModelOptions.Builder> implements MessageOrBuilder {
    /**
     * Assigned in the static block. getDefaultInstance returns it, and every Builder starts from
     * it.
     */
    private static final ModelOptions DEFAULT_INSTANCE;
    /**
     * Declared volatile so that a parser written under the class lock is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile MessageParser<ModelOptions> PARSER;
    private int code;
    private ModelDetails details;
    private ModelOptions.Settings settings;
    private int bitField0;

    public static final class Builder extends LiteMessage.MessageBuilder<ModelOptions, ModelOptions.Builder> implements MessageOrBuilder {
        public Builder(DispatchTable table) {
            super(ModelOptions.getDefaultInstance());
        }
    }

    public static final class Settings extends LiteMessage<ModelOptions.Settings, ModelOptions.Settings.Builder> implements MessageOrBuilder {
        private static volatile MessageParser<ModelOptions.Settings> PARSER;
        private static final ListConverter<Integer, zzns$zzam.zza> ZZANM_CONVERTER = new ZzanmConverter();
        private static final ListConverter<Integer, zzns$zzam.zzb> ZZANO_CONVERTER = new ZzanoConverter();
        private static final ModelOptions.Settings DEFAULT_INSTANCE;
        private int zzamy;
        private boolean enabled;
        private zzns$zzae zzana;
        private boolean zzank;
        private ProtoBytes zzanl;
        /**
         * Presence bits: setZzamy sets 1, setEnabled sets 4, setZzana sets 8 and setZzanl sets
         * 0x10.
         */
        private int bitField0;
        private IntList zzanm;
        /**
         * Both fields start out pointing to one IntArrayList.EMPTY object. addAllZzanm and
         * addAllZzano replace their own field before appending whenever it is not modifiable.
         */
        private IntList zzano = zzanm = IntArrayList.EMPTY;

        public static final class Builder extends LiteMessage.MessageBuilder<ModelOptions.Settings, ModelOptions.Settings.Builder> implements MessageOrBuilder {
            public Builder(DispatchTable table) {
                super(ModelOptions.Settings.getDefaultInstance());
            }

            public Builder() {
                super(ModelOptions.Settings.getDefaultInstance());
            }
        }

        static {
            // Static initializers run in textual order, so the two converter fields above are
            // already set when this runs.
            ModelOptions.Settings instance = new ModelOptions.Settings();
            DEFAULT_INSTANCE = instance;
            LiteMessage.registerDefaultInstance(ModelOptions.Settings.class, instance);
        }

        public static void setZzana(ModelOptions.Settings settings, zzns$zzae zzana) {
            // getClass() throws NullPointerException for a null argument, so a null leaves both
            // the field and its presence bit untouched.
            zzana.getClass();
            settings.zzana = zzana;
            settings.bitField0 |= 8;
        }

        public static void setZzamy(ModelOptions.Settings settings, zzoc value) {
            // Stores the value's g number, not the object itself. A null value throws
            // NullPointerException before any bit is set.
            settings.zzamy = value.g;
            settings.bitField0 |= 1;
        }

        public static void setZzanl(ModelOptions.Settings settings, ProtoBytes zzanl) {
            // Same null check as setZzana. Bit 0x10 marks that zzanl is present.
            zzanl.getClass();
            settings.zzanl = zzanl;
            settings.bitField0 |= 0x10;
        }

        public static void addAllZzanm(ModelOptions.Settings settings, Iterable iterable) {
            IntList list = settings.zzanm;
            // Copy the list first if it is still the shared immutable one.
            if (!((AbstractProtoList) list).modifiable) {
                settings.zzanm = LiteMessage.mutableCopy(list);
            }
            // Each element is cast to zzns$zzam.zza as it is read. An element of another type
            // throws ClassCastException partway through, and the elements before it stay appended.
            for (zzns$zzam.zza value : (Iterable<zzns$zzam.zza>) iterable) {
                ((IntArrayList) settings.zzanm).addInt(value.g);
            }
        }

        public static void setEnabled(ModelOptions.Settings settings, boolean enabled) {
            settings.bitField0 |= 4;
            settings.enabled = enabled;
        }

        public static void addAllZzano(ModelOptions.Settings settings, Iterable iterable) {
            IntList list = settings.zzano;
            // Copy the list first if it is still the shared immutable one.
            if (!((AbstractProtoList) list).modifiable) {
                settings.zzano = LiteMessage.mutableCopy(list);
            }
            for (zzns$zzam.zzb value : (Iterable<zzns$zzam.zzb>) iterable) {
                ((IntArrayList) settings.zzano).addInt(value.g);
            }
        }

        @Override
        public final Object dynamicMethod(int method, Object arg1, Object arg2) {
            MessageParser parser;
            // method is 1-based. Zero or a number past the end of DispatchTable.INDEX throws
            // ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 throws
            // UnsupportedOperationException.
            switch (DispatchTable.INDEX[method - 1]) {
                case 1:
                    return new ModelOptions.Settings();
                case 2:
                    return new ModelOptions.Settings.Builder(null);
                case 3:
                    // Builds the field layout from DEFAULT_INSTANCE and an array that lists the
                    // Settings field names, with a verifier instance right after zzamy, zzanm and
                    // zzano.
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "zzamy", ZzamyVerifier.INSTANCE, "zzank", "", "zzana", "zzanl", "zzanm", ZzanmVerifier.INSTANCE, "zzano", ZzanoVerifier.INSTANCE});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Fast path: once PARSER is set, callers return it without locking. The
                    // recheck under the class lock ensures only one DefaultParser is stored, even
                    // when calls race.
                    MessageParser current = PARSER;
                    if (current != null) {
                        return current;
                    }
                    synchronized (ModelOptions.Settings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ModelOptions.Settings.Builder newBuilder() {
            // Delegates to the default instance's createBuilder and casts the result to
            // Settings.Builder.
            return (ModelOptions.Settings.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ModelOptions.Settings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        MessageParser parser;
        // Same dispatch as Settings.dynamicMethod. Here the parser check nests the lock inside the
        // null test instead of returning early, with the same result of a single stored parser.
        switch (DispatchTable.INDEX[method - 1]) {
            case 1:
                return new ModelOptions();
            case 2:
                return new ModelOptions.Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ModelOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ModelOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The instance is assigned before registration, so getDefaultInstance already returns it
        // while registerDefaultInstance runs.
        ModelOptions instance = new ModelOptions();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ModelOptions.class, instance);
    }
}
