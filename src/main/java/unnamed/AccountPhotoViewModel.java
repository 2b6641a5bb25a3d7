/*
 * Holds one account photo or video for a screen. The constructor restores the item from the
 * saved-state entry "userPhoto" by decoding JSON with a nullable serializer. It starts the state
 * stream at an empty state and launches a coroutine in the view model's scope. Later loads go
 * through loadPhoto, which launches another coroutine with the chosen metadata field and two
 * flags. loadPhotoWithDefaults swaps bit-flagged arguments for defaults before delegating to
 * loadPhoto.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo;

public final class AccountPhotoViewModel extends ViewModelBase {
    public final AnalyticsMapper settings;
    public final MutableStateStream photoState;
    public final MutableStateStream photoFlow; // same instance as photoState
    /**
     * Item restored from saved state; null when the "userPhoto" entry is missing, and
     * formatCreated then returns null.
     */
    public AccountUserPhotoVideo photoVideo;
    public final LocalStore repository;

    public AccountPhotoViewModel(final LocalStore localStore, final AnalyticsMapper mapper, final SavedState savedState) {
        // These calls throw NullPointerException for a null argument before any field is assigned.
        localStore.getClass();
        mapper.getClass();
        savedState.getClass();

        this.repository  = localStore;
        this.settings    = mapper;
        this.photoState = StateFlows.of(EmptyPhotoState.INSTANCE);
        this.photoFlow  = photoState;
        final String userPhotoString = (String) savedState.get("userPhoto");
        // The nullable serializer lets the decoder accept a JSON null as well as an object.
        photoVideo =  
                userPhotoString != null ?
                        (AccountUserPhotoVideo) JsonCodec.DEFAULT.decode(
                                userPhotoString,
                                (KSerializer) SharedUtils.nullable(AccountUserPhotoVideo.Companion.serializer())
                        ) : null;

        // The coroutine is started last, after every field it could read through this reference
        // has been assigned.
        CoroutineLaunches.launch(ViewModelScopes.scopeOf(this), null, null, new AccountPhotoCoroutine(this, null, 1), 3);
    }

    public static final String formatCreated(final AccountPhotoViewModel viewModel) {
        final AccountUserPhotoVideo photoVideo = viewModel.photoVideo;
        if (photoVideo != null) {
            final LocalDateTime createdTimeStamp = photoVideo.getCreated();
            if (createdTimeStamp != null) {
                return
                        createdTimeStamp.format(
                                DateTimeFormatter.ofPattern("")
                        );
            }
        }

        return null;
    }

    /**
     * Calls loadPhoto, using defaults for the arguments flagged in defaultBits.
     * */
    public static void loadPhotoWithDefaults(AccountPhotoViewModel viewModel, PhotoMetadataField field, boolean loadFromServer, int defaultBits) {
        // Example: defaultBits 3 clears both, giving loadPhoto(null, false, false); defaultBits 0
        // passes both through. The third flag is always false on this path.
        if ((defaultBits & 1) != 0) {
            field = null;
        }

        if ((defaultBits & 2) != 0) {
            loadFromServer = false;
        }
        viewModel.loadPhoto(field, loadFromServer, false);
    }
    /**
     * Returns at once; each call launches a separate coroutine in the view model scope, which
     * receives the field and both flags.
     */
    public final void loadPhoto(final PhotoMetadataField metadataField, final boolean b2, final boolean b3) {
        CoroutineLaunches.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                new LoadPhotoCoroutine(this, metadataField, b2, b3, null),
                3
        );
    }
}
