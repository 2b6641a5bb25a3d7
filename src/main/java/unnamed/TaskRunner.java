/*
 * Runnable whose fixed opcode picks one action on a TimingSource.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final int opcode;
    public final TimingSource holder;

    public TaskRunner(TimingSource holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        TimingSource h = this.holder;
        switch (i) {
            case 0:
                h.ready = true;
                return;
            case 1:
                h.update();
                return;
            default:
                if (!h.released) {
                    FrameClockSource8 clock = h.clock;
                    // Throws NullPointerException if the clock is null, before schedule runs.
                    clock.getClass();
                    clock.schedule(h);
                }
                return;
        }
    }
}
