/*
 * Builds TopTrainDisplayMapper objects for Dagger around a TrainDisplayMapper. create forwards to
 * the constructor, which only keeps the provider; each get then takes one TrainDisplayMapper from
 * it and passes it to newInstance, so a new TopTrainDisplayMapper results every time.
 */
package nl.elletec.buienradar.ui.traffic.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopTrainDisplayMapper_Factory implements Factory<TopTrainDisplayMapper> {
  private final Provider<TrainDisplayMapper> trainDisplayMapperProvider;

  public TopTrainDisplayMapper_Factory(Provider<TrainDisplayMapper> trainDisplayMapperProvider) {
    this.trainDisplayMapperProvider = trainDisplayMapperProvider;
  }

  @Override
  public TopTrainDisplayMapper get() {
    // Whether successive results share one TrainDisplayMapper depends on the provider passed to
    // create.
    return newInstance(trainDisplayMapperProvider.get());
  }

  public static TopTrainDisplayMapper_Factory create(
      Provider<TrainDisplayMapper> trainDisplayMapperProvider) {
    return new TopTrainDisplayMapper_Factory(trainDisplayMapperProvider);
  }

  public static TopTrainDisplayMapper newInstance(TrainDisplayMapper trainDisplayMapper) {
    return new TopTrainDisplayMapper(trainDisplayMapper);
  }
}
