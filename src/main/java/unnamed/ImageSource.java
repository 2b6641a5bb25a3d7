package unnamed;

/**
 * Four constants naming where a loaded image came from.
 */
public enum ImageSource {
  MEMORY_CACHE,
  MEMORY,
  DISK,
  NETWORK;
}
