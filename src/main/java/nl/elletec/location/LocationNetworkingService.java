/*
 * Runs the network tasks as a WorkManager worker. The static schedule methods ask a task factory
 * for a OneTimeWorkRequest and enqueue it, and when WorkManager runs the worker, doWork picks the
 * task from the request's tags and hands the run to that task's factory. A request carrying none
 * of the three task tags finishes as success without doing anything.
 */
package nl.elletec.location;

import android.content.Context;
import android.location.Location;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class LocationNetworkingService extends Worker {

  private static final String TAG = "LocationSenderSvc";

  private static final String TAG_DOWNLOAD_GEOFENCES = "nl.elletec.location.tasks.DOWNLOAD_GEOFENCES";
  private static final String TAG_DOWNLOAD_REMOTE_CONFIGURATION = "nl.elletec.location.tasks.DOWNLOAD_REMOTE_CONFIGURATION";
  private static final String TAG_UPLOAD_EVENTS = "nl.elletec.location.tasks.UPLOAD_EVENTS";

  private final WorkerParameters workerParams;

  public LocationNetworkingService(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
    this.workerParams = params;
  }

  static void scheduleDownloadRemoteConfiguration(Context context) {
    Log.d(TAG, "Scheduling: download remote configuration");
    enqueueWork(context, RemoteConfigTaskFactory.getInstance(), null);
  }

  static void scheduleDownloadGeofences(Context context, Location location) {
    Log.d(TAG, "Scheduling: download geofences");
    enqueueWork(context, GeofenceTaskFactory.getInstance(), location);
  }

  /**
   * The config parcelable goes to the factory as is: the location for geofence downloads, null
   * otherwise. Each call enqueues a new independent request, so repeated calls queue repeated
   * work.
   */
  static void enqueueWork(Context context, WorkRequestFactory factory, Parcelable config) {
    Log.d(TAG, "Scheduling...");
    OneTimeWorkRequest req = factory.createWorkRequest(LocationNetworkingService.class, config);
    WorkManager mgr = WorkManager.getInstance(context);
    mgr.enqueue(req);
  }

  static void scheduleUploadEvents(Context context) {
    Log.d(TAG, "Scheduling: upload events");
    enqueueWork(context, UploadTaskFactory.getInstance(), null);
  }

  @NonNull
  @Override
  public Result doWork() {
    // The first tag that names a known task selects the task to run.
    String taskTag = "";
    for (String tag : workerParams.getTags()) {
      if (TAG_DOWNLOAD_REMOTE_CONFIGURATION.equals(tag) || TAG_DOWNLOAD_GEOFENCES.equals(tag)
          || TAG_UPLOAD_EVENTS.equals(tag)) {
        taskTag = tag;
        break;
      }
    }
    // An empty tag falls through to default and reports success, so WorkManager does not retry it.
    switch (taskTag) {
    case TAG_DOWNLOAD_REMOTE_CONFIGURATION: {
      return RemoteConfigTaskFactory.getInstance().run(getApplicationContext(), workerParams);
    }
    case TAG_DOWNLOAD_GEOFENCES: {
      return GeofenceTaskFactory.getInstance().run(getApplicationContext(), workerParams);
    }
    case TAG_UPLOAD_EVENTS: {
      return UploadTaskFactory.getInstance().run(getApplicationContext(), workerParams);
    }
    default:
      return Result.success();
    }
  }
}
