/*
 * Keeps an ordered list of composable content lambdas and draws them all inside one restartable
 * group, passing each the same scope. addContent$default appends entries, and renderContents
 * invokes them in insertion order.
 */
package unnamed;

public final class ComposableSlots {
    public final StateSlotList contents = new StateSlotList();

    public static void addContent$default(ComposableSlots composableSlots, SlotContent content, ComposableLambda composableLambda, Action action, int i) {
        // Bit 8 of i marks the lambda argument as defaulted, so it becomes null.
        if ((i & 8) != 0) {
            composableLambda = null;
        }
        composableSlots.contents.add(new ComposableLambda(-1789283891, new ComposeContentLambda(content, composableSlots, composableLambda, action), true));
    }

    public final void renderContents(ContentScope scope, SlotComposer composer, int i) {
        composer.startRestartGroup(-798501095);
        int changed = (composer.changed(scope) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        // When i adds none of bits 1, 2 or 16 and neither scope nor this changed, changed holds
        // 2|16, so changed&19 is 18 and the composer may skip the body. A changed scope sets 4
        // instead of 2, or a changed this sets 32 instead of 16, and either one forces execution.
        if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            StateSlotList list = this.contents;
            int size = list.size();
            // changed & 14 keeps bits 2, 4 and 8, so each entry receives the scope's change bits
            // but not the 16/32 bits that describe this.
            for (int index = 0; index < size; index++) {
                ((ComposeLambda2) list.get(index)).invoke(scope, composer, Integer.valueOf(changed & 14));
            }
        }
        RestartScope r = composer.endRestartGroup();
        if (r != null) {
            // The update block lets the composer rerun this call later with the same scope and
            // flags.
            r.updateBlock = new ComposeBlockLambda(this, scope, i, 15);
        }
    }
}
