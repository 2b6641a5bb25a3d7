/*
 * Collects static helpers in a few groups: byte and integer arithmetic (XOR, concatenation,
 * zigzag, floor), Android resource and theme lookups, kotlinx.serialization serializer resolution,
 * color-space and bitmap creation, and render methods that each take a composer and a flag word i.
 * Each render method opens with composer.Z and folds per-argument change flags into i. Most then
 * run their body only when composer.O allows, cache objects through composer.L and composer.i0
 * keyed on those flags, and finally give the holder from composer.r() an object capturing every
 * argument. renderViewModelScreen creates the snackbar host state and passes it to renderScaffold.
 * The static sharedSessionRepository is filled lazily by ensureSharedSession and reused on later
 * calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.EdgeEffect;

import com.sytanex.Buienradar.R;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.KSerializer;

import org.xmlpull.v1.XmlPullParser;

public abstract class AppUtils {
    /**
     * With no theme, attributes come from Resources alone, so theme attribute references stay
     * unresolved; with a theme, obtainStyledAttributes is called with 0 for both the default style
     * attribute and the default style resource.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        return theme == null ? resources.obtainAttributes(attributeSet, iArr) : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    /**
     * Builds the chain in two steps: a node from x94.o chosen by orientation, then a pn8 holding
     * every argument except the incoming modifier, with a trailing false. Both are added to
     * modifier through d, in that order.
     */
    public static final di6 createScrollableModifier(di6 modifier, co8 scrollableState, x37 orientation, hu overscrollEffect, boolean enabled, gs3 flingBehavior, hm6 dispatcher, h67 bringIntoViewSpec) {
        ai6 companion = ai6.h;
        // Vertical takes ti1.d; every other orientation value takes ti1.c.
        di6 create3 = orientation == x37.Vertical ? x94.o(companion, ti1.d) : x94.o(companion, ti1.c);
        return modifier.d(create3).d(new pn8(overscrollEffect, bringIntoViewSpec, flingBehavior, dispatcher, orientation, scrollableState, enabled, false));
    }

    /**
     * Resolves a serializer for type in two passes. The first pass uses the tv8 lookups: a or b
     * for types without arguments, c or d with arguments, taking the second of each pair when type
     * is nullable. Generic types skip this pass when module.h is set. On a miss, the second pass
     * asks hz4, then module.b, and for interfaces falls back to a qk7 over the class. A
     * second-pass result is wrapped by qq9.M when nullable; null means nothing was found.
     */
    public static final KSerializer serializerByType(ub2 module, r85 type, boolean failOnMissing) {
        b85 rootClass = qb0.P(type);
        boolean nullable = type.b();
        Iterable arguments = (Iterable) type.c();
        ArrayList typeArguments = new ArrayList<>(lm1.p0(arguments, 10));
        for (t85 projection : (Iterable<t85>) arguments) {
            projection.getClass();
            r85 argumentType = projection.b;
            // Each projection must carry a type; a star projection has none, so it is reported
            // through ef6.t and the whole lookup returns null.
            if (argumentType != null) {
                typeArguments.add(argumentType);
                continue;
            }
            ef6.t(argumentType, "Star projections in type arguments are not allowed, but had ");
            return null;
        }
        boolean noArguments = typeArguments.isEmpty();
        k83 emptyArguments = k83.h;
        KSerializer serializer;
        if (noArguments) {
            // For an interface that module.b already knows, the tv8 lookup is skipped and
            // serializer stays null, so the second pass runs, trying hz4.i0 before module.b.
            if (!n51.A(rootClass).isInterface() || module.b(rootClass, emptyArguments) == null) {
                if (nullable) {
                    serializer = tv8.b.b(rootClass);
                } else {
                    serializer = tv8.a.b(rootClass);
                }
            } else {
                serializer = null;
            }
        } else if (!module.h) {
            Object cached;
            if (!nullable) {
                cached = tv8.c.a(rootClass, typeArguments);
            } else {
                cached = tv8.d.a(rootClass, typeArguments);
            }
            // A kd8 result counts as a miss and becomes null, so it falls through to the second
            // pass instead of being returned.
            serializer = (KSerializer) (cached instanceof kd8 ? null : cached);
        } else {
            serializer = null;
        }
        // A first-pass hit is returned as is, without qq9.M; nullability was already handled by
        // choosing tv8.b or tv8.d.
        if (serializer != null) {
            return serializer;
        }
        KSerializer resolved;
        if (typeArguments.isEmpty()) {
            resolved = hz4.i0(rootClass);
            if (resolved == null) {
                resolved = module.b(rootClass, emptyArguments);
                if (resolved == null) {
                    if (n51.A(rootClass).isInterface()) {
                        resolved = new qk7(rootClass);
                    } else {
                        resolved = null;
                    }
                }
            }
        } else {
            // The argument serializers come from hz4.j0 with the same failOnMissing flag; a null
            // list aborts the whole lookup.
            ArrayList argumentSerializers = hz4.j0(module, typeArguments, failOnMissing);
            if (argumentSerializers == null) {
                return null;
            }
            // hz4.T receives the class, the argument serializers and a dv8 over the raw argument
            // types. If it returns nothing, module.b is asked with the argument serializers, and
            // an interface that is still unresolved gets a qk7.
            resolved = hz4.T(rootClass, argumentSerializers, new dv8(typeArguments, 2));
            if (resolved == null) {
                resolved = module.b(rootClass, argumentSerializers);
                if (resolved == null) {
                    if (n51.A(rootClass).isInterface()) {
                        resolved = new qk7(rootClass);
                    } else {
                        resolved = null;
                    }
                }
            }
        }
        if (resolved != null) {
            if (nullable) {
                return qq9.M(resolved);
            }
            return resolved;
        }
        return null;
    }

    public static final int DEFAULT_ZERO = 0;
    public static final int DEFAULT_ZERO_ALT = 0;

    /**
     * Starts from ug6.h and adds a faa whose third flag is false.
     */
    public static final di6 createInputModifier(boolean isActive, hm6 callbackHolder, boolean isDragEnabled, if8 underlyingInput, q44 onKeyCallback) {
        return ug6.h.d(new faa(isActive, callbackHolder, false, isDragEnabled, underlyingInput, onKeyCallback));
    }

    /**
     * Unlike createInputModifier, this extends an existing modifier, sets both the third and
     * fourth faa flags to true and passes no holder and no underlying input.
     */
    public static di6 withInputModifier(di6 modifier, boolean z, q44 q44Var) {
        return modifier.d(new faa(z, (hm6) null, true, true, (if8) null, q44Var));
    }

    public static final di6 createClipModifier(haa hazeState, df8 hazeMaterial, boolean preferPerformance, if8 underlyingInput, o44 onProgressChanged) {
        // Both branches that can return build a yga from the same arguments, differing only in
        // whether hazeMaterial or null is passed.
        if (hazeMaterial != null) return new yga(hazeState, null, hazeMaterial, preferPerformance, underlyingInput, onProgressChanged);
        if (hazeMaterial == null) return new yga(hazeState, null, null, preferPerformance, underlyingInput, onProgressChanged);
        rj1 inspectorInfo = new rj1(hazeMaterial, hazeState, preferPerformance, underlyingInput, onProgressChanged);
        return c7d.x(ai6.h, inspectorInfo);
    }

    /**
     * XORs len bytes from the current positions of a and b into out. The relative get and put
     * calls advance all three buffers by len. A negative len, or any buffer with fewer than len
     * bytes remaining, calls ur.e and returns with no buffer touched; for example, a with 3 bytes
     * remaining and len 4 is rejected before any byte is read.
     */
    public static final void xorBuffers(ByteBuffer out, ByteBuffer a, ByteBuffer b, int len) {
        if (len < 0 || a.remaining() < len || b.remaining() < len || out.remaining() < len) {
            ur.e("That combination of buffers, offsets and length to xor "
                    + "result in out-of-bond accesses.");
            return;
        }
        for (int i = 0; i < len; i++) {
            byte aByte = a.get();
            byte bByte = b.get();
            out.put((byte) (aByte ^ bByte));
        }
    }

    // ZigZag decoding of a signed int
    public static int zigzagDecode(int i) {
        // The low bit holds the sign, so -(i & 1) is either 0 or all ones. For example, 3 gives 1
        // ^ -1 = -2 and 4 gives 2 ^ 0 = 2. The unsigned shift keeps a set top bit from spreading
        // into the result.
        return ((i >>> 1) ^ -(i & 1));
    }

    // Compares without an early exit so the time does not depend on the contents
    public static final boolean constantTimeEquals(byte[] a, byte[] b) {
        // A null a or a length mismatch returns false at once; the no-early-exit loop only covers
        // arrays of equal length.
        if (a == null || a.length != b.length) {
            return false;
        }
        int result = 0;
        for (int i = 0; i < a.length; i++) {
            // Each differing pair leaves a nonzero XOR that is ORed in, so one difference, such as
            // 0x0F against 0x0E giving 0x01, keeps result nonzero for the rest of the loop.
            result |= a[i] ^ b[i];
        }
        return result == 0;
    }

    /**
     * Joins the chunks in argument order. The total is summed first so the result array is
     * allocated once; each chunk is then copied at a running offset.
     */
    public static byte[] concatBytes(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            // Checks before adding so the sum never wraps: with length at Integer.MAX_VALUE - 2
            // and a 3-byte chunk, pib.t is called and null is returned instead of a negative size.
            if (length > Integer.MAX_VALUE - chunk.length) {
                pib.t("exceeded size limit");
                return null;
            }
            length += chunk.length;
        }

        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, pos, chunk.length);
            pos += chunk.length;
        }

        return result;
    }

    /**
     * Requires equal lengths, calling ur.e and returning null otherwise, then XORs both whole
     * arrays from offset 0.
     */
    public static final byte[] xorBytes(final byte[] x, final byte[] y) {
        if (x.length != y.length) {
            ur.e("The lengths of x and y should match.");
            return null;
        }
        return xorBytesRange(x, 0, y, 0, x.length);
    }

    public static final byte[] xorBytesRange(byte[] x, int xOff, byte[] y, int yOff, int len) {
        // Subtracting len from the length avoids an overflowing addition; with x of length 10 and
        // len 4, any xOff above 6 is rejected.
        if (x.length - len < xOff || y.length - len < yOff) {
            ur.e("That combination of buffers, offsets and length to xor "
                    + "result in out-of-bond accesses.");
            return null;
        }
        // Writes into a new array and leaves both inputs unchanged. For example, x {0x0F, 0xF0}
        // with y {0xFF, 0xFF} gives {0xF0, 0x0F}.
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (x[i + xOff] ^ y[i + yOff]);
        }
        return result;
    }

    /**
     * Renders the content screen from state. The ContentVisibility, the snackbar effect, the list
     * content and the tab effect are each cached on the composer and rebuilt only when their own
     * inputs change.
     */
    public static final void renderContent(final ScreenViewModel viewModel, final TabsViewModel tabsViewModel, final ScreenUiState state, final b99 weatherState, final AlertCallbacks callbacks, e64 composer, int i) {
        Integer alertTitleId = state.titleResId;
        composer.Z(-434153214);
        // Each argument fills a three-bit slot of the flag word: 4, 32, 256 or 16384 when the
        // composer reports a change, otherwise 2, 16, 128 or 8192. The 1024/2048 slot is not
        // probed, so weatherState only contributes through i.
        int changed = i | (composer.h(viewModel) ? 4 : 2) | (composer.h(tabsViewModel) ? 32 : 16) | (composer.f(state) ? 256 : 128) | (composer.f(callbacks) ? 16384 : 8192);
        // The body is skipped only when bit 0 is clear and the low bit of all five slots is set.
        // For example, no reported changes plus 0x400 from i gives 2|16|128|0x400|8192 = 9362, so
        // composer.O receives false.
        if (composer.O(changed & 1, (changed & 0x2493) != 9362)) {
            Integer snackBarId = state.snackbarMessageResId;
            Integer alertMessageId = state.messageResId;
            ScreenContent display = state.content;
            List primaryItems = display.primaryItems;
            List secondaryItems = display.secondaryItems;
            // The non-short-circuit | makes composer.f run for all four inputs on every pass.
            boolean contentChanged = composer.f(alertTitleId) | composer.f(alertMessageId) | composer.f(primaryItems) | composer.f(secondaryItems);
            Object visibilityValue = composer.L();
            zdd empty = ct1.a;
            if (contentChanged || visibilityValue == empty) {
                // The first flag is true only when both a title id and a message id are present;
                // the second only when both lists are empty.
                visibilityValue = new ContentVisibility(alertTitleId != null && alertMessageId != null, primaryItems.isEmpty() && secondaryItems.isEmpty());
                composer.i0(visibilityValue);
            }
            ContentVisibility visibility = (ContentVisibility) visibilityValue;
            // Each branch opens a group under its own key and closes it; only the non-null branch
            // builds an effect and passes it on.
            if (snackBarId != null) {
                composer.X(-1711510664);
                String snackBarMessage = oq9.W(snackBarId, composer);
                boolean snackBarChanged = composer.f(snackBarMessage) | composer.h(viewModel);
                Object snackBarEffect = composer.L();
                // The effect is rebuilt when the resolved text or viewModel changes; otherwise the
                // cached one is reused.
                if (snackBarChanged || snackBarEffect == empty) {
                    v showSnackBar = new v(weatherState, snackBarMessage, viewModel, null, 5);
                    composer.i0(showSnackBar);
                    snackBarEffect = showSnackBar;
                }
                // snackBarId goes to me2.h with the effect, whereas the tab effect below passes
                // the constant yma.a.
                me2.h((e54) snackBarEffect, composer, snackBarId);
                composer.p(false);
            } else {
                composer.X(-1711010944);
                composer.p(false);
            }
            wo3 fillModifier = n69.c;
            bi9 dimensLocal = il0.c;
            ((em0) composer.j(dimensLocal)).getClass();
            ((em0) composer.j(dimensLocal)).getClass();
            // The padding is constant and depends on no input, so it is built fresh rather than
            // cached.
            final p57 contentPadding = new p57(8.0F, 16.0F, 8.0F, 16.0F);
            // (changed & 0x380) == 256 and (changed & 0xe000) == 16384 read whether the slots for
            // state and callbacks hold their changed value, so those two are taken from the flag
            // word rather than probed again.
            boolean listChanged = composer.f(visibility) | (changed & 0x380) == 256 | (0xe000 & changed) == 16384 | composer.h(viewModel);
            Object listContent = composer.L();
            if (listChanged || listContent == empty) {
                w8 items = new w8(visibility, state, callbacks, viewModel, 2);
                composer.i0(items);
                listContent = items;
            }
            m87.a(fillModifier, null, contentPadding, null, null, null, false, null, (q44) listContent, composer, 6, 506);
            boolean tabsChanged = composer.h(tabsViewModel);
            Object tabsEffect = composer.L();
            // The tab effect depends only on tabsViewModel.
            if (tabsChanged || tabsEffect == empty) {
                tabsEffect = new bd(tabsViewModel, null, 2);
                composer.i0(tabsEffect);
            }
            me2.h((e54) tabsEffect, composer, yma.a);
        } else {
            composer.R();
        }
        // If composer.r() returns a holder, its d field gets a qu2 capturing every argument and
        // the original i.
        a48 callback = composer.r();
        if (callback != null) {
            callback.d = new qu2(viewModel, tabsViewModel, state, weatherState, callbacks, i, 10);
        }
    }

    /**
     * Renders the activity-level screen: a composable built from effectHandler and state, the
     * x54.l slot, and a back action tied to the current Activity, all passed to xgc.e with
     * fillModifier.
     */
    public static final void renderActivityContent(final ScreenViewModel viewModel, final ActivityUiState state, final mm effectHandler, e64 composer, int i) {
        composer.Z(-796101853);
        // Three slots are flagged: viewModel, state and effectHandler. Masking with 0x93 and
        // comparing with 146 (0x92) skips the body only when bit 0 is clear and the low bit of all
        // three slots is set.
        int changed = i | (composer.h(viewModel) ? 4 : 2) | (composer.f(state) ? 32 : 16) | (composer.h(effectHandler) ? 256 : 128);
        if (composer.O(changed & 1, (changed & 0x93) != 146)) {
            final Activity activity = zg5.m(composer);
            wo3 fillModifier = n69.a;
            ar1 composable = be2.z(-2088479047, new j7(11, effectHandler, state), composer);
            ar1 fabSize = x54.l;
            ((em0) composer.j(il0.c)).getClass();
            // (changed & 0x70) == 32 marks a changed state, so the back action is rebuilt when the
            // activity, viewModel or state changes.
            boolean invalid = composer.h(activity) | composer.h(viewModel) | (changed & 0x70) == 32;
            Object onBack = composer.L();
            if (invalid || onBack == ct1.a) {
                onBack = new c7(activity, viewModel, state, 3);
                composer.i0(onBack);
            }
            xgc.e(fillModifier, composable, fabSize, (o44) onBack, composer, 438);
        } else {
            composer.R();
        }
        a48 callback = composer.r();
        if (callback != null) {
            callback.d = new zt0(i, 9, viewModel, state, effectHandler);
        }
    }

    /**
     * Obtains ScreenViewModel from the view-model owner unless the passed one is kept, creates the
     * snackbar host state and AlertCallbacks once, starts the scope effect and registers an
     * ON_RESUME action. It then renders through renderScaffold with the resolved view model.
     */
    public static final void renderViewModelScreen(final ScreenViewModel viewModel, final TabsViewModel tabsViewModel, final ForecastScope scope, final q44 onUserLocationResolved, final q44 updateErrorMessage, final o44 onToggleFromCurrentLocation, e64 composer, int i) {
        composer.Z(-2092078847);
        // The viewModel slot is fixed at 2 without probing, because the value actually used is
        // chosen below. The other five arguments use slots at 32, 256, 2048, 16384 and 131072.
        int changed = i | 2 | (composer.h(tabsViewModel) ? 32 : 16) | (composer.h(scope) ? 256 : 128) | (composer.h(onUserLocationResolved) ? 2048 : 1024)
                | (composer.h(updateErrorMessage) ? 16384 : 8192) | (composer.h(onToggleFromCurrentLocation) ? 131072 : 65536);
        ScreenViewModel resolvedViewModel;
        if (composer.O(changed & 1, (0x12493 & changed) != 74898)) {
            composer.T();
            int dirty;
            ScreenViewModel screenViewModel;
            // When bit 0 of i is set and composer.y() is false, the passed viewModel is kept;
            // otherwise a new lookup runs. Either way, the viewModel slot bits 0xe are cleared
            // from dirty.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                dirty = changed & ~0xe;
                screenViewModel = viewModel;
            } else {
                // A missing owner calls n41.l and returns from the method at once.
                xya owner = vp5.a(composer);
                if (owner == null) {
                    n41.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                zi4 factory = j42.s(owner, composer);
                // An owner of type ah4 supplies its default creation extras; any other owner uses
                // n52.b.
                p52 extras = owner instanceof ah4 ? ((ah4) owner).getDefaultViewModelCreationExtras() : n52.b;
                screenViewModel = (ScreenViewModel) x54.U(f68.a(ScreenViewModel.class), owner, factory, extras, composer);
                dirty = changed & ~0xe;
            }
            composer.q();
            Activity instance = zg5.m(composer);
            Object hostStateValue = composer.L();
            zdd empty = ct1.a;
            // The b99 is created only when the composer returns the ct1.a marker, so no argument
            // change replaces it.
            if (hostStateValue == empty) {
                hostStateValue = new b99();
                composer.i0(hostStateValue);
            }
            final b99 snackbarHostState = (b99) hostStateValue;
            boolean activityChanged = composer.h(instance) | composer.h(screenViewModel);
            Object locationAction = composer.L();
            if (activityChanged || locationAction == empty) {
                locationAction = new im(instance, screenViewModel, 0);
                composer.i0(locationAction);
            }
            // The location action is passed through rb0.N, its value is read, and that value is
            // passed through rb0.N again; each of the three callbacks gets its own rb0.N wrapper.
            on6 locationState = rb0.N((o44) rb0.N((o44) locationAction, composer).getValue(), composer);
            on6 resolvedState = rb0.N(onUserLocationResolved, composer);
            on6 errorState = rb0.N(updateErrorMessage, composer);
            on6 toggleState = rb0.N(onToggleFromCurrentLocation, composer);
            // AlertCallbacks is built only on the marker and checks no inputs, so it holds the on6
            // wrappers rather than the lambdas passed on this call.
            Object callbacksValue = composer.L();
            if (callbacksValue == empty) {
                callbacksValue = new AlertCallbacks(new a8(locationState, 10), new mm(resolvedState, 0), new mm(errorState, 1), new a8(toggleState, 11));
                composer.i0(callbacksValue);
            }
            AlertCallbacks callbacks = (AlertCallbacks) callbacksValue;
            // (dirty & 0x380) == 256 is the changed value of scope's slot; || short-circuits, so
            // composer.h(scope) runs only when that value is absent.
            boolean scopeChanged = (dirty & 0x380) == 256 || composer.h(scope);
            boolean effectChanged = composer.h(instance) | scopeChanged | composer.h(screenViewModel);
            Object startEffect = composer.L();
            if (effectChanged || startEffect == empty) {
                startEffect = new w6(scope, instance, screenViewModel, null, 5);
                composer.i0(startEffect);
            }
            resolvedViewModel = screenViewModel;
            me2.h((e54) startEffect, composer, yma.a);
            bj5 resumeEvent = bj5.ON_RESUME;
            boolean resumeChanged = composer.h(instance) | composer.h(resolvedViewModel);
            Object onResume = composer.L();
            if (resumeChanged || onResume == empty) {
                onResume = new im(instance, resolvedViewModel, 1);
                composer.i0(onResume);
            }
            // The im action with mode 1 is registered for ON_RESUME; the mode 0 action above is
            // the one routed through rb0.N.
            h62.d(resumeEvent, null, (o44) onResume, composer, 6);
            // 28038 sets both bits (6, 0x180, 0xc00, 0x6000) in the modifier, host-state, top-bar
            // and content slots, so renderScaffold does not probe those. The color slot is left
            // empty and is always probed, and an i2 of 0 means no parameter takes its default.
            renderScaffold(n69.c, ((cl0) composer.j(hl0.c)).j, snackbarHostState, x54.e,
                    be2.z(1764610417, new b7(resolvedViewModel, instance, tabsViewModel, snackbarHostState, callbacks, 1), composer), composer,
                    28038, 0);
        } else {
            composer.R();
            resolvedViewModel = viewModel;
        }
        a48 callback = composer.r();
        if (callback != null) {
            callback.d = new pu2(resolvedViewModel, tabsViewModel, scope, onUserLocationResolved, updateErrorMessage, onToggleFromCurrentLocation, i, 3);
        }
    }

    /**
     * Shows a clickable card for the permission status and, while a remembered flag is true, an
     * error dialog. The flag starts false; the click action receives it with status and viewModel,
     * and the dialog's confirm and dismiss actions receive it too.
     */
    public static final void renderPermissionStatus(final PermissionStatus status, final int titleResId, final int rationaleResId, final a8 viewModel, e64 composer, int i) {
        composer.Z(-1453359060);
        // status is compared by its ordinal through composer.d, like the two int ids; viewModel is
        // compared through composer.h.
        int changed = i | (composer.d(status.ordinal()) ? 4 : 2) | (composer.d(titleResId) ? 32 : 16) | (composer.d(rationaleResId) ? 256 : 128)
                | (composer.h(viewModel) ? 2048 : 1024);
        if (composer.O(changed & 1, (changed & 0x493) != 1170)) {
            Object dialogStateValue = composer.L();
            zdd empty = ct1.a;
            if (dialogStateValue == empty) {
                dialogStateValue = rb0.C(Boolean.FALSE);
                composer.i0(dialogStateValue);
            }
            on6 showDialog = (on6) dialogStateValue;
            if ((Boolean) showDialog.getValue()) {
                composer.X(545822358);
                int ordinal = status.ordinal();
                // Ordinals 4 and 5 pick GENERIC_PERMANENTLY_DENIED; every other ordinal, including
                // 0, picks GENERIC_LOCATION.
                ErrorType dialogType = ordinal != 4 && ordinal != 5 ? ErrorType.GENERIC_LOCATION : ErrorType.GENERIC_PERMANENTLY_DENIED;
                // 2048 in the 0x1c00 slot means viewModel changed, which rebuilds the confirm
                // action; the dismiss action depends only on the flag and is built once.
                boolean confirmChanged = (changed & 0x1c00) == 2048;
                Object confirmValue = composer.L();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new k4(4, viewModel, showDialog);
                    composer.i0(confirmValue);
                }
                o44 onConfirm = (o44) confirmValue;
                Object dismissValue = composer.L();
                if (dismissValue == empty) {
                    dismissValue = new a8(showDialog, 9);
                    composer.i0(dismissValue);
                }
                n51.c(dialogType, onConfirm, (o44) dismissValue, composer, 384);
                composer.p(false);
            } else {
                composer.X(546437398);
                composer.p(false);
            }
            ((em0) composer.j(il0.c)).getClass();
            di6 padded = xgc.S(ai6.h, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            // Rebuilt when status (4 in the 0xe slot) or viewModel (2048) changed; the two
            // resource ids are not keys, since the click action does not take them.
            boolean clickChanged = (changed & 0xe) == 4 | (changed & 0x1c00) == 2048;
            Object onClick = composer.L();
            if (clickChanged || onClick == empty) {
                onClick = new c7(status, showDialog, viewModel);
                composer.i0(onClick);
            }
            // The two resource ids reach the card only through jm.
            wo1.b(zg5.B(padded, null, false, (o44) onClick, 7), 0L, null, be2.z(1944535072, new jm(titleResId, rationaleResId), composer), composer, 3072, 6);
        } else {
            composer.R();
        }
        a48 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new qc(status, titleResId, rationaleResId, viewModel, i);
        }
    }

    /**
     * Lays out a frame through j4c.b with a top bar, a snackbar area tied to a b99 host state, and
     * the content. Bits of i2 choose defaults: 1 for modifier, 2 for containerColor, 4 for the
     * host state, 8 for the top bar; content has no default.
     */
    public static final void renderScaffold(di6 modifier, long containerColor, b99 weatherState, e54 topBar, ar1 content, e64 composer, int i, int i2) {
        composer.Z(259714079);
        int defaultModifier = i2 & 1;
        int dirty;
        di6 currentModifier = modifier;
        if (defaultModifier != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int colorFlag;
        // The color is probed only when the caller supplied it; with bit 2 of i2 set, it is
        // flagged 16 and replaced below by the j color from hl0.c.
        if ((i2 & 2) == 0 && composer.e(containerColor)) {
            colorFlag = 32;
        } else {
            colorFlag = 16;
        }
        dirty |= colorFlag;
        int defaultHostState = i2 & 4;
        b99 currentHostState = weatherState;
        // A defaulted parameter gets both bits of its slot without probing; a caller-given one is
        // probed only when i leaves its slot empty.
        if (defaultHostState != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= composer.f(weatherState) ? 256 : 128;
        }
        int defaultTopBar = i2 & 8;
        e54 currentTopBar = topBar;
        if (defaultTopBar != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.h(topBar) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            // When bit 0 of i is set and composer.y() is false, defaults are not recomputed, and
            // only the color flag is cleared if the color was defaulted; otherwise each defaulted
            // parameter is filled here.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                if ((i2 & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = ai6.h;
                }
                if ((i2 & 2) != 0) {
                    containerColor = ((cl0) composer.j(hl0.c)).j;
                    dirty &= ~0x70;
                }
                if (defaultHostState != 0) {
                    // A defaulted host state becomes null here and is replaced below by a b99
                    // created once and stored on the composer.
                    currentHostState = null;
                }
                if (defaultTopBar != 0) {
                    currentTopBar = pi6.g;
                }
            }
            composer.q();
            b99 hostState;
            if (currentHostState == null) {
                composer.X(1906364675);
                Object remembered = composer.L();
                if (remembered == ct1.a) {
                    remembered = new b99();
                    composer.i0(remembered);
                }
                hostState = (b99) remembered;
                composer.p(false);
            } else {
                composer.X(477136980);
                composer.p(false);
                hostState = currentHostState;
            }
            di6 backgroundWithBorder = currentModifier.d(n69.c);
            hr3 snackBarShape = new hr3(0);
            // The final flag word moves bits of dirty into j4c.b's layout. dirty >> 6 & 0x70
            // carries the top-bar slot 0xc00 to 0x30, and dirty << 15 & 0x380000 carries the color
            // slot, so a color flag of 32 becomes 0x100000. 0x30000c00 is ORed in as fixed flags.
            j4c.b(backgroundWithBorder, currentTopBar, null, be2.z(2008289817, new t5(hostState, 23), composer), null, 0, containerColor, 0L, snackBarShape,
                    be2.z(1183040880, new y8(content, 3), composer), composer, dirty >> 6 & 0x70 | 0x30000c00 | dirty << 15 & 0x380000, 180);
        } else {
            composer.R();
        }
        a48 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new xl0(currentModifier, containerColor, currentHostState, currentTopBar, content, i, i2);
        }
    }

    /**
     * Emits a row node whose two inner groups stay empty. Its modifier is xgc.Q with 3.0, followed
     * on tablets by jd.E with screenMeasurements.backgroundColor and hg8.a(29.0F). Before use,
     * keyboardColor is replaced by tm1.d.
     */
    public static final void renderSearchRow(di6 modifier, SearchState searchState, PlayerStateHolder searchActions, long keyboardColor, ScreenMeasurements screenMeasurements, o44 onPlaySwitchToggled, e64 composer, int i) {
        composer.Z(1692520564);
        di6 currentModifier;
        // The fixed 6 and 0xc00 fill the modifier and keyboardColor slots; onPlaySwitchToggled is
        // not probed. The body is skipped only when the masked word equals 74898 (0x12492) and
        // composer.A() returns true.
        if (((i | 6 | (composer.f(searchState) ? 32 : 16) | (composer.f(searchActions) ? 256 : 128) | 0xc00 | (composer.f(screenMeasurements) ? 16384 : 8192)) & 0x12493)
                == 74898 && composer.A()) {
            composer.R();
            currentModifier = modifier;
        } else {
            keyboardColor = tm1.d;
            boolean isTablet = kv5.s(R.bool.isTablet, composer);
            ai6 companion = ai6.h;
            di6 rowModifier = xgc.Q(companion, 0.0F, 3.0F, 1).d(isTablet ? jd.E(companion, screenMeasurements.backgroundColor, hg8.a(29.0F)) : companion);
            cv0 verticalAlignment = q51.t;
            wg8 measurePolicy = vg8.a(w70.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            ed7 locals = composer.l();
            di6 materialized = c7d.M(composer, rowModifier);
            rs1.Ao.getClass();
            iu1 factory = qs1.b;
            // composer.b0 starts the node, which is created through factory on the S path;
            // otherwise l0 is called. The nj9 calls then set, in order, the measure policy, the
            // locals, the hash key, the qs1.h entry and the materialized modifier.
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            nj9.f0(qs1.f, composer, measurePolicy);
            nj9.f0(qs1.e, composer, locals);
            Integer compoundKey = hashCode;
            nj9.f0(qs1.g, composer, compoundKey);
            nj9.e0(composer, qs1.h);
            nj9.f0(qs1.d, composer, materialized);
            composer.X(2122585618);
            composer.p(false);
            composer.X(2122596370);
            composer.p(false);
            composer.p(true);
            // The holder below captures ai6.h, not the caller's modifier.
            currentModifier = companion;
        }
        a48 callback = composer.r();
        if (callback != null) {
            callback.d = new y01(currentModifier, searchState, searchActions, keyboardColor, screenMeasurements, onPlaySwitchToggled, i);
        }
    }

    /**
     * Renders one clickable item for config. The click runs a k4 holding onSelect and config,
     * rebuilt when either slot reports a change (4 or 32).
     */
    public static final void renderConfigItem(ItemConfig config, q44 onSelect, e64 composer, int i) {
        composer.Z(1645263410);
        int changed = (composer.f(config) ? 4 : 2) | i | (composer.h(onSelect) ? 32 : 16);
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            boolean isValid = (changed & 0xe) == 4 | (changed & 0x70) == 32;
            Object holderVisibility = composer.L();
            if (isValid || holderVisibility == ct1.a) {
                holderVisibility = new k4(3, onSelect, config);
                composer.i0(holderVisibility);
            }
            o44 onClick = (o44) holderVisibility;
            wo1.b(zg5.B(ai6.h, null, false, onClick, 7), 0L, null, be2.z(397403942, new t5(config, 1), composer), composer, 3072, 6);
        } else {
            composer.R();
        }
        a48 instance = composer.r();
        if (instance != null) {
            instance.d = new rc(config, onSelect, i, 10);
        }
    }

    /**
     * Wraps in an xu a mutable Bitmap of the given size with alpha enabled. The pixel config comes
     * from rb0.U(configId). The color space comes from matching the source space against known mn1
     * entries, falling back to one built from its parameters.
     */
    public static xu createImageBitmap(int width, int height, int configId) {
        ve8 sourceSpace;
        ColorSpace colorSpace;
        Bitmap.Config config;
        sourceSpace = mn1.e;
        rb0.U(configId);
        config = rb0.U(configId);
        // Each known entry maps through t15.h to the platform's named space of the same kind,
        // tested in this order.
        if (t15.h(sourceSpace, mn1.e)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (t15.h(sourceSpace, mn1.q)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (t15.h(sourceSpace, mn1.r)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (t15.h(sourceSpace, mn1.o)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (t15.h(sourceSpace, mn1.j)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (t15.h(sourceSpace, mn1.i)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (t15.h(sourceSpace, mn1.t)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (t15.h(sourceSpace, mn1.s)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (t15.h(sourceSpace, mn1.k)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (t15.h(sourceSpace, mn1.l)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (t15.h(sourceSpace, mn1.g)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (t15.h(sourceSpace, mn1.h)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (t15.h(sourceSpace, mn1.f)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (t15.h(sourceSpace, mn1.m)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (t15.h(sourceSpace, mn1.p)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (t15.h(sourceSpace, mn1.n)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else if (Build.VERSION.SDK_INT < 34 || (colorSpace = s3.v(sourceSpace)) == null) {
            if (sourceSpace != null) {
                float[] whitePoint = sourceSpace.d.a();
                hfa transfer = sourceSpace.g;
                // hfa's fields b to g become the platform's a to f, and its a becomes g, the
                // exponent. A null transfer leaves transferParameters null, which selects the ln1
                // path.
                ColorSpace.Rgb.TransferParameters transferParameters = transfer != null ? new ColorSpace.Rgb.TransferParameters(transfer.b, transfer.c, transfer.d, transfer.e, transfer.f, transfer.g, transfer.a) : null;
                float[] transform = sourceSpace.i;
                if (transferParameters != null) {
                    ColorSpace.Rgb rgb = new ColorSpace.Rgb(sourceSpace.a, sourceSpace.h, whitePoint, transferParameters);
                    // A NaN first transform entry, or a transform equal to the one derived from
                    // primaries and white point, keeps the primaries form; otherwise the stored
                    // transform is used directly.
                    colorSpace = Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform) ? rgb
                            : new ColorSpace.Rgb(sourceSpace.a, transform, transferParameters);
                } else {
                    String name = sourceSpace.a;
                    float[] primaries = sourceSpace.h;
                    // Without a parametric transfer, the curves are ln1 wrappers over fields l and
                    // o (modes 0 and 1), and the value range comes from fields e and f.
                    colorSpace = new ColorSpace.Rgb(name, primaries, whitePoint, new ln1(sourceSpace.l, 0), new ln1(sourceSpace.o, 1), sourceSpace.e, sourceSpace.f);
                }
            } else {
                // A null source falls back to sRGB.
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
        }
        // The null first argument means no DisplayMetrics is supplied to createBitmap.
        return new xu(Bitmap.createBitmap(null, width, height, config, true, colorSpace));
    }

    /**
     * Emits a layout node for modifier and measurePolicy and runs content inside it with the flag
     * 6.
     */
    public static final void renderLayout(di6 modifier, ar1 content, m26 measurePolicy, e64 composer, int i) {
        composer.Z(-1663319424);
        int changed = (composer.f(modifier) ? 4 : 2) | i | (composer.f(measurePolicy) ? 256 : 128);
        if (composer.O(changed & 1, (changed & 0x93) != 146)) {
            // Follows the node pattern of renderSearchRow, but sets the materialized modifier
            // before the hash key and adds the u5a marker only on the S path.
            int hashCode = Integer.hashCode(kvb.l(composer));
            di6 materialized = c7d.M(composer, modifier);
            ed7 locals = composer.l();
            iu1 factory = iu1.D;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            rs1.Ao.getClass();
            nj9.f0(qs1.f, composer, measurePolicy);
            nj9.f0(qs1.e, composer, locals);
            if (composer.S) {
                u5a marker = new u5a(4, (byte) 0);
                composer.b(yma.a, marker);
            }
            nj9.e0(composer, qs1.h);
            nj9.f0(qs1.d, composer, materialized);
            Integer compoundKey = hashCode;
            nj9.f0(qs1.g, composer, compoundKey);
            // content runs after the node's entries are set and before composer.p(true).
            content.invoke(composer, Integer.valueOf(6));
            composer.p(true);
        } else {
            composer.R();
        }
        a48 callback = composer.r();
        if (callback != null) {
            callback.d = new ju1(i, 1, modifier, content, measurePolicy);
        }
    }

    /**
     * Copies the four edges of rect (fields a to d) and takes one 64-bit value per corner, from
     * top left going clockwise.
     */
    public static final bg8 createInsets(m48 rect, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        return new bg8(rect.a, rect.b, rect.c, rect.d, topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Uses one value for all four corners. The high and low 32-bit halves are read as float bits
     * and written back in the same places, x high and y low; for example, 0x4000000040000000 (2.0
     * in both halves) comes out unchanged.
     */
    public static final bg8 createInsetsFromFloats(float left, float top, float right, float bottom, long cornerRadius) {
        int x = Float.floatToRawIntBits(Float.intBitsToFloat((int) (cornerRadius >> 32)));
        int y = Float.floatToRawIntBits(Float.intBitsToFloat((int) (cornerRadius & 4294967295L)));
        long packed = ((long) y & 4294967295L) | ((long) x << 32);
        return new bg8(left, top, right, bottom, packed, packed, packed, packed);
    }

    // True when all corners share one radius whose x and y parts are equal
    public static final boolean hasUniformCorners(bg8 rect) {
        // Compares the halves without unpacking floats: a radius of 0x3F80000040000000 (1.0 by
        // 2.0) fails the first test even when all four corners hold it.
        long radius = rect.e;
        return radius >>> 32 == (0xffffffffL & radius) && radius == rect.f && radius == rect.g && radius == rect.h;
    }

    /**
     * Predicts how far a fling of this velocity would travel and passes the velocity to the edge
     * effect only when that distance is within mt.j(edgeEffect) times size.
     */
    public static float calculateEdgeStretch(EdgeEffect edgeEffect, float velocity, float size, ls2 density) {
        // Deceleration scales density by 386.0878 * 160 * 0.84, about 51,890 at density 1.0; speed
        // is 35 percent of the velocity's magnitude.
        double deceleration = density.a() * 386.0878f * 160.0f * 0.84f;
        double speed = Math.abs(velocity) * 0.35f;
        double friction = z53.a * deceleration;
        // exp(exponent) * friction equals friction * (speed / friction) raised to z53.b / z53.c, a
        // power law in speed.
        double exponent = (z53.b / z53.c) * Math.log(speed / friction);
        float distance = (float) (Math.exp(exponent) * friction);
        int i = Build.VERSION.SDK_INT;
        // Below API 31 the limit is 0, so the branch is taken only when the predicted distance is
        // zero or less.
        if (distance <= (i >= 31 ? mt.j(edgeEffect) : 0.0f) * size) {
            int absorbVelocity = z16.c0(velocity);
            // On API 31 and later onAbsorb is always called; earlier versions call it only when
            // the effect is finished.
            if (i >= 31) {
                edgeEffect.onAbsorb(absorbVelocity);
            } else if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(absorbVelocity);
            }
            // Returns velocity whenever the distance test passes, even below API 31 when onAbsorb
            // was skipped; otherwise returns 0.
            return velocity;
        } else {
            return 0.0f;
        }
    }

    /**
     * The key is checked first, so an entry with both halves null reports "null key in entry:
     * null=null".
     */
    public static void requireNonNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Zero passes; for example, -3 with str "count" fails with "count cannot be negative but was:
     * -3".
     */
    public static void requireNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }

    /**
     * A null argument is ignored, and an IOException from close is printed rather than rethrown;
     * unchecked exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The cast truncates toward zero, so negative non-integers need one subtracted: -1.5 casts to
     * -1, which is above -1.5, giving -2, while 2.7 gives 2 directly. Values outside the int range
     * are clamped by the cast.
     */
    public static int floorToInt(double d) {
        final int i = (int) d;
        return i <= d ? i : i - 1;
    }

    public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
        // Only tests whether the attribute is present in the Android resource namespace; its value
        // is not read.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * Returns attr itself, not the resolved resource id, when the theme maps it to a resource; an
     * attribute that resolves to a plain value with resourceId 0, or does not resolve at all,
     * gives defaultValue.
     */
    public static int resolveAttributeOrDefault(int attr, int defaultValue, Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return (value.resourceId != 0) ? attr : defaultValue;
    }

    /**
     * Opens the private preferences file named after the package plus "_preferences", for example
     * com.example.app_preferences.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Reads the tint at index 1 of typedArray, but only when the element sets android:tint, and
     * returns null otherwise. A theme attribute reference throws, and a color literal becomes a
     * single-color list. Anything else is inflated from its XML resource, with failures logged and
     * returned as null.
     */
    public static ColorStateList getColorStateList(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        if (hasAndroidAttribute(xmlPullParser, "tint")) {
            TypedValue peekValue = new TypedValue();
            typedArray.getValue(1, peekValue);
            if (peekValue.type == TypedValue.TYPE_ATTRIBUTE) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + peekValue);
            } else if (peekValue.type < TypedValue.TYPE_FIRST_COLOR_INT || peekValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(1, 0);
                try {
                    return nn1.a(resources, resources.getXml(resourceId), theme);
                } catch (Exception e) {
                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                    return null;
                }
            } else {
                return ColorStateList.valueOf(peekValue.data);
            }
        }
        return null;
    }

    /**
     * Same lookup as getColorStateList, at index for attrName, but it never returns null. A color
     * literal becomes a yu carrying that color, and a resource goes through yu.u. A missing
     * attribute, a failed inflation or a null result yields a yu with color 0.
     */
    public static yu getComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attrName, int index) {
        if (hasAndroidAttribute(xmlPullParser, attrName)) {
            TypedValue peekValue = new TypedValue();
            typedArray.getValue(index, peekValue);
            if (peekValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && peekValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return new yu(null, null, peekValue.data, 4);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            yu complexColor;
            try {
                complexColor = yu.u(resourceId, theme, resources);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        return new yu(null, null, 0, 4);
    }

    /**
     * Builds the Play Store subscription-management address from the product's sku and the app's
     * package name; each subscription type keeps sku in its own field. Any other product type
     * calls w23.g and returns null.
     */
    public static final String getSubscriptionManagementUrl(Activity activity, SubscriptionProduct product) {
        String sku;
        if (product instanceof PlanSubscription) {
            sku = ((PlanSubscription) product).sku;
        } else {
            if (!(product instanceof OfferSubscription)) {
                w23.g();
                return null;
            }
            sku = ((OfferSubscription) product).sku;
        }
        return nmb.j("https://play.google.com/store/account/subscriptions?sku=", sku, "&package=",
                activity.getPackageName());
    }

    /**
     * On the first successful call, fetches the q39 through kp3.d().b(mq3.class), the ia2 cast and
     * its o provider, then caches it in sharedSessionRepository so later calls skip the lookup.
     * b() runs only when the repository's i flag is set. Every exception is swallowed; a failed
     * first lookup leaves the field null, so the next call tries again.
     */
    public static final void ensureSharedSession() {
        try {
            if (sharedSessionRepository == null) {
                q39 created = (q39) ((ia2) (mq3) kp3.d().b(mq3.class)).o.get();
                sharedSessionRepository = created;
            }
            q39 repository = sharedSessionRepository;
            if (repository != null) {
                if (repository.i) {
                    if (repository != null) {
                        repository.b();
                    } else {
                        t15.S("sharedSessionRepository");
                        throw null;
                    }
                }
            } else {
                t15.S("sharedSessionRepository");
                throw null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Set by ensureSharedSession on its first success and reused by all later calls.
     */
    public static q39 sharedSessionRepository;
    public static Method cachedMethod;
    public static boolean cachedFlag;
    public static final int DEFAULT_COUNT = 0;
    public static final ar1 STATIC_CONTENT;
    public static final in1 CONTAINER_COLOR;
    public static final in1 VARIANT_COLOR;
    public static final float DISABLED_ALPHA;
    public static final float DEFAULT_SIZE;
    public static final float DEFAULT_WIDTH;
    public static final hm3 APP_SET_ID_FEATURE;
    public static final hm3[] APP_SET_ID_FEATURES;

    static {
        // Fixed at class load: STATIC_CONTENT wraps a br1(11) under a fixed numeric argument, and
        // the feature array holds the single app_set_id entry with value 1.
        br1 contentBlock = new br1(11);
        STATIC_CONTENT = new ar1(-1206462867, contentBlock, false);
        CONTAINER_COLOR = in1.SurfaceContainerHighest;
        VARIANT_COLOR = in1.SurfaceVariant;
        DISABLED_ALPHA = 0.38F;
        DEFAULT_SIZE = 6.0F;
        DEFAULT_WIDTH = 1.0F;
        APP_SET_ID_FEATURE = new hm3("app_set_id", 1L);
        APP_SET_ID_FEATURES = new hm3[]{APP_SET_ID_FEATURE};
    }

    /**
     * Computes a box for the offset derived from value.b and publishes it to state, but only when
     * show is true. The offset is mapped through offsetMapping, the box comes from layoutResult,
     * and its top-left corner is converted through coordinates.O.
     */
    public static void updateCursorRect(z0a value, yy9 style, t1a layoutResult, kc5 coordinates, l1a state, boolean show, ry6 offsetMapping) {
        if (show) {
            int offset = offsetMapping.f(d2a.e(value.b));
            m48 rect;
            // Inside the text, the box of that character is used; at the end of non-empty text,
            // the previous character's box is used, so offset 5 in a 5-character text measures
            // character 4.
            if (offset < layoutResult.a.a.i.length()) {
                rect = layoutResult.b(offset);
            } else if (offset != 0) {
                offset--;
                rect = layoutResult.b(offset);
            } else {
                // Empty text has no character box, so a box 1 wide starting at 0,0 is made, with
                // its bottom taken as an int from the low 32 bits of mz9.b.
                long size = mz9.b(style.b, style.g, style.h);
                rect = new m48(0.0F, 0.0F, 1.0F, (int) (size & 0xffffffffL));
            }
            float top = rect.b;
            float left = rect.a;
            // Positions pack x into the high 32 bits and y into the low 32 bits as raw float bits;
            // the converted point is unpacked and repacked the same way, and the box keeps its
            // original width and height.
            long position = coordinates.O((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(x);
            long packedPosition = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            float width = rect.c - left;
            float height = rect.d - top;
            m48 cursorRect = l21.c(packedPosition, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // Only the state currently held in state.a.b may update state.b, so a call with any
            // other state does nothing.
            if (t15.h((l1a) state.a.b.get(), state)) {
                state.b.h(cursorRect);
            }
        }
    }

    /**
     * These are the only abstract members; every other member is static, so an instance needs a
     * subclass that implements both.
     */
    public abstract void setScale(u16 target, float value);

    public abstract float getScale(u16 target);
}
