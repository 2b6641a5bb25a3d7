/*
 * Shows a banner when alert permissions are missing and lets the user request them. On
 * construction it injects its controllers and builds a scene state machine with three layouts,
 * rebinding click handlers each time a scene is entered. update() reads the current
 * PermissionState and either hides the view or switches to the matching scene. A button click
 * chooses which permission requests to make from the current scene, then refreshes the view and
 * sends the result to listenForPermissionUpdates() subscribers.
 */
package nl.elletec.buienradar.ui.alert;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.alerts.PermissionState;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.ui.main.SceneStateMachine;
import nl.elletec.buienradar.utilities.PermissionUtils;
import nl.elletec.buienradar.utilities.SnackbarUtils;

import timber.log.Timber;

public class PermissionErrorView extends FrameLayout
{

	/**
	 * Holds the location-settings subscriptions started by clicks; they are cleared once a
	 * permission result arrives.
	 */
	private CompositeDisposable disposables;
	private SceneStateMachine sceneStateMachine;

	@Inject
	AlertController alertController;

	@Inject
	BuienradarLocationController locationController;

	@Inject
	DialogBus dialogBus;

	public PermissionErrorView(Context context)
	{
		super(context);
		setUp();
	}

	public PermissionErrorView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		setUp();
	}

	public PermissionErrorView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setUp();
	}

	private void setUp()
	{
		disposables = new CompositeDisposable();

		// Fills the @Inject fields through the app component; without this, update() and
		// onButtonClicked() would use null controllers.
		Injector.getAppComponent().inject(this);

		// Scene indices 0 to 2 must match toSceneIndex and the cases in onButtonClicked. Binding
		// runs on every scene entry so the @OnClick handler is attached to the button of the scene
		// now shown.
		sceneStateMachine = new SceneStateMachine.Builder(getContext(), this)
				.setOnSceneEnterAction(scene -> ButterKnife.bind(this))
				.addScene(0, R.layout.view_no_permissions)
				.addScene(1, R.layout.view_no_location_permission)
				.addScene(2, R.layout.view_no_notification)
				.build();
	}

	public void update()
	{
		// The result is handled on the main thread because it changes visibility and scenes. On
		// error the banner is hidden and the error is logged.
		alertController.getPermissionState()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						permissionState -> applyPermissionState(permissionState),
						throwable ->
						{
							setVisibility(View.GONE);
							Timber.e(throwable, "Error while retrieving the permission state");
						});
	}

	/**
	 * A PublishSubject gives subscribers only the results emitted after they subscribe, not
	 * earlier ones.
	 */
	private final PublishSubject<Boolean> permissionUpdates = PublishSubject.create();

	public Observable<Boolean> listenForPermissionUpdates()
	{
		return permissionUpdates;
	}

	private void applyPermissionState(PermissionState permissionState)
	{

		// ALL_PERMISSIONS hides the banner. Any other state shows it and picks a scene; for
		// example, NO_LOCATION_PERMISSION selects scene 1.
		if (permissionState == PermissionState.ALL_PERMISSIONS)
		{
			setVisibility(View.GONE);
		}
		else
		{
			setVisibility(View.VISIBLE);
			sceneStateMachine.setState(toSceneIndex(permissionState));
		}
	}

	private int toSceneIndex(PermissionState permissionState)
	{
		int sceneIndex;

		switch (permissionState)
		{
			case NO_PERMISSIONS:
				sceneIndex = 0;
				break;
			case NO_LOCATION_PERMISSION:
				sceneIndex = 1;
				break;
			case NO_NOTIFICATION_PERMISSION:
				sceneIndex = 2;
				break;
			// Any state without a scene throws here; applyPermissionState never passes
			// ALL_PERMISSIONS to this method.
			default:
				throw new IllegalArgumentException(String.format("No view state found for given PermissionState (%s)", permissionState));
		}

		return sceneIndex;
	}

	@OnClick(R.id.content_alert_overview_push_alert_button)
	void onButtonClicked()
	{
		Observable<Boolean> permissionObservable;

		// Whatever scene is shown, this takes the first location-settings status and hands it to
		// PermissionUtils with request code 100. The cast assumes the view's context is an
		// Activity.
		disposables.add(
				locationController.subscribeToLocationSettingsStatus().take(1)
						// Try to resolve location settings problems
						.subscribe(
								locationSettingsResponse ->
								{
									PermissionUtils.resolvePermission((Activity) getContext(), locationSettingsResponse, 100);
								}, throwable ->
								{
									Timber.e(throwable);
								}));

		// Scene 1 requests location only and scene 2 requests push only. Scene 0, or any other
		// state, requests push first and location after it emits, so only the location result
		// reaches the subscriber.
		switch (sceneStateMachine.getState())
		{
			case 1:
				permissionObservable = alertController.requestLocationPermission();
				break;
			case 2:
				permissionObservable = alertController.requestPushPermissionWithDialog(false);
				break;
			default:
				permissionObservable = alertController.requestPushPermissionWithDialog(false)
						.flatMap(b -> alertController.requestLocationPermission());
		}

		permissionObservable
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						permissionGranted ->
						{
							// Once a result arrives, pending location-settings work is dropped,
							// the banner is refreshed from the new state, and the granted flag
							// goes to listeners.
							disposables.clear();
							update();
							permissionUpdates.onNext(permissionGranted);
						},
						throwable ->
						{
							// A failure in any of the requests shows an error snackbar anchored to
							// this view.
							SnackbarUtils.showErrorSnackbar(getContext(), this, R.string.permission_no_internet_message);
						});
	}
}
