package unnamed;

/** Schema of a message type. */
public interface LiteSchema {
  /** Returns whether {@code message} is initialized. */
  boolean isInitialized(Object message);

  /** Creates a new instance. */
  Object newInstance();

  /** Sets the message fields in {@code message} equal to the fields in {@code other}. */
  void mergeFrom(Object message, Object other);

  /** Checks if two messages are equal. */
  boolean messagesEqual(MessageBase first, MessageBase second);

  /** Returns the hash code value of {@code message}. */
  int hashOf(MessageBase message);

  /** Does a merge from the given {@code reader} to the {@code message}. */
  void readFrom(Object message, Clock3 reader, ExtensionLookup extensionRegistry);

  /** Writes the fields of {@code message} to {@code writer}. */
  void writeTo(Object message, DelegateAdapter writer);

  /**
   * Parses {@code data} from {@code position} up to {@code limit} into {@code message} using
   * {@code registers}.
   */
  void parseFrom(Object message, byte[] data, int position, int limit, ParseRegisters registers);

  /** Make {@code message} immutable. */
  void makeImmutable(Object message);

  /**
   * Pairs with writeTo: reports the serialized size of message.
   */
  int getSerializedSize(MessageBase message);
}
