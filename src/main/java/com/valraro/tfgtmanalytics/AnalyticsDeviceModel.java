package com.valraro.tfgtmanalytics;

import android.os.Build;

public class AnalyticsDeviceModel {

  public static final String DATALAYER_DEVICE_MODEL_KEY = "device_model";

  AnalyticsDeviceModel() {

  }

  /**
   * Get the formatted device model.
   *
   * @return Example: Nexus 5.
   */
  public String getDeviceModel() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // Strip a leading "<manufacturer> " from the model name.
    return model.startsWith(manufacturer + " ") ? model.replaceFirst(manufacturer + " ", "") : model;
  }

}
