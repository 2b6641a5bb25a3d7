package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

import com.sytanex.Buienradar.R;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

public abstract class UiHelpers implements IndexNavigator {
    /**
     * Set to true after the first reflective lookup of the Canvas barrier methods, whether that
     * lookup succeeded or threw. A failed lookup is therefore never retried, and later calls just
     * find null Method fields and do nothing.
     */
    public static boolean reorderBarrierResolved;
    /**
     * Lazily filled caches for PackageManager.hasSystemFeature results used by isWearDevice (this
     * field and hasCnGoogleFeature). Null means the feature has not been queried yet, and any
     * non-null value is reused for the rest of the process.
     */
    public static Boolean hasWatchFeature;
    public static Boolean hasCnGoogleFeature;
    public static Boolean otherFeatureFlag;
    public static Boolean extraFeatureFlag;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_OPTIONS = 0;
    public static final int DEFAULT_STYLE = 0;
    public static final int INITIAL_INDEX;
    /**
     * Reflected Canvas methods filled by setCanvasReorderBarrier on releases below API 29 (this
     * field and insertInorderBarrierMethod). If the lookup throws, a field stays null and the
     * matching barrier call is skipped.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    public static final ArrayEntry[] EMPTY_ENTRIES;
    public static final IndexedMarker FIRST_MARKER;
    public static final IndexedMarker SECOND_MARKER;
    public static final TypedFactory DEFAULT_FACTORY;
    public static final FlagOption FLAG_OPTION_5;
    public static final FlagOption FLAG_OPTION_1;
    public static final FlagOption FLAG_OPTION_3;
    public static final FlagOption FLAG_OPTION_2;
    public static final FlagOption FLAG_OPTION_4;
    public static final FlagOption FLAG_OPTION_6;
    public static final FlagOption FLAG_OPTION_7;
    public static final StateOption STATE_OPTION_2;
    public static final StateOption STATE_OPTION_3;
    public static final StateOption STATE_OPTION_0;
    public static final StateOption STATE_OPTION_1;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    static {
        // Constants built once at class load. The two IndexedMarker instances differ only in their
        // first argument (0 and 1). Among the flag options, FLAG_OPTION_3 and FLAG_OPTION_7 are
        // the two built with false.
        INITIAL_INDEX = 0;
        EMPTY_ENTRIES = new ArrayEntry[0];
        FIRST_MARKER = new IndexedMarker(0, null);
        SECOND_MARKER = new IndexedMarker(1, null);
        DEFAULT_FACTORY = new TypedFactory(13);
        FLAG_OPTION_5 = new FlagOption(5, true);
        FLAG_OPTION_1 = new FlagOption(1, true);
        FLAG_OPTION_3 = new FlagOption(3, false);
        FLAG_OPTION_2 = new FlagOption(2, true);
        FLAG_OPTION_4 = new FlagOption(4, true);
        FLAG_OPTION_6 = new FlagOption(6, true);
        FLAG_OPTION_7 = new FlagOption(7, false);
        STATE_OPTION_2 = new StateOption(2, true);
        STATE_OPTION_3 = new StateOption(3, true);
        STATE_OPTION_0 = new StateOption(0, true);
        STATE_OPTION_1 = new StateOption(1, true);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }

    /**
     * Rethrows any Throwable, including checked exceptions, without declaring them: the cast to T
     * is unchecked and erased, so the original object is thrown unchanged. It never returns
     * normally. The RuntimeException return type only lets callers write "throw
     * rethrowUnchecked(th)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable top) throws T {
        throw (T) top;
    }

    /**
     * Must return -1 when there is no parent. The navigation methods below compare only against
     * -1, so any other negative value would be treated as a real index.
     */
    public abstract int parentIndex(int i);

    /**
     * Must return -1 when there is no such index. nextSibling and getNextIndex treat -1 as the end
     * of the chain.
     */
    public abstract int leftmostIndex(int i);

    /**
     * Returns the parent only when that parent itself has a parent, otherwise -1. Example: if
     * parentIndex(5) is 2 and parentIndex(2) is -1, the result is -1. If parentIndex(2) were 0,
     * the result would be 2.
     */
    @Override
    public int previousSibling(int index) {
        int parent = parentIndex(index);
        if (parent == -1) {
            return -1;
        }
        if (parentIndex(parent) == -1) {
            return -1;
        }
        return parent;
    }

    /**
     * Mirror of previousSibling over leftmostIndex: returns the first step only if a second step
     * from it also exists. Example: leftmostIndex(3) = 7 and leftmostIndex(7) = -1 gives -1, while
     * leftmostIndex(7) = 9 gives 7.
     */
    @Override
    public int nextSibling(int index) {
        int i = leftmostIndex(index);
        if (i == -1) {
            return -1;
        }
        if (leftmostIndex(i) == -1) {
            return -1;
        }
        return i;
    }

    /**
     * Plain one-step delegation. Unlike nextSibling, there is no check that the target has a
     * further link, so a leaf index is returned as is.
     */
    @Override
    public int getNextIndex(int i) {
        return leftmostIndex(i);
    }

    /**
     * One-step delegation to parentIndex, with no check on the grandparent (compare
     * previousSibling).
     */
    @Override
    public int getPreviousIndex(int i) {
        return parentIndex(i);
    }

    /**
     * Comparison hooks supplied by subclasses. Each receives the Equivalence that decides how
     * keys, values or nodes are compared.
     */
    public abstract boolean areKeysEqual(Equivalence equivalence, Key key, Key key2);

    public abstract boolean areValuesEqual(Equivalence equivalence, Object obj, Object obj2);

    public abstract boolean areNodesEqual(Equivalence equivalence, Node node, Node node2);

    public abstract Key getNodeForKey(Equivalence equivalence);

    public abstract Node getKeyFor(Equivalence equivalence);

    /**
     * Node mutation hooks left to subclasses: swapping two nodes and recording which thread owns a
     * node.
     */
    public abstract void swapNodes(Node node, Node node2);

    public abstract void setNodeOwner(Node node, Thread thread);

    /**
     * Decides whether a node's state should be announced. It returns false for nodes hidden from
     * semantics. Otherwise it returns true when the config is already merged, or when the node
     * merges its descendants and carries at least one piece of describable content.
     */
    public static final boolean shouldAnnounceState(SemanticsNode semanticsNode, Resources resources) {
        List list = (List) semanticsNode.config.props.get(SemanticsProperties.CONTENT_DESCRIPTION_KEY);
        // hasState is 0 only when all four sources are empty: no first content description, no
        // text from getRangeInfo, no state text from getStateDescription, and no toggle or
        // selected flag. getStateDescription is evaluated only when the first two checks find
        // nothing, because the && chain stops early. It may load string resources when it does
        // run.
        int hasState = (list != null ? (String) CollectionUtils.firstOrNull(list) : null) == null
                && getRangeInfo(semanticsNode) == null && getStateDescription(semanticsNode, resources) == null
                && !hasToggleState(semanticsNode) ? 0 : 1;
        // Parenthesised so that hasState matters only in the merging-descendants branch; a merged
        // config is enough on its own.
        return !Checks3.isHiddenFromSemantics(semanticsNode)
                && (semanticsNode.config.merged || semanticsNode.isMergingSemanticsOfDescendants() && hasState != 0);
    }

    /**
     * Renders the slice array[i .. i+i2) as "[a, b, c]". The caller must ensure i + i2 <=
     * array.length, or an ArrayIndexOutOfBoundsException is thrown. With i2 = 0 the result is
     * "[]".
     */
    public static final String formatCollectionArray(Object[] array, int i, int i2, ArrayBackedList collection) {
        // Capacity estimate of three characters per element plus the brackets. For example, 4
        // elements reserve 14 chars, and the builder grows if elements print longer.
        StringBuilder sb = new StringBuilder((i2 * 3) + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object obj = array[i + i3];
            // An element that is the collection itself prints as a fixed marker instead of calling
            // its toString. Otherwise a collection that contains itself would recurse without end.
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Cancels the Job stored in the context under CoroutineKeys.JOB. A context without a Job is
     * left untouched, with no error.
     */
    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cancellationException) {
        JobHandle jobHandle = (JobHandle) coroutineContext.get(CoroutineKeys.JOB);
        if (jobHandle != null) {
            jobHandle.cancel(cancellationException);
        }
    }

    /**
     * Cancels the job with a null cause and then joins it. Cancellation is requested before the
     * join, so the join waits for the job to finish cancelling rather than to complete normally.
     */
    public static final Object joinJob(JobHandle jobHandle, Continuation continuation) {
        jobHandle.cancel(null);
        Object join = jobHandle.join(continuation);
        // If join suspended, the suspension marker is passed back so the caller suspends too. Any
        // other result is replaced by Unit.INSTANCE.
        return join == CoroutineSingletons.COROUTINE_SUSPENDED ? join : Unit.INSTANCE;
    }

    /**
     * Opens an asset by path and decodes it into a Drawable. Any failure, including the checked
     * IOException from open, escapes unchecked through rethrowUnchecked.
     */
    public static final Drawable loadDrawableFromAssets(Context context, String str) {
        try {
            // Throws NullPointerException at once for a null path, before the asset manager is
            // touched.
            str.getClass();
            InputStream stream = context.getAssets().open(str);
            Drawable drawable;
            try {
                drawable = Drawable.createFromStream(stream, null);
            } catch (Throwable th) {
                // On a decode failure the stream is closed with the failure passed along, and the
                // same throwable is rethrown.
                Closeables.closeWithCause(stream, th);
                throw th;
            }
            // Success path: the stream is closed before the drawable is returned, so the caller
            // never owns the stream.
            Closeables.closeWithCause(stream, null);
            return drawable;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Copies a NodeSpec tree into a NodeBuilder tree. Each LeafSpec becomes a LeafBuilder and each
     * nested NodeSpec becomes a NodeBuilder filled by a recursive call. Children of any other type
     * are skipped, but the others keep their original position i.
     */
    public static final void buildNodes(NodeBuilder builder, NodeSpec nodeSpec) {
        List children = nodeSpec.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            NodeItem nodeItem = (NodeItem) children.get(i);
            // Leaf branch: each style field is copied from the spec and followed by commit(). The
            // fontStyle and alignment flags are set to true as the matching groups of fields are
            // copied.
            if (nodeItem instanceof LeafSpec) {
                LeafBuilder leaf = new LeafBuilder();
                LeafSpec leafSpec = (LeafSpec) nodeItem;
                leaf.fontSize = leafSpec.fontSize;
                leaf.enabled = true;
                leaf.commit();
                int letterSpacing = leafSpec.letterSpacing;
                leaf.letterSpacing.set(letterSpacing);
                leaf.commit();
                leaf.commit();
                leaf.fontFamily = leafSpec.fontFamily;
                leaf.commit();
                leaf.fontWeight = leafSpec.fontWeight;
                leaf.commit();
                leaf.color = leafSpec.color;
                leaf.commit();
                leaf.lineHeight = leafSpec.lineHeight;
                leaf.commit();
                leaf.shadow = leafSpec.shadow;
                leaf.fontStyle = true;
                leaf.commit();
                leaf.background = leafSpec.background;
                leaf.fontStyle = true;
                leaf.commit();
                leaf.offset = leafSpec.offset;
                leaf.fontStyle = true;
                leaf.commit();
                leaf.decoration = leafSpec.decoration;
                leaf.fontStyle = true;
                leaf.commit();
                leaf.strike = leafSpec.strike;
                leaf.alignment = true;
                leaf.commit();
                leaf.strikeWidth = leafSpec.strikeWidth;
                leaf.alignment = true;
                leaf.commit();
                leaf.strikeColor = leafSpec.strikeColor;
                leaf.alignment = true;
                leaf.commit();
                // Inserted at the child's index in the spec list, so the built tree keeps the
                // source order.
                builder.add(i, leaf);
            } else if (nodeItem instanceof NodeSpec) {
                NodeBuilder containerBuilder = new NodeBuilder();
                NodeSpec group = (NodeSpec) nodeItem;
                containerBuilder.kind = group.kind;
                containerBuilder.commit();
                containerBuilder.label = group.label;
                containerBuilder.hasMainAxis = true;
                containerBuilder.commit();
                containerBuilder.form = group.form;
                containerBuilder.hasMainAxis = true;
                containerBuilder.commit();
                containerBuilder.pageConfig = group.pageConfig;
                containerBuilder.hasMainAxis = true;
                containerBuilder.commit();
                containerBuilder.entries = group.entries;
                containerBuilder.hasMainAxis = true;
                containerBuilder.commit();
                containerBuilder.alignment = group.alignment;
                containerBuilder.hasMainAxis = true;
                containerBuilder.commit();
                containerBuilder.fontSize = group.fontSize;
                containerBuilder.hasMainAxis = true;
                containerBuilder.commit();
                containerBuilder.fontWeight = group.fontWeight;
                containerBuilder.hasMainAxis = true;
                containerBuilder.commit();
                containerBuilder.color = group.color;
                containerBuilder.shadow = true;
                containerBuilder.commit();
                // The recursive call fills the container's children before the container is added
                // to its parent. A group therefore reaches the parent already complete.
                buildNodes(containerBuilder, group);
                builder.add(i, containerBuilder);
            }
        }
    }

    /**
     * Dot product of row i of fArr with column i2 of fArr2, both read as row-major 4x4 matrices.
     * Example: i = 1, i2 = 2 multiplies fArr[4..7] by fArr2[2], fArr2[6], fArr2[10] and fArr2[14]
     * and sums the four products.
     */
    public static final float multiplyRowColumn(float[] fArr, int i, float[] fArr2, int i2) {
        return (fArr[i * 4] * fArr2[i2]) + (fArr[(i * 4) + 1] * fArr2[4 + i2]) + (fArr[(i * 4) + 2] * fArr2[8 + i2]) + (fArr[(i * 4) + 3] * fArr2[i2 + 12]);
    }

    /**
     * Converts dp to pixels using 160 dpi as the 1:1 baseline, then rounds. Example: 16 dp at
     * densityDpi 480 gives 16 * 480 / 160 = 48 px.
     */
    public static final int dpToPx(Context context, int i) {
        return CoreUtils.roundToInt((float) i * context.getResources().getDisplayMetrics().densityDpi / 160.0f);
    }

    /**
     * Toggles a Canvas reorder barrier. From API 29 a compat wrapper does the work directly. Below
     * 29 the non-public Canvas methods are looked up by reflection once, cached in static fields
     * and invoked on each call.
     */
    public static void setCanvasReorderBarrier(Canvas canvas, boolean enable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            CanvasCompat29.setReorderBarrier(canvas, enable);
            return;
        }
        // The lookup runs once per process. All three reflection exceptions are swallowed, which
        // leaves the Method fields null.
        if (!reorderBarrierResolved) {
            try {
                if (sdk == 28) {
                    // Looks the hidden methods up through reflection on getDeclaredMethod itself
                    Method declaredMethod = Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    // The empty Class array as the varargs argument asks for the overloads with no
                    // parameters.
                    insertReorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    // A null parameter-type array also selects the no-argument overloads on these
                    // older releases.
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                // The methods are made accessible once here, so each later invoke needs no further
                // setup.
                AccessibleObject reorder = insertReorderBarrierMethod;
                if (reorder != null) {
                    reorder.setAccessible(true);
                }
                AccessibleObject inorder = insertInorderBarrierMethod;
                if (inorder != null) {
                    inorder.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {}
            reorderBarrierResolved = true;
        }
        // true inserts a reorder barrier and false an inorder barrier. A null method or an
        // exception from invoke makes the call a no-op, so drawing goes on unchanged.
        try {
            if (enable) {
                Method reorder = insertReorderBarrierMethod;
                if (reorder != null) {
                    reorder.invoke(canvas, null);
                }
            }
            if (!enable) {
                Method inorder = insertInorderBarrierMethod;
                if (inorder != null) {
                    inorder.invoke(canvas, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {}
    }

    /**
     * Runs action while observerPair observes reads. There are two paths. If the current snapshot
     * is a TransparentSnapshot owned by this thread, its read observer is swapped for a merged one
     * and swapped back afterwards. Otherwise a nested or transparent snapshot is created, entered
     * for the action, and then closed down.
     */
    public static Object runWithSnapshot(ObserverPair observerPair, Action action) {
        SnapshotRef current = (SnapshotRef) GlobalSnapshotManager.globalSnapshot.current();
        if (current instanceof TransparentSnapshot) {
            TransparentSnapshot transparentSnapshot = (TransparentSnapshot) current;
            // Only the owning thread may mutate the snapshot's observer fields; other threads fall
            // through to the nested-snapshot path.
            if (transparentSnapshot.ownerId == ComposeSupport.currentThreadId()) {
                Function1 function12 = transparentSnapshot.readObserver;
                Function1 function13 = transparentSnapshot.writeObserver;
                try {
                    ((TransparentSnapshot) current).readObserver = GlobalSnapshotManager.mergeObservers(observerPair, function12, true);
                    ((TransparentSnapshot) current).writeObserver = function13;
                    // mergeObservers combines the new observer with the existing read observer
                    // (the third argument is true), so earlier observers keep seeing reads during
                    // the action.
                    return action.invoke();
                } finally {
                    // Restored in finally, so an exception from action cannot leave the merged
                    // observer installed.
                    transparentSnapshot.readObserver = function12;
                    transparentSnapshot.writeObserver = function13;
                }
            }
        }
        SnapshotRef nested;
        // A writable current snapshot can spawn a child. A read-only or missing one is wrapped in
        // a new TransparentSnapshot instead, which receives the read-only parent or null.
        if (current != null && !(current instanceof ReadonlySnapshot)) {
            nested = current.takeNestedSnapshot(observerPair);
        } else {
            nested = new TransparentSnapshot(current instanceof ReadonlySnapshot ? (ReadonlySnapshot) current : null, observerPair, null, true, false);
        }
        Object invoke;
        try {
            // reuse() enters the new snapshot and returns the one that was current before, which
            // is handed back in the inner finally.
            SnapshotRef previous = nested.reuse();
            try {
                invoke = action.invoke();
            } finally {
                SnapshotRef.dispose(previous);
            }
        } finally {
            // The outer finally runs after the inner one, so the previous snapshot is handled
            // first and the nested one is marked read-only last, even when action throws.
            nested.markReadOnly();
        }
        return invoke;
    }

    /**
     * Throws the job's own cancellation exception when the context holds a job that is no longer
     * active. A context without a job never throws.
     */
    public static final void ensureActive(CoroutineContext coroutineContext) {
        JobHandle jobHandle = (JobHandle) coroutineContext.get(CoroutineKeys.JOB);
        if (jobHandle != null && !jobHandle.isActive()) {
            throw jobHandle.getCancellationException();
        }
    }

    /**
     * The reference check handles two nulls (true) and identical objects. Otherwise obj.equals
     * decides, so a null first argument with a non-null second gives false.
     */
    public static boolean equalsNullable(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Parses a Content-Type style string into a MediaType. The type and subtype come from
     * TYPE_PATTERN groups 1 and 2. The parameters follow as a flat array of alternating name and
     * value, so two parameters give four entries.
     */
    public static MediaType parseContentType(String contentType) {
        // Throws NullPointerException for a null input before any matching.
        contentType.getClass();
        Match match = MediaType.TYPE_PATTERN.match(0, contentType);
        if (match != null) {
            String type = (String) ((GroupValueList) match.groupValues()).get(1);
            // Locale.ROOT keeps lowercasing independent of the device language, so the same input
            // always yields the same type and subtype strings. Parameter names and values are not
            // lowercased.
            Locale locale = Locale.ROOT;
            String lowerCase = type.toLowerCase(locale);
            lowerCase.getClass();
            String lowerCase2 = ((String) ((GroupValueList) match.groupValues()).get(2)).toLowerCase(locale);
            lowerCase2.getClass();
            ArrayList arrayList = new ArrayList<>();
            // Parsing resumes after the end of the previous match. Each round starts one character
            // later (next = end + 1), skipping the separator between matches.
            int end = match.range().end;
            int next;
            while (true) {
                next = end + 1;
                // Reaching the end of the input is the normal way out. The MediaType keeps the
                // original string alongside the lowercased parts.
                if (next >= contentType.length()) {
                    return new MediaType(contentType, lowerCase, lowerCase2, (String[]) arrayList.toArray(new String[0]));
                }
                // A parameter match is required at each position. If none is found, the loop
                // breaks and the input is rejected with the rest of the string in the message.
                Match match2 = MediaType.PARAMETER_PATTERN.match(next, contentType);
                if (match2 == null) {
                    break;
                }
                MatchGroupCollection groups = match2.groups;
                MatchGroup group = groups.get(1);
                String value = group != null ? group.value : null;
                // A match without a name group contributes nothing; parsing just moves past it.
                if (value == null) {
                    end = match2.range().end;
                    continue;
                }
                // Group 2 is preferred for the value. When it is absent, group 3 must be present;
                // getClass() throws NullPointerException if it is not.
                MatchGroup group2 = groups.get(2);
                String value2 = group2 != null ? group2.value : null;
                if (value2 == null) {
                    MatchGroup group3 = groups.get(3);
                    group3.getClass();
                    value2 = group3.value;
                } else if (value2.length() > 0 && StringMatchers.startsWithChar(value2.charAt(0), '\'', false) && StringUtils2.endsWithChar(value2, '\'') && value2.length() > 2) {
                    value2 = HashUtils.substringInner(1, 1, value2);
                }
                // The name and value are appended as a pair, which keeps the flat array at even
                // length.
                arrayList.add(value);
                arrayList.add(value2);
                end = match2.range().end;
            }
            // Reports the unparsable tail (contentType.substring(next)) and the whole input.
            ExceptionBuilders.throwIllegalArgument("Parameter is not formatted correctly: \"", contentType.substring(next), "\" for: \"", contentType, 34);
            return null;
        }
        // No type/subtype match at position 0 rejects the whole string.
        Require.fail(ArrayGrowth.quoteMessage('"', "No subtype found for: \"", contentType));
        return null;
    }

    public static SnapshotRef getCurrentSnapshot() {
        return (SnapshotRef) GlobalSnapshotManager.globalSnapshot.current();
    }

    /**
     * True when the node has a toggle state, or when it has a selected flag and its role value is
     * not 4. A selected flag counts by presence alone. Example: SELECTED = false with no role
     * still returns true.
     */
    public static final boolean hasToggleState(SemanticsNode semanticsNode) {
        ToggleState toggleState = (ToggleState) semanticsNode.config.props.get(SemanticsProperties.TOGGLEABLE_STATE_KEY);
        PropertyMap propertyMap = semanticsNode.config.props;
        Role role = (Role) propertyMap.get(SemanticsProperties.ROLE_KEY);
        boolean z = toggleState != null;
        Boolean bool = (Boolean) propertyMap.get(SemanticsProperties.SELECTED_KEY);
        if (bool == null || (role != null && role.value == 4)) {
            return z;
        }
        return true;
    }

    /**
     * Builds the spoken state text. An explicit state description wins, and each later source
     * fills in only while the text is still null. Toggle state, then selection, then progress can
     * supply a resource string. Editable text, when present, replaces whatever was chosen.
     */
    public static final String getStateDescription(SemanticsNode semanticsNode, Resources resources) {
        SemanticsConfig config = semanticsNode.config;
        Object str = config.props.get(SemanticsProperties.STATE_DESCRIPTION_KEY);
        String emptyText = null;
        PropertyMap propertyMap = config.props;
        ToggleState toggleState = (ToggleState) propertyMap.get(SemanticsProperties.TOGGLEABLE_STATE_KEY);
        Role role = (Role) propertyMap.get(SemanticsProperties.ROLE_KEY);
        // Toggle ordinals 0 and 1 give the on/off strings only for role value 2. Ordinal 2 gives
        // the indeterminate string for any role. Any other ordinal fails and the method returns
        // null.
        if (toggleState != null) {
            int i = toggleState.ordinal();
            if (i == 0) {
                if (role != null && role.value == 2 && str == null) {
                    str = resources.getString(R.string.state_on);
                }
            } else if (i == 1) {
                if (role != null && role.value == 2 && str == null) {
                    str = resources.getString(R.string.state_off);
                }
            } else if (i == 2) {
                if (str == null) {
                    str = resources.getString(R.string.indeterminate);
                }
            } else {
                Assertions.fail();
                return null;
            }
        }
        // A selected flag adds selected/not-selected text unless the role value is 4, the same
        // role hasToggleState excludes.
        Boolean bool = (Boolean) propertyMap.get(SemanticsProperties.SELECTED_KEY);
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            if ((role == null || role.value != 4) && str == null) {
                if (booleanValue) {
                    str = resources.getString(R.string.selected);
                } else {
                    str = resources.getString(R.string.not_selected);
                }
            }
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) propertyMap.get(SemanticsProperties.PROGRESS_KEY);
        // The DEFAULT progress info yields the generic in-progress text. Any other range yields a
        // percentage.
        if (progressBarRangeInfo != null) {
            if (progressBarRangeInfo != ProgressBarRangeInfo.DEFAULT) {
                if (str == null) {
                    RangeValue rangeValue = progressBarRangeInfo.range;
                    float f = rangeValue.end;
                    float f2 = rangeValue.start;
                    float f3 = f - f2;
                    // Fraction of the way through the range, clamped to 0..1. A zero-width range
                    // gives 0 instead of dividing by zero. Example: range 0..200 with current 50
                    // gives 0.25, spoken as 25%.
                    float f4 = f3 == 0.0f ? 0.0f : (progressBarRangeInfo.current - f2) / f3;
                    if (f4 < 0.0f) {
                        f4 = 0.0f;
                    }
                    if (f4 > 1.0f) {
                        f4 = 1.0f;
                    }
                    // Only the exact ends say 0% or 100%. Any other value is rounded and then held
                    // within 1..99. Example: 0.004 rounds to 0 but is reported as 1%, and 0.996
                    // rounds to 100 but is reported as 99%.
                    str = resources.getString(R.string.template_percent, Integer.valueOf(f4 == 0.0f ? 0 : f4 == 1.0f ? 100 : RangeUtils.coerceIn(Math.round(f4 * 100.0f), 1, 99)));
                }
            } else if (str == null) {
                str = resources.getString(R.string.in_progress);
            }
        }
        SemanticsKey editableTextKey = SemanticsProperties.EDITABLE_TEXT_KEY;
        // For editable text nodes, the result is replaced in every case. It becomes the
        // empty-state string when there is no content description, no text and no editable text,
        // and null otherwise. Any toggle, selection or progress text chosen above is dropped.
        if (propertyMap.contains(editableTextKey)) {
            // The three properties are read through a new SemanticsNode over the same id, owner
            // and config, built with the boolean argument true.
            PropertyMap copy = new SemanticsNode(semanticsNode.id, true, semanticsNode.owner, config).getConfig().props;
            Collection descriptions = (Collection) copy.get(SemanticsProperties.CONTENT_DESCRIPTION_KEY);
            if (descriptions == null || descriptions.isEmpty()) {
                Collection texts = (Collection) copy.get(SemanticsProperties.TEXT_KEY);
                if (texts == null || texts.isEmpty()) {
                    CharSequence charSequence = (CharSequence) copy.get(editableTextKey);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyText = resources.getString(R.string.state_empty);
                    }
                }
            }
            str = emptyText;
        }
        return (String) str;
    }

    /**
     * Returns the editable text when present, else the first entry of the TEXT list, else null. An
     * empty TEXT list also gives null through firstOrNull.
     */
    public static final AnnotatedText getRangeInfo(SemanticsNode semanticsNode) {
        AnnotatedText editableText = (AnnotatedText) semanticsNode.config.props.get(SemanticsProperties.EDITABLE_TEXT_KEY);
        AnnotatedText firstText = null;
        List list = (List) semanticsNode.config.props.get(SemanticsProperties.TEXT_KEY);
        if (list != null) {
            firstText = (AnnotatedText) CollectionUtils.firstOrNull(list);
        }
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }

    /**
     * Returns the context's Job. A context without one is reported through checkState with the
     * context in the message.
     */
    public static final JobHandle requireJob(CoroutineContext coroutineContext) {
        JobHandle jobHandle = (JobHandle) coroutineContext.get(CoroutineKeys.JOB);
        if (jobHandle != null) {
            return jobHandle;
        }
        CheckTools.checkState(coroutineContext, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Builds a VIEW intent whose URI is the ub_playStore_prefix string resource formatted with
     * this app's package name. The resource must hold a format placeholder for the name.
     */
    public static final Intent playStoreIntent(Context context) {
        Object[] args = {context.getApplicationContext().getPackageName()};
        String string = context.getApplicationContext().getString(R.string.ub_playStore_prefix);
        string.getClass();
        Uri uri = Uri.parse(String.format(string, Arrays.copyOf(args, 1)));
        return new Intent("android.intent.action.VIEW", uri);
    }

    /**
     * JobSupport jobs take the internal path directly. Any other job gets the handler wrapped in a
     * function reference, with the handler's own isOnCancelling() flag passed as the first
     * argument.
     */
    public static final DisposableHandle invokeOnCompletion(JobHandle jobHandle, boolean z, CompletionHandler handler) {
        if (jobHandle instanceof JobSupport) {
            return ((JobSupport) jobHandle).invokeOnCompletionInternal(z, handler);
        }
        return jobHandle.invokeOnCompletion(handler.isOnCancelling(), z, new FunctionReference(1, handler, CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 5));
    }

    /**
     * A context without a Job counts as active, so callers keep running outside any job.
     */
    public static final boolean isJobActive(CoroutineContext coroutineContext) {
        JobHandle jobHandle = (JobHandle) coroutineContext.get(CoroutineKeys.JOB);
        if (jobHandle != null) {
            return jobHandle.isActive();
        }
        return true;
    }

    /**
     * Masks the night bits of uiMode and compares them with the night-yes value. Example: uiMode
     * 0x21 & 0x30 = 0x20 = 32, so the result is true, while 0x11 gives 0x10 and false.
     */
    public static final boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    /**
     * Emits a small badge: a square box of background color j whose size and shape depend on
     * whether content function3 is given. With content, it adds 4 units of horizontal padding and
     * lays the content out in a centered row, using a content color and label text style.
     */
    public static final void renderTrackBar(Modifier modifier, long j, long j2, Function3 function3, Composer composer, int i) {
        composer.startRestartGroup(1428256508);
        // Change bits: the first argument uses 4 (changed) or 2 (same), the second 32 or 16, and
        // each later slot shifts three bits. 0x80 fills the third slot without a comparison.
        int changed = i | (composer.changed(modifier) ? 4 : 2) | (composer.changed(j) ? 32 : 16) | 0x80;
        // The second argument to shouldExecute is false only when the masked bits equal 1170:
        // every compared argument reported "same" and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            composer.startDefaults();
            // When the caller's defaults are kept during skipping, the group is skipped. Otherwise
            // j2 is recomputed from the background j.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                j2 = ContentColors.contentColorFor(j, composer);
            }
            composer.endDefaults();
            float size;
            // Content present picks the default badge size and shape; no content picks the small
            // size and the fully rounded shape.
            if (function3 != null) {
                size = BadgeTokens.DEFAULT_PADDING;
            } else {
                size = BadgeTokens.SMALL_PADDING;
            }
            ShapeValue shape;
            if (function3 != null) {
                composer.startReplaceGroup(-1051012910);
                shape = ShapeResolver.resolve(BadgeTokens.defaultShape, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1050955529);
                shape = ShapeResolver.resolve(BadgeTokens.fullCornerShape, composer);
                composer.end(false);
            }
            Modifier background = DrawModifiers.background(SizeModifiers.size(modifier, size, size), j, shape);
            Modifier companion = ModifierCompanion.INSTANCE;
            // Horizontal padding is added only around content, so the empty badge stays a plain
            // dot of the chosen size.
            Modifier then = background.then(function3 != null ? PaddingModifiers.paddingSymmetric(companion, 4.0f, 0.0f, 2) : companion);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasure rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.CENTER, centerVertically, composer, 54);
            int keyHash = CompositionKt.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, then);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            // Node emission: a new node is created while inserting, and the existing one is reused
            // on later passes. After that, the measure policy, composition locals and modifier are
            // set on it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            NodeUpdates.set(ComposeNodeSetters.SET_DENSITY, composer, currentCompositionLocals);
            Setter reuse = ComposeNodeSetters.REUSE;
            // The composite key hash is rewritten only on insert or when the remembered value
            // differs, which avoids a write on each recomposition.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, reuse);
            }
            NodeUpdates.set(ComposeNodeSetters.SET_MODIFIER, composer, materialize);
            // Both branches open and close a replace group, so the group structure stays the same
            // size whether or not content is shown.
            if (function3 != null) {
                composer.startReplaceGroup(1345815094);
                CompositionKt.provideContentColorTextStyle(j2, TextStyles.fromToken(BadgeTokens.labelTextFont, composer), ComposableLambdas.rememberLambda(541712501, new AnimatedBlock(function3, 0), composer), composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1346141834);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Nothing is stored when endRestartGroup returns null. Otherwise the scope keeps all five
        // arguments and the original change flags.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new AnimatedColorContent(modifier, j, j2, function3, i);
        }
    }

    /**
     * Treats a screen as a tablet when its diagonal is at least 7 inches, using pixel size divided
     * by the x and y dpi. Example: 1200 x 1920 px at 320 dpi gives 3.75 x 6.0 inches, a diagonal
     * of about 7.07, so true.
     */
    public static final boolean isTablet(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        double width = (double) displayMetrics.widthPixels / displayMetrics.xdpi;
        double height = (double) displayMetrics.heightPixels / displayMetrics.ydpi;
        double widthSquared = Math.pow(width, 2.0);
        return Math.sqrt(Math.pow(height, 2.0) + widthSquared) >= 7.0;
    }

    /**
     * Lays out two boxes under a remembered measure policy. The box tagged "anchor" holds
     * composableLambda2 at top-start, and the box tagged "badge" holds composableLambda centered.
     * The modifier argument is not read in the executed branch.
     */
    public static final void renderBadgeRow(ComposableLambda composableLambda, Modifier modifier, ComposableLambda composableLambda2, Composer composer, int i) {
        Integer integer = 54;
        composer.startRestartGroup(-1693825945);
        int changed = i | 0x30;
        Modifier modifier2;
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // The measure policy is stored on first composition and read back afterwards, so the
            // same instance is used each time.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = BadgeLayout.MEASURE_POLICY;
                composer.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            int keyHash = CompositionKt.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materialize = ComposeUtils.materialize(composer, companion);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Setter measureSetter = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(measureSetter, composer, measurePolicy);
            Setter densitySetter = ComposeNodeSetters.SET_DENSITY;
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals);
            Setter reuse = ComposeNodeSetters.REUSE;
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, reuse);
            }
            Setter modifierSetter = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdates.set(modifierSetter, composer, materialize);
            // The anchor box is emitted first and the badge box second; both are children of the
            // outer layout node.
            Modifier anchor = LayoutIds.layoutId(companion, "anchor");
            MeasurePolicy anchorPolicy = BoxKt.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash2 = CompositionKt.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocals2 = composer.currentCompositionLocals();
            Modifier materialize2 = ComposeUtils.materialize(composer, anchor);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(measureSetter, composer, anchorPolicy);
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals2);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash2)) {
                GroupHelpers.updateCompositeKeyHash(keyHash2, composer, keyHash2, reuse);
            }
            NodeUpdates.set(modifierSetter, composer, materialize2);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Both lambdas receive the shared BoxScopeImpl and the same change flags (54).
            composableLambda2.invoke(boxScope, composer, integer);
            composer.end(true);
            // The badge box uses a centered box policy, unlike the anchor's top-start policy.
            Modifier badge = LayoutIds.layoutId(companion, "badge");
            MeasurePolicy badgePolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash3 = CompositionKt.currentCompositeKeyHash(composer);
            CompositionLocalMap currentCompositionLocals3 = composer.currentCompositionLocals();
            Modifier materialize3 = ComposeUtils.materialize(composer, badge);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(measureSetter, composer, badgePolicy);
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals3);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash3)) {
                GroupHelpers.updateCompositeKeyHash(keyHash3, composer, keyHash3, reuse);
            }
            NodeUpdates.set(modifierSetter, composer, materialize3);
            composableLambda.invoke(boxScope, composer, integer);
            composer.end(true);
            composer.end(true);
            // In the executed branch the restart scope records ModifierCompanion.INSTANCE; in the
            // skipped branch it records the caller's modifier.
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposeLambda5(i, 14, composableLambda, modifier2, composableLambda2);
        }
    }

    /**
     * Both feature lookups are cached in static fields, so each feature is queried at most once
     * per process. The return value depends on the second feature and on API level 30 or higher.
     */
    public static boolean isWearDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (hasWatchFeature == null) {
            hasWatchFeature = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        hasWatchFeature.booleanValue();
        if (hasCnGoogleFeature == null) {
            hasCnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return hasCnGoogleFeature && Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Composes no visible nodes. It starts two effects: one built from z, the current Activity and
     * counterHolder, and one built from counterHolder alone.
     */
    public static final void renderEffectHandler(CounterHolder counterHolder, boolean z, Composer composer, int i) {
        counterHolder.getClass();
        composer.startRestartGroup(-1436052107);
        int changed = (composer.changedInstance(counterHolder) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            CommonComposables.configureWindow(0, 1, 0L, composer);
            Activity findActivity = ContextUtils.findActivity((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
            Boolean valueOf = z;
            // z2 is true when z's bits show a change (32) or when the Activity or the holder
            // instance changed. Any of these causes a new action object to be remembered.
            boolean z2 = (changed & 0x70) == 32 | composer.changedInstance(findActivity) | composer.changedInstance(counterHolder);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (z2 || rememberedValue == empty) {
                rememberedValue = new ActivityPermissionAction(z, findActivity, counterHolder, null);
                composer.updateRememberedValue(rememberedValue);
            }
            // The first effect is keyed by z, so a new value of z gives the effect a new key.
            SharedHelpers.launchedEffect((Function2) rememberedValue, composer, valueOf);
            boolean changed3 = composer.changedInstance(counterHolder);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new PermissionRequestAction(counterHolder, null, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The second effect uses Unit as its key, a value that never changes between
            // compositions.
            SharedHelpers.launchedEffect((Function2) rememberedValue2, composer, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PermissionStatusLambda(counterHolder, z, i, 1);
        }
    }

    /**
     * Clears the read observer and returns the snapshot as is when it is a transparent or nested
     * snapshot owned by this thread. In any other case it creates a child snapshot with no
     * observer, enters it and returns the child.
     */
    public static SnapshotRef makeWritable(SnapshotRef snapshotRef) {
        if (snapshotRef instanceof TransparentSnapshot) {
            TransparentSnapshot transparentSnapshot = (TransparentSnapshot) snapshotRef;
            if (transparentSnapshot.ownerId == ComposeSupport.currentThreadId()) {
                transparentSnapshot.readObserver = null;
                return snapshotRef;
            }
        }
        if (snapshotRef instanceof NestedSnapshot) {
            NestedSnapshot nestedSnapshot = (NestedSnapshot) snapshotRef;
            if (nestedSnapshot.ownerId == ComposeSupport.currentThreadId()) {
                nestedSnapshot.readObserver = null;
                return snapshotRef;
            }
        }
        // The child is entered through reuse() before it is returned, so the caller receives a
        // snapshot that is already current.
        SnapshotRef takeNestedSnapshot = GlobalSnapshotManager.createChild(snapshotRef, null, false);
        takeNestedSnapshot.reuse();
        return takeNestedSnapshot;
    }

    /**
     * Draws one line of text. When z2 is true, it becomes a full-width row with a checkmark image
     * followed by the text padded 8 units from the start. When z is true, a 16-unit spacer
     * follows.
     */
    public static final void renderCheckmarkLine(String str, boolean z, boolean z2, Composer composer, int i) {
        composer.startRestartGroup(1001981761);
        int changed = (composer.changed(str) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Each branch opens its own replace group, so switching z2 swaps the whole subtree
            // instead of patching it.
            if (z2) {
                composer.startReplaceGroup(16053855);
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                RowMeasure rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
                Modifier materialize = ComposeUtils.materialize(composer, fillWidth);
                ComposeNodeFactories.COMPANION.getClass();
                NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
                NodeUpdates.set(ComposeNodeSetters.SET_DENSITY, composer, currentCompositionLocals);
                Integer integer = keyHash;
                NodeUpdates.set(ComposeNodeSetters.REUSE, composer, integer);
                NodeUpdates.runInit(composer, ComposeNodeSetters.INIT_BLOCK);
                NodeUpdates.set(ComposeNodeSetters.SET_MODIFIER, composer, materialize);
                ComposeBasics.image(Painters.painterResource(R.drawable.promotions_checkmark, 0, composer), null, null, null, null, 0.0f, composer, 56, 124);
                ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
                Modifier textPadding = PaddingModifiers.padding(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                int lines = AnnotatedText.DEFAULT_LINES;
                CommonComposables.labelText(0, 60, 0L, AnnotatedStrings.annotatedString(str), composer, textPadding, null, null);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(16495109);
                int lines = AnnotatedText.DEFAULT_LINES;
                CommonComposables.labelText(0, 61, 0L, AnnotatedStrings.annotatedString(str), composer, null, null, null);
                composer.end(false);
            }
            // The trailing spacer separates this line from the next; callers pass false for the
            // last line of a list.
            if (z) {
                composer.startReplaceGroup(16606585);
                ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
                Spacers.spacer(composer, SizeModifiers.height(companion, 16.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(16675777);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new CheckmarkLineContent(i, str, z, z2);
        }
    }

    public static ParentScopeNode createEmptyBuilder() {
        return new ParentScopeNode(null);
    }

    /**
     * When both arguments are the same object, this only puts back function1 as its read observer;
     * that object must be a transparent or nested snapshot, or checkState reports it. When they
     * differ, the first is passed to SnapshotRef.dispose and the second is marked read-only.
     */
    public static void restoreSnapshot(SnapshotRef snapshotRef, SnapshotRef nested, Function1 function1) {
        if (snapshotRef == nested) {
            if (snapshotRef instanceof TransparentSnapshot) {
                ((TransparentSnapshot) snapshotRef).readObserver = function1;
                return;
            }
            if (snapshotRef instanceof NestedSnapshot) {
                ((NestedSnapshot) snapshotRef).readObserver = function1;
                return;
            }
            CheckTools.checkState(snapshotRef, "Non-transparent snapshot was reused: ");
            return;
        }
        // A null second argument throws NullPointerException here, before anything is disposed.
        nested.getClass();
        SnapshotRef.dispose(snapshotRef);
        nested.markReadOnly();
    }

    /**
     * Draws a selection indicator. It animates an inner size between 0 and 6 units, picks one of
     * four colors from the selected and enabled flags, and makes the whole thing selectable when
     * an action is given.
     */
    public static final void renderToggleIndicator(boolean z, Action action, Modifier modifier, boolean z1, IndicatorColors colors, Composer composer, int i) {
        composer.startRestartGroup(408580840);
        int i1;
        // Each argument slot is compared only when the caller has not already filled it. 0xc00 and
        // 0x30000 mark the z1 slot and the sixth slot as set without a comparison.
        if ((i & 6) == 0) {
            i1 = (composer.changed(z) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInstance(action) ? 32 : 16;
        }
        int i2 = ((i & 0x180) == 0 ? i1 | (composer.changed(modifier) ? 256 : 128) : i1) | 0xc00;
        int i3 = ((i & 0x6000) == 0 ? i2 | (composer.changed(colors) ? 16384 : 8192) : i2) | 0x30000;
        if (composer.shouldExecute(i3 & 1, (0x12493 & i3) != 74898)) {
            composer.startDefaults();
            // When defaults are not skipped, z1 is forced to true, so callers reach the disabled
            // colors only through the skipping path.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                z1 = true;
            }
            composer.endDefaults();
            StateValue sizeState = DpAnimations.animate(z ? 6.0f : 0.0f, MotionSchemes.spec(MotionToken.FastSpatial, composer), composer);
            long color;
            // Color table: enabled and selected gives enabledSelected, enabled and unselected
            // gives enabledUnselected, and the disabled pair picks disabledSelected or
            // disabledUnselected in the same way.
            if (z1 && z) {
                color = colors.enabledSelected;
            } else if (z1 && !z) {
                color = colors.enabledUnselected;
            } else if (!z1 && z) {
                color = colors.disabledSelected;
            } else {
                color = colors.disabledUnselected;
            }
            StateValue colorState;
            // Only the enabled state animates the color. When disabled, the color is wrapped as an
            // updated state and changes at once.
            if (z1) {
                composer.startReplaceGroup(1194696477);
                colorState = ColorAnimations.animate(color, MotionSchemes.spec(MotionToken.DefaultEffects, composer), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1194874138);
                colorState = StateUtils.rememberUpdated(new ColorValue(color), composer);
                composer.end(false);
            }
            Modifier touchTarget = ModifierCompanion.INSTANCE;
            Modifier selectable;
            // Selectable gets Role(3), a ripple of half the indicator size and the enabled flag.
            // Without an action the modifier is left plain and there is no minimum touch target.
            if (action != null) {
                selectable = ComposeResources.selectable(touchTarget, z, null, Ripples.ripple(ComposableLambdas.INDICATOR_SIZE / 2.0f, 4, 0L, false), z1, new Role(3), action);
            } else {
                selectable = touchTarget;
            }
            if (action != null) {
                SizeToken minimumTarget = InteractiveSizes.MINIMUM_TOUCH_TARGET;
                touchTarget = TouchTargetModifier.INSTANCE;
            }
            // Order matters: the touch target and selectable wrap the caller's modifier first,
            // then wrap content, 2 units of padding and the required toggle size.
            Modifier indicator = SizeModifiers.requiredSize(PaddingModifiers.paddingAll(SizeModifiers.wrapContent(modifier.then(touchTarget).then(selectable), 2), 2.0f), ComposableLambdas.TOGGLE_SIZE);
            // The draw lambda is rebuilt only when either animated state object changes, so
            // recomposition keeps the same drawing code.
            boolean invalid = composer.changed(colorState) | composer.changed(sizeState);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new IndicatorDrawLambda(2, colorState, sizeState);
                composer.updateRememberedValue(rememberedValue);
            }
            DrawModifiers.canvas(indicator, (Function1) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ToggleIndicatorContent(z, action, modifier, z1, colors, i, 1);
        }
    }

    /**
     * Replaces target with other x target, both row-major 4x4. Entry (r, c) is the dot product of
     * other's row r with target's column c.
     */
    public static final void multiplyMatrices(float[] target, float[] other) {
        float f = multiplyRowColumn(other, 0, target, 0);
        float f1 = multiplyRowColumn(other, 0, target, 1);
        float f2 = multiplyRowColumn(other, 0, target, 2);
        float f3 = multiplyRowColumn(other, 0, target, 3);
        float f4 = multiplyRowColumn(other, 1, target, 0);
        float f5 = multiplyRowColumn(other, 1, target, 1);
        float f6 = multiplyRowColumn(other, 1, target, 2);
        float f7 = multiplyRowColumn(other, 1, target, 3);
        float f8 = multiplyRowColumn(other, 2, target, 0);
        float f9 = multiplyRowColumn(other, 2, target, 1);
        float f10 = multiplyRowColumn(other, 2, target, 2);
        float f11 = multiplyRowColumn(other, 2, target, 3);
        float f12 = multiplyRowColumn(other, 3, target, 0);
        float f13 = multiplyRowColumn(other, 3, target, 1);
        float f14 = multiplyRowColumn(other, 3, target, 2);
        float f15 = multiplyRowColumn(other, 3, target, 3);
        // All sixteen results are computed before any write, because target is both input and
        // output; writing early would corrupt later dot products.
        target[0] = f;
        target[1] = f1;
        target[2] = f2;
        target[3] = f3;
        target[4] = f4;
        target[5] = f5;
        target[6] = f6;
        target[7] = f7;
        target[8] = f8;
        target[9] = f9;
        target[10] = f10;
        target[11] = f11;
        target[12] = f12;
        target[13] = f13;
        target[14] = f14;
        target[15] = f15;
    }

    /**
     * Draws a 24-unit spacer followed by a bold, clickable title padded 16 units horizontally.
     * Tapping it runs action through a remembered click lambda.
     */
    public static final void renderMoreButton(String str, Action action, Composer composer, int i) {
        composer.startRestartGroup(-329837901);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInstance(action) ? 32 : 16;
        }
        int i2 = 1;
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            CompositionLocalKey spacingKey = SpacingLocals.LOCAL_SPACING;
            ((Spacing) composer.consume(spacingKey)).getClass();
            NodeUpdates.spacer(24.0f, composer, 0);
            ((Spacing) composer.consume(spacingKey)).getClass();
            Modifier padding = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2);
            // i3 is set only when action's bits show a change (32), so the click lambda is rebuilt
            // for a new action and reused otherwise.
            int i3 = (i1 & 0x70) != 32 ? 0 : i2;
            Object rememberedValue = composer.rememberedValue();
            if (i3 != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ClickLambda(11, action);
                composer.updateRememberedValue(rememberedValue);
            }
            // i1 << 3 & 0x70 moves str's bits from slot one into slot two, because str is the
            // second parameter of clickableTitle. Example: "changed" (4) becomes 32.
            CommonComposables.clickableTitle(ComposeSupport.clickable(padding, null, false, (Action) rememberedValue, 7), str, FontWeights.BOLD, null, composer, i1 << 3 & 0x70 | 0x180, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ContentLambda(str, action, i, 12);
        }
    }

    /**
     * Builds and remembers a painter for a vector image. The cached painter is reused until the
     * image's cacheKey or the screen density changes.
     */
    public static final VectorIconPainter rememberVectorIconPainter(VectorImage image, Composer composer) {
        Density density = (Density) composer.consume(UiLocals.LOCAL_DENSITY);
        float cacheKey = image.cacheKey;
        float densityValue = density.getDensity();
        long keyBits = Float.floatToRawIntBits(cacheKey);
        // One long key packs the cacheKey float bits in the high 32 bits and the density bits in
        // the low 32. A change in either one changes the key.
        boolean changed = composer.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerConstants.EMPTY) {
            NodeBuilder root = new NodeBuilder();
            buildNodes(root, image.root);
            float defaultWidth = image.defaultWidth;
            float defaultHeight = image.defaultHeight;
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // The default size is converted to pixels and packed the same way, width high and
            // height low. Example: 24 x 24 units at density 2 gives 48 x 48 px.
            long size = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = image.viewportWidth;
            float viewportHeight = image.viewportHeight;
            // A NaN viewport width or height falls back to the pixel size computed above, so the
            // viewport always has a concrete value.
            float width = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (size >> 32)) : viewportWidth;
            float height = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (size & 0xffffffffL)) : viewportHeight;
            long viewport = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
            VectorIconPainter painter = new VectorIconPainter(root);
            String name = image.name;
            long tintColor = image.tintColor;
            int tintBlendMode = image.tintBlendMode;
            // A tint filter is created only when tintColor differs from 16L; otherwise tint stays
            // null.
            ColorTint tint = tintColor != 16L ? new ColorTint(tintColor, tintBlendMode) : null;
            boolean autoMirror = image.autoMirror;
            SizeValue sizeValue = new SizeValue(size);
            painter.sizeState.setValue(sizeValue);
            painter.autoMirrorState.setValue(autoMirror);
            VectorComponent vector = painter.vector;
            vector.tintState.setValue(tint);
            vector.viewportState.setValue(new SizeValue(viewport));
            vector.name = name;
            // The painter is stored only after all its states are set, so a later read never sees
            // a half-configured painter.
            composer.updateRememberedValue(painter);
            rememberedValue = painter;
        }
        return (VectorIconPainter) rememberedValue;
    }

    /**
     * Sets array[from .. to) to null. from >= to changes nothing, and a null array throws
     * NullPointerException before the loop.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        array.getClass();
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    /**
     * Shows a scaffold with a top bar wired to onClose and a content area using the view model,
     * source, navigator and onAction. A launched effect keyed on source runs a screen action on
     * the view model.
     */
    public static final void renderOfferScreen(ViewModelHost viewModelHost, Navigator navigator, String source, Action onAction, Action onClose, Composer composer, int i) {
        navigator.getClass();
        onAction.getClass();
        onClose.getClass();
        composer.startRestartGroup(-716450846);
        int changed = i | 2 | (composer.changedInstance(navigator) ? 32 : 16) | (composer.changed(source) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024) | (composer.changedInstance(onClose) ? 16384 : 8192);
        boolean z = false;
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // When defaults are not skipped, the passed viewModelHost is replaced by one
                // obtained from the current ViewModelStoreOwner. A missing owner fails and the
                // method returns without ending its restart group.
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    IllegalStates.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ComposeExtensions.viewModelFactory(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                viewModelHost = (ViewModelHost) ViewModelProviders.get(ClassReferences.kotlinClass(ViewModelHost.class), owner, factory, extras, composer);
            }
            // Clearing the first slot's bits marks the view model argument as unknown after it has
            // been replaced.
            int i2 = changed & ~0xe;
            composer.endDefaults();
            // The effect lambda is rebuilt when the view model instance changes or when source's
            // bits show a change (256).
            boolean invalid = composer.changedInstance(viewModelHost) | ((i2 & 0x380) == 256 ? true : z);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ScreenContentLambda(viewModelHost, source, null, 28);
                composer.updateRememberedValue(rememberedValue);
            }
            SharedHelpers.launchedEffect((Function2) rememberedValue, composer, source);
            // The top bar and content lambdas are remembered under fixed keys, so the scaffold
            // receives stable lambda instances across recompositions.
            Scaffolds.scaffold(SizeModifiers.FILL_MAX_SIZE, 0L, null, ComposableLambdas.rememberLambda(-944004449, new SheetTopBarLambda(23, onClose), composer), ComposableLambdas.rememberLambda(1717346674, new SheetContentLambda(viewModelHost, source, navigator, onAction), composer),
                    composer, 27654, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ViewModelHost host = viewModelHost;
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RestartContent((Object) host, (Object) navigator, source, (Object) onAction, (FunctionBase) onClose, i, 15);
        }
    }

    /**
     * Renders the offer dialog for the three states of specialOffer.state. The state picks the
     * title, the checkmark terms and the button text. A price caption appears in the PURCHASE
     * state when a price is available, and a tappable instructions text appears in the INIT and
     * PURCHASE states.
     */
    public static final void renderSpecialOfferDialog(ViewModelHost viewModelHost, PriceViewModel mode, Navigator lifecycle, SpecialOffer specialOffer, Action action, Composer composer, int i) {
        composer.startRestartGroup(-644673319);
        int changed = i | (composer.changedInstance(viewModelHost) ? 4 : 2) | 0x10 | (composer.changedInstance(lifecycle) ? 256 : 128) | (composer.changed(specialOffer) ? 2048 : 1024)
                | (composer.changedInstance(action) ? 16384 : 8192);
        PriceViewModel mode2;
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            composer.startDefaults();
            int i2;
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // When defaults are skipped, the second slot is cleared and the caller's price
                // view model is kept. Otherwise one is obtained from the current owner.
                i2 = changed & ~0x70;
                mode2 = mode;
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    IllegalStates.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ComposeExtensions.viewModelFactory(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                mode2 = (PriceViewModel) ViewModelProviders.get(ClassReferences.kotlinClass(PriceViewModel.class), owner, factory, extras, composer);
                i2 = changed & ~0x70;
            }
            composer.endDefaults();
            SpecialOfferState specialOfferState = specialOffer.state;
            int offerBits = i2 & 0x1c00;
            int navigatorBits = i2 & 0x380;
            // The effect lambda is rebuilt when the offer's bits show a change (2048) or when the
            // navigator changed.
            int invalid = (offerBits == 2048 ? 1 : 0) | (navigatorBits != 256 && !composer.changedInstance(lifecycle) ? 0 : 1);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (invalid != 0 || rememberedValue == empty) {
                rememberedValue = new ScreenContentLambda(specialOffer, lifecycle, null, 29);
                composer.updateRememberedValue(rememberedValue);
            }
            // Keyed on the offer state, so a state change gives the effect a new key.
            SharedHelpers.launchedEffect((Function2) rememberedValue, composer, specialOfferState);
            Modifier scroll = Scrolls.verticalScroll(SizeModifiers.FILL_MAX_SIZE, Scrolls.rememberScrollState(composer), true);
            HorizontalAlignment start = Alignments.START;
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, scroll);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Setter measureSetter = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(measureSetter, composer, columnMeasurePolicy);
            Setter densitySetter = ComposeNodeSetters.SET_DENSITY;
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals);
            Integer integer = keyHash;
            Setter reuse = ComposeNodeSetters.REUSE;
            NodeUpdates.set(reuse, composer, integer);
            InitBlock init = ComposeNodeSetters.INIT_BLOCK;
            NodeUpdates.runInit(composer, init);
            Setter modifierSetter = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdates.set(modifierSetter, composer, materialize);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
                semanticsValue = new SemanticsAnchor(13);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier imageModifier = SemanticsModifiers.semantics(fillWidth, (Function1) semanticsValue);
            ComposeBasics.image(Painters.painterResource(R.drawable.armoedefonds, 0, composer), null, imageModifier, null, ContentScales.FILL_WIDTH, 0.0f, composer, 24632, 104);
            ThemeAccess.spacing(composer).getClass();
            Modifier contentPadding = GroupHelpers.paddedModifier(composer, PaddingModifiers.paddingSymmetric(fillWidth, 24.0f, 0.0f, 2), 0.0f, 32.0f, 1);
            ColumnMeasure columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals2 = composer.currentCompositionLocals();
            Modifier materialize2 = ComposeUtils.materialize(composer, contentPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(measureSetter, composer, columnMeasurePolicy2);
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals2);
            NodeHelpers.applyKeyHash(keyHash2, composer, reuse, composer, init);
            NodeUpdates.set(modifierSetter, composer, materialize2);
            // Ordinal 0 gives the plain title, 1 the activate title and 2 the success title. Any
            // other ordinal throws through composeError.
            int ordinal = specialOfferState.ordinal();
            int titleKey;
            int titleRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ArrayGrowth.composeError(composer, 2071851732, false);
                    }
                    titleKey = 2071860832;
                    titleRes = R.string.special_offer_dialog_title_success;
                } else {
                    titleKey = 2071857153;
                    titleRes = R.string.special_offer_dialog_title_activate;
                }
            } else {
                titleKey = 2071853720;
                titleRes = R.string.special_offer_dialog_title;
            }
            String title = GroupHelpers.groupedStringResource(composer, titleKey, titleRes, composer, false);
            ThemeAccess.spacing(composer).getClass();
            CommonComposables.headline(PaddingModifiers.padding(fillWidth, 0.0f, 0.0f, 0.0f, 16.0f, 7), title, null, 0L, null, composer, 0, 28);
            // Ordinal 0 shows terms 1 and 2, and ordinals 1 and 2 show terms 3, 4 and 5. Only the
            // last line of each list has no trailing spacer.
            int ordinal2 = specialOfferState.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1 && ordinal2 != 2) {
                    throw ArrayGrowth.composeError(composer, 2071870865, false);
                }
                composer.startReplaceGroup(-196072919);
                renderCheckmarkLine(ComposeResources.stringResource(R.string.special_offer_dialog_term_3, composer), true, true, composer, 432);
                renderCheckmarkLine(ComposeResources.stringResource(R.string.special_offer_dialog_term_4, composer), true, true, composer, 432);
                renderCheckmarkLine(ComposeResources.stringResource(R.string.special_offer_dialog_term_5, composer), false, true, composer, 432);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-196459737);
                renderCheckmarkLine(ComposeResources.stringResource(R.string.special_offer_dialog_term_1, composer), true, false, composer, 432);
                renderCheckmarkLine(ComposeResources.stringResource(R.string.special_offer_dialog_term_2, composer), false, false, composer, 432);
                composer.end(false);
            }
            // The button text follows the same three-way split: donate, activate, then
            // go-to-promotions.
            int ordinal3 = specialOfferState.ordinal();
            int buttonKey;
            int buttonRes;
            if (ordinal3 != 0) {
                if (ordinal3 != 1) {
                    if (ordinal3 != 2) {
                        throw ArrayGrowth.composeError(composer, 2071899318, false);
                    }
                    buttonKey = 2071909007;
                    buttonRes = R.string.special_offer_dialog_button_go_to_promotions;
                } else {
                    buttonKey = 2071905127;
                    buttonRes = R.string.special_offer_dialog_button_activate;
                }
            } else {
                buttonKey = 2071901285;
                buttonRes = R.string.special_offer_dialog_button_donate;
            }
            String buttonText = GroupHelpers.groupedStringResource(composer, buttonKey, buttonRes, composer, false);
            Activity findActivity = ComposeSupport.currentActivity(composer);
            // The offer action is rebuilt when the offer, navigator, activity, view model or
            // action changes; the action is checked through its own bits (16384).
            boolean changed5 = offerBits == 2048 | (navigatorBits == 256 || composer.changedInstance(lifecycle)) | composer.changedInstance(findActivity) | composer.changedInstance(viewModelHost) | (i2 & 0xe000) == 16384;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed5 || rememberedValue3 == empty) {
                SpecialOfferAction offerAction = new SpecialOfferAction(specialOffer, lifecycle, findActivity, action, viewModelHost);
                composer.updateRememberedValue(offerAction);
                rememberedValue3 = offerAction;
            }
            // The click lambda reads the offer action through this state holder and is rebuilt
            // only when the holder object changes.
            UpdatedState buttonState = StateUtils.rememberUpdated((Action) rememberedValue3, composer);
            ThemeAccess.spacing(composer).getClass();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier buttonPadding = PaddingModifiers.padding(companion, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            boolean changed6 = composer.changed(buttonState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed6 || rememberedValue4 == empty) {
                rememberedValue4 = new ButtonActionLambda(buttonState, 8);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeUtils.primaryButton(buttonPadding, buttonText, null, false, (Action) rememberedValue4, composer, 0, 12);
            PriceInfo priceInfo = (PriceInfo) ComposeBasics.collectAsState(mode2.priceFlow, composer).getValue();
            SpecialOfferState purchase = SpecialOfferState.PURCHASE;
            // The caption needs both the PURCHASE state and a non-null price from the collected
            // price flow; before the first price arrives, the group stays empty.
            if (specialOfferState == purchase && priceInfo != null) {
                composer.startReplaceGroup(-193628166);
                ThemeAccess.spacing(composer).getClass();
                CommonComposables.caption(GroupHelpers.paddedModifier(composer, PaddingModifiers.padding(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 24.0f, 0.0f, 2),
                        ComposeResources.stringResourceFormat(R.string.special_offer_dialog_caption, new Object[]{priceInfo.formattedAmount()}, composer), ThemeAccess.typography(composer).captionStyle, null,
                        new PaddingSource(3), false, 0, composer, 0, 104);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-193211619);
                composer.end(false);
            }
            if (specialOfferState != SpecialOfferState.INIT && specialOfferState != purchase) {
                composer.startReplaceGroup(-192493411);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-193072894);
                ThemeAccess.spacing(composer).getClass();
                Modifier linkPadding = PaddingModifiers.padding(fillWidth, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                boolean changed7 = composer.changedInstance(findActivity);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed7 || rememberedValue5 == empty) {
                    rememberedValue5 = new OpenActivityLambda(findActivity, 0);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Modifier clickable = ComposeSupport.clickable(linkPadding, null, false, (Action) rememberedValue5, 7);
                int lines = AnnotatedText.DEFAULT_LINES;
                AnnotatedText instructions = AnnotatedStrings.annotatedString(ComposeResources.stringResource(R.string.special_offer_dialog_instructions, composer));
                CommonComposables.annotatedBody(0, 8, ThemeAccess.typography(composer).captionStyle, instructions, composer, clickable, new PaddingSource(3), null);
                composer.end(false);
            }
            // Closes the inner padded column and then the outer scrolling column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            mode2 = mode;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RestartContent(viewModelHost, mode2, lifecycle, specialOffer, action, i, 16);
        }
    }

    /**
     * Returns the typeface with the given variation axes applied. A null typeface gives null, and
     * empty axes return the same typeface object. Otherwise a per-thread Paint does the work and
     * its resulting typeface is returned.
     */
    public static final Typeface applyFontVariation(Typeface typeface, FontVariationAxes fontVariationAxes, Context context) {
        ThreadLocal threadPaint = PaintCache.THREAD_PAINT;
        if (typeface == null) {
            return null;
        }
        if (fontVariationAxes.axes.isEmpty()) {
            return typeface;
        }
        ThreadLocal cache = PaintCache.THREAD_PAINT;
        // One Paint per thread is created on first use and reused afterwards, so no two threads
        // ever share the same Paint instance.
        Paint paint = (Paint) cache.get();
        if (paint == null) {
            paint = new Paint();
            cache.set(paint);
        }
        // Settings from an earlier call are cleared before the new typeface is set, so they cannot
        // carry over to it.
        paint.setFontVariationSettings(null);
        paint.setTypeface(typeface);
        paint.setFontVariationSettings(FontVariations.toSettings(fontVariationAxes, context));
        return paint.getTypeface();
    }

    /**
     * Draws an optional 20-unit top spacer (when z is true), then a clipped full-width row with
     * two body texts, the second in normal weight, followed by a 24-unit spacer.
     */
    public static final void renderTitleSubtitle(String str, String str2, boolean z, Composer composer, int i) {
        composer.startRestartGroup(264855127);
        int changed = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        // z's slot is compared only when the caller has not filled it (bits 384).
        if ((i & 384) == 0) {
            changed |= composer.changed(z) ? 256 : 128;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            if (z) {
                composer.startReplaceGroup(444303254);
                ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
                NodeUpdates.spacer(20.0f, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(444354187);
                composer.end(false);
            }
            Modifier fillMaxWidth = LayoutExtras.clipToBounds(SizeModifiers.FILL_MAX_WIDTH);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasure rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, fillMaxWidth);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            NodeUpdates.set(ComposeNodeSetters.SET_DENSITY, composer, currentCompositionLocals);
            Integer integer = keyHash;
            NodeUpdates.set(ComposeNodeSetters.REUSE, composer, integer);
            NodeUpdates.runInit(composer, ComposeNodeSetters.INIT_BLOCK);
            NodeUpdates.set(ComposeNodeSetters.SET_MODIFIER, composer, materialize);
            // changed << 3 & 0x70 moves str's bits into slot two, where bodyText takes its text.
            // Example: "changed" 4 becomes 32.
            CommonComposables.bodyText(null, str, null, null, null, composer, changed << 3 & 0x70, 29);
            // str2 already occupies slot two here, so its bits pass through unshifted (changed &
            // 0x70).
            CommonComposables.bodyText(null, str2, null, FontWeights.NORMAL, null, composer, changed & 0x70 | 0xc00, 21);
            composer.end(true);
            ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
            NodeUpdates.spacer(24.0f, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new TitleSubtitleContent(str, str2, z, i, 5);
        }
    }

    /**
     * Looks for an activity that handles the media output panel intent for this package. It starts
     * the first one belonging to an app with one of the flag bits in 129 set and returns true. If
     * none qualifies, it returns false without starting anything.
     */
    public static boolean hasMediaOutputSettings(Context context) {
        Intent putExtra = new Intent().addFlags(268435456).setAction("com.android.settings.panel.action.MEDIA_OUTPUT").putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.getPackageName());
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(putExtra, 0)) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                // Only a system app may handle the media output panel
                if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
                    continue;
                }
                // The intent carries the new-task flag added above, which a non-Activity context
                // needs in order to start an activity.
                context.startActivity(putExtra);
                return true;
            }
        }
        return false;
    }

    /**
     * Renders one article section. The item's type picks the title/subtitle pair and, for the
     * news, partners and tips types, an article list with its own list type and "more" label. Any
     * other item type shows empty strings and no list.
     */
    public static final void renderArticleSection(Navigator lifecycle, NavItem navItem, Function2 function1, Function1 function12, Composer composer, int i) {
        lifecycle.getClass();
        navItem.getClass();
        function1.getClass();
        function12.getClass();
        composer.startRestartGroup(-1696952452);
        int changed;
        if ((i & 6) == 0) {
            // Bit 8 marks the navigator argument as unstable, so it is compared by instance
            // instead of equality.
            changed = (((i & 8) == 0 ? composer.changed(lifecycle) : composer.changedInstance(lifecycle)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(navItem) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer.changedInstance(function12) ? 2048 : 1024;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
            Modifier paddingAll = PaddingModifiers.paddingSymmetric(fillWidth, 16.0f, 0.0f, 2);
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, paddingAll);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            NodeUpdates.set(ComposeNodeSetters.SET_DENSITY, composer, currentCompositionLocals);
            Integer integer = keyHash;
            NodeUpdates.set(ComposeNodeSetters.REUSE, composer, integer);
            NodeUpdates.runInit(composer, ComposeNodeSetters.INIT_BLOCK);
            NodeUpdates.set(ComposeNodeSetters.SET_MODIFIER, composer, materialize);
            // The title and subtitle are picked in two separate passes over the item type, each
            // wrapped in its own grouped string resource.
            boolean isNews = navItem instanceof WeerNewsItem;
            String stringResource2 = "";
            String stringResource;
            if (isNews) {
                stringResource = GroupHelpers.groupedStringResource(composer, -907279969, R.string.weerzine_fixed_title, composer, false);
            } else if (navItem instanceof PartnersSection) {
                stringResource = GroupHelpers.groupedStringResource(composer, -907276478, R.string.weerzine_partners_title, composer, false);
            } else if (navItem instanceof TipsSection) {
                stringResource = GroupHelpers.groupedStringResource(composer, -907273025, R.string.weerzine_fixed_title, composer, false);
            } else {
                composer.startReplaceGroup(1939375404);
                composer.end(false);
                stringResource = "";
            }
            if (isNews) {
                stringResource2 = GroupHelpers.groupedStringResource(composer, -907267106, R.string.weerzine_news_title, composer, false);
            } else if (navItem instanceof PartnersSection) {
                stringResource2 = GroupHelpers.groupedStringResource(composer, -907263650, R.string.weerzine_news_title, composer, false);
            } else if (navItem instanceof TipsSection) {
                stringResource2 = GroupHelpers.groupedStringResource(composer, -907260322, R.string.weerzine_tips_title, composer, false);
            } else {
                composer.startReplaceGroup(1939768236);
                composer.end(false);
            }
            // The top spacer in renderTitleSubtitle appears for every type except the news
            // section.
            renderTitleSubtitle(stringResource, stringResource2, !isNews, composer, 0);
            if (isNews) {
                composer.startReplaceGroup(-907252290);
                ArticleSection section = (ArticleSection) navItem;
                WeerzineArticleListType type = WeerzineArticleListType.NEWS;
                String more = ComposeResources.stringResource(R.string.weerzine_more_news, composer);
                int shifted = changed << 6;
                // shifted = changed << 6 moves function1's bits (256 or 128) into slot five and
                // function12's (2048 or 1024) into slot six, matching renderArticleList's
                // parameters. The navigator's and item's bits keep their places.
                renderArticleList(lifecycle, section, type, more, function1, function12, composer, 0xe000 & shifted | (0x188 | changed & 0xe | changed & 0x70) | 0x70000 & shifted);
                composer.end(false);
            } else if (navItem instanceof PartnersSection) {
                composer.startReplaceGroup(-907244858);
                ArticleSection section = (ArticleSection) navItem;
                WeerzineArticleListType type = WeerzineArticleListType.PARTNERS;
                String more = ComposeResources.stringResource(R.string.weerzine_more_partners, composer);
                int shifted = changed << 6;
                renderArticleList(lifecycle, section, type, more, function1, function12, composer, changed & 0xe | 0x188 | changed & 0x70 | 0xe000 & shifted | 0x70000 & shifted);
                composer.end(false);
            } else if (navItem instanceof TipsSection) {
                composer.startReplaceGroup(-907237314);
                ArticleSection section = (ArticleSection) navItem;
                WeerzineArticleListType type = WeerzineArticleListType.TIPS;
                String more = ComposeResources.stringResource(R.string.weerzine_more_tips, composer);
                int shifted = changed << 6;
                renderArticleList(lifecycle, section, type, more, function1, function12, composer, changed & 0xe | 0x188 | changed & 0x70 | 0xe000 & shifted | 0x70000 & shifted);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-907231301);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ArticleSectionContent(lifecycle, navItem, function1, function12, i, 11);
        }
    }

    /**
     * Loads drawable i and tints it with a ColorStateList built from (state, color) pairs. Each
     * pair gives one single-state entry in the given order. Example: (s1, c1), (s2, c2) give
     * states {{s1}, {s2}} and colors {c1, c2}.
     */
    public static final TintedDrawable createTintedDrawable(Context context, int i, ValuePair... pairs) {
        int[][] iArr = new int[pairs.length][];
        for (int i2 = 0; i2 < pairs.length; i2++) {
            iArr[i2] = new int[0];
        }
        int i3 = 0;
        int[] iArr2 = new int[pairs.length];
        for (ValuePair pair : pairs) {
            // Both parts of a pair must be Numbers; anything else throws ClassCastException here.
            iArr[i3] = new int[]{((Number) pair.first).intValue()};
            iArr2[i3] = ((Number) pair.second).intValue();
            i3++;
        }
        // The order of the pairs is kept, which matters because ColorStateList uses the first
        // entry whose state matches.
        ColorStateList colorStateList = new ColorStateList(iArr, iArr2);
        Resources resources = context.getResources();
        TintedDrawable create = TintedDrawable.create(i, context.getTheme(), resources);
        create.setTintList(colorStateList);
        return create;
    }

    /**
     * Renders a clickable card column. A 180-unit image area shows str2 over a placeholder color,
     * with an optional 25-unit overlay image str3 at bottom-start. A bold title str sits below,
     * padded 16 units.
     */
    public static final void renderInfoCard(Modifier modifier, String str, String str2, String str3, Action action, Composer composer, int i) {
        composer.startRestartGroup(803671984);
        int changed = i | 6 | (composer.changed(str) ? 32 : 16) | (composer.changed(str2) ? 256 : 128) | (composer.changed(str3) ? 2048 : 1024) | (composer.changedInstance(action) ? 16384 : 8192);
        Modifier modifier2;
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            // The click lambda is rebuilt only when action's bits show a change (16384).
            int invalid = (0xe000 & changed) == 16384 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ClickLambda(10, action);
                composer.updateRememberedValue(rememberedValue);
            }
            Action onClick = (Action) rememberedValue;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier clickable = ComposeExtensions.clickable(companion, false, null, null, onClick, 15);
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, clickable);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Setter measureSetter = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(measureSetter, composer, columnMeasurePolicy);
            Setter densitySetter = ComposeNodeSetters.SET_DENSITY;
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals);
            Integer integer = keyHash;
            Setter reuse = ComposeNodeSetters.REUSE;
            NodeUpdates.set(reuse, composer, integer);
            InitBlock init = ComposeNodeSetters.INIT_BLOCK;
            NodeUpdates.runInit(composer, init);
            Setter modifierSetter = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdates.set(modifierSetter, composer, materialize);
            Modifier imageBox = SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 180.0f);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals2 = composer.currentCompositionLocals();
            Modifier materialize2 = ComposeUtils.materialize(composer, imageBox);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(measureSetter, composer, boxPolicy);
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals2);
            NodeHelpers.applyKeyHash(keyHash2, composer, reuse, composer, init);
            NodeUpdates.set(modifierSetter, composer, materialize2);
            // changed >> 3 & 0x70 moves str2's bits (slot three) into slot two, where asyncImage
            // takes its URL.
            ComposeUtils.asyncImage(DrawModifiers.background(BoxScopeImpl.matchParentSize(), ((ColorsHolder) composer.consume(ColorLocals.LOCAL_COLORS)).placeholderColor, SharedHelpers.RECTANGLE_SHAPE), str2, null, null, composer, changed >> 3 & 0x70 | 0x180, 8);
            // An empty str3 skips the overlay image; str3 must not be null, since length() is
            // called on it.
            if (str3.length() > 0) {
                composer.startReplaceGroup(1431003950);
                ComposeUtils.asyncImage(SizeModifiers.height(BoxScopeImpl.align(companion, Alignments.BOTTOM_START), 25.0f), str3, null, ContentScales.FIT, composer, changed >> 6 & 0x70 | 0xd80, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1431319158);
                composer.end(false);
            }
            composer.end(true);
            ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
            Modifier titlePadding = PaddingModifiers.paddingAll(companion, 16.0f);
            FontWeights bold = FontWeights.BOLD;
            modifier2 = companion;
            // The incoming modifier is not applied to the card. The restart scope records
            // ModifierCompanion.INSTANCE in this branch and the caller's modifier in the skipped
            // branch.
            CommonComposables.boldTitle(titlePadding, str, bold, null, 0L, 0, null, composer, changed & 0x70 | 0x180, 120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new RestartContent(modifier2, str, str2, str3, action, i);
        }
    }

    /**
     * Looks up the string resource named google_app_id in package str, or in the resolved package
     * when str is empty or null. A missing identifier (0) or a NotFoundException gives null
     * instead of an error.
     */
    public static String getGoogleAppId(Context context, String str) {
        SharedHelpers.checkNotNull(context);
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(str) ? ResourcePackages.resolvePackageName(context) : str);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Renders a padded column with a 20-unit spacer, a title row, a 24-unit spacer and, when the
     * section has items, a horizontal list whose entries get function1.
     */
    public static final void renderEnergySection(EnergySection photosSection, Function1 function1, Composer composer, int i) {
        photosSection.getClass();
        function1.getClass();
        composer.startRestartGroup(513600081);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(photosSection) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changedInstance(function1) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            CompositionLocalKey spacingKey = SpacingLocals.LOCAL_SPACING;
            ((Spacing) composer.consume(spacingKey)).getClass();
            Modifier padding = PaddingModifiers.paddingSymmetric(fillWidth, 16.0f, 0.0f, 2);
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, padding);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Setter measureSetter = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(measureSetter, composer, columnMeasurePolicy);
            Setter densitySetter = ComposeNodeSetters.SET_DENSITY;
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals);
            Integer integer = keyHash;
            Setter reuse = ComposeNodeSetters.REUSE;
            NodeUpdates.set(reuse, composer, integer);
            InitBlock init = ComposeNodeSetters.INIT_BLOCK;
            NodeUpdates.runInit(composer, init);
            Setter modifierSetter = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdates.set(modifierSetter, composer, materialize);
            ((Spacing) composer.consume(spacingKey)).getClass();
            NodeUpdates.spacer(20.0f, composer, 0);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasure rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals2 = composer.currentCompositionLocals();
            Modifier materialize2 = ComposeUtils.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(measureSetter, composer, rowMeasurePolicy);
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals2);
            NodeHelpers.applyKeyHash(keyHash2, composer, reuse, composer, init);
            NodeUpdates.set(modifierSetter, composer, materialize2);
            CommonComposables.headline(null, ComposeResources.stringResource(R.string.weerzine_energie_title, composer), null, 0L, null, composer, 0, 29);
            composer.end(true);
            ((Spacing) composer.consume(spacingKey)).getClass();
            NodeUpdates.spacer(24.0f, composer, 0);
            // A null items list skips the list but keeps the header, so the section still shows
            // its title.
            if (photosSection.items != null) {
                composer.startReplaceGroup(470530271);
                SectionLists.horizontalList(null, 0L, null, ComposableLambdas.rememberLambda(-1525076948, new DispatchLambda3(23, photosSection, function1), composer), composer, 3072, 7);
                composer.end(false);
            } else {
                composer.startReplaceGroup(471029991);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ContentLambda(photosSection, function1, i, 13);
        }
    }

    /**
     * Makes sure table str exists (creating it with str2 if not) and that it has every column in
     * the comma-separated str3. Missing optional columns are added from strArr, and any columns
     * left over are logged. A null monitor fails, and every throwable leaves through
     * rethrowUnchecked.
     */
    public static void validateTable(DatabaseMonitor cncVar, SQLiteDatabase sQLiteDatabase, String str, String str2, String str3, String[] strArr) {
        try {
            if (cncVar != null) {
                boolean tableExists = false;
                Cursor cursor = null;
                try {
                    // Asks SQLITE_MASTER whether a row named str exists. A query error is only
                    // logged, so tableExists stays false and the create statement is tried.
                    cursor = sQLiteDatabase.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{str}, null, null, null);
                    tableExists = cursor.moveToFirst();
                } catch (SQLiteException e) {
                    cncVar.logger.warnWithArgs("Error querying for table", str, e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // The create statement runs only when the table was not found; an error from it
                // propagates unchecked.
                if (!tableExists) {
                    sQLiteDatabase.execSQL(str2);
                }
                try {
                    HashSet hashSet = new HashSet<>();
                    // LIMIT 0 returns no rows but still exposes the column names. The capacity
                    // adds 22, the exact length of "SELECT * FROM " plus " LIMIT 0".
                    Cursor rawQuery = sQLiteDatabase.rawQuery(new StringBuilder(str.length() + 22).append("SELECT * FROM ").append(str).append(" LIMIT 0").toString(), null);
                    try {
                        Collections.addAll(hashSet, rawQuery.getColumnNames());
                    } finally {
                        rawQuery.close();
                    }
                    // Each required name must match exactly, since the split does not trim. "id,
                    // name" would look for " name". Each match is removed from the set, so only
                    // unexpected columns remain.
                    for (String str4 : str3.split(",")) {
                        if (!hashSet.remove(str4)) {
                            // The capacity adds 35, the exact length of "Table " plus " is missing
                            // required column: ".
                            throw new SQLiteException(new StringBuilder(str.length() + 35 + String.valueOf(str4).length()).append("Table ").append(str).append(" is missing required column: ").append(str4).toString());
                        }
                    }
                    if (strArr != null) {
                        // Pairs of column name and the statement that adds it
                        for (int i = 0; i < strArr.length; i += 2) {
                            // strArr must have even length, or the i + 1 access fails. A column
                            // that is already present is just removed from the set, and a missing
                            // one gets its statement executed.
                            if (!hashSet.remove(strArr[i])) {
                                sQLiteDatabase.execSQL(strArr[i + 1]);
                            }
                        }
                    }
                    // Whatever is left after required and optional columns are removed is logged
                    // as extra columns, not treated as an error.
                    if (!hashSet.isEmpty()) {
                        cncVar.logger.warnWithArgs("Table has extra columns. table, columns", str, TextUtils.join(", ", hashSet));
                    }
                    return;
                } catch (SQLiteException e4) {
                    cncVar.errorReporter.report(str, "Failed to verify columns on table that was just created");
                    throw e4;
                }
            }
            Require.fail("Monitor must not be null");
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Renders a padded column. A non-null menu item gets its title/subtitle pair and a null item
     * gets a 24-unit spacer. A menu row wired to action follows in both cases.
     */
    public static final void renderMenuItem(WeerzineMenuItem weerzineMenuItem, Action action, Composer composer, int i) {
        action.getClass();
        composer.startRestartGroup(-443012028);
        // The menu item is compared by ordinal, with -1 standing for null, so two null items count
        // as equal.
        int changed = (i & 6) == 0 ? (composer.changed(weerzineMenuItem == null ? -1 : weerzineMenuItem.ordinal()) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            changed |= composer.changedInstance(action) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            CompositionLocalKey spacingKey = SpacingLocals.LOCAL_SPACING;
            ((Spacing) composer.consume(spacingKey)).getClass();
            Modifier padding = PaddingModifiers.paddingSymmetric(fillWidth, 16.0f, 0.0f, 2);
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, padding);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            NodeUpdates.set(ComposeNodeSetters.SET_DENSITY, composer, currentCompositionLocals);
            Integer integer = keyHash;
            NodeUpdates.set(ComposeNodeSetters.REUSE, composer, integer);
            NodeUpdates.runInit(composer, ComposeNodeSetters.INIT_BLOCK);
            NodeUpdates.set(ComposeNodeSetters.SET_MODIFIER, composer, materialize);
            if (weerzineMenuItem != null) {
                composer.startReplaceGroup(-1705770864);
                renderTitleSubtitle(ComposeResources.stringResource(weerzineMenuItem.getPrefix(), composer), ComposeResources.stringResource(weerzineMenuItem.getSuffix(), composer), weerzineMenuItem != WeerzineMenuItem.NEWS, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1705524693);
                ((Spacing) composer.consume(spacingKey)).getClass();
                NodeUpdates.spacer(24.0f, composer, 0);
                composer.end(false);
            }
            // changed << 12 & 0x70000 moves action's bits from slot two into slot six, the
            // position of action in menuRow. Example: 32 becomes 0x20000.
            SectionLists.menuRow(fillWidth, 0L, 0, false, true, action, composer, changed << 12 & 0x70000 | 0x6006, 14);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ContentLambda(weerzineMenuItem, action, i, 11);
        }
    }

    /**
     * Removes read and write permission for everyone on the database file, then grants them back
     * to the owner alone. Each step that fails only logs a warning, so the method never throws for
     * a permission change.
     */
    public static void securePermissions(DatabaseMonitor monitor, SQLiteDatabase database) {
        if (monitor != null) {
            MonitorLogger logger = monitor.logger;
            File file = new File(database.getPath());
            // The clearing calls run before the owner grants. Reversed, the later clear would also
            // remove the owner's permission.
            if (!file.setReadable(false, false)) {
                logger.warn("Failed to turn off database read permission");
            }
            if (!file.setWritable(false, false)) {
                logger.warn("Failed to turn off database write permission");
            }
            if (!file.setReadable(true, true)) {
                logger.warn("Failed to turn on database read permission for owner");
            }
            if (!file.setWritable(true, true)) {
                logger.warn("Failed to turn on database write permission for owner");
            }
            return;
        }
        Require.fail("Monitor must not be null");
    }

    /**
     * Renders a padded column with the item's title/subtitle when the item is non-null, followed
     * by a loading row whose flag is whether an item is present.
     */
    public static final void renderMenuHeader(WeerzineMenuItem weerzineMenuItem, Composer composer, int i) {
        composer.startRestartGroup(-852351868);
        int changed = (composer.changed(weerzineMenuItem == null ? -1 : weerzineMenuItem.ordinal()) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
            Modifier padding = PaddingModifiers.paddingSymmetric(fillWidth, 16.0f, 0.0f, 2);
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, padding);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            NodeUpdates.set(ComposeNodeSetters.SET_DENSITY, composer, currentCompositionLocals);
            Integer integer = keyHash;
            NodeUpdates.set(ComposeNodeSetters.REUSE, composer, integer);
            NodeUpdates.runInit(composer, ComposeNodeSetters.INIT_BLOCK);
            NodeUpdates.set(ComposeNodeSetters.SET_MODIFIER, composer, materialize);
            if (weerzineMenuItem != null) {
                composer.startReplaceGroup(401540720);
                renderTitleSubtitle(ComposeResources.stringResource(weerzineMenuItem.getPrefix(), composer), ComposeResources.stringResource(weerzineMenuItem.getSuffix(), composer), weerzineMenuItem != WeerzineMenuItem.NEWS, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(401779048);
                composer.end(false);
            }
            // The loading row gets true exactly when a menu item exists, so a null item shows the
            // row in its other state.
            SectionLists.loadingRow(fillWidth, 0L, weerzineMenuItem != null, composer, 6, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new MenuHeaderContent(weerzineMenuItem, i, 20);
        }
    }

    /**
     * Finds the first index where str equals strArr[i] (null matches null) and returns strArr2 at
     * that index. Only the first min(length) entries are searched, and no match gives null.
     * Example: "b" with {"a","b"} and {"1","2"} gives "2".
     */
    public static String findMatchingValue(String str, String[] strArr, String[] strArr2) {
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            if (str == null ? strArr[i] == null : str.equals(strArr[i])) {
                return strArr2[i];
            }
        }
        return null;
    }

    /**
     * Renders the photos section: title and subtitle, a horizontal list of the section's entries,
     * and a "more" button whose action goes through function1 with the navigator and section.
     */
    public static final void renderPhotosSection(Navigator lpVar, PhotosSection photosSection, Function1 function1, Composer composer, int i) {
        lpVar.getClass();
        photosSection.getClass();
        function1.getClass();
        composer.startRestartGroup(1812829997);
        int changed;
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composer.changed(lpVar) : composer.changedInstance(lpVar)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(photosSection) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changedInstance(function1) ? 256 : 128;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
            Modifier padding = PaddingModifiers.paddingSymmetric(fillWidth, 16.0f, 0.0f, 2);
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, padding);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            NodeUpdates.set(ComposeNodeSetters.SET_DENSITY, composer, currentCompositionLocals);
            Integer integer = keyHash;
            NodeUpdates.set(ComposeNodeSetters.REUSE, composer, integer);
            NodeUpdates.runInit(composer, ComposeNodeSetters.INIT_BLOCK);
            NodeUpdates.set(ComposeNodeSetters.SET_MODIFIER, composer, materialize);
            renderTitleSubtitle(ComposeResources.stringResource(R.string.weerzine_fixed_title, composer), ComposeResources.stringResource(R.string.weerzine_photos_title, composer), true, composer, 384);
            SectionLists.horizontalList(null, 0L, null, ComposableLambdas.rememberLambda(-2083426921, new GridItemsLambda(5, photosSection, function1), composer), composer, 3072, 7);
            String stringResource = ComposeResources.stringResource(R.string.weerzine_more_photos, composer);
            int i2 = (changed & 0x380) == 256 ? 1 : 0;
            // The button action is rebuilt when function1 (256), the navigator (4, or instance
            // change when bit 8 is set) or the section (32) changes.
            int i3 = ((changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(lpVar)) ? 0 : 1) | i2 | ((changed & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (i3 != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new SwitchAction(function1, lpVar, photosSection, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            renderMoreButton(stringResource, (Action) rememberedValue, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SectionContent(i, 23, lpVar, photosSection, function1);
        }
    }

    /**
     * Renders a clickable card column. Its row has image str2 taking one share of the width and
     * bold title str taking two shares, and a full-width divider follows when z is true.
     */
    public static final void renderSubtitleCard(Modifier modifier, String str, String str2, boolean z, Action action, Composer composer, int i) {
        composer.startRestartGroup(1721581558);
        int changed = i | 6 | (composer.changed(str) ? 32 : 16) | (composer.changed(str2) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024) | (composer.changedInstance(action) ? 16384 : 8192);
        Modifier modifier2;
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier wrapped = SizeModifiers.wrapContentHeight(companion, 3);
            int invalid = (0xe000 & changed) == 16384 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ClickLambda(12, action);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = ComposeExtensions.clickable(wrapped, false, null, null, (Action) rememberedValue, 15);
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, clickable);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Setter measureSetter = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(measureSetter, composer, columnMeasurePolicy);
            Setter densitySetter = ComposeNodeSetters.SET_DENSITY;
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals);
            Integer integer = keyHash;
            Setter reuse = ComposeNodeSetters.REUSE;
            NodeUpdates.set(reuse, composer, integer);
            InitBlock init = ComposeNodeSetters.INIT_BLOCK;
            NodeUpdates.runInit(composer, init);
            Setter modifierSetter = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdates.set(modifierSetter, composer, materialize);
            CompositionLocalKey spacingKey = SpacingLocals.LOCAL_SPACING;
            ((Spacing) composer.consume(spacingKey)).getClass();
            ((Spacing) composer.consume(spacingKey)).getClass();
            ((Spacing) composer.consume(spacingKey)).getClass();
            Modifier rowPadding = PaddingModifiers.padding(companion, 16.0f, 16.0f, 16.0f, 0.0f, 8);
            RowMeasure rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals2 = composer.currentCompositionLocals();
            Modifier materialize2 = ComposeUtils.materialize(composer, rowPadding);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(measureSetter, composer, rowMeasurePolicy);
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals2);
            NodeHelpers.applyKeyHash(keyHash2, composer, reuse, composer, init);
            NodeUpdates.set(modifierSetter, composer, materialize2);
            Modifier clipped = ClipModifiers.clip(SizeModifiers.height(companion, 75.0f), ((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium);
            CompositionLocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            Modifier imageBackground = DrawModifiers.background(clipped, ((ColorsHolder) composer.consume(colorsKey)).placeholderColor, SharedHelpers.RECTANGLE_SHAPE);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The weights 1 and 2 split the row width one third to two thirds between image and
            // title, with a small spacer between them.
            ComposeUtils.asyncImage(RowScopeImpl.weight(rowScope, imageBackground, 1.0f), str2, null, null, composer, changed >> 3 & 0x70 | 0x180, 8);
            NodeUpdates.dimenSpacer(ComposeBasics.dimensionResource(R.dimen.small, composer), composer, 0);
            CommonComposables.boldTitle(RowScopeImpl.weight(rowScope, companion, 2.0f), str, FontWeights.BOLD, null, 0L, 0, null, composer, changed & 0x70 | 0x180, 120);
            composer.end(true);
            // The divider uses the placeholder color, so it matches the image background.
            if (z) {
                composer.startReplaceGroup(-2089205175);
                ((Spacing) composer.consume(spacingKey)).getClass();
                long placeholderColor = ((ColorsHolder) composer.consume(colorsKey)).placeholderColor;
                LayoutExtras.divider(SizeModifiers.FILL_MAX_WIDTH, 16.0f, placeholderColor, composer, 6, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2089017470);
                composer.end(false);
            }
            composer.end(true);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SubtitleCardContent(modifier2, str, str2, z, action, i);
        }
    }

    /**
     * Renders a 200-unit clipped banner. The alignment picks one of three layouts: WearAlignment
     * shows the title and today's date at bottom-start; CoverAlignment adds a background image, a
     * dark bottom gradient, white text and a logo with a label at bottom-end; any other alignment
     * leaves the box empty.
     */
    public static final void renderDateBanner(DateBanner dateBanner, Composer composer, int i) {
        HorizontalAlignment start = Alignments.START;
        BoxAlignment bottomStart = Alignments.BOTTOM_START;
        dateBanner.getClass();
        String str = dateBanner.title;
        ScreenAlignment screenAlignment = dateBanner.alignment;
        composer.startRestartGroup(-445462301);
        int changed;
        if ((i & 6) == 0) {
            changed = i | (composer.changed(dateBanner) ? 4 : 2);
        } else {
            changed = i;
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier bannerModifier = LayoutExtras.clipToBounds(SizeModifiers.height(fillWidth, 200.0f));
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, bannerModifier);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Setter measureSetter = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(measureSetter, composer, boxPolicy);
            Setter densitySetter = ComposeNodeSetters.SET_DENSITY;
            NodeUpdates.set(densitySetter, composer, currentCompositionLocals);
            Integer integer = keyHash;
            Setter reuse = ComposeNodeSetters.REUSE;
            NodeUpdates.set(reuse, composer, integer);
            InitBlock init = ComposeNodeSetters.INIT_BLOCK;
            NodeUpdates.runInit(composer, init);
            Setter modifierSetter = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdates.set(modifierSetter, composer, materialize);
            // WearAlignment is compared by equality with its single instance, while the cover case
            // is checked by type.
            boolean isWear = ObjectUtils.areEqual(screenAlignment, WearAlignment.INSTANCE);
            FontWeights normal = FontWeights.NORMAL;
            VerticalArrangement top = Arrangements.TOP;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (isWear) {
                composer.startReplaceGroup(-2130541864);
                Modifier aligned = BoxScopeImpl.align(companion, bottomStart);
                CompositionLocalKey spacingKey = SpacingLocals.LOCAL_SPACING;
                ((Spacing) composer.consume(spacingKey)).getClass();
                ((Spacing) composer.consume(spacingKey)).getClass();
                Modifier textPadding = PaddingModifiers.padding(aligned, 16.0f, 0.0f, 0.0f, 16.0f, 6);
                ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentCompositionLocals2 = composer.currentCompositionLocals();
                Modifier materialize2 = ComposeUtils.materialize(composer, textPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(measureSetter, composer, columnMeasurePolicy);
                NodeUpdates.set(densitySetter, composer, currentCompositionLocals2);
                NodeHelpers.applyKeyHash(keyHash2, composer, reuse, composer, init);
                NodeUpdates.set(modifierSetter, composer, materialize2);
                if (str != null) {
                    composer.startReplaceGroup(459221251);
                    CommonComposables.subtitle(0, 29, 0L, composer, null, null, dateBanner.title);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(459351947);
                    composer.end(false);
                }
                ((Spacing) composer.consume(spacingKey)).getClass();
                Modifier datePadding = PaddingModifiers.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                // Today's date is computed in the system default zone at each recomposition and
                // formatted as two-digit day and full month name in the default locale.
                String date = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("dd MMMM"));
                date.getClass();
                CommonComposables.bodyText(datePadding, date, null, normal, null, composer, 3072, 20);
                composer.end(true);
                composer.end(false);
            } else if (screenAlignment instanceof CoverAlignment) {
                composer.startReplaceGroup(-2129711157);
                ComposeUtils.asyncImage(BoxScopeImpl.matchParentSize(), dateBanner.imageUrl, null, null, composer, 384, 8);
                Modifier gradientArea = BoxScopeImpl.align(SizeModifiers.height(companion, 80.0f).then(fillWidth), Alignments.BOTTOM_CENTER);
                ColorValue[] colors = new ColorValue[2];
                long transparent = ColorValue.TRANSPARENT;
                colors[0] = new ColorValue(transparent);
                long black = ColorValue.BLACK;
                colors[1] = new ColorValue(black);
                // The gradient runs from transparent to black downwards, which darkens the area
                // behind the white text.
                BoxKt.box(DrawModifiers.backgroundBrush(gradientArea, Brushes.verticalGradient(CoreUtils.listOf(colors), 0.0f, 0.0f, 14)), composer, 0);
                Modifier aligned = BoxScopeImpl.align(companion, bottomStart);
                CompositionLocalKey spacingKey = SpacingLocals.LOCAL_SPACING;
                ((Spacing) composer.consume(spacingKey)).getClass();
                ((Spacing) composer.consume(spacingKey)).getClass();
                Modifier textPadding = PaddingModifiers.padding(aligned, 16.0f, 0.0f, 0.0f, 16.0f, 6);
                ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentCompositionLocals2 = composer.currentCompositionLocals();
                Modifier materialize2 = ComposeUtils.materialize(composer, textPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(measureSetter, composer, columnMeasurePolicy);
                NodeUpdates.set(densitySetter, composer, currentCompositionLocals2);
                NodeHelpers.applyKeyHash(keyHash2, composer, reuse, composer, init);
                NodeUpdates.set(modifierSetter, composer, materialize2);
                if (str != null) {
                    composer.startReplaceGroup(601406473);
                    String title = dateBanner.title;
                    CommonComposables.subtitle(3072, 21, ColorValue.WHITE, composer, null, null, title);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(601584258);
                    composer.end(false);
                }
                ((Spacing) composer.consume(spacingKey)).getClass();
                Modifier datePadding = PaddingModifiers.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                String date = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("dd MMMM"));
                date.getClass();
                long white = ColorValue.WHITE;
                CommonComposables.bodyText(datePadding, date, new ColorValue(white), normal, null, composer, 3456, 16);
                composer.end(true);
                Modifier logoAligned = BoxScopeImpl.align(companion, Alignments.BOTTOM_END);
                ((Spacing) composer.consume(spacingKey)).getClass();
                ((Spacing) composer.consume(spacingKey)).getClass();
                Modifier logoPadding = PaddingModifiers.padding(logoAligned, 0.0f, 0.0f, 16.0f, 16.0f, 3);
                ColumnMeasure logoColumnPolicy = ColumnKt.columnMeasurePolicy(top, Alignments.END, composer, 48);
                int keyHash3 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap currentCompositionLocals3 = composer.currentCompositionLocals();
                Modifier materialize3 = ComposeUtils.materialize(composer, logoPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(measureSetter, composer, logoColumnPolicy);
                NodeUpdates.set(densitySetter, composer, currentCompositionLocals3);
                NodeHelpers.applyKeyHash(keyHash3, composer, reuse, composer, init);
                NodeUpdates.set(modifierSetter, composer, materialize3);
                Modifier logoSize = SizeModifiers.height(SizeModifiers.width(companion, 65.0f), 50.0f);
                CoverAlignment coverAlignment = (CoverAlignment) screenAlignment;
                ComposeBasics.image(Painters.painterResource(coverAlignment.imageRes, 0, composer), null, logoSize, null, null, 0.0f, composer, 440, 120);
                ((Spacing) composer.consume(spacingKey)).getClass();
                CommonComposables.bodyText(PaddingModifiers.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), coverAlignment.label, new ColorValue(white), normal, null, composer, 3456, 16);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1177000526);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new DateBannerContent(dateBanner, i, 8);
        }
    }

    /**
     * Renders the videos section: title and subtitle, a horizontal list of the section's entries,
     * and a "more" button whose action goes through function1 with the navigator and section.
     */
    public static final void renderVideosSection(Navigator lpVar, VideosSection videosSection, Function1 function1, Composer composer, int i) {
        lpVar.getClass();
        videosSection.getClass();
        function1.getClass();
        composer.startRestartGroup(-965751553);
        int changed;
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composer.changed(lpVar) : composer.changedInstance(lpVar)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(videosSection) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changedInstance(function1) ? 256 : 128;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
            Modifier padding = PaddingModifiers.paddingSymmetric(fillWidth, 16.0f, 0.0f, 2);
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, padding);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            NodeUpdates.set(ComposeNodeSetters.SET_DENSITY, composer, currentCompositionLocals);
            Integer integer = keyHash;
            NodeUpdates.set(ComposeNodeSetters.REUSE, composer, integer);
            NodeUpdates.runInit(composer, ComposeNodeSetters.INIT_BLOCK);
            NodeUpdates.set(ComposeNodeSetters.SET_MODIFIER, composer, materialize);
            renderTitleSubtitle(ComposeResources.stringResource(R.string.weerzine_fixed_title, composer), ComposeResources.stringResource(R.string.weerzine_video_title, composer), true, composer, 384);
            SectionLists.horizontalList(null, 0L, null, ComposableLambdas.rememberLambda(-567041175, new DispatchLambda3(22, videosSection, function1), composer), composer, 3072, 7);
            String stringResource = ComposeResources.stringResource(R.string.weerzine_more_videos, composer);
            int i2 = (changed & 0x380) == 256 ? 1 : 0;
            // Same rebuild rule as in renderPhotosSection: function1, the navigator or the section
            // changing creates a new action.
            int i3 = ((changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(lpVar)) ? 0 : 1) | i2 | ((changed & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            if (i3 != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new SwitchAction(function1, lpVar, videosSection, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            renderMoreButton(stringResource, (Action) rememberedValue, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SectionContent(i, 22, lpVar, videosSection, function1);
        }
    }

    /**
     * Renders up to two horizontal article lists and a "more" button. The first list appears when
     * there is at least one article, and the second, built with index 1, when there are at least
     * two.
     */
    public static final void renderArticleList(Navigator lpVar, ArticleSection articleSection, WeerzineArticleListType weerzineArticleListType, String str, Function2 function2, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(229548220);
        int changed;
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composer.changed(lpVar) : composer.changedInstance(lpVar)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ((i & 0x40) == 0 ? composer.changed(articleSection) : composer.changedInstance(articleSection)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(weerzineArticleListType.ordinal()) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer.changed(str) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= composer.changedInstance(function2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            changed |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        int i2 = 0;
        if (composer.shouldExecute(changed & 1, (0x12493 & changed) != 74898)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materialize = ComposeUtils.materialize(composer, fillWidth);
            ComposeNodeFactories.COMPANION.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            NodeUpdates.set(ComposeNodeSetters.SET_DENSITY, composer, currentCompositionLocals);
            Integer integer = keyHash;
            NodeUpdates.set(ComposeNodeSetters.REUSE, composer, integer);
            NodeUpdates.runInit(composer, ComposeNodeSetters.INIT_BLOCK);
            NodeUpdates.set(ComposeNodeSetters.SET_MODIFIER, composer, materialize);
            ArticleList articles = articleSection.articles();
            // A null or empty list skips both rows but still shows the button.
            if (articles != null && !articles.isEmpty()) {
                composer.startReplaceGroup(-754995557);
                SectionLists.horizontalList(null, 0L, null, ComposableLambdas.rememberLambda(1083743553, new ArticleItemLambda(articles, function2, weerzineArticleListType, 0), composer), composer, 3072, 7);
                ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
                NodeUpdates.spacer(24.0f, composer, 0);
                if (articles.size() >= 2) {
                    composer.startReplaceGroup(-754527860);
                    SectionLists.horizontalList(null, 0L, null, ComposableLambdas.rememberLambda(1605169436, new ArticleItemLambda(articles, function2, weerzineArticleListType, 1), composer), composer, 3072, 7);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-753908976);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-753899056);
                composer.end(false);
            }
            // The button action is rebuilt when the navigator, section, list type (256) or
            // function1 (131072) changes. Navigator and section fall back to instance comparison
            // when their unstable bits (8 and 0x40) are set.
            int i3 = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(lpVar)) ? 0 : 1;
            int i4 = ((changed & 0x380) == 256 ? 1 : i2) | (((changed & 0x70) != 32 && ((changed & 0x40) == 0 || !composer.changedInstance(articleSection)) ? 0 : 1)
                    | i3 | ((0x70000 & changed) == 131072 ? 1 : 0));
            Object rememberedValue = composer.rememberedValue();
            if (i4 != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ArticleListAction(lpVar, articleSection, function1, weerzineArticleListType, 10);
                composer.updateRememberedValue(rememberedValue);
            }
            // changed >> 9 & 0xe moves str's bits from slot four into slot one, where
            // renderMoreButton takes its text. Example: 2048 becomes 4.
            renderMoreButton(str, (Action) rememberedValue, composer, changed >> 9 & 0xe);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ArticleListContent(lpVar, articleSection, weerzineArticleListType, str, function2, function1, i, 4);
        }
    }

    /**
     * True when view is a strict ancestor of view2, found by walking view2's parent chain and
     * comparing by identity. A view is not its own descendant, so equal views give false.
     */
    public static final boolean isDescendant(View view, View view2) {
        if (view2.equals(view)) {
            return false;
        }
        for (ViewParent parent = view2.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the focusable key is absent from the node's config. Presence alone counts,
     * whatever value is stored.
     */
    public static final boolean isUnfocusable(SemanticsNode semanticsNode) {
        SemanticsConfig config = semanticsNode.getConfig();
        SemanticsKey key = SemanticsProperties.FOCUSABLE_KEY;
        return !config.props.contains(key);
    }
}
