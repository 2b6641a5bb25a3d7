/*
 * Holds parsers and serializers for key objects and key parameters in a snapshot kept behind an
 * AtomicReference. Lookups read the current snapshot without locking. Parsing dispatches by the
 * serialization's type URL and serializing by the object's runtime class, and both throw
 * GeneralSecurityException when nothing is registered. Each register method is synchronized: it
 * builds a RegistryBuilder from the current snapshot, adds the entry if the slot is free, and sets
 * a new snapshot made from that builder. A global instance is prepared at class load with one key
 * serializer and one key format serializer.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Registry for parsers and serializers of <strong>key types</strong>.*/
public final class MutableSerializationRegistry {
  /**
   * Assigned once, in the static block, after both built-in serializers have been registered.
   */
  public static final MutableSerializationRegistry globalInstance;

  static {
    MutableSerializationRegistry registeredInstance = null;
    try {
      MutableSerializationRegistry tmpGlobalInstance = new MutableSerializationRegistry();
      // Registration happens on a local instance, and the field receives it only after both calls
      // succeed. If either call throws, the local reference stays null.
      tmpGlobalInstance.registerKeySerializer(new KeySerializer(LegacyKey.class, new SupplierFactory(5)));
      tmpGlobalInstance.registerKeyFormatSerializer(
          new KeyFormatSerializer(LegacyParameters.class, new SupplierFactory(6)));
      registeredInstance = tmpGlobalInstance;
    } catch (Exception e) {
      ExceptionUtil.propagate(e);
    }
    globalInstance = registeredInstance;
  }

  /**
   * Points at the current snapshot. The register methods replace it, and the lookups only read it.
   */
  public final AtomicReference registry;

  /**
   * Tries to parse a key object from its serialization using the parser registered for its type
   * URL.
   */
  public final KeyObject parseKey(
      StateHolder3 serialization
      )
      throws GeneralSecurityException {
    // The snapshot is read once and that same snapshot serves both the presence check and the
    // lookup.
    SerializationSnapshot snapshot = (SerializationSnapshot) registry.get();
    String typeUrl = serialization.typeUrl;
    HashMap keyParsers = snapshot.keyParsers;
    // An unknown type URL fails with GeneralSecurityException rather than returning null.
    if (!keyParsers.containsKey(typeUrl)) {
      throw new GeneralSecurityException(
          TextJoiner.concat("No Key Parser for requested key type ", typeUrl, " available"));
    }
    return ((KeyParser) keyParsers.get(typeUrl)).parsingFunction.parseKey(serialization);
  }

  /**
   * Tries to parse parameters from their serialization using the parser registered for their type
   * URL.
   */
  public final KeyParameters parseParameters(
      MultiRoleHolder serialization)
  {
    // This method declares no checked exception, so the GeneralSecurityException for a missing
    // parser, and anything the parser itself throws, leaves through rethrow unchanged and
    // undeclared.
    try {
      SerializationSnapshot snapshot = (SerializationSnapshot) registry.get();
      String typeUrl = serialization.typeUrl;
      HashMap parametersParsers = snapshot.parametersParsers;
      if (!parametersParsers.containsKey(typeUrl)) {
        throw new GeneralSecurityException(
            TextJoiner.concat("No Parameters Parser for requested key type ", typeUrl, " available"));
      }
      return ((ParametersParser) parametersParsers.get(typeUrl)).parsingFunction.parseParameters(serialization);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Registers a parser for the given 'objectIdentifier' (a string, uniquely identifying a parser).
   * Fails if a different parser is already registered for this 'objectIdentifier'.
   *
   * @param parser a parser.
   */
  public final synchronized void registerKeyParser(KeyParser parser)
      throws GeneralSecurityException {
    RegistryBuilder builder = new RegistryBuilder((SerializationSnapshot) registry.get());
    String objectIdentifier = parser.objectIdentifier;
    HashMap keyParsers = builder.keyParsers;
    if (keyParsers.containsKey(objectIdentifier)) {
      KeyParser existing = (KeyParser) keyParsers.get(objectIdentifier);
      // When the identifier is taken, the call succeeds only if the new parser is the very object
      // already registered. An equal but distinct parser still throws, because either inequality
      // or a different reference fails.
      if (!existing.equals(parser) || parser != existing) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal parser for already existing object of type: "
                .concat(objectIdentifier));
      }
    } else {
      keyParsers.put(objectIdentifier, parser);
    }
    // The snapshot is replaced even when nothing was added, so re-registering the same object
    // still sets a new snapshot.
    registry.set(new SerializationSnapshot(builder));
  }

  /**
   * Registers a key serializer with the registry. If a serializer for the same key class has
   * already been registered, fails if this serializer is different than the one already
   * registered, and does nothing if it is the same. Thus re-registration works as long as it is
   * always for the same serializer.
   */
  public final synchronized void registerKeySerializer(
      KeySerializer serializer) throws GeneralSecurityException {
    RegistryBuilder builder = new RegistryBuilder((SerializationSnapshot) registry.get());
    HashMap keySerializers = builder.keySerializers;
    Class keyClass = serializer.keyClass;
    if (keySerializers.containsKey(keyClass)) {
      KeySerializer existing = (KeySerializer) keySerializers.get(keyClass);
      // Same rule as for parsers: only the identical serializer instance may be registered again
      // for a key class.
      if (!existing.equals(serializer) || serializer != existing) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal serializer for already existing object of type: "
                .concat(String.valueOf(keyClass)));
      }
    } else {
      keySerializers.put(keyClass, serializer);
    }
    registry.set(new SerializationSnapshot(builder));
  }

  /**
   * Registers a parameters parser under its object identifier, with the same identity rule and
   * snapshot replacement as registerKeyParser.
   */
  public final synchronized void registerParametersParser(
      ParametersParser parser) throws GeneralSecurityException {
    RegistryBuilder builder = new RegistryBuilder((SerializationSnapshot) registry.get());
    String objectIdentifier = parser.objectIdentifier;
    HashMap parametersParsers = builder.parametersParsers;
    if (parametersParsers.containsKey(objectIdentifier)) {
      ParametersParser existing = (ParametersParser) parametersParsers.get(objectIdentifier);
      if (!existing.equals(parser) || parser != existing) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal parser for already existing object of type: "
                .concat(objectIdentifier));
      }
    } else {
      parametersParsers.put(objectIdentifier, parser);
    }
    registry.set(new SerializationSnapshot(builder));
  }

  /**
   * Registers a key format serializer keyed by its parameters class, with the same identity rule
   * and snapshot replacement as the other register methods.
   */
  public final synchronized void registerKeyFormatSerializer(
      KeyFormatSerializer serializer) throws GeneralSecurityException {
    RegistryBuilder builder = new RegistryBuilder((SerializationSnapshot) registry.get());
    HashMap keyFormatSerializers = builder.keyFormatSerializers;
    Class parametersClass = serializer.parametersClass;
    if (keyFormatSerializers.containsKey(parametersClass)) {
      KeyFormatSerializer existing = (KeyFormatSerializer) keyFormatSerializers.get(parametersClass);
      if (!existing.equals(serializer) || serializer != existing) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal serializer for already existing object of type: "
                .concat(String.valueOf(parametersClass)));
      }
    } else {
      keyFormatSerializers.put(parametersClass, serializer);
    }
    registry.set(new SerializationSnapshot(builder));
  }

  /**
   * Serializes the given key using the serializer registered for its class.
   */
  public final StateHolder3 serializeKey(KeyObject key)
      throws GeneralSecurityException {
    HashMap keySerializers = ((SerializationSnapshot) registry.get()).keySerializers;
    // The lookup uses the exact runtime class, so a subclass of a registered key class finds no
    // serializer.
    if (!keySerializers.containsKey(key.getClass())) {
      throw new GeneralSecurityException(
          TextJoiner.concat("No Key serializer for ", String.valueOf(key.getClass()), " available"));
    }
    return ((KeySerializer) keySerializers.get(key.getClass())).serializingFunction.serializeKey(key);
  }

  /**
   * Serializes parameters with the serializer registered for their exact runtime class, and fails
   * when none exists.
   */
  public final MultiRoleHolder serializeKeyFormat(KeyParameters keyFormat)
      throws GeneralSecurityException {
    HashMap keyFormatSerializers = ((SerializationSnapshot) registry.get()).keyFormatSerializers;
    if (!keyFormatSerializers.containsKey(keyFormat.getClass())) {
      throw new GeneralSecurityException(
          TextJoiner.concat("No Key Format serializer for ", String.valueOf(keyFormat.getClass()), " available"));
    }
    return ((KeyFormatSerializer) keyFormatSerializers.get(keyFormat.getClass()))
        .serializingFunction.serializeParameters(keyFormat);
  }

  public MutableSerializationRegistry() {
    // Each instance gets its own AtomicReference, starting from a snapshot built from this
    // builder.
    RegistryBuilder builder = new RegistryBuilder(0);
    SerializationSnapshot snapshot = new SerializationSnapshot(builder);
    registry = new AtomicReference<>(snapshot);
  }

  /**
   * Same unchecked rethrow as in the other helpers: it throws the throwable as an inferred type
   * and never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
