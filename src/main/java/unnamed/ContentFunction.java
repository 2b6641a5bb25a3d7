/*
 * A three-argument composable lambda that renders GeometryContent from the stored GeometrySpec,
 * passing its secondary part before its primary part. The kind field selects a switch branch, but
 * every branch, the default included, runs the same steps, so kind never changes the output.
 */
package unnamed;

public final class ContentFunction implements ComposeLambda2 {
    public final int kind;
    public final GeometrySpec geometry;

    public ContentFunction(GeometrySpec geometrySpec, int i) {
        this.kind = i;
        this.geometry = geometrySpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // The bits under mask 6 tell whether the scope's change state is already known.
                // When both bits are clear, the composer is asked and the code records 4 for
                // changed or 2 for unchanged. For example, incoming flags 0 with a changed scope
                // become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The second argument is false only when the flags masked with 19 equal 18 (16
                // plus 2, with bits 0 and 2 clear). Flags 18 give false, while flags 4 give 4,
                // which is not 18, so true. skipToGroupEnd runs only when shouldCompose declines.
                if (!composer.shouldCompose(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    GeometrySpec spec = this.geometry;
                    // Only the bits under mask 14 are forwarded, which carries the scope's change
                    // state into render.
                    GeometryContent.render(scope, spec.secondary, spec.primary, composer, intValue & 14);
                }
                return Unit.INSTANCE;
            case 1:
                ContentScope scope2 = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(scope2) ? 4 : 2;
                }
                if (!composer2.shouldCompose(intValue2 & 1, (intValue2 & 19) != 18)) {
                    composer2.skipToGroupEnd();
                } else {
                    GeometrySpec spec2 = this.geometry;
                    GeometryContent.render(scope2, spec2.secondary, spec2.primary, composer2, intValue2 & 14);
                }
                return Unit.INSTANCE;
            case 2:
                ContentScope scope3 = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(scope3) ? 4 : 2;
                }
                if (!composer3.shouldCompose(intValue3 & 1, (intValue3 & 19) != 18)) {
                    composer3.skipToGroupEnd();
                } else {
                    GeometrySpec spec3 = this.geometry;
                    GeometryContent.render(scope3, spec3.secondary, spec3.primary, composer3, intValue3 & 14);
                }
                return Unit.INSTANCE;
            default:
                ContentScope scope4 = (ContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scope4.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(scope4) ? 4 : 2;
                }
                if (!composer4.shouldCompose(intValue4 & 1, (intValue4 & 19) != 18)) {
                    composer4.skipToGroupEnd();
                } else {
                    GeometrySpec spec4 = this.geometry;
                    GeometryContent.render(scope4, spec4.secondary, spec4.primary, composer4, intValue4 & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
