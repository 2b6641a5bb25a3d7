/*
 * Provides static helpers for logging, reflection types, accessibility semantics traversal, ad
 * markup parsing, binary data, composable screens and coroutine flows. The log methods all run
 * ensureLoggerInitialized first, which fills the shared logLevel and loggerInstalled fields once
 * and registers a platform logger before forwarding to Logger3. The reflection helpers build on
 * each other: getGenericSupertype finds the generic form of a supertype and resolveTypeVariable
 * substitutes its variables, while getRawClass, isSameType and containsTypeVariable inspect the
 * results. collectUncoveredSemanticsNodes starts a recursive walk that records each semantics
 * node's visible bounds while subtracting covering nodes from a shared region. parseVastAd drives
 * parseAdBase, parseLinearData and parseTrackingEvent to turn ad markup into model objects.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlinx.serialization.KSerializer;

public abstract class Checks3 {
    public static final int zeroFlag = 0;
    public static final int zeroValue = 0;
    public static final int zeroIndex = 0;

    /**
     * -1 means the level has not been computed yet; ensureLoggerInitialized replaces it once with
     * a value from 2 to 7 and nothing shown here resets it.
     */
    public static int logLevel = -1;
    public static boolean enabledFlag = true;
    /**
     * Set to true under the class lock by ensureLoggerInitialized after it has made sure a logger
     * of class AndroidLogger is registered; once true, later calls skip the lock entirely.
     */
    public static boolean loggerInstalled;

    /**
     * Each component is positive infinity, so any finite component compares less than it; the same
     * holds for the two-, three- and four-component versions below.
     */
    public static final Vector1f positiveInfinityVec1 = new Vector1f(Float.POSITIVE_INFINITY);
    public static final Vector2f positiveInfinityVec2 = new Vector2f(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final Vector3f positiveInfinityVec3 = new Vector3f(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final Vector4f positiveInfinityVec4 = new Vector4f(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /**
     * Each component is negative infinity, so any finite component compares greater than it.
     */
    public static final Vector1f negativeInfinityVec1 = new Vector1f(Float.NEGATIVE_INFINITY);
    public static final Vector2f negativeInfinityVec2 = new Vector2f(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final Vector3f negativeInfinityVec3 = new Vector3f(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final Vector4f negativeInfinityVec4 = new Vector4f(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final ar1 hashTableA = new ar1(937334279, new SeedProvider(16), false);
    public static final ar1 hashTableB = new ar1(19115936, new ScreenLambda(28), false);
    public static final ar1 hashTableC = new ar1(-99513220, new ScreenLambda(29), false);

    public static final String[] mpegMimeTypes = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by decodeMpegFrameLength's two-bit sampling-rate field, 0 to 2; index 3 is rejected
     * before lookup, and the value read is halved for version bits 2 and quartered for version
     * bits 0.
     */
    public static final int[] mpegSampleRates = new int[]{44100, 48000, 32000};
    /**
     * These five 14-entry tables are indexed by bitrateIndex - 1, because decodeMpegFrameLength
     * rejects indexes 0 and 15; which table is read depends on the version and layer bits, as
     * traced in that method.
     */
    public static final int[] mpegBitratesLayer1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] mpegBitratesLayer2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] mpegBitratesLayer3 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] mpegBitratesMpeg2Layer3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] mpegBitratesMpeg2Layer2 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    /**
     * Fallback bounds that addUncoveredNode records when a node has no parent with usable bounds;
     * it spans a 10 by 10 area at the origin rather than zero size.
     */
    public static final FloatRect emptyRect = new FloatRect(0.0F, 0.0F, 10.0F, 10.0F);

    /**
     * Shared zero-length array used as the lower-bound list when resolveTypeVariable rebuilds an
     * upper-bounded wildcard.
     */
    public static final Type[] emptyTypeArray = new Type[0];

    /**
     * Parallel to analyticsEventKeys: entry i here pairs with entry i there, and both arrays hold
     * 15 entries.
     */
    public static final String[] analyticsEventNames = new String[]{
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
    };

    /**
     * Short keys matching analyticsEventNames by index; "_sno" and "_sid" each appear twice, so
     * mapping a key back to a name is not one-to-one.
     */
    public static final String[] analyticsEventKeys = new String[]{
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid"
    };

    /**
     * Each log method runs ensureLoggerInitialized first, so the level is computed and an
     * AndroidLogger registered before Logger3 is initialised and the message, throwable and format
     * arguments are forwarded.
     */
    public static void logError(String message, Throwable throwable, Object... vararg) {
        ensureLoggerInitialized();
        Logger3.init();
        Logger3.instance.b(message, throwable, vararg);
    }

    /**
     * Same setup sequence as logError, then forwards through Logger3's c method without a
     * throwable.
     */
    public static void logWarning(String message, Object... vararg) {
        ensureLoggerInitialized();
        Logger3.init();
        Logger3.instance.c(message, vararg);
    }

    /**
     * Structural equality for reflection types: classes compare with equals, and each generic kind
     * only matches the same kind. Parameterized types need equal owners, raw types and argument
     * arrays, where arguments are compared by element equals through Arrays.equals rather than by
     * recursing here. Generic arrays recurse on their component types, wildcards compare both
     * bound arrays, and type variables need the identical declaring element plus the same name.
     * Any other Type implementation gives false unless both arguments are the same instance.
     */
    public static boolean isSameType(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            } else {
                ParameterizedType pa = (ParameterizedType) a;
                ParameterizedType pb = (ParameterizedType) b;
                Type oa = pa.getOwnerType();
                Type ob = pb.getOwnerType();
                // Top-level types have a null owner on both sides, so identity is tested before
                // equals to avoid calling equals on null.
                boolean ownerType = oa == ob || oa != null && oa.equals(ob);
                boolean rawType = pa.getRawType().equals(pb.getRawType());
                boolean typeArguments = Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
                return ownerType && rawType && typeArguments;
            }
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            } else {
                GenericArrayType ga = (GenericArrayType) a;
                GenericArrayType gb = (GenericArrayType) b;
                return isSameType(ga.getGenericComponentType(), gb.getGenericComponentType());
            }
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            } else {
                WildcardType wa = (WildcardType) a;
                WildcardType wb = (WildcardType) b;
                return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
            }
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            } else {
                TypeVariable va = (TypeVariable) a;
                TypeVariable vb = (TypeVariable) b;
                // The declaration is compared by identity, so two variables both named T but
                // declared by different classes or methods are unequal.
                return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
            }
        } else {
            return false;
        }
    }

    /**
     * Renders a byte sequence as a quoted-literal style string: named escapes for bell, backspace,
     * tab, newline, vertical tab, form feed, carriage return, both quote characters and backslash,
     * printable ASCII 32 to 126 as is, and every other byte as a backslash plus three octal
     * digits. The builder is presized to the byte count, which is the shortest possible output.
     */
    public static String toEscapedString(ByteSequence bytes) {
        StringBuilder escaped = new StringBuilder(bytes.size());

        for (int i = 0; i < bytes.size(); ++i) {
            byte byteValue = bytes.b(i);
            switch (byteValue) {
                case 7:
                    escaped.append("\\a");
                    break;
                case 8:
                    escaped.append("\\b");
                    break;
                case 9:
                    escaped.append("\\t");
                    break;
                case 10:
                    escaped.append("\\n");
                    break;
                case 11:
                    escaped.append("\\v");
                    break;
                case 12:
                    escaped.append("\\f");
                    break;
                case 13:
                    escaped.append("\\r");
                    break;
                case 34:
                    escaped.append("\\\"");
                    break;
                case 39:
                    escaped.append("\\'");
                    break;
                case 92:
                    escaped.append("\\\\");
                    break;
                default:
                    // Bytes are signed, so values 128 to 255 arrive negative, fail this range test
                    // and take the octal branch.
                    if (byteValue >= 32 && byteValue <= 126) {
                        escaped.append((char) byteValue);
                    } else {
                        // three-digit octal escape
                        escaped.append('\\');
                        // A negative byte promoted to int carries sign bits, so the top digit is
                        // masked with 3 to stay 0 to 3; byte 0xFF (-1) gives digits 3, 7, 7,
                        // written as \377, and byte 0 gives \000. Adding 48 turns each digit into
                        // the characters '0' to '7'.
                        escaped.append((char) ((byteValue >>> 6 & 3) + 48));
                        escaped.append((char) ((byteValue >>> 3 & 7) + 48));
                        escaped.append((char) ((byteValue & 7) + 48));
                    }
            }
        }

        return escaped.toString();
    }

    /**
     * Builds a map from node id to visible integer bounds for the tree owned by semanticsOwner,
     * with the root stored under -1. The root's rect g() seeds the still-uncovered area, and
     * collectUncoveredNodesRecursive clips every node against it. When the root fails its c.I() or
     * c.H() check the shared EmptySemanticsMap.a is returned instead of a new map. The trace
     * section is closed by the finally block on both paths, including the return from inside try.
     */
    public static final fm6 collectUncoveredSemanticsNodes(eu8 semanticsOwner, q44 predicate) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");

        fm6 emptyMap;
        try {
            bu8 root = semanticsOwner.a();
            if (root.c.I() && root.c.H()) {
                FloatRect documentRect = root.g();
                fm6 map = new fm6(48);
                // region1 holds the still-uncovered area and shrinks as covering nodes are
                // subtracted; region2 is scratch space reloaded with each visited node's bounds.
                RegionRef region1 = new RegionRef(3);
                region1.i(RectConversions.A(documentRect));
                RegionRef region2 = new RegionRef(3);
                // Argument order matters: the scratch region2 fills the changedRegion slot and the
                // uncovered region1 the partRegion slot, and root is passed both as the tree root
                // and as the first node to visit.
                collectUncoveredNodesRecursive(predicate, map, region2, region1, root, root);
                return map;
            }

            emptyMap = EmptySemanticsMap.a;
        } finally {
            Trace.endSection();
        }

        return emptyMap;
    }

    /**
     * Variant of collectUncoveredNodesRecursive used below a node that is only partly inside its
     * scrolling ancestor. A node is recorded only while partRegion is non-empty and the node
     * passes c.I() and c.H(), with its bounds clipped to that area, and children the predicate
     * does not exclude are visited. There is no root exemption, no scroll-container check and no
     * root fallback entry here. Nodes that fail the checks but satisfy o() are recorded with their
     * parent's bounds through addUncoveredNode.
     */
    public static final void collectIntersectingNodes(q44 predicate, fm6 results, RegionRef changedRegion, RegionRef partRegion, bu8 root, bu8 current) {
        Region currentClipRegion = (Region) changedRegion.i;
        Region partRegion2 = (Region) partRegion.i;
        if (current.c.I() && current.c.H() && !partRegion2.isEmpty()) {
            FloatRect textRect = current.m();
            // When the m() rect passes f(), the bounds are taken instead from the node's
            // pointer-input modifier node, or from its layout coordinator when it has none; the
            // flag handed to ModifierUtils.y is whether the config holds SemanticsKeys.b.
            if (textRect.f()) {
                PointerInputNode modifierNode = current.f();
                if (modifierNode == null) {
                    xx4 coordinator = (xx4) current.c.M.k;
                    textRect = MiscHelpers.F(coordinator).N(coordinator, false);
                } else {
                    BaseModifierNode node = ((BaseModifierNode) modifierNode).h;
                    textRect = ModifierUtils.y(node, current.d.h.g(SemanticsKeys.b) != null, false);
                }
            }

            c05 intBounds = RectConversions.A(textRect);
            // The scratch region is loaded from the node's integer bounds and then intersected in
            // place with the uncovered area; Region.op returns false when the result is empty, so
            // a fully covered node and its subtree are skipped.
            changedRegion.i(intBounds);
            if (currentClipRegion.op(partRegion2, Region.Op.INTERSECT)) {
                // The root's own id is replaced by -1, so callers can find the root entry under a
                // fixed key.
                int id = current.f == root.f ? -1 : current.f;
                Rect bounds = currentClipRegion.getBounds();
                c05 clippedBounds = new c05(bounds.left, bounds.top, bounds.right, bounds.bottom);
                results.i(id, new SemanticsEntry(current, clippedBounds));
                List childrenNodes = bu8.j(4, current);

                // Children are visited from last to first, so area removed by a later child is
                // already gone when its earlier siblings are clipped.
                for (int i = childrenNodes.size() - 1; -1 < i; --i) {
                    if (!(Boolean) predicate.invoke(childrenNodes.get(i))) {
                        collectIntersectingNodes(predicate, results, changedRegion, partRegion, root, (bu8) childrenNodes.get(i));
                    }
                }

                boolean mergeDescendants = hasMergingDescendant(current);
                if (mergeDescendants) {
                    // Removing the node's full bounds from the shared uncovered region makes every
                    // node visited afterwards treat this area as covered.
                    partRegion2.op(intBounds.a, intBounds.b, intBounds.c, intBounds.d, Region.Op.DIFFERENCE);
                }
            }
        } else if (current.o()) {
            addUncoveredNode(results, root, current);
        }

    }

    /**
     * Records current with its parent's rect g() when the parent exists and its c is present and
     * passes I(); otherwise the 10 by 10 emptyRect is used. The key follows the same rule as the
     * walkers: -1 for the root, the node's f id for anything else.
     */
    public static final void addUncoveredNode(fm6 results, bu8 root, bu8 current) {
        bu8 parent = current.l();
        FloatRect bounds;
        if (parent != null && parent.c != null && parent.c.I()) {
            bounds = parent.g();
        } else {
            bounds = emptyRect;
        }

        int id = current.f == root.f ? -1 : current.f;
        results.i(id, new SemanticsEntry(current, RectConversions.A(bounds)));
    }

    /**
     * Depth-first walk that records each node's bounds clipped to the area not yet covered, then
     * visits children in reverse order. Nodes are only considered while some uncovered area
     * remains, except the root, which is always considered. A node with config flag d.j that lies
     * only partly inside the nearest ancestor carrying gu8.w or gu8.v has its children clipped
     * against its own bounds by collectIntersectingNodes instead of the shared area. After the
     * children, the node's bounds are subtracted from the shared area when hasMergingDescendant
     * reports true.
     */
    public static final void collectUncoveredNodesRecursive(q44 predicate, fm6 results, RegionRef changedRegion, RegionRef partRegion, bu8 root, bu8 current) {
        int rootId = root.f;
        Region currentClipRegion = (Region) changedRegion.i;
        Region partRegion2 = (Region) partRegion.i;
        int id = current.f;
        // True when the node fails c.I() or c.H(); such a node is still processed if o() holds.
        boolean boundsIntersectsChild = !current.c.I() || !current.c.H();
        // Once nothing is uncovered, later nodes are dropped without an entry; the root bypasses
        // this test so it can still receive its -1 entry.
        if (!partRegion2.isEmpty() || id == rootId) {
            if (!boundsIntersectsChild || current.o()) {
                FloatRect textRect = current.m();
                c05 intBounds = RectConversions.A(textRect);
                changedRegion.i(intBounds);
                int nodeId = id == rootId ? -1 : id;
                if (currentClipRegion.op(partRegion2, Region.Op.INTERSECT)) {
                    Rect clipBounds = currentClipRegion.getBounds();
                    c05 clippedBounds = new c05(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.bottom);
                    results.i(nodeId, new SemanticsEntry(current, clippedBounds));
                    List childrenNodes = bu8.j(4, current);
                    boolean isEmbeddedSubTree = false;
                    // The scroll-container check runs only for nodes whose d.j flag is set; all
                    // others keep isEmbeddedSubTree false and continue the shared walk.
                    if (current.d.j) {
                        bu8 scrollableAncestor = null;
                        bu8 ancestor = current.l();

                        // Walks up parents with l() until a config containing gu8.w or gu8.v is
                        // found; the loop ends with null at the top of the tree.
                        while (ancestor != null) {
                            SemanticsArraySet ancestorConfig = ancestor.d.h;
                            if (ancestorConfig.c(gu8.w) || ancestorConfig.c(gu8.v)) {
                                scrollableAncestor = ancestor;
                                break;
                            }

                            ancestor = ancestor.l();
                        }

                        if (scrollableAncestor != null) {
                            av6 nodeCoordinates = current.d();
                            // Coordinates whose X0().u is false are treated as missing, so the
                            // comparison below runs only when both the node and the ancestor
                            // report true.
                            if (nodeCoordinates != null && !nodeCoordinates.X0().u) {
                                nodeCoordinates = null;
                            }

                            av6 ancestorCoordinates = scrollableAncestor.d();
                            if (ancestorCoordinates != null && !ancestorCoordinates.X0().u) {
                                ancestorCoordinates = null;
                            }

                            if (nodeCoordinates != null && ancestorCoordinates != null) {
                                // containerBounds is the node's rect expressed through the
                                // ancestor's coordinates with N, and coordinateBounds is a rect
                                // built by AppUiKt.c from offset 0L and the ancestor's j value.
                                FloatRect containerBounds = ancestorCoordinates.N(nodeCoordinates, false);
                                FloatRect coordinateBounds = AppUiKt.c(0L, UnitUtils.F(ancestorCoordinates.j));
                                // the node is only partly inside its scrollable ancestor
                                isEmbeddedSubTree = !containerBounds.equals(containerBounds.e(coordinateBounds));
                            }
                        }
                    }

                    if (isEmbeddedSubTree) {
                        // A fresh region seeded with this node's own bounds replaces the shared
                        // uncovered area for its children, and each child call gets its own
                        // scratch region, so area the children subtract stays inside this region
                        // and does not shrink the shared area used by the rest of the tree.
                        RegionRef embeddedRegion = new RegionRef(3);
                        PointerInputNode modifierNode = current.f();
                        FloatRect embeddedBounds;
                        if (modifierNode == null) {
                            xx4 coordinator = (xx4) current.c.M.k;
                            embeddedBounds = MiscHelpers.F(coordinator).N(coordinator, false);
                        } else {
                            BaseModifierNode node = ((BaseModifierNode) modifierNode).h;
                            embeddedBounds = ModifierUtils.y(node, current.d.h.g(SemanticsKeys.b) != null, false);
                        }

                        embeddedRegion.i(RectConversions.A(embeddedBounds));

                        for (int i = childrenNodes.size() - 1; -1 < i; --i) {
                            if (!(Boolean) predicate.invoke(childrenNodes.get(i))) {
                                bu8 child = (bu8) childrenNodes.get(i);
                                collectIntersectingNodes(predicate, results, new RegionRef(3), embeddedRegion, root, child);
                            }
                        }
                    } else {
                        for (int i = childrenNodes.size() - 1; -1 < i; --i) {
                            if (!(Boolean) predicate.invoke(childrenNodes.get(i))) {
                                bu8 child = (bu8) childrenNodes.get(i);
                                collectUncoveredNodesRecursive(predicate, results, changedRegion, partRegion, root, child);
                            }
                        }
                    }

                    // Subtraction happens after the children are visited, so the children were
                    // clipped against an area that still included this node.
                    boolean mergeDescendants = hasMergingDescendant(current);
                    if (mergeDescendants) {
                        partRegion2.op(intBounds.a, intBounds.b, intBounds.c, intBounds.d, Region.Op.DIFFERENCE);
                    }
                } else if (current.o()) {
                    addUncoveredNode(results, root, current);
                } else if (nodeId == -1) {
                    Rect clipBounds = currentClipRegion.getBounds();
                    c05 clippedBounds = new c05(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.bottom);
                    results.i(nodeId, new SemanticsEntry(current, clippedBounds));
                }

            }
        }
    }

    /**
     * Returns false for nodes isHiddenFromSemantics reports, true when the config's d.j flag is
     * set, and otherwise true only if some key stored in the config's hash set has its c flag set.
     * The metadata array packs one control byte per slot, eight per long, and a byte below 128
     * marks an occupied slot whose key sits at the same index in keys. A metadata array shorter
     * than two words yields false without scanning.
     */
    public static final boolean hasMergingDescendant(bu8 node) {
        if (!isHiddenFromSemantics(node)) {
            if (!node.d.j) {
                SemanticsArraySet config = node.d.h;
                Object[] keys = config.b;
                long[] metadata = config.a;
                // The last group index is length - 2, so a two-word array scans only group 0 and
                // the final word of metadata is never read by this loop.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;

                    // scans the occupied slots of the config's hash table
                    while (true) {
                        long word = metadata[group];
                        // Per byte, the high bit of (~word << 7) & word is set only when the
                        // byte's high bit is set and its low bit is clear; when that holds for all
                        // eight bytes the group has no occupied slot and is skipped whole.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // ~(group - lastGroup) >>> 31 is 0 while group is below lastGroup and
                            // 1 when they are equal, so full groups scan 8 slots and the last
                            // group scans 7; e.g. with lastGroup 2, groups 0 and 1 read 8 bytes
                            // and group 2 reads 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);

                            for (int slot = 0; slot < slotCount; ++slot) {
                                if ((word & 255L) < 128L) {
                                    int index = (group << 3) + slot;
                                    boolean isMergingSemanticsOfDescendants = ((SemanticsKey) keys[index]).c;
                                    if (isMergingSemanticsOfDescendants) {
                                        return true;
                                    }
                                }

                                // Shifting by 8 brings the next slot's control byte into the low
                                // byte for the < 128 test.
                                word >>= 8;
                            }

                            // Only the last group has fewer than 8 slots, so reaching here with 7
                            // means the whole table was scanned without a match.
                            if (slotCount != 8) {
                                return false;
                            }
                        }

                        if (group == lastGroup) {
                            return false;
                        }

                        ++group;
                    }
                }

                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Prefers resolving the attribute's resource id through ColorResources.v, and falls back to
     * TypedArray.getColorStateList when the attribute is absent, its resource id is 0, or the
     * lookup returns null. The fallback returns null for an undefined attribute.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attrs, int index) {
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ColorResources.v(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return attrs.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList: the resource id through MiscHelpers.J first, then
     * the TypedArray's own drawable, which is null for an undefined attribute.
     */
    public static Drawable getDrawable(Context context, TypedArray attrs, int index) {
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable icon = MiscHelpers.J(context, resourceId);
                if (icon != null) {
                    return icon;
                }
            }
        }

        return attrs.getDrawable(index);
    }

    // returns -1 when the header is not a valid MPEG audio frame header
    public static int decodeMpegFrameLength(int header) {
        // The mask keeps bits 21 to 31 and the compare requires all of them set, matching
        // 0xFFE00000; nothing below runs for other headers.
        if ((header & ~0x1fffff) == -2097152) {
            // Two-bit fields follow: version in bits 19-20, where value 1 is rejected, and layer
            // in bits 17-18, where value 0 is rejected.
            int version = header >>> 19 & 3;
            if (version != 1) {
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 15;
                    // Bitrate indexes 0 and 15 have no table entry, so only 1 to 14 pass and map
                    // to array positions 0 to 13.
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int samplingRateIndex = header >>> 10 & 3;
                        if (samplingRateIndex != 3) {
                            int samplingRate = mpegSampleRates[samplingRateIndex];
                            if (version == 2) {
                                samplingRate /= 2;
                            } else if (version == 0) {
                                samplingRate /= 4;
                            }

                            int padding = header >>> 9 & 1;
                            if (layer == 3) {
                                // Layer value 3 uses the formula written here; e.g. version 3,
                                // bitrate index 1 (32000), rate index 0 (44100), no padding: 32000
                                // * 12 / 44100 = 8 by integer division, plus 0, times 4 gives 32
                                // bytes.
                                return ((version == 3 ? mpegBitratesLayer1[bitrateIndex - 1] : mpegBitratesLayer2[bitrateIndex - 1]) * 12 / samplingRate + padding) * 4;
                            }

                            int bitrate;
                            // Table choice for layer values 1 and 2: version 3 reads
                            // mpegBitratesLayer3 for layer 2 and mpegBitratesMpeg2Layer3 for layer
                            // 1, while versions 0 and 2 read mpegBitratesMpeg2Layer2 for both
                            // layers.
                            if (version == 3) {
                                if (layer == 2) {
                                    bitrate = mpegBitratesLayer3[bitrateIndex - 1];
                                } else {
                                    bitrate = mpegBitratesMpeg2Layer3[bitrateIndex - 1];
                                }
                            } else {
                                bitrate = mpegBitratesMpeg2Layer2[bitrateIndex - 1];
                            }

                            // Version 3 passes 144 with the bitrate to SharedHelpers.h; versions 0
                            // and 2 pass 72 for layer 1 and 144 for layer 2, each with the reduced
                            // sampling rate and the padding bit.
                            if (version == 3) {
                                return SharedHelpers.h(bitrate, 144, samplingRate, padding);
                            }

                            return SharedHelpers.h(layer == 1 ? 72 : 144, bitrate, samplingRate, padding);
                        }
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Finds the generic form under which rawType, whose generic form is context, names toResolve
     * as a supertype. When toResolve is an interface, direct interfaces are checked first,
     * recursing into the first one assignable to it; then, for classes, the superclass chain is
     * walked up to Object, recursing at the first assignable superclass. Without a match,
     * toResolve itself is returned. Example: for class Names extends ArrayList<String> and
     * toResolve List, the call recurses with ArrayList<String> and returns List<E> from
     * ArrayList's generic interfaces.
     */
    public static Type getGenericSupertype(Type context, Class rawType, Class toResolve) {
        if (toResolve == rawType) {
            return context;
        } else {
            if (toResolve.isInterface()) {
                Class[] interfaces = rawType.getInterfaces();
                int length = interfaces.length;

                for (int i = 0; i < length; ++i) {
                    Class interfaceType = interfaces[i];
                    if (interfaceType == toResolve) {
                        // getInterfaces and getGenericInterfaces list interfaces in the same
                        // declaration order, so index i picks the generic form of the matched
                        // interface.
                        return rawType.getGenericInterfaces()[i];
                    }

                    if (toResolve.isAssignableFrom(interfaceType)) {
                        return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                    }
                }
            }

            if (!rawType.isInterface()) {
                // An interface has no superclass chain, so this loop runs only for classes; it
                // stops at Object, whose superclass is null.
                while (rawType != Object.class) {
                    Class superclass = rawType.getSuperclass();
                    if (superclass == toResolve) {
                        return rawType.getGenericSuperclass();
                    }

                    if (toResolve.isAssignableFrom(superclass)) {
                        return getGenericSupertype(rawType.getGenericSuperclass(), superclass, toResolve);
                    }

                    rawType = superclass;
                }
            }

            return toResolve;
        }
    }

    /**
     * Returns the same serializer when its descriptor's c() is true; otherwise it creates a new
     * bx6 wrapper on every call, so repeated calls give distinct wrapper instances.
     */
    public static final KSerializer asNullableSerializer(KSerializer serializer) {
        return serializer.getDescriptor().c() ? serializer : new bx6(serializer);
    }

    /**
     * Returns the argument at index, replacing a wildcard by its first upper bound; e.g. for
     * Map<String, ? extends Number>, index 1 gives Number, and an unbounded ? gives Object, the
     * upper bound Java reports for it. An index outside 0 to length - 1 throws
     * IllegalArgumentException naming the index, the length and the type.
     */
    public static Type getTypeArgument(int index, ParameterizedType genericType) {
        Type[] typeArguments = genericType.getActualTypeArguments();
        if (index < 0 || index >= typeArguments.length) {
            throw new IllegalArgumentException(StringUtils.r(index, "Index ", " not in range [0,")
                    .append(typeArguments.length).append(") for ").append(genericType).toString());
        }

        Type typeArgument = typeArguments[index];
        return typeArgument instanceof WildcardType ? ((WildcardType) typeArgument).getUpperBounds()[0] : typeArgument;
    }

    /**
     * Computes the last value a stepped progression from start toward end actually reaches, using
     * non-negative remainders so negative bounds work. With a positive step and start < end the
     * result is end - ((end mod step - start mod step) mod step); e.g. 0 to 10 by 3 gives 10 - 1 =
     * 9, and -5 to 5 by 3 gives 4. A negative step with start > end mirrors this; e.g. 10 down to
     * 0 by -3 gives 0 + 1 = 1. Empty progressions return end unchanged.
     */
    public static final int alignRangeStart(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endModNonNegative = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endModNonNegative - (startMod < 0 ? startMod + step : startMod)) % step;
                int rangeLastElementMod = diff < 0 ? diff + step : diff;
                return end - rangeLastElementMod;
            }
        } else {
            if (step >= 0) {
                Logger4.e("Step is zero.");
                return 0;
            }

            if (start > end) {
                int absoluteStep = -step;
                int startMod = start % absoluteStep;
                int startModNonNegative = startMod < 0 ? startMod + absoluteStep : startMod;
                int endMod = end % absoluteStep;
                int diff = (startModNonNegative - (endMod < 0 ? endMod + absoluteStep : endMod)) % absoluteStep;
                int rangeFirstElementMod = diff < 0 ? diff + absoluteStep : diff;
                return rangeFirstElementMod + end;
            }
        }

        return end;
    }

    /**
     * Maps a reflection Type to its erased class: classes as is, parameterized types to their raw
     * class, generic arrays to the array class of the erased component, built from a zero-length
     * array instance, type variables to Object and wildcards to the erasure of their first upper
     * bound. A null type throws NullPointerException with the message type == null. Example:
     * List<String>[] gives the class of List[], and ? extends Number gives Number.
     */
    public static Class getRawClass(Type type) {
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type rawType = parameterizedType.getRawType();

            if (rawType instanceof Class) return (Class) rawType;
            // Reached only when getRawType is not a Class; CheckUtils.a() is called and null
            // returned if that call comes back.
            CheckUtils.a();
            return null;
        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(getRawClass(componentType), 0).getClass();
        } else if (type instanceof TypeVariable) {
            return Object.class;
        } else if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        } else {
            // Any other Type implementation is reported through DefaultInsetsConfig.s with its
            // runtime class name, and null follows if that call returns.
            DefaultInsetsConfig.s(new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(type), "> is of type ", type.getClass().getName());
            return null;
        }
    }

    /**
     * Returns the Map supertype of contextRawType with its type variables resolved against
     * context; e.g. for class Registry extends HashMap<String, Integer> it yields Map<String,
     * Integer>. Non-Map types go to CheckUtils.a() and return null if that call comes back.
     */
    public static Type getMapValueType(Type context, Class contextRawType) {
        if (Map.class.isAssignableFrom(contextRawType)) {
            Type mapType = getGenericSupertype(context, contextRawType, Map.class);
            return resolveTypeVariable(context, contextRawType, mapType);
        } else {
            CheckUtils.a();
            return null;
        }
    }

    /**
     * Runs the SQLite changes() function, which reports the rows changed by the most recent
     * insert, update or delete on the connection, steps once with L() and reads column 0 as a
     * long, narrowed to int on return. The statement goes to xgc.t on both paths, with the thrown
     * error on failure and null on success, and the error is rethrown after that call.
     */
    public static final int countChanges(SqlDatabase database) {
        SqlPreparedStatement stmt = database.P("SELECT changes()");

        long changes;
        try {
            stmt.L();
            changes = stmt.getLong(0);
        } catch (Throwable cause) {
            try {
                throw cause;
            } finally {
                xgc.t(stmt, cause);
            }
        }

        xgc.t(stmt, null);
        return (int) changes;
    }

    /**
     * True when a type variable or wildcard appears anywhere in the type's arguments or array
     * components; e.g. List<String> gives false, while List<T> and List<?> give true. Only the
     * type arguments of a parameterized type are checked, not its owner type. Unknown Type
     * implementations and null are reported through DefaultInsetsConfig.o and give false if that
     * call returns.
     */
    public static boolean containsTypeVariable(Type type) {
        if (type instanceof Class) {
            return false;
        } else if (type instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
            for (Type typeArgument : actualTypeArguments) {
                if (containsTypeVariable(typeArgument)) {
                    return true;
                }
            }

            return false;
        } else if (type instanceof GenericArrayType) {
            return containsTypeVariable(((GenericArrayType) type).getGenericComponentType());
        } else if (type instanceof TypeVariable) {
            return true;
        } else if (type instanceof WildcardType) {
            return true;
        } else {
            DefaultInsetsConfig.o("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ", type == null ? "null" : type.getClass().getName());
            return false;
        }
    }

    public static void logVerbose(String message, Object... vararg) {
        ensureLoggerInitialized();
        Logger3.init();
        Logger3.instance.f(message, vararg);
    }

    /**
     * Uses isInstance, so an annotation counts when it implements annotationType; an empty array
     * gives false.
     */
    public static boolean hasAnnotation(Annotation[] annotations, Class annotationType) {
        for (Annotation annotation : annotations) {
            if (annotationType.isInstance(annotation)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Hidden when the node has coordinates that report f1(), or when its config holds gu8.q or
     * gu8.p; a node without coordinates depends on the config keys alone.
     */
    public static final boolean isHiddenFromSemantics(bu8 node) {
        av6 coordinates = node.d();
        SemanticsArraySet config = node.d.h;
        return (coordinates != null ? coordinates.f1() : false) || config.c(gu8.q) || config.c(gu8.p);
    }

    /**
     * Wraps the result of CollectionUtils.h1 on the logger list, taken while holding the list's
     * lock, in an unmodifiable view and scans it after the lock is released. The match uses
     * getClass().equals, so only an exact AndroidLogger counts, not a subclass.
     */
    public static boolean isLoggerRegistered() {
        ArrayList loggers = Logger3.loggers;
        List snapshot;
        synchronized (loggers) {
            snapshot = Collections.unmodifiableList(CollectionUtils.h1(loggers));
        }

        Iterator iterator = snapshot.iterator();

        boolean found;
        // The loop body is empty: the update clause tests each element and the condition stops at
        // the first match.
        for (found = false; !found && iterator.hasNext(); found = ((LogTree) iterator.next()).getClass().equals(AndroidLogger.class)) {
        }

        return found;
    }

    /**
     * Reads the fields shared by inline and wrapper creatives from one creative element: its id,
     * an ad id, a sequence number, universal ad identifiers and companion ads. parseVastAd reads
     * the returned StateHolder3 back by field: i is the id, j the ad id, k the identifier list, l
     * the sequence and m the companion list. Numeric attributes go through Integer.parseInt, so a
     * non-numeric value throws NumberFormatException and aborts the whole parse.
     */
    public static final StateHolder3 parseAdBase(RequestSource source) {
        String adId = NullChecks.t(source, "id");
        // The ad id attribute is looked up under three spellings in turn, adId, then AdID, then
        // adID; the first one present wins.
        String adIdValue = NullChecks.t(source, "adId");
        if (adIdValue == null) {
            adIdValue = NullChecks.t(source, "AdID");
            if (adIdValue == null) {
                adIdValue = NullChecks.t(source, "adID");
            }
        }

        String sequenceValue = NullChecks.t(source, "sequence");
        Integer sequence;
        if (sequenceValue != null) {
            sequence = Integer.parseInt(sequenceValue);
        } else {
            sequence = null;
        }

        ArrayList universalAdIds = NullChecks.F(source, "UniversalAdId");
        ArrayList adIdentifiers = new ArrayList<>(lm1.p0(universalAdIds, 10));

        for (Object item : universalAdIds) {
            RequestSource universalAd = (RequestSource) item;
            String registry = NullChecks.q(universalAd, "idRegistry");
            String idValue = NullChecks.t(universalAd, "idValue");
            // The identifier's idValue attribute is preferred; without it the element's text c is
            // used.
            adIdentifiers.add(new AdIdentifier(registry, idValue == null ? universalAd.c : idValue));
        }

        RequestSource companionAds = NullChecks.x(source, "CompanionAds");
        // Starts as the shared empty list; it is also handed to companions that lack
        // TrackingEvents, because at that point it still holds EmptyLists.h, and it is replaced by
        // the built list only after the loop.
        List companions = EmptyLists.h;
        if (companionAds != null) {
            ArrayList companionNodes = NullChecks.F(companionAds, "Companion");
            ArrayList companionList = new ArrayList<>(lm1.p0(companionNodes, 10));

            for (Object item : companionNodes) {
                RequestSource companion = (RequestSource) item;
                RequestSource trackingEventsRequest = NullChecks.x(companion, "TrackingEvents");
                List trackingEvents;
                if (trackingEventsRequest != null) {
                    ArrayList trackingNodes = NullChecks.F(trackingEventsRequest, "Tracking");
                    ArrayList parsedEvents = new ArrayList<>();

                    for (Object trackingNode : trackingNodes) {
                        TrackingEvent event = parseTrackingEvent((RequestSource) trackingNode);
                        // parseTrackingEvent gives null for event names it does not know, so such
                        // tracking entries are dropped rather than failing the parse.
                        if (event != null) {
                            parsedEvents.add(event);
                        }
                    }

                    trackingEvents = parsedEvents;
                } else {
                    trackingEvents = companions;
                }

                ArrayList resourceNodes = NullChecks.F(companion, "StaticResource");
                ArrayList resources = new ArrayList<>(lm1.p0(resourceNodes, 10));

                for (Object resourceNode : resourceNodes) {
                    RequestSource res = (RequestSource) resourceNode;
                    resources.add(new StaticResource(NullChecks.q(res, "creativeType"), res.c));
                }

                RequestSource clickThrough = NullChecks.x(companion, "CompanionClickThrough");
                CompanionClickThrough clickThroughData;
                if (clickThrough != null) {
                    String clickThroughId = NullChecks.t(clickThrough, "id");
                    String clickThroughUrl = clickThrough.c;
                    clickThroughData = new CompanionClickThrough(clickThroughUrl, clickThroughId);
                } else {
                    clickThroughData = null;
                }

                // Width and height are read with q and parsed straight away, while the optional
                // sizes below come from t and stay null when absent; e.g. assetHeight "250"
                // becomes 250, and a missing attribute leaves assetHeight null.
                int width = Integer.parseInt(NullChecks.q(companion, "width"));
                int height = Integer.parseInt(NullChecks.q(companion, "height"));
                String companionId = NullChecks.t(companion, "id");
                String assetHeightValue = NullChecks.t(companion, "assetHeight");
                Integer assetHeight = assetHeightValue != null ? Integer.valueOf(Integer.parseInt(assetHeightValue)) : null;
                String assetWidthValue = NullChecks.t(companion, "assetWidth");
                Integer assetWidth = assetWidthValue != null ? Integer.valueOf(Integer.parseInt(assetWidthValue)) : null;
                String expandedWidthValue = NullChecks.t(companion, "expandedWidth");
                Integer expandedWidth = expandedWidthValue != null ? Integer.valueOf(Integer.parseInt(expandedWidthValue)) : null;
                String expandedHeightValue = NullChecks.t(companion, "expandedHeight");
                Integer expandedHeight = expandedHeightValue != null ? Integer.valueOf(Integer.parseInt(expandedHeightValue)) : null;
                String apiFramework = NullChecks.t(companion, "apiFramework");
                String adSlotId = NullChecks.t(companion, "adSlotID");
                String pxRatioValue = NullChecks.t(companion, "pxratio");
                Integer pxRatio = pxRatioValue != null ? Integer.valueOf(Integer.parseInt(pxRatioValue)) : null;
                companionList.add(new CompanionAd(width, height, companionId, assetWidth, assetHeight, expandedWidth, expandedHeight, apiFramework, adSlotId, pxRatio, trackingEvents, resources, clickThroughData));
            }

            companions = companionList;
        }

        return new StateHolder3(adId, adIdValue, sequence, adIdentifiers, companions);
    }

    /**
     * Formats the message with String.format and adds a line naming the declaring class's simple
     * name and the method name joined by a dot, e.g. "Bad value x" followed by "for method
     * Api.get"; the cause may be null. The exception is returned, not thrown, so callers write
     * throw with its result.
     */
    public static IllegalArgumentException createMethodException(Method method, Exception exception, String format, Object... args) {
        // The format arguments are passed as a separate array; a specifier without a matching
        // argument throws from String.format before any exception is built.
        format = String.format(format, Arrays.copyOf(args, args.length));
        return new IllegalArgumentException(ViewInflater.m(format, "\n    for method ").append(method.getDeclaringClass().getSimpleName()).append(".").append(method.getName()).toString(), exception);
    }

    public static ScaleAnimator newFloatSpec(float visibilityThreshold) {
        return new ScaleAnimator(Float.valueOf(visibilityThreshold), MathUtils.f, Float.valueOf(0.01F), 8);
    }

    /**
     * Creates a child ItemBuilder sharing the parent's h with the given key selector and item
     * type, lets builder configure it, and only then appends its a() result to the parent's j
     * list, so the builder must finish before the item is captured.
     */
    public static final void addItem(ItemBuilder itemBuilder, ClassReference itemType, Object keySelector, q44 builder) {
        ItemBuilder itemScope = new ItemBuilder(itemBuilder.h, keySelector, itemType, EmptyTags.h);
        builder.invoke(itemScope);
        itemBuilder.j.add(((ItemBuilderScope) itemScope).a());
    }

    /**
     * Collects tracking events and video click data from a Linear element; unknown tracking event
     * names are dropped through parseTrackingEvent. Without VideoClicks the result carries null;
     * inside it, ClickThrough may be null while ClickTracking and CustomClick become lists, each
     * entry pairing its optional id attribute with the element text.
     */
    public static final LinearTrackingResult parseLinearData(RequestSource linearNode) {
        RequestSource trackingEventsRequest = NullChecks.x(linearNode, "TrackingEvents");
        List trackingEvents;
        if (trackingEventsRequest != null) {
            ArrayList trackingNodes = NullChecks.F(trackingEventsRequest, "Tracking");
            ArrayList parsedEvents = new ArrayList<>();
            trackingEvents = parsedEvents;

            for (Object trackingNode : trackingNodes) {
                TrackingEvent event = parseTrackingEvent((RequestSource) trackingNode);
                if (event != null) {
                    parsedEvents.add(event);
                }
            }
        } else {
            trackingEvents = EmptyLists.h;
        }

        RequestSource videoClicksRequest = NullChecks.x(linearNode, "VideoClicks");
        ClickThroughData clickThrough = null;
        VideoClicks videoClicks = null;
        if (videoClicksRequest != null) {
            RequestSource clickThroughRequest = NullChecks.x(videoClicksRequest, "ClickThrough");
            if (clickThroughRequest != null) {
                clickThrough = new ClickThroughData(NullChecks.t(clickThroughRequest, "id"), clickThroughRequest.c);
            }

            ArrayList clickTrackingNodes = NullChecks.F(videoClicksRequest, "ClickTracking");
            ArrayList clickTracking = new ArrayList<>(lm1.p0(clickTrackingNodes, 10));

            for (Object item : clickTrackingNodes) {
                RequestSource clickTrackingNode = (RequestSource) item;
                clickTracking.add(new ClickTracking(NullChecks.t(clickTrackingNode, "id"), clickTrackingNode.c));
            }

            ArrayList customClickNodes = NullChecks.F(videoClicksRequest, "CustomClick");
            ArrayList customClicks = new ArrayList<>(lm1.p0(customClickNodes, 10));

            for (Object item : customClickNodes) {
                RequestSource customClickNode = (RequestSource) item;
                customClicks.add(new CustomClick(NullChecks.t(customClickNode, "id"), customClickNode.c));
            }

            videoClicks = new VideoClicks(clickThrough, clickTracking, customClicks);
        }

        return new LinearTrackingResult(trackingEvents, videoClicks);
    }

    /**
     * Appends the descriptor that MethodDescriptors.b.m gives for parameter index, in parentheses,
     * before createMethodException formats the text, so any % in that descriptor is read as a
     * format specifier.
     */
    public static IllegalArgumentException createParameterException(Method method, int index, String format, Object... args) {
        format = format + " (" + MethodDescriptors.b.m(method, index) + ")";
        return createMethodException(method, null, format, Arrays.copyOf(args, args.length));
    }

    /**
     * Composable showing the state read from the view model's k field: a loading view whose action
     * is a remembered ForecastLambda, a progress indicator, or RenderReadyContent for a ready
     * state; any other state throws through SharedHelpers.k. The dirty mask adds 4 when composer.h
     * reports vm changed and 2 otherwise, and the body is skipped with R() when O(...) returns
     * false. When r() gives a scope, a StatusContentLambda holding vm and the original changed
     * flags is attached to it.
     */
    public static final void RenderStatusContent(ForecastState vm, e64 composer, int changed) {
        composer.Z(485050629);
        int dirty = (composer.h(vm) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(CompositionLocals.b);
            RenderState renderState = (RenderState) Checks.u(vm.k, composer).getValue();
            if (t15.h(renderState, RenderStatusLoading.a)) {
                composer.X(-2017772595);
                boolean invalid = composer.h(vm) | composer.h(context);
                // The cached lambda in the composer slot is reused unless vm or context changed or
                // the slot still holds ComposerEmpty.a, in which case a new one is created and
                // stored with i0.
                Object value = composer.L();
                if (invalid || value == ComposerEmpty.a) {
                    value = new ForecastLambda(vm, context, 0);
                    composer.i0(value);
                }

                StatusViews.e(false, (Action) value, composer, 0);
                composer.p(false);
            } else if (t15.h(renderState, RenderStatusProgress.a)) {
                composer.X(-2017768044);
                ProgressViews.h(0, 1, 0L, composer);
                composer.p(false);
            } else {
                if (!(renderState instanceof RenderReadyState)) {
                    throw SharedHelpers.k(composer, -2017776450, false);
                }

                composer.X(-2017766102);
                // Only the vm bits of dirty, mask 0xe, are forwarded as the child's changed flags.
                RenderReadyContent(vm, (RenderReadyState) renderState, composer, dirty & 0xe);
                composer.p(false);
            }
        } else {
            composer.R();
        }

        a48 scope = composer.r();
        if (scope != null) {
            scope.d = new StatusContentLambda(vm, changed, 19);
        }
    }

    public static IllegalArgumentException createParameterExceptionWithCause(Method method, Exception cause, int index, String format, Object... args) {
        format = format + " (" + MethodDescriptors.b.m(method, index) + ")";
        return createMethodException(method, cause, format, Arrays.copyOf(args, args.length));
    }

    /**
     * Lays out the ready forecast as a node holding an inner node, where ChartSectionHelper.d
     * draws from reading.b and receives two remembered holders: graph scale progress (float,
     * starting 0) and visible bar count (int, starting 0). The section built by Assertions.c from
     * reading.a is composed only once both holders are non-zero, so it stays absent while either
     * is still 0. When r() gives a scope, a RenderLambda with vm, reading and changed is attached.
     */
    public static final void RenderReadyContent(ForecastState vm, RenderReadyState reading, e64 composer, int changed) {
        composer.Z(893936679);
        int dirty = (composer.h(vm) ? 4 : 2) | changed | (composer.f(reading) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Each L()/i0 pair reads the composer's next slot and stores a fresh holder only when
            // the slot is still empty, so later compositions get the same o87 and p87 instances
            // back.
            Object cachedProgress = composer.L();
            zdd empty = ComposerEmpty.a;
            if (cachedProgress == empty) {
                cachedProgress = new o87(0.0F);
                composer.i0(cachedProgress);
            }

            o87 graphScaleProgress = (o87) cachedProgress;
            Object cachedCount = composer.L();
            if (cachedCount == empty) {
                cachedCount = new p87(0);
                composer.i0(cachedCount);
            }

            p87 visibleBarsCount = (p87) cachedCount;
            di6 modifier = MiscHelpers.d0(n69.c, MiscHelpers.Z(composer), false);
            m26 measurePolicy = MeasurePolicies.d(ComposeKeys.k, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ed7 localMap = composer.l();
            di6 materialized = HttpFlagsLoader.M(composer, modifier);
            NodeFactory constructor = qs1.b;
            // The node is opened with b0 and, depending on composer.S, either created with
            // k(constructor) or handled with l0; then measure policy, local map, key hash (with h
            // applied through e0) and modifier are set through the qs1 setters in that order.
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }

            qq setMeasurePolicy = qs1.f;
            MathUtils.f0(setMeasurePolicy, composer, measurePolicy);
            qq setLocalMap = qs1.e;
            MathUtils.f0(setLocalMap, composer, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            qq setCompositeKeyHash = qs1.g;
            MathUtils.f0(setCompositeKeyHash, composer, boxedKeyHash);
            os applyKeyHash = qs1.h;
            MathUtils.e0(composer, applyKeyHash);
            qq setModifier = qs1.d;
            MathUtils.f0(setModifier, composer, materialized);
            m26 innerMeasurePolicy = MeasurePolicies.d(ComposeKeys.j, false);
            int innerKeyHash = Long.hashCode(composer.T);
            ed7 innerLocalMap = composer.l();
            di6 innerModifier = HttpFlagsLoader.M(composer, ModifierCompanion.h);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }

            MathUtils.f0(setMeasurePolicy, composer, innerMeasurePolicy);
            MathUtils.f0(setLocalMap, composer, innerLocalMap);
            ViewInflater.o(innerKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            MathUtils.f0(setModifier, composer, innerModifier);
            ChartSectionHelper.d(vm, reading.b, graphScaleProgress, visibleBarsCount, composer, dirty & 0xe | 0xd80);
            // Both branches open a group with X and close it with p(false); the first branch
            // leaves its group empty while either holder is still zero.
            if (graphScaleProgress.h() == 0.0F || visibleBarsCount.h() == 0) {
                composer.X(-488968153);
                composer.p(false);
            } else {
                composer.X(-489189183);
                Assertions.c(reading.a, graphScaleProgress, visibleBarsCount, composer, 432);
                composer.p(false);
            }

            // These two p(true) calls close the inner and outer nodes opened above, innermost
            // first.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }

        a48 scope = composer.r();
        if (scope != null) {
            scope.d = new RenderLambda(vm, reading, changed, 23);
        }

    }

    /**
     * Fills a new array of byteCount bytes, looping because InputStream.read may return fewer
     * bytes than asked; e.g. for 8 bytes arriving as 5 then 3, the second read asks for 3 at
     * offset 5. A byteCount of 0 returns an empty array without reading, and a negative count
     * throws NegativeArraySizeException.
     */
    public static byte[] readFully(InputStream stream, int byteCount) throws IOException {
        byte[] result = new byte[byteCount];

        int bytesRead;
        for (int totalBytesRead = 0; totalBytesRead < byteCount; totalBytesRead += bytesRead) {
            bytesRead = stream.read(result, totalBytesRead, byteCount - totalBytesRead);
            if (bytesRead < 0) {
                // End of stream before the array is full goes to CoroutineError.l with a message
                // naming byteCount; null is returned only if that call comes back.
                CoroutineError.l(StringUtils.i(byteCount, "Not enough bytes to read: "));
                return null;
            }
        }

        return result;
    }

    /**
     * Composable that passes two content lambdas to s15.e, one built from onConfirm and one
     * showing title and message, each wrapped by be2.z under its own key. Each parameter adds one
     * of two bits to dirty depending on whether the composer reports it changed, and the body is
     * skipped with R() when O(...) returns false. When r() gives a scope, a DialogRestartLambda
     * holding the three arguments and changed is attached to it.
     */
    public static final void ShowConfirmationDialog(String title, String message, Action onConfirm, e64 composer, int changed) {
        composer.Z(-1419783733);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        dirty |= (composer.f(message) ? 32 : 16);
        dirty |= composer.h(onConfirm) ? 256 : 128;
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            s15.e(null, 0L, null, be2.z(-105873336, new EventLambda(26, onConfirm), composer), be2.z(-909284517, new DialogTextLambda(1, title, message), composer), composer, 27648, 7);
        } else {
            composer.R();
        }

        a48 scope = composer.r();
        if (scope != null) {
            scope.d = new DialogRestartLambda(changed, 11, title, message, onConfirm);
        }

    }

    /**
     * Inflates zlib-format data, the default for a new Inflater, from the stream into an array of
     * exactly uncompressedLength bytes, reading input in 2048-byte chunks until the inflater
     * finishes, needs a dictionary, or gzipLength input bytes are consumed. IllegalStateException
     * is thrown when the stream ends early, the data is malformed, the count read differs from
     * gzipLength, or the inflater has not finished. Each inflate call is limited to the space
     * left, so output past uncompressedLength is never stored.
     */
    public static byte[] inflateStream(FileInputStream stream, int gzipLength, int uncompressedLength) throws IOException {
        Inflater inflater = new Inflater();

        try {
            byte[] output = new byte[uncompressedLength];
            byte[] buffer = new byte[2048];
            int totalBytesRead = 0;
            int bufferIndex = 0;

            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < gzipLength) {
                // Each whole chunk counts toward totalBytesRead, so the stream must yield exactly
                // gzipLength bytes by the time inflation stops for the count check below to pass.
                int bytesRead = stream.read(buffer);
                if (bytesRead < 0) {
                    String error = "Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + gzipLength + " bytes";
                    throw new IllegalStateException(error);
                }

                inflater.setInput(buffer, 0, bytesRead);
                int remaining = uncompressedLength - bufferIndex;

                try {
                    bufferIndex += inflater.inflate(output, bufferIndex, remaining);
                    totalBytesRead += bytesRead;
                } catch (DataFormatException e) {
                    // The DataFormatException is rethrown as an unchecked IllegalStateException
                    // carrying only its message.
                    throw new IllegalStateException(e.getMessage());
                }
            }

            if (totalBytesRead != gzipLength) {
                String error = "Didn't read enough bytes during decompression. expected=" + gzipLength + " actual=" + totalBytesRead;
                throw new IllegalStateException(error);
            } else if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            } else {
                return output;
            }
        } finally {
            // end() releases the inflater's native resources on every path, including the
            // exceptions above.
            inflater.end();
        }
    }

    /**
     * Parses one Ad element into an InlineAd when it has an InLine child, otherwise into a
     * WrapperAd from its required Wrapper child. Ad attributes come first, then the fields both
     * forms share (ad system, impressions, errors, pricing, viewability, verifications,
     * parameters) from whichever child was chosen, then the form-specific fields. Enum-like values
     * are matched on their h string: an unknown adType or media delivery type throws
     * IllegalStateException listing the accepted values, while an unknown tracking event is
     * dropped. Malformed numbers throw NumberFormatException.
     */
    public static final ParsedAd parseVastAd(RequestSource vastAd) {
        RequestSource inline = NullChecks.x(vastAd, "InLine");
        // Optional children are read with x and null-checked, while H is used where a child is
        // required and its result is dereferenced at once.
        RequestSource adNode = inline == null ? NullChecks.H(vastAd, "Wrapper") : inline;
        String id = NullChecks.t(vastAd, "id");
        String value = NullChecks.t(vastAd, "conditionalAd");
        // conditionalAd and the other flag attributes go through parseBooleanFlag; browserOptional
        // and xmlEncoded below use Boolean.parseBoolean instead, where only a case-insensitive
        // "true" is true and "1" is false.
        Boolean conditionalAd = value != null ? Boolean.valueOf(parseBooleanFlag(value)) : null;
        value = NullChecks.t(vastAd, "sequence");
        Integer sequence;
        if (value != null) {
            sequence = Integer.parseInt(value);
        } else {
            sequence = null;
        }

        String typeStr = NullChecks.t(vastAd, "adType");
        AdType adType;
        if (typeStr != null) {
            ya3 adTypes = AdType.j;
            // Linear search over AdType.j for the entry whose h equals the attribute; candidate
            // ends null when the iterator runs out.
            e1 iterator = new e1(adTypes, 0);
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((AdType) candidate).h.equals(typeStr));

            adType = (AdType) candidate;
            if (adType == null) {
                String error = StringBuilders.p("Unknown adType `", typeStr, "`. Expected one of: `")
                        .append(CollectionUtils.K0(adTypes, null, null, null, 0, new EnumTransform(13), 31)).append("`.").toString();
                throw new IllegalStateException(error);
            }
        } else {
            adType = null;
        }

        RequestSource adSystem = NullChecks.H(adNode, "AdSystem");
        String adSystemVersion = NullChecks.t(adSystem, "version");
        AdSystem adSystemInfo = new AdSystem(adSystem.c, adSystemVersion);
        ArrayList impressionNodes = NullChecks.F(adNode, "Impression");
        ArrayList impressions = new ArrayList<>(lm1.p0(impressionNodes, 10));

        for (Object item : impressionNodes) {
            RequestSource impression = (RequestSource) item;
            String impressionId = NullChecks.t(impression, "id");
            impressions.add(new Impression(impression.c, impressionId));
        }

        ArrayList errorNodes = NullChecks.F(adNode, "Error");
        ArrayList errors = new ArrayList<>(lm1.p0(errorNodes, 10));

        for (Object item : errorNodes) {
            errors.add(((RequestSource) item).c);
        }

        RequestSource pricingRequest = NullChecks.x(adNode, "Pricing");
        Pricing pricing;
        if (pricingRequest != null) {
            // model and currency are read with q, and the price is the element text.
            pricing = new Pricing(NullChecks.q(pricingRequest, "model"), NullChecks.q(pricingRequest, "currency"), pricingRequest.c);
        } else {
            pricing = null;
        }

        RequestSource viewableImpressionRequest = NullChecks.x(adNode, "ViewableImpression");
        ViewableImpression viewableImpression;
        if (viewableImpressionRequest != null) {
            String viewableId = NullChecks.t(viewableImpressionRequest, "id");
            ArrayList viewableNodes = NullChecks.F(viewableImpressionRequest, "Viewable");
            ArrayList viewable = new ArrayList<>(lm1.p0(viewableNodes, 10));

            for (Object item : viewableNodes) {
                viewable.add(((RequestSource) item).c);
            }

            ArrayList notViewableNodes = NullChecks.F(viewableImpressionRequest, "NotViewable");
            ArrayList notViewable = new ArrayList<>(lm1.p0(notViewableNodes, 10));

            for (Object item : notViewableNodes) {
                notViewable.add(((RequestSource) item).c);
            }

            ArrayList undeterminedNodes = NullChecks.F(viewableImpressionRequest, "ViewUndetermined");
            ArrayList viewUndetermined = new ArrayList<>(lm1.p0(undeterminedNodes, 10));

            for (Object item : undeterminedNodes) {
                viewUndetermined.add(((RequestSource) item).c);
            }

            viewableImpression = new ViewableImpression(viewableId, viewable, notViewable, viewUndetermined);
        } else {
            viewableImpression = null;
        }

        RequestSource adVerificationsRequest = NullChecks.x(adNode, "AdVerifications");
        List verifications;
        if (adVerificationsRequest != null) {
            ArrayList verificationNodes = NullChecks.F(adVerificationsRequest, "Verification");
            ArrayList verificationList = new ArrayList<>(lm1.p0(verificationNodes, 10));
            verifications = verificationList;

            for (Object item : verificationNodes) {
                RequestSource verification = (RequestSource) item;
                String vendor = NullChecks.q(verification, "vendor");
                ArrayList jsResourceNodes = NullChecks.F(verification, "JavaScriptResource");
                ArrayList jsResources = new ArrayList<>(lm1.p0(jsResourceNodes, 10));

                for (Object jsItem : jsResourceNodes) {
                    RequestSource jsResource = (RequestSource) jsItem;
                    String apiFramework = NullChecks.q(jsResource, "apiFramework");
                    String browserOptionalValue = NullChecks.t(jsResource, "browserOptional");
                    Boolean browserOptional = browserOptionalValue != null ? Boolean.valueOf(Boolean.parseBoolean(browserOptionalValue)) : null;
                    String scriptUrl = jsResource.c;
                    jsResources.add(new JavaScriptResource(apiFramework, scriptUrl, browserOptional));
                }

                ArrayList executableNodes = NullChecks.F(verification, "ExecutableResource");
                ArrayList executableResources = new ArrayList<>(lm1.p0(executableNodes, 10));

                for (Object executableItem : executableNodes) {
                    RequestSource executable = (RequestSource) executableItem;
                    String apiFramework = NullChecks.q(executable, "apiFramework");
                    String type = NullChecks.q(executable, "type");
                    String resourceUrl = executable.c;
                    executableResources.add(new ExecutableResource(apiFramework, type, resourceUrl));
                }

                RequestSource trackingEventsRequest = NullChecks.x(verification, "TrackingEvents");
                List trackingEvents;
                if (trackingEventsRequest != null) {
                    ArrayList trackingNodes = NullChecks.F(trackingEventsRequest, "Tracking");
                    ArrayList trackingItems = new ArrayList<>(lm1.p0(trackingNodes, 10));

                    for (Object trackingItem : trackingNodes) {
                        RequestSource tracking = (RequestSource) trackingItem;
                        String event = NullChecks.q(tracking, "event");
                        String trackingUrl = tracking.c;
                        trackingItems.add(new TrackingEventItem(event, trackingUrl));
                    }

                    trackingEvents = trackingItems;
                } else {
                    trackingEvents = EmptyLists.h;
                }

                ArrayList parameterNodes = NullChecks.F(verification, "VerificationParameters");
                ArrayList parameters = new ArrayList<>(lm1.p0(parameterNodes, 10));

                for (Object parameterItem : parameterNodes) {
                    parameters.add(((RequestSource) parameterItem).c);
                }

                verificationList.add(new Verification(vendor, jsResources, executableResources, trackingEvents, parameters));
            }
        } else {
            verifications = EmptyLists.h;
        }

        RequestSource adParametersRequest = NullChecks.x(adNode, "AdParameters");
        AdParameters adParameters;
        if (adParametersRequest != null) {
            String xmlEncodedValue = NullChecks.t(adParametersRequest, "xmlEncoded");
            Boolean xmlEncoded = xmlEncodedValue != null ? Boolean.valueOf(Boolean.parseBoolean(xmlEncodedValue)) : null;
            adParameters = new AdParameters(adParametersRequest.c, xmlEncoded);
        } else {
            adParameters = null;
        }

        if (inline != null) {
            // Unlike the wrapper branch, an inline ad must have a Creatives element, read with H.
            ArrayList creativeNodes = NullChecks.F(NullChecks.H(inline, "Creatives"), "Creative");
            ArrayList creatives = new ArrayList<>(lm1.p0(creativeNodes, 10));

            for (Object item : creativeNodes) {
                RequestSource creative = (RequestSource) item;
                StateHolder3 base = parseAdBase(creative);
                RequestSource linearData = NullChecks.x(creative, "Linear");
                LinearCreative linear;
                if (linearData != null) {
                    LinearTrackingResult linearTrackingData = parseLinearData(linearData);
                    String durationText = NullChecks.H(linearData, "Duration").c;
                    // Duration text goes through DurationParsers.a and is then converted to
                    // seconds as a double by DurationConversions.m; skipoffset below takes the
                    // same two steps.
                    long durationValue = DurationParsers.a(durationText);
                    u33 seconds = u33.SECONDS;
                    double duration = DurationConversions.m(durationValue, seconds);
                    ArrayList mediaFileNodes = NullChecks.F(NullChecks.H(linearData, "MediaFiles"), "MediaFile");
                    ArrayList mediaFiles = new ArrayList<>(lm1.p0(mediaFileNodes, 10));

                    for (Object mediaItem : mediaFileNodes) {
                        RequestSource mediaFile = (RequestSource) mediaItem;
                        String uri = mediaFile.c;
                        String deliveryRaw = NullChecks.q(mediaFile, "delivery");
                        ya3 deliveryTypes = DeliveryType.k;
                        e1 iterator = new e1(deliveryTypes, 0);
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((DeliveryType) candidate).h.equals(deliveryRaw));

                        DeliveryType deliveryType = (DeliveryType) candidate;
                        if (deliveryType == null) {
                            String error = StringBuilders.p("Unknown deliveryType `", deliveryRaw, "`. Expected one of: `")
                                    .append(CollectionUtils.K0(deliveryTypes, null, null, null, 0, new EnumTransform(12), 31)).append("`.").toString();
                            throw new IllegalStateException(error);
                        }

                        String mediaFileType = NullChecks.q(mediaFile, "type");
                        int width = Integer.parseInt(NullChecks.q(mediaFile, "width"));
                        int height = Integer.parseInt(NullChecks.q(mediaFile, "height"));
                        String value3 = NullChecks.t(mediaFile, "bitrate");
                        Integer bitrate = value3 != null ? Integer.valueOf(Integer.parseInt(value3)) : null;
                        value3 = NullChecks.t(mediaFile, "minBitrate");
                        Integer minBitrate = value3 != null ? Integer.valueOf(Integer.parseInt(value3)) : null;
                        value3 = NullChecks.t(mediaFile, "maxBitrate");
                        Integer maxBitrate = value3 != null ? Integer.valueOf(Integer.parseInt(value3)) : null;
                        value3 = NullChecks.t(mediaFile, "scalable");
                        Boolean scalable = value3 != null ? Boolean.valueOf(parseBooleanFlag(value3)) : null;
                        value3 = NullChecks.t(mediaFile, "maintainAspectRatio");
                        Boolean maintainAspectRatio = value3 != null ? Boolean.valueOf(parseBooleanFlag(value3)) : null;
                        String mediaType = NullChecks.t(mediaFile, "mediaType");
                        String codec = NullChecks.t(mediaFile, "codec");
                        String fileSizeString = NullChecks.t(mediaFile, "fileSize");
                        Long fileSize = fileSizeString != null ? Long.valueOf(Long.parseLong(fileSizeString)) : null;
                        String apiFramework = NullChecks.t(mediaFile, "apiFramework");
                        mediaFiles.add(new MediaFile(uri, deliveryType, mediaFileType, width, height, bitrate, minBitrate, maxBitrate, scalable, maintainAspectRatio, mediaType, codec, fileSize, apiFramework));
                    }

                    // Closed captions are looked up inside the MediaFiles element, not directly
                    // under Linear.
                    RequestSource closedCaptionFiles = NullChecks.x(NullChecks.H(linearData, "MediaFiles"), "ClosedCaptionFiles");
                    List closedCaptions;
                    if (closedCaptionFiles != null) {
                        ArrayList captionNodes = NullChecks.F(closedCaptionFiles, "ClosedCaptionFile");
                        ArrayList captions = new ArrayList<>(lm1.p0(captionNodes, 10));

                        for (Object captionItem : captionNodes) {
                            RequestSource caption = (RequestSource) captionItem;
                            String uri = caption.c;
                            String type = NullChecks.t(caption, "type");
                            String language = NullChecks.t(caption, "language");
                            captions.add(new ClosedCaption(uri, type, language));
                        }

                        closedCaptions = captions;
                    } else {
                        closedCaptions = EmptyLists.h;
                    }

                    String skipOffsetStr = NullChecks.t(linearData, "skipoffset");
                    Double skipOffset = skipOffsetStr != null ? Double.valueOf(DurationConversions.m(DurationParsers.a(skipOffsetStr), seconds)) : null;
                    linear = new LinearCreative(duration, mediaFiles, closedCaptions, linearTrackingData.a, skipOffset, linearTrackingData.b);
                } else {
                    linear = null;
                }

                String creativeId = (String) base.i;
                String adIdValue = (String) base.j;
                Integer creativeSequence = (Integer) base.l;
                ArrayList adIdentifiers = (ArrayList) base.k;
                List companions = (List) base.m;
                creatives.add(new CreativeAd(creativeId, adIdValue, creativeSequence, linear, adIdentifiers, companions));
            }

            String adTitle = NullChecks.H(inline, "AdTitle").c;
            RequestSource description = NullChecks.x(inline, "Description");
            String descriptionStr = description != null ? description.c : null;
            RequestSource adServingId = NullChecks.x(inline, "AdServingId");
            String adServingIdStr = adServingId != null ? adServingId.c : null;
            RequestSource advertiser = NullChecks.x(inline, "Advertiser");
            Advertiser advertiserInfo;
            if (advertiser != null) {
                String advertiserId = NullChecks.t(advertiser, "id");
                String advertiserName = advertiser.c;
                advertiserInfo = new Advertiser(advertiserId, advertiserName);
            } else {
                advertiserInfo = null;
            }

            RequestSource expires = NullChecks.x(inline, "Expires");
            String expiresValue;
            Integer expiresInt;
            // Expires is parsed only when the element exists and has text; otherwise expiresInt
            // stays null.
            if (expires != null && (expiresValue = expires.c) != null) {
                expiresInt = Integer.parseInt(expiresValue);
            } else {
                expiresInt = null;
            }

            return new InlineAd(id, conditionalAd, sequence, adSystemInfo, errors, pricing, impressions, creatives, adTitle, descriptionStr, adType, viewableImpression, verifications, adServingIdStr, advertiserInfo, expiresInt, adParameters);
        } else {
            // Wrapper is looked up again from vastAd; in this branch it is the same element adNode
            // already refers to.
            RequestSource wrapper = NullChecks.H(vastAd, "Wrapper");
            RequestSource creativesRequest = NullChecks.x(wrapper, "Creatives");
            List creatives;
            if (creativesRequest != null) {
                ArrayList creativeNodes = NullChecks.F(creativesRequest, "Creative");
                ArrayList wrapperCreatives = new ArrayList<>(lm1.p0(creativeNodes, 10));

                for (Object item : creativeNodes) {
                    RequestSource creative = (RequestSource) item;
                    StateHolder3 base = parseAdBase(creative);
                    RequestSource linear = NullChecks.x(creative, "Linear");
                    // Wrapper creatives keep only the tracking and click data of a Linear element;
                    // duration and media files are not read here.
                    LinearTrackingResult linearTracking = linear != null ? parseLinearData(linear) : null;
                    String creativeId = (String) base.i;
                    String adIdValue = (String) base.j;
                    Integer creativeSequence = (Integer) base.l;
                    ArrayList adIdentifiers = (ArrayList) base.k;
                    List companions = (List) base.m;
                    wrapperCreatives.add(new WrapperCreative(creativeId, adIdValue, creativeSequence, linearTracking, adIdentifiers, companions));
                }

                creatives = wrapperCreatives;
            } else {
                creatives = EmptyLists.h;
            }

            String adTagUri = NullChecks.H(wrapper, "VASTAdTagURI").c;
            value = NullChecks.t(wrapper, "followAdditionalWrappers");
            // Defaults when the attribute is absent: followAdditionalWrappers true,
            // allowMultipleAds false, fallbackOnNoAd null.
            boolean followAdditionalWrappers = value != null ? parseBooleanFlag(value) : true;
            value = NullChecks.t(wrapper, "allowMultipleAds");
            boolean allowMultipleAds = value != null ? parseBooleanFlag(value) : false;
            value = NullChecks.t(wrapper, "fallbackOnNoAd");
            Boolean fallbackOnNoAd = value != null ? Boolean.valueOf(parseBooleanFlag(value)) : null;
            return new WrapperAd(id, conditionalAd, sequence, adSystemInfo, impressions, errors, pricing, creatives, adTagUri, followAdditionalWrappers, allowMultipleAds, fallbackOnNoAd, adType, viewableImpression, verifications, adParameters);
        }
    }

    /**
     * Combines byteCount bytes from readFully, least significant first; e.g. bytes 0x01, 0x02 give
     * 0x0201 = 513. Masking with 255 keeps a negative byte from spreading sign bits into higher
     * bytes. Counts above 8 wrap around, since Java masks long shift distances to 0 to 63.
     */
    public static long readLittleEndianLong(InputStream in, int byteCount) throws IOException {
        byte[] bytes = readFully(in, byteCount);
        long number = 0L;

        for (int i = 0; i < byteCount; ++i) {
            number += (long) (bytes[i] & 255) << i * 8;
        }

        return number;
    }

    /**
     * Uses StringUtils2.p1's result when it is non-null; otherwise any value other than the exact
     * string "0" counts as true.
     */
    public static final boolean parseBooleanFlag(String valueToParse) {
        Boolean parsed = StringUtils2.p1(valueToParse);
        if (parsed != null) {
            return parsed;
        }

        return !valueToParse.equals("0");
    }

    /**
     * Replaces type variables in toResolve with the arguments that context, whose raw class is
     * contextRawType, supplies for them, then rebuilds arrays, parameterized types and wildcards
     * around resolved parts. Each variable is looked up in the generic supertype of its declaring
     * class and replaced by the argument at its position, repeating while the replacement is
     * itself a variable. New of4, pf4 or qf4 objects are created only when a component changed;
     * otherwise the original instance comes back, which is how the recursive calls detect change
     * by identity.
     */
    public static Type resolveTypeVariable(Type context, Class contextRawType, Type toResolve) {
        while (toResolve instanceof TypeVariable) {
            TypeVariable typeVariable = (TypeVariable) toResolve;
            GenericDeclaration declaredBy = typeVariable.getGenericDeclaration();
            Class containingClass = declaredBy instanceof Class ? (Class) declaredBy : null;
            Type resolved = typeVariable;
            // Variables declared by a method or constructor have no containing class and are
            // returned unchanged, as are those whose class supertype is still raw.
            if (containingClass != null) {
                Type containingClassSupertype = getGenericSupertype(context, contextRawType, containingClass);
                if (containingClassSupertype instanceof ParameterizedType) {
                    TypeVariable[] typeParameters = containingClass.getTypeParameters();
                    int index = 0;
                    while (index < typeParameters.length && !typeVariable.equals(typeParameters[index])) {
                        ++index;
                    }

                    // The variable was not found among its own class's type parameters;
                    // DefaultInsetsConfig.i() is called and null returned if that comes back.
                    if (index == typeParameters.length) {
                        DefaultInsetsConfig.i();
                        return null;
                    }

                    // E.g. with context class Names extends ArrayList<String>, variable E of
                    // ArrayList sits at index 0 and the supertype ArrayList<String> supplies
                    // String.
                    resolved = ((ParameterizedType) containingClassSupertype).getActualTypeArguments()[index];
                }
            }

            // Stopping when nothing changed ends the loop for variables that cannot be resolved
            // further.
            if (resolved == typeVariable) {
                return resolved;
            }

            toResolve = resolved;
        }

        if (toResolve instanceof Class && ((Class) toResolve).isArray()) {
            Class original = (Class) toResolve;
            Class componentType = original.getComponentType();
            Type newComponentType = resolveTypeVariable(context, contextRawType, componentType);
            return componentType == newComponentType ? original : new of4(1, newComponentType);
        } else if (toResolve instanceof GenericArrayType) {
            GenericArrayType original = (GenericArrayType) toResolve;
            Type componentType = original.getGenericComponentType();
            Type newComponentType = resolveTypeVariable(context, contextRawType, componentType);
            return componentType == newComponentType ? original : new of4(1, newComponentType);
        } else if (toResolve instanceof ParameterizedType) {
            ParameterizedType original = (ParameterizedType) toResolve;
            Type ownerType = original.getOwnerType();
            Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType);
            boolean changed = newOwnerType != ownerType;
            Type[] typeArguments = original.getActualTypeArguments();

            for (int index = 0, length = typeArguments.length; index < length; ++index) {
                Type typeArgument = resolveTypeVariable(context, contextRawType, typeArguments[index]);
                if (typeArgument != typeArguments[index]) {
                    if (!changed) {
                        // changed doubles as the clone marker: the array is cloned on the first
                        // replaced argument only if changed is still false at that point.
                        typeArguments = (Type[]) typeArguments.clone();
                        changed = true;
                    }

                    typeArguments[index] = typeArgument;
                }
            }

            return changed ? new pf4(newOwnerType, original.getRawType(), typeArguments) : original;
        } else if (toResolve instanceof WildcardType) {
            WildcardType original = (WildcardType) toResolve;
            Type[] lowerBound = original.getLowerBounds();
            Type[] upperBound = original.getUpperBounds();
            // A wildcard with a lower bound becomes ? super the resolved type with Object as upper
            // bound; otherwise a single upper bound becomes ? extends the resolved type with no
            // lower bounds. A wildcard whose bound resolves to itself is returned unchanged.
            if (lowerBound.length == 1) {
                Type lowerResolved = resolveTypeVariable(context, contextRawType, lowerBound[0]);
                if (lowerResolved != lowerBound[0]) {
                    return new qf4(new Type[]{Object.class}, new Type[]{lowerResolved}, 1);
                }
            } else if (upperBound.length == 1) {
                Type upperResolved = resolveTypeVariable(context, contextRawType, upperBound[0]);
                if (upperResolved != upperBound[0]) {
                    return new qf4(new Type[]{upperResolved}, emptyTypeArray, 1);
                }
            }
        }

        return toResolve;
    }

    /**
     * Appends count question marks separated by commas, e.g. count 3 gives ?,?,?; zero or a
     * negative count appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder stringBuilder) {
        for (int idx = 0; idx < count; ++idx) {
            stringBuilder.append("?");
            if (idx < count - 1) {
                stringBuilder.append(",");
            }
        }

    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged and returns normally
     * for any other throwable, so callers can go on to handle ordinary failures after this call.
     */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Lists item indices: first each pinned entry's index that falls outside the pinned interval
     * range, then every index of that range in ascending order. The range runs from the smallest
     * interval start to the largest interval end, capped at the last item index. Example:
     * intervals 3-5 and 8-10 with 9 items give range 3..8; a pinned entry at index 1 is added
     * first, giving 1, 3, 4, 5, 6, 7, 8, while one at 12 is dropped. With no intervals and no
     * pinned entries the shared empty list comes back.
     */
    public static final List collectVisibleIndices(ItemsLayoutInfo visibleItemsInfo, PinnedItemsList pinnedItemsList, n93 state) {
        ReferenceHolder pinnedItems = (ReferenceHolder) state.h;
        if (pinnedItems.j == 0 && pinnedItemsList.h.isEmpty()) {
            return EmptyLists.h;
        }

        ArrayList list = new ArrayList<>();
        IntProgressionBase pinnedItemsRange;
        if (((ReferenceHolder) state.h).j != 0) {
            int count = pinnedItems.j;
            if (count == 0) {
                CheckUtils.f("MutableVector is empty.");
                return null;
            }

            Object[] content = pinnedItems.h;
            int min = ((PinnedInterval) content[0]).a;

            for (int index = 0; index < count; ++index) {
                int start = ((PinnedInterval) content[index]).a;
                if (start < min) {
                    min = start;
                }
            }

            // A negative smallest start is reported through sx4.a; execution continues with it if
            // that call returns.
            if (min < 0) {
                sx4.a("negative minIndex");
            }

            count = pinnedItems.j;
            if (count == 0) {
                CheckUtils.f("MutableVector is empty.");
                return null;
            }

            content = pinnedItems.h;
            int max = ((PinnedInterval) content[0]).b;

            for (int index = 0; index < count; ++index) {
                int end = ((PinnedInterval) content[index]).b;
                if (end > max) {
                    max = end;
                }
            }

            // The largest end is capped at the item count minus one so the range names no index
            // past the last item; the start is not capped.
            int endIndex = Math.min(max, visibleItemsInfo.a() - 1);
            pinnedItemsRange = new b05(min, endIndex, 1);
        } else {
            pinnedItemsRange = b05.k;
        }

        int size = pinnedItemsList.h.size();

        for (int i = 0; i < size; ++i) {
            PinnedEntry pinned = (PinnedEntry) pinnedItemsList.get(i);
            Object key = pinned.a;
            // LongCodec.J gives an index from the entry's c value, the layout info and the entry's
            // key.
            int nearestRangeIndex = LongCodec.J(pinned.c, visibleItemsInfo, key);
            int rangeFirst = pinnedItemsRange.h;
            // An index is kept only if it lies outside the range and within 0 to item count - 1;
            // two entries giving the same outside index are both added.
            if ((nearestRangeIndex > pinnedItemsRange.i || rangeFirst > nearestRangeIndex) && nearestRangeIndex >= 0 && nearestRangeIndex < visibleItemsInfo.a()) {
                list.add(Integer.valueOf(nearestRangeIndex));
            }
        }

        int first = pinnedItemsRange.h;
        int last = pinnedItemsRange.i;
        if (first <= last) {
            // The loop returns on first == last before incrementing, so a range ending at
            // Integer.MAX_VALUE cannot overflow.
            while (true) {
                list.add(Integer.valueOf(first));
                if (first == last) {
                    return list;
                }
                ++first;
            }
        }

        return list;
    }

    public static String typeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * The message reaches Logger4.e only when predicate is false.
     */
    public static void checkState(String message, boolean predicate) {
        if (!predicate) {
            Logger4.e(message);
        }

    }

    /**
     * Finds the TrackingEventType whose h equals the element's event attribute and builds a
     * TrackingEvent from it with the element text and the optional offset attribute. Unknown event
     * names give null, which the callers use to drop the entry. The event attribute is fetched
     * again through NullChecks.q for each candidate compared.
     */
    public static final TrackingEvent parseTrackingEvent(RequestSource trackingNode) {
        ya3 eventTypes = TrackingEventType.j;
        e1 iterator = new e1(eventTypes, 0);
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((TrackingEventType) candidate).h.equals(NullChecks.q(trackingNode, "event")));

        TrackingEventType event = (TrackingEventType) candidate;
        if (event == null) {
            return null;
        }

        return new TrackingEvent(event, trackingNode.c, NullChecks.t(trackingNode, "offset"));
    }

    public static void checkCondition(boolean condition) {
        if (!condition) {
            CheckUtils.a();
        }

    }

    public static void logDebug(String message, Object... varargs) {
        ensureLoggerInitialized();
        Logger3.init();
        Logger3.instance.j(message, varargs);
    }

    /**
     * Valid indexes are 0 to size - 1; anything else, including any index when size is 0, goes to
     * KeyManagerAdapter.n().
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            KeyManagerAdapter.n();
        }

    }

    public static void logInfo(String message, Object... varargs) {
        ensureLoggerInitialized();
        Logger3.init();
        Logger3.instance.k(message, varargs);
    }

    public static void requireNonNullReference(ValueHolder obj) {
        obj.getClass();  // throws if null
    }

    /**
     * When the completion's context holds a CoroutineElement under ComposeKeys.E, the result of
     * its A() is returned; otherwise the block and completion are handed to the object be2.q
     * derives from that context.
     */
    public static final Object runCoroutineBlocking(q44 block, Continuation2 completion) {
        CoroutineElement element = (CoroutineElement) completion.getContext().get(ComposeKeys.E);
        if (element == null) {
            return be2.q(completion.getContext()).a(block, completion);
        }

        new BeachWeatherLambda(block, null, 6);
        return element.A();
    }

    public static void requireNotNull(Object any, String message) {
        if (any == null) {
            KeyManagerAdapter.p(message);
        }

    }

    /**
     * Writes the low byteCount bytes of value least significant first; e.g. 0x0102 with byteCount
     * 2 writes 0x02 then 0x01, and higher bytes of value are dropped. The arithmetic shift means a
     * negative value fills extra bytes with 0xFF within its 64 bits.
     */
    public static void writeLittleEndian(ByteArrayOutputStream out, long value, int byteCount) throws IOException {
        byte[] buffer = new byte[byteCount];

        for (int i = 0; i < byteCount; ++i) {
            buffer[i] = (byte) ((int) (value >> i * 8 & 255L));
        }

        out.write(buffer);
    }

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class) {
            Class clazz = (Class) type;
            if (clazz.isPrimitive()) {
                CheckUtils.a();
            }
        }

    }

    /**
     * The int is widened with its sign, so -1 is written as FF FF and values above 0xFFFF lose
     * their upper bits.
     */
    public static void writeLittleEndianShort(ByteArrayOutputStream out, int value) throws IOException {
        writeLittleEndian(out, (long) value, 2);
    }

    public static void verifyCondition(String message, boolean predicate) {
        if (!predicate) {
            CoroutineError.l(message);
        }

    }

    /**
     * Mixes an int hash by multiplying, rotating left by 15 and multiplying again, all with
     * wrapping int overflow; zero stays zero, and since both multipliers are odd and rotation is
     * reversible, distinct inputs always give distinct outputs.
     */
    public static int scrambleHash(int hashcode) {
        int i = hashcode * -862048943;
        return Integer.rotateLeft(i, 15) * 461845907;
    }

    public static void requireTrue(boolean any) {
        if (!any) {
            KeyManagerAdapter.d();
        }

    }

    /**
     * Calls l() on the reader before parsing one element with JsonElementSerializers.a. An
     * EOFException thrown by l() itself yields JsonNullHolder.h, while one thrown during parsing,
     * like rsb parse errors, IOExceptions and NumberFormatExceptions, is wrapped in vkd. The cast
     * to ukd happens only after a successful parse.
     */
    public static ukd readJsonElement(nsb reader) {
        boolean isEmpty = true;

        Object element;
        try {
            reader.l();
            isEmpty = false;
            element = JsonElementSerializers.a.H(reader);
        } catch (EOFException eofError) {
            if (isEmpty) {
                return JsonNullHolder.h;
            }

            throw new vkd(eofError);
        } catch (rsb parseError) {
            throw new vkd(parseError);
        } catch (IOException ioError) {
            throw new vkd(ioError);
        } catch (NumberFormatException numberError) {
            throw new vkd(numberError);
        }

        return (ukd) element;
    }

    public static void requireNotNullOrThrow(Object any) {
        if (any == null) {
            KeyManagerAdapter.d();
        }

    }

    public static void requireNotNullWithMessage(Object any, String message) {
        if (any == null) {
            CoroutineError.l(message);
        }

    }

    /**
     * logLevel is computed only while it is still -1, falling back to 4 when no level is loggable
     * for the tag, and an AndroidLogger is added to Logger3.instance unless one is already
     * registered. The install step is double-checked: the unlocked flag read skips the lock after
     * the first success, and the check inside the lock keeps concurrent first callers of this
     * method from adding a second logger.
     */
    public static void ensureLoggerInitialized() {
        // picks the most verbose level enabled for the tag
        if (logLevel == -1) {
            if (Log.isLoggable("SwrveSDK", 2)) {
                logLevel = 2;
            } else if (Log.isLoggable("SwrveSDK", 3)) {
                logLevel = 3;
            } else if (Log.isLoggable("SwrveSDK", 4)) {
                logLevel = 4;
            } else if (Log.isLoggable("SwrveSDK", 5)) {
                logLevel = 5;
            } else if (Log.isLoggable("SwrveSDK", 6)) {
                logLevel = 6;
            } else if (Log.isLoggable("SwrveSDK", 7)) {
                logLevel = 7;
            } else {
                logLevel = 4;
            }
        }

        if (!loggerInstalled) {
            synchronized (Checks3.class) {
                if (!isLoggerRegistered()) {
                    AndroidLogger android = new AndroidLogger();
                    Logger3.instance.m(android);
                }

                loggerInstalled = true;
            }
        }

    }

    /**
     * The check handed to ModifierUtils.e holds only for 0 to 255, since value >> 8 is 0 only
     * there; e.g. 200 passes and returns the signed byte -56, while -1 and 256 fail it.
     */
    public static byte toByteChecked(long value) {
        ModifierUtils.e(value, "out of range: %s", value >> 8 == 0L);
        return (byte) ((int) value);
    }

    /**
     * Starts a FlowCollectorLambda over the given flows with m87.E on a ContinuationWrapper of
     * completion that keeps its context. COROUTINE_SUSPENDED is passed back unchanged so the
     * caller suspends; any other result is replaced by yma.a.
     */
    public static final Object runCoroutineWithContext(n12 completion, at3 collector, Action collectedValue, f54 logic, Flow2[] flows) {
        FlowCollectorLambda coroutine = new FlowCollectorLambda(null, collector, collectedValue, logic, flows);
        ContinuationWrapper continuation = new ContinuationWrapper(completion, completion.getContext());
        Object result = m87.E(continuation, true, continuation, coroutine);
        if (result == j32.COROUTINE_SUSPENDED) {
            return result;
        }

        return yma.a;
    }

    /**
     * Compresses data with a Deflater at level 1, the fastest setting, into zlib format. Closing
     * the DeflaterOutputStream at the end of the try-with-resources writes the remaining
     * compressed bytes before toByteArray reads them; the Deflater is ended separately in finally
     * because a stream given its own Deflater does not end it on close.
     */
    public static byte[] deflate(byte[] data) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(outputStream, deflater)) {
            deflaterStream.write(data);
        } finally {
            deflater.end();
        }

        return outputStream.toByteArray();
    }

    /**
     * Builds ChannelFlowMetadata for flow with a capacity derived from requestedCapacity:
     * newCapacity is max(requested, CoroutineDefaults.b) minus requested, so it is 0 whenever
     * requested is at least that default. A ChannelFlowState with an upstream is unwrapped and
     * keeps its own overflow behaviour and context h; any other flow is wrapped with newCapacity,
     * SUSPEND and EmptyContext.h.
     */
    public static final ChannelFlowMetadata wrapSuspendContinuation(Flow2 flow, int requestedCapacity) {
        int defaultCapacity = CoroutineDefaults.b;
        int newCapacity = (requestedCapacity >= defaultCapacity ? requestedCapacity : defaultCapacity) - requestedCapacity;
        OverflowBehavior suspend = OverflowBehavior.SUSPEND;
        if (flow instanceof ChannelFlowState) {
            ChannelFlowState channelFlow = (ChannelFlowState) flow;
            OverflowBehavior overflow = channelFlow.j;
            Flow2 upstream = channelFlow.h();
            if (upstream != null) {
                int capacity = channelFlow.i;
                // Only the capacities -3, -2 and 0 are rewritten; any other capacity passes
                // through. With SUSPEND, 0 stays 0 and the other two become newCapacity; with
                // another overflow behaviour the capacity becomes 0 when requested is non-zero and
                // 1 otherwise.
                if (capacity == -3 || capacity == -2 || capacity == 0) {
                    if (overflow == suspend) {
                        if (capacity != 0) {
                            capacity = newCapacity;
                        }
                    } else if (requestedCapacity != 0) {
                        capacity = 0;
                    } else {
                        capacity = 1;
                    }
                }

                return new ChannelFlowMetadata(upstream, capacity, overflow, channelFlow.h, 6);
            }
        }

        return new ChannelFlowMetadata(flow, newCapacity, suspend, EmptyContext.h, 6);
    }

    /**
     * k() is cast to long before multiplying by p(), so that product cannot overflow int; it is
     * added to the value NullChecks.d0 derives from l() * p().
     */
    public static final long getTotalDurationNanos(ForecastRepository repository) {
        long baseNanos = (long) repository.k() * repository.p();
        return NullChecks.d0(repository.l() * repository.p()) + baseNanos;
    }

    /**
     * Same setup sequence as the other log methods, then forwards through Logger3's a method.
     */
    public static void logWtf(String message, Object... varargs) {
        ensureLoggerInitialized();
        Logger3.init();
        Logger3.instance.a(message, varargs);
    }
}
