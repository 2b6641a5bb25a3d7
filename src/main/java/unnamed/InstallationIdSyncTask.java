/*
 * Runnable that calls owner.start() for task types 0 and 1. For any other type it refreshes the
 * stored installation entry: it reads the entry, generates or refreshes a new one, and saves it.
 * It then alerts FirebaseMessaging registrations when the registered ID changed, caches the ID,
 * and calls onSuccess or onError on the owner. Both the read and the save hold
 * InstallationIdManager.LOCK and an AuthStateHolder, which is released in finally.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationIdSyncTask implements Runnable {
	public final int taskType;
	public final InstallationIdManager owner;

	public InstallationIdSyncTask(InstallationIdManager manager, int type) {
		this.taskType = type;
		this.owner = manager;
	}

	@Override
	public final void run() {
		int type = this.taskType;
		InstallationIdManager installationIdCache = this.owner;
		switch(type) {
			case 0:
				installationIdCache.start();
				return;
			case 1:
				installationIdCache.start();
				return;
			default:
				InstallationEntry entry;
				synchronized(InstallationIdManager.LOCK) {
					ServiceContext app = installationIdCache.firebaseApp;
					app.ensureInitialized();
					AuthStateHolder authStateHolder = AuthStateHolder.of(app.context);
					try {
						entry = installationIdCache.store.read();
					} finally {
						if(authStateHolder != null) {
							authStateHolder.release();
						}
					}
				}
				int checkIntegrity;
				InstallationEntry registerDevice;
				try {
					int i = entry.status;
					checkIntegrity = 0;
					// Status 5 or 3 gets a freshly generated entry. Any other status must first
					// pass the validator, or run returns with nothing saved or reported.
					if(i != 5 && i != 3) {
						if(!installationIdCache.validator.isValid(entry)) {
							return;
						}
						registerDevice = installationIdCache.refreshEntry(entry);
					} else {
						registerDevice = installationIdCache.generateEntry(entry);
					}
				} catch(ValidationException exception) {
					installationIdCache.onError(exception);
					return;
				}
				synchronized(InstallationIdManager.LOCK) {
					ServiceContext app = installationIdCache.firebaseApp;
					app.ensureInitialized();
					AuthStateHolder authStateHolder = AuthStateHolder.of(app.context);
					try {
						installationIdCache.store.save(registerDevice);
					} finally {
						if(authStateHolder != null) {
							authStateHolder.release();
						}
					}
				}
				synchronized(installationIdCache) {
					boolean isRegistered = registerDevice.status == 4;
					String str = registerDevice.id;
					// A registered ID counts as changed if it differs from the stored one or the stored one was not registered
					if(isRegistered && !TextUtils.isEmpty(str)) {
						if(!TextUtils.equals(entry.id, str)) {
							checkIntegrity = 1;
						} else {
							if(entry.status == 4) {
								checkIntegrity = 1;
							}
							// With the same id, an old status of 4 gives 1 ^ 1 = 0, so no change.
							// Any other old status gives 0 ^ 1 = 1. A different id always counts
							// as a change.
							checkIntegrity = checkIntegrity ^ 1;
						}
					}
					if(checkIntegrity != 0) {
						for(MessagingRegistration registration : (HashSet<MessagingRegistration>) installationIdCache.registrations) {
							FirebaseMessaging firebaseMessaging = registration.messaging;
							if(firebaseMessaging.d() == null) {
								continue;
							}
							if(Log.isLoggable("FirebaseMessaging", 3)) {
								Log.d("FirebaseMessaging", "FID Change detected! Triggering re-sync");
							}
							synchronized(firebaseMessaging) {
								if(!firebaseMessaging.k) {
									firebaseMessaging.g(0L);
								}
							}
						}
					}
				}
				// Only a registered entry updates the cached installationId, and it does so under
				// the owner's monitor.
				if(registerDevice.status == 4) {
					String str2 = registerDevice.id;
					synchronized(installationIdCache) {
						installationIdCache.installationId = str2;
					}
				}
				// Status 5 reports a ValidationException and status 1 or 2 an IOException. Every
				// other status, 4 included, counts as success.
				int i = registerDevice.status;
				if(i == 5) {
					installationIdCache.onError(new ValidationException());
				} else if(i != 2 && i != 1) {
					installationIdCache.onSuccess(registerDevice);
				} else {
					installationIdCache.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
				}
				return;
		}
	}
}
