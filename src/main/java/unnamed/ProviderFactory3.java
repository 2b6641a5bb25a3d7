/*
 * Builds one of two objects from five injected sources, chosen by the index that the constructor
 * fixes. With index 0, every get call pulls all five providers in order and passes their values to
 * a new u88. With index 1, the first argument comes straight from the b field of the stored ow8
 * without a get call; the other four providers are then pulled and a ww8 is built. Each get call
 * asks the providers again rather than keeping an earlier result.
 */
package unnamed;

public final class ProviderFactory3 implements jl3 {
    public final int index;
    public final cv7 firstProvider;
    public final cv7 secondProvider;
    public final cv7 thirdProvider;
    public final cv7 fourthProvider;
    public final cv7 fifthProvider;

    /**
     * Index 0: each parameter goes into the field of the same name.
     */
    public ProviderFactory3(cv7 firstProvider, cv7 secondProvider, cv7 thirdProvider, cv7 fourthProvider, cv7 fifthProvider) {
        this.index = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Index 1: the ow8 comes first in the parameter list but is stored as fifthProvider, and get
     * casts it back to ow8.
     */
    public ProviderFactory3(ow8 fifthProvider, cv7 firstProvider, cv7 secondProvider, cv7 thirdProvider, cv7 fourthProvider) {
        this.index = 1;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        int index = this.index;
        fv7 fourthProvider = this.fourthProvider;
        fv7 thirdProvider = this.thirdProvider;
        fv7 secondProvider = this.secondProvider;
        fv7 firstProvider = this.firstProvider;
        fv7 fifthProvider = this.fifthProvider;
        // Any index other than 0 takes the second branch.
        switch (index) {
            case 0: {
                TimeSource timeSource = (TimeSource) firstProvider.get();
                Config config = (Config) secondProvider.get();
                e70 third = (e70) thirdProvider.get();
                v88 fourth = (v88) fourthProvider.get();
                ConfigUpdater updater = (ConfigUpdater) fifthProvider.get();
                return new u88(timeSource, config, third, fourth, updater);
            }
            default: {
                ServiceContext context = (ServiceContext) ((ow8) fifthProvider).b;
                Config config = (Config) firstProvider.get();
                ChainedSource source = (ChainedSource) secondProvider.get();
                cd3 third = (cd3) thirdProvider.get();
                y22 fourth = (y22) fourthProvider.get();
                return new ww8(context, config, source, third, fourth);
            }
        }
    }
}
