/*
 * Packs several composable lambda bodies into one callable and picks the body by caseIndex, with
 * each body reading the shared flags, retryEnabled and onAction fields. Case 0 builds a column
 * holding a message text and, when retry is on, a spacer and a retry button wired to the action.
 * Cases 1 to 3 delegate to ErrorViews.errorContent, and any other index renders ConditionalContent
 * with a stored composable. invoke receives the composer and a changed-bits integer. caseIndex is
 * final and set by the constructor, so one instance always runs the same branch.
 */
package unnamed;

import com.sytanex.Buienradar.R;

public final class ComposeLambdaWrapper implements SuspendFunction2 {
	/**
	 * Selects the branch of invoke. The content constructor fixes it at 4, the four-argument
	 * action constructor fixes it at 1, and the first constructor takes it from the caller.
	 */
	public final int caseIndex;

	public final boolean retryEnabled;

	/**
	 * Holds an Action in cases 0 to 3 but a SuspendFunction2 composable in the default branch,
	 * which is why it is declared with the common type ActionRef.
	 */
	public final ActionRef onAction;

	/**
	 * Case 0 uses it as the string resource id of the message, cases 1 to 3 pass it first to
	 * errorContent, and the default branch ORs it with 1 into the changed bits.
	 */
	public final int flags;

	/**
	 * This is the only constructor that takes the case index from its caller, so cases 0, 2 and 3
	 * are reached only through it.
	 */
	public ComposeLambdaWrapper(int flags, boolean retryEnabled, Action action, int caseIndex, byte marker) {
		this.caseIndex = caseIndex;
		this.flags = flags;
		this.retryEnabled = retryEnabled;
		this.onAction = action;
	}

	@Override
	public final Object invoke(Object obj, Object changed) {
		Unit unit = Unit.INSTANCE;
		int i = this.flags;
		ActionRef actionRef = this.onAction;
		boolean z = this.retryEnabled;
		switch (this.caseIndex) {
			case 0: {
				Action action = (Action) actionRef;
				UiComposer composer = (UiComposer) obj;
				int intValue = (Integer) changed;
				// The body runs unless the composer reports it may skip. The low bit and whether
				// the low two bits differ from 2 are passed in: changed 2 gives (0, false) and
				// changed 3 gives (1, true). If the body is skipped, skipToGroupEnd is called
				// instead.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					FillModifier fillModifier = SizeModifiers.fillModifier;
					DefaultSpecs defaultSpecs = DimensLocals.localDimens;
					AppDimens appDimens = (AppDimens) composer.consume(defaultSpecs);
					// getClass() only dereferences the consumed dimens, so a null value fails
					// here; the size and padding values that follow are literals rather than
					// fields read from it.
					appDimens.getClass();
					UiModifier sizedModifier = SizeModifiers.sizeRange(fillModifier, Float.NaN, 250.0f);
					AppDimens paddingDimens = (AppDimens) composer.consume(defaultSpecs);
					paddingDimens.getClass();
					UiModifier paddedModifier = PaddingModifiers.padding(sizedModifier, 32.0f, 0.0f, 2);
					HorizontalAlignment alignment = Alignments.centerHorizontally;
					LayoutPolicy layoutPolicy = ColumnLayouts.columnPolicy(Arrangements.verticalArrangement, alignment, composer, 54);
					int keyHash = Long.hashCode(composer.temporaryStoredValue);
					LocalValueMap localMap = composer.currentLocalMap();
					UiModifier materializedModifier = UiElements.materialize(composer, paddedModifier);
					NodeFactory nodeFactory = NodeSetters.nodeFactory;
					// Opens the column's node. A fresh node is built from nodeFactory when
					// hasConcreteType is set; otherwise the existing node is reused. The setters
					// below push the measure policy, locals, key hash and modifier onto that node,
					// and composer.end(true) closes it.
					composer.startReusableNode();
					if (composer.hasConcreteType) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, layoutPolicy);
					NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
					NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
					NodeUpdater.apply(composer, NodeSetters.attachBlock);
					NodeUpdater.set(NodeSetters.setModifier, composer, materializedModifier);
					// The message text is resolved from the resource id stored in flags.
					TextElements.text(null, CoroutineLaunches.stringResource(i, composer), null, new TextAlignment(3), 0L, 0, null, composer, 0, 117);
					// The retry branch and the empty else branch each open and close their own
					// replace group, so the group nesting is the same whether or not retry is
					// shown.
					if (z) {
						composer.startReplaceGroup(-1134078342);
						((AppDimens) composer.consume(defaultSpecs)).getClass();
						Spacers.spacer(composer, SizeModifiers.sized(EmptyModifier.instance, 32.0f));
						String retryText = CoroutineLaunches.stringResource(R.string.error_retry, composer);
						// The invoker wrapping the action is kept as a remembered value. It is
						// rebuilt only when the action changed or nothing was stored yet, which
						// shows as the empty marker.
						boolean actionChanged = composer.changed(action);
						Object remembered = composer.rememberedValue();
						if (actionChanged || remembered == ComposerMarkers.empty) {
							remembered = new ActionInvoker(0, action);
							composer.updateRememberedValue(remembered);
						}
						UiElements.textButton(null, retryText, null, false, (Action) remembered, composer, 0, 13);
						composer.end(false);
					} else {
						composer.startReplaceGroup(-1133892869);
						composer.end(false);
					}
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				Action action = (Action) actionRef;
				UiComposer composer = (UiComposer) obj;
				((Integer) changed).intValue();
				// Cases 1 to 3 all draw errorContent with the same message id, action and retry
				// flag. Case 1 has no shouldExecute check and passes ChangedFlags.update(1) as its
				// changed bits, while cases 2 and 3 check shouldExecute first and pass 0.
				ErrorViews.errorContent(i, ChangedFlags.update(1), action, composer, z);
				return unit;
			}
			case 2: {
				Action action = (Action) actionRef;
				UiComposer composer = (UiComposer) obj;
				int intValue = (Integer) changed;
				if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
					ErrorViews.errorContent(i, 0, action, composer, z);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 3: {
				Action action = (Action) actionRef;
				UiComposer composer = (UiComposer) obj;
				int intValue = (Integer) changed;
				if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
					ErrorViews.errorContent(i, 0, action, composer, z);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				SuspendFunction2 content = (SuspendFunction2) actionRef;
				UiComposer composer = (UiComposer) obj;
				((Integer) changed).intValue();
				// The changed bits are flags with the low bit forced on before
				// ChangedFlags.update: flags 6 becomes 7, and flags 7 stays 7.
				ConditionalContent.render(z, content, composer, ChangedFlags.update(i | 1));
				return unit;
			}
		}
	}

	/**
	 * Builds the default-branch wrapper (case 4); its onAction holds the content lambda that
	 * ConditionalContent renders.
	 */
	public ComposeLambdaWrapper(boolean retryEnabled, SuspendFunction2 suspendFunction2, int flags) {
		this.caseIndex = 4;
		this.retryEnabled = retryEnabled;
		this.onAction = suspendFunction2;
		this.flags = flags;
	}

	/**
	 * Builds a case-1 wrapper, which draws errorContent directly without checking shouldExecute.
	 */
	public ComposeLambdaWrapper(int flags, int ignored, Action action, boolean retryEnabled) {
		this.caseIndex = 1;
		this.flags = flags;
		this.retryEnabled = retryEnabled;
		this.onAction = action;
	}
}
