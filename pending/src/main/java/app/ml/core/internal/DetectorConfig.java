/*
 * Defines a lite message type with a nested Rule message, both following the same runtime contract
 * as ClassifierConfig. dynamicMethod maps an operation code through OperationMap.ordinals to
 * create a message or builder, describe the schema with MessageInfo, or return the registered
 * default instance or a lazily created parser. Rule differs from Mapping in holding a RuleDetails
 * value in zzanz.
 */
package app.ml.core.internal;

import com.google.android.gms.internal.firebase_ml.zzns$zzae;

public final class DetectorConfig extends LiteMessage<DetectorConfig, DetectorConfig.Builder>
    implements MessageOrBuilder {

  /**
   * Read without locking on the fast path, so it must be volatile for the lazily built parser to
   * be seen complete.
   */
  private static volatile MessageParser<DetectorConfig> parser;

  private static final DetectorConfig DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new DetectorConfig();
    // Registration happens once, while the class initializes, before getDefaultInstance or
    // dynamicMethod can return the instance.
    LiteMessage.registerDefaultInstance(DetectorConfig.class, DEFAULT_INSTANCE);
  }

  // Populated by the message runtime.
  private int zzamv;
  private ConfigHeader zzamw;
  private DetectorConfig.Rule zzanx;
  private int zzj;

  @Override
  public final Object dynamicMethod(
      final int operation, final Object arg0, final Object arg1) {
    // For example, a code whose ordinals entry is 4 returns DEFAULT_INSTANCE, while a code of 0
    // indexes -1 and throws ArrayIndexOutOfBoundsException.
    switch (OperationMap.ordinals[operation - 1]) {
      case 1:
        return new DetectorConfig();
      case 2:
        return new DetectorConfig.Builder(null);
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
        // Checked twice, outside and inside the class lock, so only one parser is ever stored even
        // when threads race on first use.
        MessageParser<DetectorConfig> parser = DetectorConfig.parser;
        if (parser == null) {
          synchronized (DetectorConfig.class) {
            parser = DetectorConfig.parser;
            if (parser == null) {
              parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
              DetectorConfig.parser = parser;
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
  public static DetectorConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends LiteMessage.BaseBuilder<DetectorConfig, DetectorConfig.Builder>
      implements MessageOrBuilder {

    /**
     * Ignores the marker; every builder begins from the shared default instance.
     */
    public Builder(OperationMap marker) {
      super(DetectorConfig.getDefaultInstance());
    }
  }

  public static final class Rule extends LiteMessage<DetectorConfig.Rule, DetectorConfig.Rule.Builder>
      implements MessageOrBuilder {

    private static volatile MessageParser<Rule> parser;

    private static final DetectorConfig.Rule DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new DetectorConfig.Rule();
      LiteMessage.registerDefaultInstance(DetectorConfig.Rule.class, DEFAULT_INSTANCE);
    }

    // Populated by the message runtime.
    private int zzamy;
    private boolean zzamz;
    private zzns$zzae zzana;
    private RuleDetails zzanz;
    private int zzj;

    @Override
    public final Object dynamicMethod(
        final int operation, final Object arg0, final Object arg1) {
      switch (OperationMap.ordinals[operation - 1]) {
        case 1:
          return new Rule();
        case 2:
          return new Builder(null);
        case 3: {
          // ValueSchema.INSTANCE takes the third position in this array, which is passed to
          // MessageInfo along with the default instance.
          final Object[] fields = {
            "",
            "",
            ValueSchema.INSTANCE,
            "",
            "",
            "",
          };
          return new MessageInfo(DEFAULT_INSTANCE, "", fields);
        }
        case 4:
          return DEFAULT_INSTANCE;
        case 5: {
          // Rule keeps its own parser cache, locked on Rule.class, separate from the one in
          // DetectorConfig.
          MessageParser<Rule> parser = Rule.parser;
          if (parser == null) {
            synchronized (Rule.class) {
              parser = Rule.parser;
              if (parser == null) {
                parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                Rule.parser = parser;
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
    public static Rule getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends LiteMessage.BaseBuilder<Rule, Builder>
        implements MessageOrBuilder {

      public Builder(OperationMap marker) {
        super(Rule.getDefaultInstance());
      }
    }
  }
}
