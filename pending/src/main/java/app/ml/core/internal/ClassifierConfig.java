/*
 * Defines a lite message type with a nested Mapping message, and each class answers the message
 * runtime through dynamicMethod. The runtime passes an operation code, and OperationMap.ordinals
 * turns it into a switch case. That case returns a new message, a builder, a MessageInfo schema,
 * the shared default instance or a parser. Each class creates and registers its default instance
 * when it is loaded, every builder starts from that instance, and each class creates its parser
 * lazily, at most once.
 */
package app.ml.core.internal;

import com.google.android.gms.internal.firebase_ml.zzns$zzae;
import com.google.android.gms.internal.firebase_ml.zzns$zzas;

public final class ClassifierConfig extends LiteMessage<ClassifierConfig, ClassifierConfig.Builder>
    implements MessageOrBuilder {

  /**
   * Volatile so that a parser published under the lock in dynamicMethod is seen fully built by
   * threads that read it without the lock.
   */
  private static volatile MessageParser<ClassifierConfig> parser;

  private static final ClassifierConfig DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ClassifierConfig();
    // Runs during class initialization, so the instance is registered before any static method of
    // this class can hand it out.
    LiteMessage.registerDefaultInstance(ClassifierConfig.class, DEFAULT_INSTANCE);
  }

  // Populated by the message runtime.
  private int zzamv;
  private ConfigHeader zzamw;
  private ClassifierConfig.Mapping zzaob;
  private int zzj;

  @Override
  public final Object dynamicMethod(
      final int operation, final Object arg0, final Object arg1) {
    // Operation codes are one-based. A code of 0 or beyond the table throws
    // ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 falls through to
    // UnsupportedOperationException.
    switch (OperationMap.ordinals[operation - 1]) {
      case 1:
        return new ClassifierConfig();
      case 2:
        return new ClassifierConfig.Builder(null);
      case 3: {
        final Object[] fields = {
          "",
          "",
          "",
          "",
        };
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      }
      case 4:
        return DEFAULT_INSTANCE;
      case 5: {
        // Double-checked locking: the unlocked read serves the common case, and rereading inside
        // the lock keeps two racing threads from each installing their own parser.
        MessageParser<ClassifierConfig> parser = ClassifierConfig.parser;
        if (parser == null) {
          synchronized (ClassifierConfig.class) {
            parser = ClassifierConfig.parser;
            if (parser == null) {
              parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
              ClassifierConfig.parser = parser;
            }
          }
        }
        return parser;
      }
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  /** Returns the default instance. */
  public static ClassifierConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends LiteMessage.BaseBuilder<ClassifierConfig, ClassifierConfig.Builder>
      implements MessageOrBuilder {

    /**
     * The marker is not used, and callers in this file pass null; the builder always starts from
     * the default instance.
     */
    public Builder(OperationMap marker) {
      super(ClassifierConfig.getDefaultInstance());
    }
  }

  public static final class Mapping
      extends LiteMessage<ClassifierConfig.Mapping, ClassifierConfig.Mapping.Builder>
      implements MessageOrBuilder {

    private static volatile MessageParser<Mapping> parser;

    private static final ClassifierConfig.Mapping DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new ClassifierConfig.Mapping();
      LiteMessage.registerDefaultInstance(ClassifierConfig.Mapping.class, DEFAULT_INSTANCE);
    }

    // Populated by the message runtime, which looks these fields up by name.
    private int zzamy;
    private boolean zzamz;
    private zzns$zzae zzana;
    private boolean zzank;
    private zzns$zzas zzaod;
    private int zzj;

    @Override
    public final Object dynamicMethod(
        final int operation, final Object arg0, final Object arg1) {
      switch (OperationMap.ordinals[operation - 1]) {
        case 1:
          return new Mapping();
        case 2:
          return new Builder(null);
        case 3: {
          // The strings zzamy, zzank, zzana and zzaod match fields declared in Mapping, and
          // ValueSchema.INSTANCE follows zzamy.
          final Object[] fields = {
            "",
            "zzamy",
            ValueSchema.INSTANCE,
            "zzank",
            "",
            "zzana",
            "zzaod",
          };
          return new MessageInfo(DEFAULT_INSTANCE, "", fields);
        }
        case 4:
          return DEFAULT_INSTANCE;
        case 5: {
          MessageParser<Mapping> parser = Mapping.parser;
          if (parser == null) {
            synchronized (Mapping.class) {
              parser = Mapping.parser;
              if (parser == null) {
                parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                Mapping.parser = parser;
              }
            }
          }
          return parser;
        }
        case 6:
          return (byte) 1;
        case 7:
          return null;
      }
      throw new UnsupportedOperationException();
    }

    /** Returns the default instance. */
    public static Mapping getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends LiteMessage.BaseBuilder<Mapping, Builder>
        implements MessageOrBuilder {

      public Builder(OperationMap marker) {
        super(Mapping.getDefaultInstance());
      }
    }
  }
}
