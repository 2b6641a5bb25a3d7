/*
 * One Action whose index picks among twenty unrelated jobs on a receiver and an argument that each
 * branch casts to its own types: forwarding key and motion events to a ComposeHostView, refreshing
 * accessibility state after a scroll, resolving bounds, running draw and visitor blocks, filling
 * value holders, collecting semantics settings from a node chain, updating layer shape and
 * clipping, and building the views of form fields. View-building branches return the new view for
 * the caller to attach; the others return Unit or a forwarded result. A mismatched index and
 * argument pair fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.lorrovia.sdk.ubform.screenshot.annotation.view.UbAnnotationCanvasView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ElementViewBuilder extends LambdaBase2 implements Action {
    /**
     * Selects the branch: 0 to 18 pick specific cases and any other value builds the trash icon.
     */
    public final int index;
    public final Object receiver;
    public final Object argument;

    public ElementViewBuilder(int index, Object receiver, Object argument) {
        super(0);
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int index = this.index;
        // Holds the provider's result in branch 3; no other branch uses it.
        BoundsRect bounds = null;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (index) {
            case 0:
                // Both event branches return the host view's handling result directly.
                return ComposeHostView.handleKeyEvent((ComposeHostView) receiver, (KeyEvent) argument);
            case 1:
                return ComposeHostView.handleMotionEvent((ComposeHostView) receiver, (MotionEvent) argument);
            case 2:
                // Reacts to a scroll only when a position moved since the last observation: it
                // refreshes the screen bounds cached for the focused and accessibility-focused
                // nodes, redraws the host view, records the scroll ranges for the scrolled node
                // and reports its subtree as changed.
                AccessibilityDelegate delegate = (AccessibilityDelegate) argument;
                ScrollObservation observation = (ScrollObservation) receiver;
                ScrollRange horizontalRange = observation.horizontalRange;
                ScrollRange verticalRange = observation.verticalRange;
                float deltaY = 0.0f;
                Float lastX = observation.lastX;
                Float lastY = observation.lastY;
                // A missing range or missing previous value gives a delta of 0, so the first
                // observation only records a baseline; e.g. lastX 100 and a current value of 130
                // give deltaX 30 and trigger the update.
                float deltaX = (horizontalRange == null || lastX == null) ? 0.0f : ((Number) horizontalRange.value.invoke()).floatValue() - lastX.floatValue();
                if (verticalRange != null && lastY != null) {
                    deltaY = ((Number) verticalRange.value.invoke()).floatValue() - lastY.floatValue();
                }
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualViewId = delegate.toVirtualViewId(observation.nodeId);
                    SemanticsNodeEntry focusedEntry = (SemanticsNodeEntry) delegate.getCurrentNodes().get(delegate.focusedViewId);
                    if (focusedEntry != null) {
                        // An IllegalStateException while computing or setting bounds is dropped so
                        // the remaining updates still run.
                        try {
                            NodeInfoWrapper focusedInfo = delegate.focusedNodeInfo;
                            if (focusedInfo != null) {
                                focusedInfo.info.setBoundsInScreen(delegate.boundsInScreen(focusedEntry));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    SemanticsNodeEntry accessibilityEntry = (SemanticsNodeEntry) delegate.getCurrentNodes().get(delegate.accessibilityFocusedViewId);
                    if (accessibilityEntry != null) {
                        try {
                            NodeInfoWrapper accessibilityInfo = delegate.accessibilityFocusedNodeInfo;
                            if (accessibilityInfo != null) {
                                accessibilityInfo.info.setBoundsInScreen(delegate.boundsInScreen(accessibilityEntry));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    delegate.view.invalidate();
                    SemanticsNodeEntry scrolledEntry = (SemanticsNodeEntry) delegate.getCurrentNodes().get(virtualViewId);
                    if (scrolledEntry != null) {
                        SemanticsNodeInfo nodeInfo = scrolledEntry.node;
                        // Pending scrolls are recorded only when the entry has both a semantics
                        // node and a layout node to notify.
                        if (nodeInfo != null) {
                            UiNode layoutNode = nodeInfo.layoutNode;
                            if (layoutNode != null) {
                                if (horizontalRange != null) {
                                    delegate.pendingHorizontalScrolls.put(virtualViewId, horizontalRange);
                                }
                                if (verticalRange != null) {
                                    delegate.pendingVerticalScrolls.put(virtualViewId, verticalRange);
                                }
                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Runs whether or not anything moved, so the next call measures from these values;
                // the cast requires the range value to be a Float.
                if (horizontalRange != null) {
                    observation.lastX = (Float) horizontalRange.value.invoke();
                }
                if (verticalRange != null) {
                    observation.lastY = (Float) verticalRange.value.invoke();
                }
                return unit;
            // Prefers bounds from the provider; if there is none or it yields null, falls back to
            // a rectangle at offset 0L sized to the coordinator's measured size, and to null when
            // its tail node is not attached.
            case 3:
                Action boundsProvider = (Action) receiver;
                if (boundsProvider != null && (bounds = (BoundsRect) boundsProvider.invoke()) != null) {
                    return bounds;
                }
                LayoutNode coordinator = (LayoutNode) argument;
                if (!coordinator.getTailNode().isAttached) {
                    coordinator = null;
                }
                if (coordinator != null) {
                    return AppUiKt.rectFromOffsetAndSize(0L, SizeConversions.toSize(coordinator.measuredSize));
                }
                return null;
            case 4:
                ((DrawResultNode) receiver).block.invoke((FloatDelegate) argument);
                return unit;
            // On a checkbox click, rebuilds the field value from every checked box in list order,
            // stores it in the model, notifies the change listener under the model id, then flips
            // the clicked box's description.
            case 5:
                CheckboxItemView clickedItem = (CheckboxItemView) argument;
                CheckboxFieldView fieldView = (CheckboxFieldView) receiver;
                Iterable checkboxes = (Iterable) fieldView.checkboxes;
                ArrayList checkedItems = new ArrayList();
                for (Object item : checkboxes) {
                    if (((CheckboxItemView) item).getCheckIcon().checked) {
                        checkedItems.add(item);
                    }
                }
                ArrayList checkedTags = new ArrayList(CollectionUtils2.collectionSizeOrDefault(checkedItems, 10));
                Iterator iterator = checkedItems.iterator();
                while (iterator.hasNext()) {
                    Object tag = ((CheckboxItemView) iterator.next()).getTag();
                    // The getClass call throws NullPointerException for a box without a tag; the
                    // cast needs a String.
                    tag.getClass();
                    checkedTags.add((String) tag);
                }
                FieldPresenter fieldPresenter = fieldView.getFieldPresenter();
                fieldPresenter.getClass();
                FieldModel state = (FieldModel) fieldPresenter.fieldModel;
                state.setValue(checkedTags);
                FieldChangeListener changeListener = fieldPresenter.changeListener;
                String key = state.id;
                // A null model id throws NullPointerException here, after the model already holds
                // the new value but before the listener hears of it.
                key.getClass();
                changeListener.onFieldChanged(key, checkedTags);
                View checkText = clickedItem.getCheckText();
                CharSequence contentDescription = clickedItem.getCheckText().getContentDescription();
                contentDescription.getClass();
                // The unchecked text decides the direction: if the description contains it, it
                // becomes the checked text, otherwise the checked text becomes the unchecked one.
                String string = fieldView.getContext().getString(R.string.ub_element_unchecked);
                string.getClass();
                // Swaps the checked/unchecked wording in the accessibility description.
                checkText.setContentDescription(StringUtils2.contains(contentDescription, string, false) ? StringPrefixUtils.replace(clickedItem.getCheckText().getContentDescription().toString(), fieldView.getContext().getString(R.string.ub_element_unchecked), fieldView.getContext().getString(R.string.ub_element_checked), false) : StringPrefixUtils.replace(clickedItem.getCheckText().getContentDescription().toString(), fieldView.getContext().getString(R.string.ub_element_checked), fieldView.getContext().getString(R.string.ub_element_unchecked), false));
                return unit;
            case 6:
                // Builds the text input box: full width and wrap-content height, equal padding on
                // all sides from one dimension, colors and cursor color from the field, vertically
                // centered text (gravity 16) and the theme's size and regular typeface.
                Context context = (Context) receiver;
                TextInputView textInputView = (TextInputView) argument;
                EditText editText = new EditText(context);
                editText.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.ub_element_text_area_text_padding);
                editText.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                editText.setHintTextColor(textInputView.getColors().getHint());
                editText.setTextColor(textInputView.getColors().getText());
                CursorStyler.applyCursorColor(editText, context, textInputView.getColors().getAccent());
                editText.setBackground(NullChecks.createBackground(context, textInputView.getTheme$ubform_sdkRelease()));
                editText.setGravity(16);
                editText.setTextSize(textInputView.getTheme$ubform_sdkRelease().getFonts().getTextSize());
                editText.setTypeface(textInputView.getTheme$ubform_sdkRelease().getTypefaceRegular());
                return editText;
            case 7:
                ((ValueHolder) receiver).value = ResultBase.readLocal((LocalReaderNode) argument, LocalKeys.defaultKey);
                return unit;
            case 8:
                ((ValueHolder) receiver).value = ((ValueSource) argument).readValue();
                return unit;
            case 9:
                // Builds the header: text from the model, title size scaled by the view's
                // titleScale, e.g. size 20 with scale 1.2 gives 24, and text direction 5, which is
                // View.TEXT_DIRECTION_LOCALE.
                TextView textView = new TextView((Context) receiver);
                HeaderFieldView headerView = (HeaderFieldView) argument;
                HeaderModel headerModel = (HeaderModel) ((HeaderPresenter) headerView.getFieldPresenter()).fieldModel;
                // Both getClass calls throw NullPointerException for a missing model or header
                // text.
                headerModel.getClass();
                String headerText = (String) headerModel.text;
                headerText.getClass();
                textView.setText(headerText);
                textView.setTextSize((float) (headerView.getTheme$ubform_sdkRelease().getFonts().getTitleSize() * headerView.titleScale));
                textView.setTypeface(headerView.getTheme$ubform_sdkRelease().getTypefaceRegular());
                textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                textView.setLinkTextColor(headerView.getColors().getAccent());
                textView.setTextColor(headerView.getColors().getTitle());
                textView.setTextDirection(5);
                return textView;
            case 10:
                ((NodeVisitor) receiver).visit((BaseModifierNode) argument);
                return unit;
            case 11:
                NodeChain nodeChain = ((UiNode) receiver).nodes;
                ValueHolder configHolder = (ValueHolder) argument;
                // Walks the chain from tail to head, visiting every node (and delegate) of kind 8.
                if ((((BaseModifierNode) nodeChain.head).aggregateChildKindSet & 8) != 0) {
                    BaseModifierNode chainNode = (TailNode) nodeChain.tail;
                    while (chainNode != null) {
                        // Each matching chain node starts an inner pass over itself and its
                        // delegates, with pendingNodes allocated only once more than one delegate
                        // matches.
                        if ((chainNode.kindSet & 8) != 0) {
                            ReferenceArrayList pendingNodes = null;
                            BaseModifierNode current = chainNode;
                            while (current != null) {
                                if (current instanceof PointerInputNode) {
                                    PointerInputNode pointerInputNode = (PointerInputNode) current;
                                    // Clearing replaces the holder's config with a fresh one, so
                                    // settings gathered from earlier nodes are dropped from the
                                    // holder; merging then marks whichever config is current.
                                    if (pointerInputNode.shouldClearDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        configHolder.value = config;
                                        config.clearing = true;
                                    }
                                    if (pointerInputNode.shouldMergeDescendants()) {
                                        ((SemanticsConfig) configHolder.value).merging = true;
                                    }
                                    pointerInputNode.applyTo((Pass) configHolder.value);
                                } else if ((current.kindSet & 8) != 0 && (current instanceof DelegatingNode)) {
                                    BaseModifierNode delegateNode = ((DelegatingNode) current).delegate;
                                    int matchCount = 0;
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet & 8) != 0) {
                                            matchCount++;
                                            if (matchCount == 1) {
                                                current = delegateNode;
                                            } else {
                                                if (pendingNodes == null) {
                                                    pendingNodes = new ReferenceArrayList(new BaseModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    pendingNodes.add(current);
                                                    current = null;
                                                }
                                                pendingNodes.add(delegateNode);
                                            }
                                        }
                                        delegateNode = delegateNode.child;
                                    }
                                    // With exactly one match the loop restarts on that delegate;
                                    // with none or several, the next node comes from pendingNodes,
                                    // and the pass ends when pop yields null.
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                current = NodeStacks.pop(pendingNodes);
                            }
                        }
                        // The outer walk stops once a parent link is null.
                        chainNode = chainNode.parent;
                    }
                }
                return unit;
            case 12:
                // Builds the mood row: horizontal, centered (gravity 17), focusable with a fixed
                // id, children and padding not clipped, vertical padding only, and a description
                // announcing how many options there are.
                Context moodContext = (Context) receiver;
                MoodFieldView moodFieldView = (MoodFieldView) argument;
                LinearLayout linearLayout = new LinearLayout(moodContext);
                linearLayout.setClipChildren(false);
                linearLayout.setClipToPadding(false);
                MoodModel moodModel = (MoodModel) ((MoodPresenter) moodFieldView.getFieldPresenter()).fieldModel;
                moodModel.getClass();
                ArrayList moodOptions = moodModel.options;
                moodOptions.getClass();
                linearLayout.setContentDescription(moodContext.getString(R.string.ub_element_mood_select_rating, Integer.valueOf(moodOptions.size())));
                linearLayout.setGravity(17);
                linearLayout.setId(R.id.ub_element_mood);
                linearLayout.setFocusable(true);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                linearLayout.setOrientation(0);
                int padding = linearLayout.getResources().getDimensionPixelSize(R.dimen.ub_element_padding);
                linearLayout.setPadding(0, padding, 0, padding);
                // Work on the mood items is handed to a pre-draw listener given the row and the
                // field's items.
                linearLayout.getViewTreeObserver().addOnPreDrawListener(new MoodPreDrawListener(linearLayout, MoodFieldView.moodItems(moodFieldView)));
                return linearLayout;
            case 13:
                // Runs the layer block on one shared scope, then copies its shape and clip into
                // the node when either differs.
                Function1 layerBlock = (Function1) receiver;
                LayerScope scope = LayoutNode.sharedLayerScope;
                layerBlock.invoke(scope);
                LayoutNode layerNode = (LayoutNode) argument;
                boolean sameShape = ObjectsUtil.areEqual(layerNode.shape, scope.shape);
                boolean oldClip = layerNode.clip;
                boolean newClip = scope.clip;
                boolean clipChanged = oldClip != newClip;
                if (!sameShape || clipChanged) {
                    layerNode.shape = scope.shape;
                    layerNode.clip = newClip;
                    // Invalidation happens only after the first configuration and only when
                    // clipping switched, or stays on with a new shape; e.g. a shape change with
                    // clip false is stored without invalidating.
                    if (layerNode.layerConfigured && (clipChanged || (newClip && !sameShape))) {
                        layerNode.owner.invalidateLayer();
                    }
                }
                // Set after the comparison so the first call never invalidates; the outline is
                // then rebuilt from the scope's shape, size, direction and density every time.
                layerNode.layerConfigured = true;
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                return unit;
            case 14:
                // Builds a paragraph view that scrolls its own text through
                // ScrollingMovementMethod, full width, with the theme font and the field's text
                // and link colors.
                TextView paragraphTextView = new TextView((Context) receiver);
                TextParagraphView paragraphView = (TextParagraphView) argument;
                paragraphTextView.setTypeface(paragraphView.getTheme$ubform_sdkRelease().getTypefaceRegular());
                paragraphTextView.setTextSize(paragraphView.getTheme$ubform_sdkRelease().getFonts().getTextSize());
                paragraphTextView.setLinkTextColor(paragraphView.getColors().getAccent());
                paragraphTextView.setTextColor(paragraphView.getColors().getText());
                paragraphTextView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                paragraphTextView.setMovementMethod(new ScrollingMovementMethod());
                paragraphTextView.setTextDirection(5);
                return paragraphTextView;
            case 15:
                Context pickerContext = (Context) receiver;
                PickerFieldView pickerFieldView = (PickerFieldView) argument;
                // Builds the picker dropdown bound to the field's presenter, with equal padding,
                // themed background, dropdown offset, card-colored dropdown and the adapter from
                // createAdapter.
                PickerDropdownView pickerView = new PickerDropdownView(pickerContext, (PickerPresenter) pickerFieldView.getFieldPresenter());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                int pickerPadding = pickerView.getResources().getDimensionPixelOffset(R.dimen.ub_element_picker_padding);
                pickerView.setPadding(pickerPadding, pickerPadding, pickerPadding, pickerPadding);
                pickerView.setLayoutParams(layoutParams);
                PickerModel pickerModel = (PickerModel) ((PickerPresenter) pickerFieldView.getFieldPresenter()).fieldModel;
                pickerModel.getClass();
                String selectedValue = pickerModel.selectedValue;
                // The hint is the selected option's title, else the placeholder, else "Select".
                String hint = null;
                if (selectedValue != null) {
                    ArrayList options = pickerModel.options;
                    int size = options.size();
                    int position = 0;
                    // The first option whose value equals the selection supplies the hint; e.g.
                    // selection b with options (a, A) and (b, B) gives B, and an unmatched
                    // selection falls back as if none were set.
                    while (position < size) {
                        Object option = options.get(position);
                        position++;
                        PickerOption pickerOption = (PickerOption) option;
                        if (ObjectsUtil.areEqual(pickerOption.value, selectedValue)) {
                            String optionTitle = pickerOption.title;
                            // Throws NullPointerException for a matching option without a title.
                            optionTitle.getClass();
                            hint = optionTitle;
                            break;
                        }
                    }
                }
                if (hint == null) {
                    String placeholder = pickerModel.placeholder;
                    hint = placeholder != null ? placeholder : "Select";
                }
                pickerView.setHint(hint);
                pickerView.setBackground(NullChecks.createBackground(pickerContext, pickerFieldView.getTheme$ubform_sdkRelease()));
                pickerView.setDropDownVerticalOffset(pickerView.getResources().getDimensionPixelOffset(R.dimen.ub_element_picker_dropdown_offset));
                pickerView.setTypeface(pickerFieldView.getTheme$ubform_sdkRelease().getTypefaceRegular());
                pickerView.setDropDownBackgroundDrawable(new ColorDrawable(pickerFieldView.getColors().getCard()));
                pickerView.setTextColor(pickerFieldView.getColors().getText());
                pickerView.setHintTextColor(pickerFieldView.getColors().getHint());
                pickerView.setAdapter(PickerFieldView.createAdapter(pickerFieldView));
                return pickerView;
            case 16:
                Context radioContext = (Context) receiver;
                RadioOptionsView radioOptionsView = (RadioOptionsView) argument;
                // The RadioOptionsView itself receives checked-change events of the new group.
                RadioGroup radioGroup = new RadioGroup(radioContext);
                radioGroup.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                radioGroup.setOnCheckedChangeListener(radioOptionsView);
                return radioGroup;
            case 17:
                // Inflating with the field as parent but attachToRoot false applies its layout
                // params while leaving attachment to the caller.
                return LayoutInflater.from((Context) receiver).inflate(R.layout.ub_field_screenshot, (ScreenshotFieldView) argument, false);
            case 18:
                Context sliderContext = (ContextThemeWrapper) receiver;
                // The bar is themed with the field's themeResId, while the thumb drawable comes
                // from the outer context's theme.
                SeekBar seekBar = new SeekBar(new ContextThemeWrapper(sliderContext, ((SliderFieldView) argument).themeResId));
                seekBar.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                seekBar.setThumb(sliderContext.getDrawable(R.drawable.ub_slider_view_thumb));
                seekBar.setThumbOffset(0);
                seekBar.setPadding(0, 0, 0, 0);
                // Not focusable and excluded from accessibility, 2 being
                // View.IMPORTANT_FOR_ACCESSIBILITY_NO.
                seekBar.setFocusable(false);
                seekBar.setImportantForAccessibility(2);
                return seekBar;
            default:
                // Builds the trash icon for the annotation canvas: the activated state shows the
                // open drawable, any other state the closed one.
                ImageView imageView = new ImageView((Context) receiver);
                UbAnnotationCanvasView canvasView = (UbAnnotationCanvasView) argument;
                int canvasConstant = UbAnnotationCanvasView.l;
                StateListDrawable stateListDrawable = new StateListDrawable();
                VectorIcon openIcon = VectorIcon.create(R.drawable.ub_ic_trash_open, canvasView.getContext().getTheme(), canvasView.getResources());
                VectorIcon closedIcon = VectorIcon.create(R.drawable.ub_ic_trash_close, canvasView.getContext().getTheme(), canvasView.getResources());
                stateListDrawable.addState(new int[]{android.R.attr.state_activated}, openIcon);
                stateListDrawable.addState(new int[]{-android.R.attr.state_activated}, closedIcon);
                imageView.setImageDrawable(stateListDrawable);
                // Starts hidden, 8 being View.GONE.
                imageView.setVisibility(8);
                return imageView;
        }
    }
}
