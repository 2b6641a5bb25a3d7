/*
 * One Function1 that serves two unrelated jobs, chosen by which constructor ran. Mode 0 fills a
 * ComposeScope with the account-photo screen's items, and mode 1 draws a rounded square with a
 * partly drawn check mark into a DrawContext. The eight generic fields hold each constructor's
 * arguments in a fixed slot order that invoke casts back by mode, so a slot's type depends on the
 * mode. Mode 1 reuses the paths in CheckPathCache on every call and resets them before rebuilding.
 */
package unnamed;

import android.graphics.Path;

public final class SliderDrawBlock implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final LazyValue fourth;
    public final LazyValue fifth;
    public final LazyValue sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Mode 0 slot order puts action in seventh and extraState in sixth, the reverse of their
     * parameter order.
     */
    public SliderDrawBlock(AccountPhotoState state, AccountPhotoViewModel viewModel, MutableState firstOption, MutableState secondOption, MutableState thirdOption, Action action, MutableState extraState, ScreenCallbacks callbacks) {
        this.mode = 0;
        this.first = state;
        this.second = viewModel;
        this.third = firstOption;
        this.fourth = secondOption;
        this.fifth = thirdOption;
        this.seventh = action;
        this.sixth = extraState;
        this.eighth = callbacks;
    }

    /**
     * Mode 1 slot order follows the parameters; the check color and both float states sit in the
     * LazyValue slots fourth through sixth and are read with getValue.
     */
    public SliderDrawBlock(LazyValue outerColorState, LazyValue innerColorState, StrokeStyle stroke, LazyValue checkColorState, FloatState pathFraction, FloatState centerFraction, StrokeStyle checkStroke, CheckPathCache cache) {
        this.mode = 1;
        this.first = outerColorState;
        this.second = innerColorState;
        this.third = stroke;
        this.fourth = checkColorState;
        this.fifth = pathFraction;
        this.sixth = centerFraction;
        this.seventh = checkStroke;
        this.eighth = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        final Unit unit = Unit.INSTANCE;

        Object eighth = this.eighth;
        Object seventh = this.seventh;
        LazyValue sixth = this.sixth;
        LazyValue fifth = this.fifth;
        LazyValue fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (mode) {
            case 0: {
                AccountPhotoState state = (AccountPhotoState) first;

                AccountPhotoViewModel viewModel = (AccountPhotoViewModel) second;
                MutableState firstOption = (MutableState) third;
                MutableState secondOption = (MutableState) fourth;
                MutableState thirdOption = (MutableState) fifth;
                Action action = (Action) seventh;
                MutableState extraState = (MutableState) sixth;
                ScreenCallbacks callbacks = (ScreenCallbacks) eighth;
                ComposeScope composeScope = (ComposeScope) obj;
                composeScope.getClass();
                // Adds, in this order, the header content, three option rows built with indices 0
                // to 2, and then the action, extra-state and callbacks content.
                ComposeScope.addItem(composeScope, null, Checks2.HEADER_CONTENT, 3);

                ComposeRowLambda firstRow = new ComposeRowLambda(0, state, viewModel, firstOption);
                ComposeScope.addItem(composeScope, null, new ComposableLambda(-36768441, firstRow, true), 3);
                ComposeRowLambda secondRow = new ComposeRowLambda(1, state, viewModel, secondOption);
                ComposeScope.addItem(composeScope, null, new ComposableLambda(1016268326, secondRow, true), 3);
                ComposeRowLambda thirdRow = new ComposeRowLambda(2, state, viewModel, thirdOption);
                ComposeScope.addItem(composeScope, null, new ComposableLambda(2069305093, thirdRow, true), 3);
                ComposeLambdaImpl actionContent = new ComposeLambdaImpl(8, state, action);
                ComposeScope.addItem(composeScope, null, new ComposableLambda(-1172625436, actionContent, true), 3);
                ComposeLambdaImpl extraContent = new ComposeLambdaImpl(9, state, extraState);
                ComposeScope.addItem(composeScope, null, new ComposableLambda(-119588669, extraContent, true), 3);
                ComposeLambdaImpl callbacksContent = new ComposeLambdaImpl(1, callbacks, viewModel);
                ComposeScope.addItem(composeScope, null, new ComposableLambda(933448098, callbacksContent, true), 3);
                return unit;
            }
            default: {
                LazyValue outerColorState = (LazyValue) first;
                LazyValue innerColorState = (LazyValue) second;
                StrokeStyle stroke = (StrokeStyle) third;
                StrokeStyle checkStroke = (StrokeStyle) seventh;
                CheckPathCache cache = (CheckPathCache) eighth;
                DrawContext drawContext = (DrawContext) obj;

                long outerColor = ((ColorHolder) outerColorState.getValue()).value;
                long innerColor = ((ColorHolder) innerColorState.getValue()).value;
                float cornerRadius = drawContext.toPx(2.0f);
                float strokeWidth = stroke.width;
                float halfStroke = strokeWidth / 2.0f;
                // Size is a packed long with width in the high 32 bits. Only the width is read and
                // used for both sides, so the box is drawn square. Pairs passed to drawRoundRect
                // are packed the same way, first value high and second low.
                float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                // Equal colors: one filled rounded rect covering the whole width at offset 0 with
                // the full corner radius.
                if (ColorHolder.valuesEqual(outerColor, innerColor)) {
                    DrawContext.drawRoundRect(drawContext, outerColor, 0L, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(width) & 0xFFFFFFFFL), ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL), FillStyle.INSTANCE, 226);
                } else {
                    // Different colors: a fill in outerColor inset by the full stroke width, then
                    // a stroke in innerColor along a rect inset by half the stroke, so the
                    // stroke's outer edge meets the box edge. With width 20 and stroke 2, the fill
                    // sits at (2,2), sized 16x16, with radius max(0, r - 2). The stroke rect sits
                    // at (1,1), sized 18x18, with radius r - 1, where r is cornerRadius.
                    long insetBits = Float.floatToRawIntBits(strokeWidth);
                    long insetLowBits = Float.floatToRawIntBits(strokeWidth) & 0xFFFFFFFFL;
                    long fillOffset = (insetLowBits | (insetBits << 32));
                    float fillWidth = width - (strokeWidth * 2.0f);
                    long fillBits = Float.floatToRawIntBits(fillWidth);
                    long fillLowBits = Float.floatToRawIntBits(fillWidth) & 0xFFFFFFFFL;
                    long fillSize = (fillLowBits | (fillBits << 32));
                    float max = Math.max(0.0f, cornerRadius - strokeWidth);
                    DrawContext.drawRoundRect(drawContext, outerColor, fillOffset, fillSize, ((long) Float.floatToRawIntBits(max) << 32) | (Float.floatToRawIntBits(max) & 0xFFFFFFFFL), FillStyle.INSTANCE, 224);
                    long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                    long halfStrokeLowBits = Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL;
                    long strokeOffset = (halfStrokeLowBits | (halfStrokeBits << 32));
                    float strokeRectWidth = width - strokeWidth;
                    long strokeRectBits = Float.floatToRawIntBits(strokeRectWidth);
                    long strokeRectLowBits = Float.floatToRawIntBits(strokeRectWidth) & 0xFFFFFFFFL;
                    long strokeSize = (strokeRectLowBits | (strokeRectBits << 32));
                    float strokeRadius = cornerRadius - halfStroke;
                    DrawContext.drawRoundRect(drawContext, innerColor, strokeOffset, strokeSize, ((long) Float.floatToRawIntBits(strokeRadius) << 32) | (Float.floatToRawIntBits(strokeRadius) & 0xFFFFFFFFL), stroke, 224);
                }
                long checkColor = ((ColorHolder) fourth.getValue()).value;
                float pathFraction = ((Number) fifth.getValue()).floatValue();
                float centerFraction = ((Number) sixth.getValue()).floatValue();
                float checkSize = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                // Check-mark points as fractions of the size are (0.2, startY), (cornerX, cornerY)
                // and (0.8, endY). With the usual lerp, centerFraction 0 gives (0.2,0.5),
                // (0.4,0.7), (0.8,0.3), a check shape, and 1 gives (0.2,0.5), (0.5,0.5),
                // (0.8,0.5), a flat line. startY is 0.5 either way.
                float cornerX = MathUtils.lerp(0.4f, 0.5f, centerFraction);
                float cornerY = MathUtils.lerp(0.7f, 0.5f, centerFraction);
                float startY = MathUtils.lerp(0.5f, 0.5f, centerFraction);
                float endY = MathUtils.lerp(0.3f, 0.5f, centerFraction);
                // The cached path is reset before the three points are added; otherwise segments
                // from earlier calls would pile up.
                cache.path.reset();
                PathHolder pathHolder = cache.path;
                pathHolder.moveTo(0.2f * checkSize, startY * checkSize);
                pathHolder.lineTo(cornerX * checkSize, cornerY * checkSize);
                pathHolder.lineTo(0.8f * checkSize, endY * checkSize);
                PathMeasurer measurer = cache.pathMeasure;
                Path androidPath;
                if (pathHolder == null) {
                    androidPath = null;
                } else {
                    androidPath = pathHolder.internalPath;
                }
                // The measurer gets the open path (forceClosed false), so its length covers only
                // the two drawn segments.
                measurer.measure.setPath(androidPath, false);
                PathHolder segmentPath = cache.segmentPath;
                segmentPath.reset();
                // Copies only the first pathFraction of the length into segmentPath: 0 draws
                // nothing, 0.5 draws the first half of the mark and 1 the whole mark. segmentPath
                // is reset beforehand for the same reason as the main path.
                measurer.getSegment(0.0f, measurer.measure.getLength() * pathFraction, segmentPath);
                DrawContext.drawPath(drawContext, cache.segmentPath, checkColor, 0f, checkStroke, 52);
                return unit;
            }
        }
    }
}
