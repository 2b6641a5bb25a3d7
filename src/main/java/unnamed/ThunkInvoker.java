/*
 * Runs one of many unrelated actions, chosen by id, against a single target object, so one Action
 * class can stand in for many small callbacks. invoke switches on id and casts target to the type
 * that case needs. It returns a computed value, the target itself, Unit.INSTANCE for
 * side-effect-only cases, or null. Ids outside 0 to 28 fall to the default branch, and any
 * Throwable, checked ones included, leaves through sneakyThrow unchanged. The largest branch
 * decodes an image into a drawable, applying EXIF orientation, sampling and density scaling.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;

import com.bitmovin.player.core.ads4.B;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo;
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoUser;
import nl.elletec.buienradar.domain.settings.SettingType;

/**
 * Each instance binds one id to one target. The pair is fixed at construction, and every call to
 * invoke repeats the same action.
 */
public final class ThunkInvoker implements Action {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, runs the default coroutine-job lookup.
     */
    public final int id;
    /**
     * Held as Object and cast per branch, so it must match the type the chosen id expects, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ThunkInvoker(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so checked exceptions thrown by a branch, such as
        // recorded read errors or latch interruption, leave invoke unchanged without a throws
        // clause.
        try {
            int id = this.id;
            Object result = null;
            switch (id) {
                case 0:
                    ((FlagUpdater) this.target).update(true);
                    return Unit.INSTANCE;
                case 1:
                    ((ResultCallback) this.target).onResult(ResultBase.empty(), null);
                    return Unit.INSTANCE;
                case 2:
                    ((MutableState) ((ValueHolder) this.target).state).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                // Finds the first missing piece of photo metadata in a fixed order: title,
                // description, photographer name, location, created date, then tags. Text fields
                // count as missing when null or empty after StringUtils2.trim, location and date
                // when null, and tags when null or empty. For example, a title of three spaces
                // trims to empty and selects TITLE without checking anything else.
                case 3: {
                    AccountPhotoViewModel accountPhotoViewModel = (AccountPhotoViewModel) this.target;
                    AccountUserPhotoVideo accountUserPhotoVideo = accountPhotoViewModel.photoVideo;
                    String q1;
                    String title;
                    String description;
                    AccountUserPhotoVideoUser user;
                    String name;
                    String q12;
                    PhotoMetadataField photoMetadataField = null;
                    if (accountUserPhotoVideo == null || (title = accountUserPhotoVideo.getTitle()) == null) {
                        q1 = null;
                    } else {
                        q1 = StringUtils2.trim(title).toString();
                    }
                    if (q1 == null || q1.length() == 0) {
                        photoMetadataField = PhotoMetadataField.TITLE;
                    } else {
                        AccountUserPhotoVideo accountUserPhotoVideo2 = accountPhotoViewModel.photoVideo;
                        if (accountUserPhotoVideo2 == null || (description = accountUserPhotoVideo2.getDescription()) == null) {
                            q12 = null;
                        } else {
                            q12 = StringUtils2.trim(description).toString();
                        }
                        if (q12 == null || q12.length() == 0) {
                            photoMetadataField = PhotoMetadataField.DESCRIPTION;
                        } else {
                            AccountUserPhotoVideo accountUserPhotoVideo3 = accountPhotoViewModel.photoVideo;
                            if (accountUserPhotoVideo3 == null || (user = accountUserPhotoVideo3.getUser()) == null || (name = user.getName()) == null) {
                                q12 = null;
                            } else {
                                q12 = StringUtils2.trim(name).toString();
                            }
                            if (q12 == null || q12.length() == 0) {
                                photoMetadataField = PhotoMetadataField.PHOTOGRAPHER;
                            } else {
                                AccountUserPhotoVideo accountUserPhotoVideo4 = accountPhotoViewModel.photoVideo;
                                if ((accountUserPhotoVideo4 != null ? accountUserPhotoVideo4.getLocation() : null) == null) {
                                    photoMetadataField = PhotoMetadataField.LOCATION;
                                } else {
                                    AccountUserPhotoVideo accountUserPhotoVideo5 = accountPhotoViewModel.photoVideo;
                                    if ((accountUserPhotoVideo5 != null ? accountUserPhotoVideo5.getCreated() : null) == null) {
                                        photoMetadataField = PhotoMetadataField.DATE;
                                    } else {
                                        AccountUserPhotoVideo accountUserPhotoVideo6 = accountPhotoViewModel.photoVideo;
                                        Collection tags = (Collection) (accountUserPhotoVideo6 != null ? accountUserPhotoVideo6.getTags() : null);
                                        if (tags == null || tags.isEmpty()) {
                                            photoMetadataField = PhotoMetadataField.TAGS;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With every field present, the photo is handed to a coroutine in the view
                    // model's scope; otherwise loadPhoto$default is called with the missing field.
                    // A photoVideo that was already null at the title check has selected TITLE.
                    AccountUserPhotoVideo accountUserPhotoVideo8 = accountPhotoViewModel.photoVideo;
                    if (accountUserPhotoVideo8 != null) {
                        if (photoMetadataField == null) {
                            CoroutineLaunches.launch(ViewModelScopes.of(accountPhotoViewModel), null, null, new SuspendLambdaDispatcher(accountPhotoViewModel, accountUserPhotoVideo8, null, 3), 3);
                        } else {
                            AccountPhotoViewModel.loadPhoto$default(accountPhotoViewModel, photoMetadataField, false, 4);
                        }
                    } else {
                        AccountPhotoViewModel.loadPhoto$default(accountPhotoViewModel, photoMetadataField, false, 4);
                    }
                    return Unit.INSTANCE;
                }
                // Looks up the AdBannerViewModel for the view's nearest ViewModelStoreOwner.
                // Returns null when the view has no owner.
                case 4: {
                    ViewModelStoreOwner owner = Extensions.findViewModelStoreOwner((AdBannerView) this.target);
                    if (owner != null) {
                        ViewModelStore store = owner.getViewModelStore();
                        // Owners that supply their own default factory and creation extras use
                        // them; others fall back to DecoderFactory.DEFAULT and
                        // EmptyCreationExtras.INSTANCE.
                        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
                        ViewModelFactory viewModelFactory = hasDefaults ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : DecoderFactory.DEFAULT;
                        CreationExtras creationExtras = hasDefaults ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                        MultiServiceHolder multiServiceHolder = new MultiServiceHolder(store, viewModelFactory, creationExtras);
                        ClassReference classReference = ClassReferences.get(AdBannerViewModel.class);
                        String qualifiedName = classReference.getQualifiedName();
                        if (qualifiedName != null) {
                            // The cache key is a fixed default-key prefix plus the qualified class
                            // name, so every lookup for this class in the same store uses one key.
                            return (AdBannerViewModel) multiServiceHolder.getOrCreateCached(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                        }
                        // Local and anonymous classes have no qualified name, so no key can be
                        // formed. The message goes to Logger4, and if that call returns, the
                        // branch yields null.
                        Logger4.error("Local and anonymous classes can not be ViewModels");
                    }
                    return null;
                }
                case 5:
                    ((NavigationAction) this.target).invoke(SettingType.PROMOTION_OFFERS, "alertstab");
                    return Unit.INSTANCE;
                case 6:
                    // Converts a fixed 125 dp to pixels through the target converter.
                    return ((DensityConverter) this.target).dpToPx(125.0f);
                case 7:
                    Checks2.execute((ScheduledWork) this.target);
                    return Unit.INSTANCE;
                case 8:
                    return ((ValueSource) this.target).current();
                case 9:
                    // Wraps the target, which must be an Object array, in a new MultiIterator on
                    // every call.
                    return new MultiIterator((Object[]) this.target);
                case 10:
                    return (LazyComponent) ((LazyComponentHolder) this.target).lazyComponent.getValue();
                case 11:
                    return B.g((B) this.target);
                case 12:
                    ((RefreshController) this.target).setRefreshing(true);
                    return Unit.INSTANCE;
                case 13:
                    // Returns the target itself, so the cast only checks its type; case 17 does
                    // the same for a StoredValue.
                    return (ConstantProvider) this.target;
                case 14: {
                    PromoViewModel promoViewModel = (PromoViewModel) this.target;
                    CoroutineLaunches.launch(ViewModelScopes.of(promoViewModel), null, null, new PromoFlowCoroutine(true, promoViewModel, null, 0), 3);
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Decodes the source with BitmapFactory, applying EXIF orientation and sampling to the requested size.
                    SerializedExecutor serializedExecutor = (SerializedExecutor) this.target;
                    // One Options object serves both passes. The bounds pass fills outWidth,
                    // outHeight, outMimeType and outConfig, which later steps read before the same
                    // object drives the real decode.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Clock clock = serializedExecutor.clock;
                    HttpClient httpClient = serializedExecutor.client;
                    ByteSource source = httpClient.source();
                    // Read errors are stored in catchingSource.exception instead of escaping
                    // through BitmapFactory. That is why the field is checked after the bounds
                    // pass, after the EXIF read and after the full decode.
                    ExceptionCatchingSource catchingSource = new ExceptionCatchingSource(source);
                    SourceBuffer bufferedSource = new SourceBuffer(catchingSource);
                    options.inJustDecodeBounds = true;
                    // Decoding from a peek of the buffer leaves the buffered bytes unconsumed, so
                    // the EXIF read and the full decode can each start again from the beginning.
                    SourceBuffer buffer = bufferedSource.peek();
                    BitmapFactory.decodeStream(new SourceInputStream(buffer, 1), null, options);
                    Exception exc = (Exception) catchingSource.exception;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = BitmapPaints.DEFAULT;
                    String mimeType = options.outMimeType;
                    ErrorReporter failOnIncomplete = serializedExecutor.errors;
                    Set set = ExifSupport.MIME_TYPES;
                    // The ordinal picks the EXIF policy. 0 never reads orientation; 1 reads it
                    // only for MIME types in ExifSupport.MIME_TYPES, with a null type counting as
                    // unsupported; 2 reads it for any type. Any other ordinal is treated as
                    // unreachable.
                    int ordinal = failOnIncomplete.ordinal();
                    ExifData exifData;
                    if (ordinal == 0) {
                        exifData = ExifData.NONE;
                    } else if (ordinal == 1 || ordinal == 2) {
                        if (!(ordinal == 1 && (mimeType == null || !ExifSupport.MIME_TYPES.contains(mimeType)))) {
                            boolean debug = ExifReader.DEBUG;
                            SourceBuffer buffer2 = bufferedSource.peek();
                            SourceInputStream source2 = new SourceInputStream(buffer2, 1);
                            ForwardingInputStream reader = new ForwardingInputStream(source2);
                            ExifReader provider = new ExifReader(reader);
                            // Orientation defaults to 1 when absent. Tags 2, 4, 5 and 7 are the
                            // mirrored EXIF orientations, so they set flipped; the rotation angle
                            // comes separately from rotationDegrees.
                            int orientation = provider.orientation(1);
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            int degrees = provider.rotationDegrees();
                            exifData = new ExifData(degrees, flipped);
                        } else {
                            exifData = ExifData.NONE;
                        }
                    } else {
                        Assertions.unreachable();
                        return result;
                    }
                    int rotationDegrees = exifData.rotationDegrees;
                    boolean isFlipped = exifData.isFlipped;
                    Exception exc2 = (Exception) catchingSource.exception;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    // Decode settings come from clock: a preferred color space only when one is
                    // given, premultiplication as configured, and the requested bitmap config as
                    // adjusted below.
                    ColorSpace colorSpace = clock.colorSpace;
                    Context context = clock.context;
                    TargetSize size = clock.size;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = clock.premultiplied;
                    Bitmap.Config config = clock.config;
                    // A flipped or rotated result is redrawn through a Canvas onto a new bitmap
                    // created with the decoded config. A missing or HARDWARE config is therefore
                    // replaced by ARGB_8888.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG has no alpha channel, so when allowed, an ARGB_8888 request for a JPEG
                    // drops to RGB_565, which halves the bytes per pixel.
                    if (clock.allowRgb565 && config == Bitmap.Config.ARGB_8888 && ObjectUtils.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config config2 = options.outConfig;
                    Bitmap.Config config3 = Bitmap.Config.RGBA_F16;
                    // A source that decodes natively as RGBA_F16 keeps that wide format unless
                    // HARDWARE was requested; otherwise the adjusted config applies.
                    options.inPreferredConfig = config2 == config3 && config != Bitmap.Config.HARDWARE ? config3 : config;
                    ColorSpaceConverter pi = httpClient.metadata();
                    // When the source metadata is a SizeHolder and the original size is wanted,
                    // scaling is done by density alone, from the holder's size to the display's
                    // densityDpi. Every other case sizes the image from its decoded bounds.
                    if (!(pi instanceof SizeHolder) || !ObjectUtils.areEqual(size, TargetSize.ORIGINAL)) {
                        int srcWidth = options.outWidth;
                        if (srcWidth > 0) {
                            int srcHeight = options.outHeight;
                            if (srcHeight > 0) {
                                // Width and height of the image after applying the EXIF rotation.
                                int width = (rotationDegrees == 90 || rotationDegrees == 270) ? srcHeight : srcWidth;
                                int height = (rotationDegrees == 90 || rotationDegrees == 270) ? srcWidth : srcHeight;
                                ScaleMode scale = clock.scale;
                                TargetSize original = TargetSize.ORIGINAL;
                                // An ORIGINAL target keeps the rotated source size; otherwise each
                                // side is converted with Dimensions.toPx using the scale mode.
                                int dstWidth = ObjectUtils.areEqual(size, original) ? width : Dimensions.toPx(size.width, scale);
                                int dstHeight = ObjectUtils.areEqual(size, original) ? height : Dimensions.toPx(size.height, scale);
                                // highestOneBit rounds each ratio down to a power of two. For a
                                // 4000x3000 source and a 1000x1000 target, the ratios 4 and 3 give
                                // samples 4 and 2. Scale ordinal 0 takes the smaller (2) and
                                // ordinal 1 the larger (4). A ratio below 1 gives 0, which the
                                // clamp below raises to 1.
                                int widthSample = Integer.highestOneBit(width / dstWidth);
                                int heightSample = Integer.highestOneBit(height / dstHeight);
                                int ordinal3 = scale.ordinal();
                                int sampleSize;
                                if (ordinal3 != 0) {
                                    if (ordinal3 != 1) {
                                        Assertions.unreachable();
                                        return null;
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sampled = sampleSize;
                                // A fractional factor remains after sampling. With sample 2 in the
                                // example, the sampled image is 2000x1500, giving 0.5 and about
                                // 0.667. Ordinal 0 takes the larger factor, so both sides still
                                // cover the target (1333x1000). Ordinal 1 takes the smaller, so
                                // both sides fit inside it.
                                double widthPercent = dstWidth / (width / sampled);
                                double heightPercent = dstHeight / (height / sampled);
                                int ordinal4 = scale.ordinal();
                                double multiplier;
                                if (ordinal4 != 0) {
                                    if (ordinal4 != 1) {
                                        Assertions.unreachable();
                                        return null;
                                    }
                                    multiplier = Math.min(widthPercent, heightPercent);
                                } else {
                                    multiplier = Math.max(widthPercent, heightPercent);
                                }
                                // When inexact sizes are allowed, upscaling is skipped by capping
                                // the factor at 1.
                                if (clock.allowInexactSize && multiplier > 1.0d) {
                                    multiplier = 1.0d;
                                }
                                boolean unscaled = multiplier == 1.0d;
                                options.inScaled = !unscaled;
                                // BitmapFactory scales by inTargetDensity divided by inDensity, so
                                // the factor is encoded with Integer.MAX_VALUE on one side for
                                // precision. A factor of 0.5 gives inDensity Integer.MAX_VALUE and
                                // inTargetDensity about 1073741824.
                                if (!unscaled) {
                                    if (multiplier > 1.0d) {
                                        options.inDensity = ComposeUtils.roundToInt(2.147483647E9d / multiplier);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = ComposeUtils.roundToInt(2.147483647E9d * multiplier);
                                    }
                                }
                            } else {
                                // BitmapFactory reports a non-positive width or height when it
                                // cannot read the bounds, and that disables both sampling and
                                // scaling.
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((SizeHolder) pi).size;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    }
                    Bitmap bitmap;
                    // If the decode throws, closeFinally closes the buffered source with that
                    // throwable before it is rethrown; on success the source is closed right
                    // after.
                    try {
                        SourceInputStream source3 = new SourceInputStream(bufferedSource, 1);
                        bitmap = BitmapFactory.decodeStream(source3, null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Extensions.closeFinally(bufferedSource, th);
                        }
                    }
                    bufferedSource.close();
                    // A read error recorded during the full decode takes precedence over any
                    // bitmap BitmapFactory built from partial data.
                    Exception exc3 = (Exception) catchingSource.exception;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    if (bitmap != null) {
                        // Marking the bitmap with the display density keeps BitmapDrawable from
                        // scaling it a second time when drawn.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (isFlipped || rotationDegrees > 0) {
                            Matrix matrix = new Matrix();
                            // Flip and rotation both pivot on the bitmap's centre. mapRect then
                            // yields the transformed bounds, and the translate moves their
                            // top-left corner to the origin. For a 100x50 bitmap rotated 90
                            // degrees, the bounds become left 25 and top -25, so the matrix is
                            // shifted by (-25, 25).
                            float f = bitmap.getWidth() / 2.0f;
                            float f2 = bitmap.getHeight() / 2.0f;
                            if (isFlipped) {
                                matrix.postScale(-1.0f, 1.0f, f, f2);
                            }
                            if (rotationDegrees > 0) {
                                matrix.postRotate(rotationDegrees, f, f2);
                            }
                            RectF rect2 = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                            matrix.mapRect(rect2);
                            float f3 = rect2.left;
                            if (f3 != 0.0f || rect2.top != 0.0f) {
                                matrix.postTranslate(-f3, -rect2.top);
                            }
                            Bitmap rotatedBitmap;
                            // Only 90 and 270 degrees swap the output's width and height; other
                            // angles keep the decoded size. A null config falls back to ARGB_8888.
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config config4 = bitmap.getConfig();
                                if (config4 == null) {
                                    config4 = Bitmap.Config.ARGB_8888;
                                }
                                rotatedBitmap = Bitmap.createBitmap(width, height, config4);
                            } else {
                                int height2 = bitmap.getHeight();
                                int width2 = bitmap.getWidth();
                                Bitmap.Config config5 = bitmap.getConfig();
                                if (config5 == null) {
                                    config5 = Bitmap.Config.ARGB_8888;
                                }
                                rotatedBitmap = Bitmap.createBitmap(height2, width2, config5);
                            }
                            new Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, BitmapPaints.DEFAULT);
                            // The decoded bitmap is recycled once it has been drawn, so only the
                            // transformed copy is kept.
                            bitmap.recycle();
                            bitmap = rotatedBitmap;
                        }
                        Resources resources = context.getResources();
                        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                        // The second Result value is true when inSampleSize exceeds 1 or inScaled
                        // was set, which includes the density-only path above.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled;
                        return new Result(drawable, sampled);
                    }
                    // Reached when decoding produced no bitmap and no read error was recorded.
                    Errors.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 16:
                    return ComposeUtils.resolve((SourceHandle) this.target);
                case 17:
                    return (StoredValue) this.target;
                case 18: {
                    ScopedComponent scopedComponent = (ScopedScreen) this.target;
                    CoroutineLaunches.launch(scopedComponent.getScope(), null, null, new ComponentTask(scopedComponent, null, 11), 3);
                    return Unit.INSTANCE;
                }
                case 19: {
                    // Looks up the service by the platform's connectivity service name and casts
                    // it to ConnectivityManager.
                    Object systemService = ((NetworkMonitor) this.target).context.getSystemService("connectivity");
                    return (ConnectivityManager) systemService;
                }
                case 20:
                    // SQLite treats this special name as a database held in memory rather than in
                    // a file.
                    return ((PersistentCookieJar) this.target).openDatabase(":memory:");
                case 21:
                    return ((LazyFactory) this.target).create();
                case 22:
                    return new AxisValue((Axis) this.target, 0.0f);
                case 23:
                    ((ClosableResource) this.target).close();
                    return Unit.INSTANCE;
                case 24: {
                    // Builds a Tink AEAD from a keyset stored under a fixed keyset name and
                    // wrapped by a master key in the Android Keystore. Any Exception, including
                    // the missing-context check, is logged and leaves result null, so callers must
                    // handle a null return.
                    TokenCipherProvider tokenHolderFactory = (TokenCipherProvider) this.target;
                    try {
                        AeadConfig.register();
                        // All builder fields are cleared first. Then only the context, keyset
                        // name, key template and master-key URI are set, so preferencesName stays
                        // null.
                        KeysetManagerBuilder builder = new KeysetManagerBuilder();
                        builder.context = null;
                        builder.keysetName = null;
                        builder.masterKeyUri = null;
                        builder.preferencesName = null;
                        builder.keyTemplate = null;
                        Context context2 = tokenHolderFactory.context;
                        if (context2 == null) {
                            throw new IllegalArgumentException("need an Android context");
                        }
                        builder.context = context2;
                        builder.keysetName = "buienradar_token_keyset";
                        builder.keyTemplate = Checks2.aeadKeyTemplate();
                        builder.masterKeyUri = "android-keystore://buienradar_token_master_key";
                        KeysetManager manager = builder.build();
                        KeysetHandle handle;
                        // Both the manager and its state are locked while the keyset is built, so
                        // the handle is taken from one consistent keyset.
                        synchronized (manager) {
                            KeysetManagerState state = (KeysetManagerState) manager.state;
                            synchronized (state) {
                                handle = KeysetHandle.fromKeyset((Keyset) ((KeysetBuilder) state.keysetBuilder).build());
                            }
                        }
                        result = (Aead) handle.getPrimitive(Aead.class);
                    } catch (Exception e) {
                        Logger3.INSTANCE.error("Failed to initialize Tink AEAD", e);
                    }
                    return result;
                }
                case 25: {
                    File file = (File) this.target;
                    // Removal happens while holding EntryHolder.lock. The key is the file's
                    // absolute path, so a relative File maps to the same entry as its absolute
                    // form.
                    synchronized (EntryHolder.lock) {
                        EntryHolder.registry.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                // Blocks the calling thread until the latch reaches zero; an interruption is
                // rethrown through sneakyThrow.
                case 26:
                    ((LatchHolder) this.target).latch.await();
                    return Unit.INSTANCE;
                case 27: {
                    OpenHelperConfig helperConfig = (OpenHelperConfig) this.target;
                    String name = helperConfig.name;
                    SQLiteOpenHelper helper;
                    // A named database with useNoBackupDirectory is opened by its absolute path in
                    // the no-backup files directory; otherwise the name goes to the helper as
                    // given, null included. requireNonNull throws if that directory is null.
                    if (name != null && helperConfig.useNoBackupDirectory) {
                        Context context = helperConfig.context;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                        helper = new DatabaseOpenHelper(helperConfig.context, file.getAbsolutePath(), new DatabaseRef(1), helperConfig.callback, helperConfig.allowDataLoss);
                    } else {
                        helper = new DatabaseOpenHelper(helperConfig.context, helperConfig.name, new DatabaseRef(1), helperConfig.callback, helperConfig.allowDataLoss);
                    }
                    // Write-ahead logging is configured before the helper is returned to the
                    // caller.
                    helper.setWriteAheadLoggingEnabled(helperConfig.writeAheadLoggingEnabled);
                    return helper;
                }
                case 28: {
                    Http2Connection connection = (Http2Connection) this.target;
                    try {
                        // Sends a ping with arguments 2 and 0 and the flag false. A write failure
                        // closes the whole connection, passing PROTOCOL_ERROR as both error codes.
                        connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Any id other than 0 to 28 returns the job of the target's coroutine context.
                    return CoroutineContexts.job(((CoroutineScopeOwner) this.target).getCoroutineContext());
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; the throw keyword here only ends the branch for
            // Java's flow rules.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and any Throwable passes through unchanged.
        throw (T) thrown;
    }
}
