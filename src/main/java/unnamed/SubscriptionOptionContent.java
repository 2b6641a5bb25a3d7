/*
 * Composes one subscription choice card: a selectable, bordered column holding a radio button and
 * caller-supplied content, plus a button anchored next to it, both placed through references from
 * $scope. invoke skips when the changed flags allow it; otherwise it picks texts, colors and
 * padding from $selected, $option and $cornerState. Click handlers and constraint lambdas are kept
 * in composer slots and rebuilt only when their keys change. The corner state drives the top
 * padding and is also passed to the button's positioned callback, and $onComplete runs at the end
 * when the scope's b value changed during the pass.
 */
package unnamed;

import com.sytanex.Buienradar.R;

public final class SubscriptionOptionContent extends rb5 implements e54 {
   /**
    * Set to unit at the start of every pass that isn't skipped.
    */
   public final on6 $visibleState;
   public final wx1 $scope;
   public final o44 $onComplete;
   public final boolean $selected;
   public final AdType $option;
   public final SubscriptionPricing $subscription;
   /**
    * Read for the card's top padding and also handed to the button's positioned callback.
    */
   public final on6 $cornerState;
   public final PayOrOkViewModel $controller;
   public final boolean $isEnabled;
   public final ls2 $density;
   /**
    * Composed inside the card's inner column with flags 6.
    */
   public final ar1 $content;

   public SubscriptionOptionContent(on6 visibleState, wx1 scope, o44 onComplete, boolean selected, AdType option, SubscriptionPricing subscription, on6 cornerState, PayOrOkViewModel controller, boolean isEnabled, ls2 density, ar1 content) {
      super(2);
      this.$visibleState = visibleState;
      this.$scope = scope;
      this.$onComplete = onComplete;
      this.$selected = selected;
      this.$option = option;
      this.$subscription = subscription;
      this.$cornerState = cornerState;
      this.$controller = controller;
      this.$isEnabled = isEnabled;
      this.$density = density;
      this.$content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      e64 composer = (e64)composerArg;
      // Only the low two bits of the changed flags decide skipping.
      int changed = ((Number)changedArg).intValue() & 3;
      yma unit = yma.a;
      // Skip when nothing changed and the composer allows skipping
      if (changed == 2 && composer.A()) {
         composer.R();
         return unit;
      }

      this.$visibleState.setValue(unit);
      wx1 scope = this.$scope;
      // Saved before scope.e() so the end of invoke can compare it with scope.b.
      int helpersHashCode = scope.b;
      scope.e();
      composer.X(-1293620902);
      wx1 refs = (wx1)scope.d().h;
      // Two references taken in order: the first anchors the card, the second the button.
      jx1 optionRef = refs.c();
      jx1 buttonRef = refs.c();
      boolean selected = this.$selected;
      int groupKey;
      int stateDescriptionId;
      // Each branch uses its own group key, so the two string lookups sit in separate composer
      // groups.
      if (selected) {
         groupKey = -457372903;
         stateDescriptionId = R.string.selected_accessibility;
      } else {
         groupKey = -457371203;
         stateDescriptionId = R.string.selected_not_accessibility;
      }

      String stateDescription = hnb.l(composer, groupKey, stateDescriptionId, composer, false);
      AdType option = this.$option;
      int ordinal = option.ordinal();
      SubscriptionPricing subscription = this.$subscription;
      String optionText;
      // Ordinal 0 shows the subscription text with its yearly price, ordinal 1 the free option;
      // any other ordinal throws via mx6.k.
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw mx6.k(composer, -457368154, false);
         }

         optionText = hnb.l(composer, -457361096, R.string.pay_or_ok_free_option, composer, false);
      } else {
         composer.X(-457365722);
         optionText = oq9.X(R.string.pay_or_ok_subscription_option, new Object[]{subscription.getYearlyText()}, composer);
         composer.p(false);
      }

      // L() returns the stored slot and ct1.a marks an empty one, so a6.n is stored on the first
      // pass and reused afterwards without rebuilding.
      Object optionConstraints = composer.L();
      zdd empty = ct1.a;
      if (optionConstraints == empty) {
         optionConstraints = a6.n;
         composer.i0(optionConstraints);
      }

      q44 optionConstrain = (q44)optionConstraints;
      di6 optionAnchor = new vx1(optionRef, optionConstrain);
      wo3 fillWidth = n69.a;
      di6 filled = optionAnchor.d(fillWidth);
      lh9 cornerState = this.$cornerState;
      float topPadding;
      // A corner value of 0 gets a fixed 24 top padding, otherwise half of it; for example 40
      // gives 20.
      if (kz2.b(((kz2)cornerState.getValue()).h, 0.0F)) {
         composer.X(-457346512);
         ((BRDimens)composer.j(DefaultSpecs.DEFAULT_SPECS)).getClass();
         composer.p(false);
         topPadding = 24.0F;
      } else {
         composer.X(-457346114);
         composer.p(false);
         topPadding = ((kz2)cornerState.getValue()).h / 2.0F;
      }

      di6 padded = xgc.S(filled, 0.0F, topPadding, 0.0F, 0.0F, 13);
      long backgroundColor;
      if (selected) {
         composer.X(-457342847);
         backgroundColor = ((BRColors)composer.j(ColorTheme.LOCAL_COLORS)).highlightBackground;
         composer.p(false);
      } else {
         composer.X(-457340805);
         backgroundColor = ((BRColors)composer.j(ColorTheme.LOCAL_COLORS)).cardBackground;
         composer.p(false);
      }

      ti1 shape = me2.n;
      // Background and border share shape me2.n so their outlines match; selected cards use
      // highlightBackground with an accent border, others cardBackground with border.
      di6 withBackground = jd.E(padded, backgroundColor, shape);
      long borderColor;
      if (selected) {
         composer.X(-457336381);
         borderColor = ((BRColors)composer.j(ColorTheme.LOCAL_COLORS)).accent;
         composer.p(false);
      } else {
         composer.X(-457334278);
         borderColor = ((BRColors)composer.j(ColorTheme.LOCAL_COLORS)).border;
         composer.p(false);
      }

      di6 bordered = w94.d(withBackground, 1.0F, new lb9(borderColor), shape);
      bi9 dimensLocal = DefaultSpecs.DEFAULT_SPECS;
      ((BRDimens)composer.j(dimensLocal)).getClass();
      di6 inner = xgc.O(bordered, 16.0F);
      if8 role = new if8(3);
      PayOrOkViewModel controller = this.$controller;
      // Using | rather than || runs every comparison call on every pass; the handler is rebuilt
      // when controller, option ordinal or isEnabled changes, or when the slot is empty.
      boolean clickChanged = composer.h(controller) | composer.d(option.ordinal());
      boolean isEnabled = this.$isEnabled;
      boolean clickInvalid = clickChanged | composer.g(isEnabled);
      Object onClick = composer.L();
      if (clickInvalid || onClick == empty) {
         onClick = new DeferredInvoke(controller, option, isEnabled);
         composer.i0(onClick);
      }

      // Adds selection state, role and click handler to inner, then optionText and
      // stateDescription for accessibility.
      di6 selectable = h21.c0(oq9.T(inner, selected, role, (o44)onClick), optionText, stateDescription, 8);
      bv0 horizontalAlignment = q51.v;
      s70 verticalArrangement = w70.c;
      sn1 columnPolicy = qn1.a(verticalArrangement, horizontalAlignment, composer, 0);
      int columnHash = Long.hashCode(composer.T);
      ed7 columnLocals = composer.l();
      di6 columnModifier = c7d.M(composer, selectable);
      rs1.Ao.getClass();
      iu1 nodeFactory = qs1.b;
      // Pattern repeated for each layout node below: start a node, create one from nodeFactory
      // when composer.S is set or call l0 otherwise, then apply measure policy, locals, hash and
      // modifier in that order.
      composer.b0();
      if (composer.S) {
         composer.k(nodeFactory);
      } else {
         composer.l0();
      }

      qq setMeasurePolicy = qs1.f;
      nj9.f0(setMeasurePolicy, composer, columnPolicy);
      qq setLocals = qs1.e;
      nj9.f0(setLocals, composer, columnLocals);
      Integer columnHashBoxed = columnHash;
      qq setHash = qs1.g;
      nj9.f0(setHash, composer, columnHashBoxed);
      os updateHash = qs1.h;
      nj9.e0(composer, updateHash);
      qq setModifier = qs1.d;
      nj9.f0(setModifier, composer, columnModifier);
      ((BRDimens)composer.j(dimensLocal)).getClass();
      // 16 of spacing before the row.
      nj9.v(16.0F, composer, 0);
      wg8 rowPolicy = vg8.a(w70.a, q51.s, composer, 0);
      int rowHash = Long.hashCode(composer.T);
      ed7 rowLocals = composer.l();
      di6 rowModifier = c7d.M(composer, fillWidth);
      composer.b0();
      if (composer.S) {
         composer.k(nodeFactory);
      } else {
         composer.l0();
      }

      nj9.f0(setMeasurePolicy, composer, rowPolicy);
      nj9.f0(setLocals, composer, rowLocals);
      cn1.o(rowHash, composer, setHash, composer, updateHash);
      nj9.f0(setModifier, composer, rowModifier);
      ai6 baseModifier = ai6.h;
      di6 fullWidth = n69.b(baseModifier, 1.0F);
      ((BRDimens)composer.j(dimensLocal)).getClass();
      di6 labelModifier = h21.E(xgc.S(fullWidth, 0.0F, 0.0F, 16.0F, 0.0F, 11));
      m26 boxPolicy = v21.d(q51.j, false);
      int boxHash = Long.hashCode(composer.T);
      ed7 boxLocals = composer.l();
      di6 boxModifier = c7d.M(composer, labelModifier);
      composer.b0();
      if (composer.S) {
         composer.k(nodeFactory);
      } else {
         composer.l0();
      }

      nj9.f0(setMeasurePolicy, composer, boxPolicy);
      nj9.f0(setLocals, composer, boxLocals);
      cn1.o(boxHash, composer, setHash, composer, updateHash);
      nj9.f0(setModifier, composer, boxModifier);
      // Same keys as the card click, so the radio handler is rebuilt in the same cases; both
      // branches assign currentOption, which the button label reads later.
      boolean radioInvalid = composer.h(controller) | composer.d(option.ordinal()) | composer.g(isEnabled);
      Object onRadioClick = composer.L();
      AdType currentOption;
      if (!radioInvalid && onRadioClick != empty) {
         currentOption = option;
      } else {
         onRadioClick = new DeferredRadioInvoke(controller, currentOption = option, isEnabled);
         composer.i0(onRadioClick);
      }

      c7d.a(0, (q44)onRadioClick, composer, null, selected);
      // Closes the radio box; the content column opened next follows it inside the row.
      composer.p(true);
      sn1 contentPolicy = qn1.a(verticalArrangement, horizontalAlignment, composer, 0);
      int contentHash = Long.hashCode(composer.T);
      ed7 contentLocals = composer.l();
      di6 contentModifier = c7d.M(composer, baseModifier);
      composer.b0();
      if (composer.S) {
         composer.k(nodeFactory);
      } else {
         composer.l0();
      }

      nj9.f0(setMeasurePolicy, composer, contentPolicy);
      nj9.f0(setLocals, composer, contentLocals);
      cn1.o(contentHash, composer, setHash, composer, updateHash);
      nj9.f0(setModifier, composer, contentModifier);
      ar1 content = this.$content;
      Integer contentFlags = 6;
      content.invoke(tn1.a, composer, contentFlags);
      // These three closes end the content column, the row and the outer column, in that order.
      composer.p(true);
      composer.p(true);
      composer.p(true);
      Object buttonConstraints = composer.L();
      // Button constraints a6.o are stored once, like the card's.
      if (buttonConstraints == empty) {
         buttonConstraints = a6.o;
         composer.i0(buttonConstraints);
      }

      q44 buttonConstrain = (q44)buttonConstraints;
      vx1 buttonAnchor = new vx1(buttonRef, buttonConstrain);
      ((BRDimens)composer.j(dimensLocal)).getClass();
      // Anchored by buttonRef, outside the card's column, with 20 in the first padding position of
      // xgc.S.
      di6 buttonOffset = xgc.S(buttonAnchor, 20.0F, 0.0F, 0.0F, 0.0F, 14);
      ls2 density = this.$density;
      boolean densityChanged = composer.f(density);
      Object onPositioned = composer.L();
      // Rebuilt only when density changes or the slot is empty; it also receives cornerState, the
      // same state read above for the top padding.
      if (densityChanged || onPositioned == empty) {
         onPositioned = new nm(12, cornerState, density);
         composer.i0(onPositioned);
      }

      di6 buttonModifier = h21.E(trb.z(buttonOffset, (q44)onPositioned));
      qh1 buttonColors = nj9.x(((BRColors)composer.j(ColorTheme.LOCAL_COLORS)).accent, composer);
      gg8 buttonShape = ((s29)composer.j(fm0.b)).e;
      Object onButtonClick = composer.L();
      // yj0.l is stored with no keys, so this handler never changes.
      if (onButtonClick == empty) {
         onButtonClick = yj0.l;
         composer.i0(onButtonClick);
      }

      // The label lambda captures currentOption and subscription under group key -1413040825.
      xh1.a((o44)onButtonClick, be2.z(-1413040825, new zs0(6, currentOption, subscription), composer), buttonModifier, false, buttonShape, buttonColors, null, null, composer, 805306422, 1336);
      // Closes the group opened by X(-1293620902).
      composer.p(false);
      // Run the callback when the layout helpers changed during this composition
      if (scope.b != helpersHashCode) {
         me2.n(this.$onComplete, composer);
      }

      return unit;
   }
}
