/*
 * Caches text layout for one annotated string together with its style, fonts, overflow mode, line
 * limits and placeholders. getIntrinsics builds or reuses the measurement object, resolveLayout
 * turns constraints into a LayoutResult, and updateLayout decides whether the stored CachedLayout
 * can be reused before wrapping a result. lineCount memoizes a measured height for one max width.
 * setDensity and update clear the caches and record events in history. A density must be set
 * before layout, because those paths null-check it.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    /**
     * Last CachedLayout stored by updateLayout. It is null before the first layout and after any
     * invalidation.
     */
    public CachedLayout cachedResult;
    /**
     * Measurement object for the current text, style, density and direction. getIntrinsics
     * replaces it when it is null, built for another direction, or reports hasVisibleLines.
     */
    public StateHolder3 intrinsics;
    public LayoutDirection layoutDirection;
    public AnnotatedString text;
    public TextStyle textStyle;
    public FontFamilyResolver fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public DensityConverter density;
    public LayoutHelper layoutHelper;
    /**
     * Density and font scale packed by TextUnit.pack. setDensity compares against it to detect a
     * real change, and it is UNSPECIFIED before any density is set.
     */
    public long lastDensity;
    /**
     * lastMaxWidth and lastLineCount memoize lineCount, and -1 in lastMaxWidth means nothing is
     * cached.
     */
    public int lastMaxWidth;
    public int lastLineCount = -1;
    /**
     * Two bits per event with the newest in the low bits: 3 for updateLayout, 1 for a density
     * change, 2 for update, and an extra 0 when update sees new layout attributes. A long holds
     * the last 32 events.
     */
    public long history;

    public MultiParagraphLayoutCache(AnnotatedString annotatedString, TextStyle textStyle, FontFamilyResolver fontFamilyResolver, int i, boolean z, int i2, int i3, List list) {
        this.text = annotatedString;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.placeholders = list;
        this.lastDensity = TextUnit.UNSPECIFIED;
        this.textStyle = textStyle;
        this.lastMaxWidth = -1;
    }

    /**
     * Lays out with a width bound of 0 to i and unbounded height, then caches and returns the
     * rounded layout height, raised to the constraints' minimum height if lower. Example: if the
     * height rounds to 42 and the minimum is 60, it returns and caches 60.
     */
    public final int lineCount(int i, LayoutDirection layoutDirection) {
        int i2 = this.lastMaxWidth;
        int i3 = this.lastLineCount;
        // The check against -1 keeps an invalidated cache from matching a caller width of -1.
        if (i == i2 && i2 != -1) {
            return i3;
        }
        long constraints = ConstraintsFactory.create(0, i, 0, Integer.MAX_VALUE);
        // Only minLines above 1 needs the helper. It is refreshed for the current direction, style
        // and density before it adjusts the constraints.
        if (this.minLines > 1) {
            LayoutHelper layoutHelper = this.layoutHelper;
            TextStyle textStyle = this.textStyle;
            DensityConverter density = this.density;
            density.getClass();
            this.layoutHelper = ColorMathUtils.cachedParagraphLayout(layoutHelper, layoutDirection, textStyle, density, this.fontFamilyResolver);
            constraints = this.layoutHelper.applyMinLines(this.minLines, constraints);
        }
        LayoutResult layoutResult = resolveLayout(constraints, layoutDirection);
        int height = PrimitiveDescriptors.roundToInt(layoutResult.height);
        int minHeight = Constraints.minHeight(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.lastMaxWidth = i;
        this.lastLineCount = height;
        return height;
    }

    /**
     * Clamps the constraints using the intrinsics' second value, overflow and softWrap. It then
     * fixes the line limit before building the LayoutResult.
     */
    public final LayoutResult resolveLayout(long constraints, LayoutDirection layoutDirection) {
        StateHolder3 stateHolder3 = getIntrinsics(layoutDirection);
        boolean z = this.softWrap;
        int i2 = this.overflow;
        long clampedConstraints = NodeChildren.clampedConstraints(stateHolder3.getSecondValue(), i2, constraints, z);
        boolean z2 = this.softWrap;
        int i4 = this.overflow;
        int i5 = this.maxLines;
        // Without soft wrap, overflow values 2, 4 and 5 force one line. Any limit below 1 becomes
        // 1, so maxLines 0 with softWrap on and overflow 1 yields one line.
        if (!z2 && (i4 == 2 || i4 == 4 || i4 == 5)) {
            i5 = 1;
        }
        if (i5 < 1) {
            i5 = 1;
        }
        return new LayoutResult(stateHolder3, clampedConstraints, i5, i4);
    }

    /**
     * Returns false only when the cached layout is kept with identical constraints. Otherwise it
     * stores a new CachedLayout and returns true, reusing the old LayoutResult when that still
     * fits.
     */
    public final boolean updateLayout(long constraints, LayoutDirection layoutDirection) {
        LayoutResult layoutResult;
        // Recorded before any early return, so even a call that changes nothing shows up in
        // history.
        this.history = (this.history << 2) | 3;
        if (this.minLines > 1) {
            LayoutHelper layoutHelper = this.layoutHelper;
            TextStyle textStyle = this.textStyle;
            DensityConverter density = this.density;
            density.getClass();
            this.layoutHelper = ColorMathUtils.cachedParagraphLayout(layoutHelper, layoutDirection, textStyle, density, this.fontFamilyResolver);
            constraints = this.layoutHelper.applyMinLines(this.minLines, constraints);
        }
        CachedLayout cachedLayout = this.cachedResult;
        // A fresh layout is needed when there is no cache, the cached paragraph reports
        // hasVisibleLines, or the direction differs. It is also needed when constraints differ and
        // the cache cannot stretch: min width or max height changed, max width fell below the
        // laid-out width, or the old layout overflowed.
        if (cachedLayout == null || cachedLayout.result.paragraph.hasVisibleLines() || layoutDirection != cachedLayout.layoutInput.layoutDirection || !(Constraints.equalConstraints(constraints, cachedLayout.layoutInput.constraints) || (Constraints.minWidth(constraints) == Constraints.minWidth(cachedLayout.layoutInput.constraints) && Constraints.maxHeight(constraints) == Constraints.maxHeight(cachedLayout.layoutInput.constraints) && !(Constraints.maxWidth(constraints) < cachedLayout.result.width) && !cachedLayout.result.didOverflow))) {
            layoutResult = resolveLayout(constraints, layoutDirection);
        } else {
            CachedLayout cachedLayout2 = this.cachedResult;
            cachedLayout2.getClass();
            if (Constraints.equalConstraints(constraints, cachedLayout2.layoutInput.constraints)) {
                return false;
            }
            CachedLayout cachedLayout3 = this.cachedResult;
            cachedLayout3.getClass();
            layoutResult = cachedLayout3.result;
        }
        this.cachedResult = createTextLayoutResult(layoutDirection, constraints, layoutResult);
        return true;
    }

    /**
     * A new object with the same packed density and font scale is ignored, and the old object is
     * kept.
     */
    public final void setDensity(DensityConverter density) {
        DensityConverter density2 = this.density;
        long packed = density != null ? TextUnit.pack(density.getDensity(), density.getFontScale()) : TextUnit.UNSPECIFIED;
        // The first density is stored without clearing caches or recording history.
        if (density2 == null) {
            this.density = density;
            this.lastDensity = packed;
            return;
        }
        // A null density, or a changed density or font scale, records event 1 and clears every
        // cache, including the lineCount memo.
        if (density == null || this.lastDensity != packed) {
            this.density = density;
            this.lastDensity = packed;
            this.history = (this.history << 2) | 1;
            this.intrinsics = null;
            this.cachedResult = null;
            this.lastLineCount = -1;
            this.lastMaxWidth = -1;
        }
    }

    /**
     * A rebuild resolves the style for the direction and treats null placeholders as an empty
     * list.
     */
    public final StateHolder3 getIntrinsics(LayoutDirection layoutDirection) {
        StateHolder3 stateHolder3 = this.intrinsics;
        if (stateHolder3 == null || layoutDirection != this.layoutDirection || stateHolder3.hasVisibleLines()) {
            this.layoutDirection = layoutDirection;
            AnnotatedString annotatedString = this.text;
            TextStyle resolvedStyle = ValueBase.resolveStyle(this.textStyle, layoutDirection);
            DensityConverter density = this.density;
            density.getClass();
            FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
            List list = this.placeholders;
            if (list == null) {
                list = EmptyLists.EMPTY;
            }
            stateHolder3 = new StateHolder3(annotatedString, resolvedStyle, list, density, fontFamilyResolver);
        }
        this.intrinsics = stateHolder3;
        return stateHolder3;
    }

    /**
     * Snapshots every layout input in a ParagraphInput. requireNonNull makes this step fail if no
     * density is set.
     */
    public final CachedLayout createTextLayoutResult(LayoutDirection layoutDirection, long constraints, LayoutResult layoutResult) {
        // The reported width is the smaller of the paragraph's second value and the layout width.
        float minWidth = Math.min(layoutResult.paragraph.getSecondValue(), layoutResult.width);
        List list = this.placeholders;
        if (list == null) {
            list = EmptyLists.EMPTY;
        }
        ParagraphInput paragraphInput = new ParagraphInput(this.text, this.textStyle, list, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), layoutDirection, this.fontFamilyResolver, constraints);
        int width = PrimitiveDescriptors.roundToInt(minWidth);
        int height = PrimitiveDescriptors.roundToInt(layoutResult.height);
        // Packs width into the high 32 bits and height into the low 32. For example, width 120 and
        // height 48 give (120L << 32) | 48.
        return new CachedLayout(paragraphInput, layoutResult, ConstraintsFactory.withSize(constraints, (long) (height & 4294967295L) | ((long) width << 32)));
    }

    /**
     * Every call clears the intrinsics, the cached result and the lineCount memo, whatever
     * changed.
     */
    public final void update(AnnotatedString annotatedString, TextStyle textStyle, FontFamilyResolver fontFamilyResolver, int i, boolean z, int i2, int i3, List list) {
        this.text = annotatedString;
        // The old style is compared before it is overwritten, so this line must come before the
        // assignment.
        boolean sameLayoutAttributes = textStyle.hasSameLayoutAttributes(this.textStyle);
        this.textStyle = textStyle;
        if (!sameLayoutAttributes) {
            this.history <<= 2;
            this.intrinsics = null;
            this.cachedResult = null;
            this.lastLineCount = -1;
            this.lastMaxWidth = -1;
        }
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.placeholders = list;
        // Records event 2 after the optional 0 event, so a style change leaves 0 then 2 in
        // history.
        this.history = (this.history << 2) | 2;
        this.intrinsics = null;
        this.cachedResult = null;
        this.lastLineCount = -1;
        this.lastMaxWidth = -1;
    }

    /**
     * Prints only whether a result is cached, the formatted density, history and the cached
     * constraints, or null for each.
     */
    @Override
    public final String toString() {
        CachedLayout cachedLayout = this.cachedResult;
        Object constraints = "null";
        StringBuilder builder = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=").append(cachedLayout != null ? "<TextLayoutResult>" : "null").append(", lastDensity=").append((Object) TextUnit.format(this.lastDensity)).append(", history=").append(this.history).append(", constraints=");
        CachedLayout cachedLayout2 = this.cachedResult;
        if (cachedLayout2 != null && cachedLayout2.layoutInput != null) {
            constraints = new Constraints(cachedLayout2.layoutInput.constraints);
        }
        return ViewInflater.appendValue(builder, constraints, ')');
    }
}
