package unnamed;

/** A factory to create DataSources */
public interface DataSourceFactory {
  /**
   * Each call yields a uc2; whether it is new is left to implementations.
   */
  uc2 createDataSource();
}
