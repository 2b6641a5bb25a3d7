/*
 * Holds six shared spring animation specs, built once at class load and named by stiffness.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE;
    public static final AnimationTarget SPRING_STIFFNESS_1400;
    public static final AnimationTarget SPRING_STIFFNESS_1600;
    public static final AnimationTarget SPRING_STIFFNESS_300;
    public static final AnimationTarget SPRING_STIFFNESS_3800;
    public static final AnimationTarget SPRING_STIFFNESS_700;
    public static final AnimationTarget SPRING_STIFFNESS_800;

    static {
        INSTANCE = new SpringSpecs();
        // The first argument is 0.9 for stiffness 700, 1400 and 300 and 1.0 for 1600, 3800 and
        // 800. All six pass null and 4 as the remaining arguments.
        SPRING_STIFFNESS_700 = AnimationSpecs.spring(0.9f, 700.0f, null, 4);
        SPRING_STIFFNESS_1400 = AnimationSpecs.spring(0.9f, 1400.0f, null, 4);
        SPRING_STIFFNESS_300 = AnimationSpecs.spring(0.9f, 300.0f, null, 4);
        SPRING_STIFFNESS_1600 = AnimationSpecs.spring(1.0f, 1600.0f, null, 4);
        SPRING_STIFFNESS_3800 = AnimationSpecs.spring(1.0f, 3800.0f, null, 4);
        SPRING_STIFFNESS_800 = AnimationSpecs.spring(1.0f, 800.0f, null, 4);
    }
}
