/*
 * Caches a draw result and replays it: the first n0 call after a reset runs a block through rb0.D
 * that must fill holder.i, and later calls reuse that stored result. The constructor sets holder.h
 * to this node, so the node and its holder share the cached result. R, d, l0, K0 and N all call
 * reset.
 */
package unnamed;

public final class DrawResultNode extends ci6 implements xx6, o51, n13 {
    public q44 onDraw;
    public boolean drawn;
    public final y81 holder;

    public DrawResultNode(y81 drawResultHolder, q44 onDraw) {
        this.holder = drawResultHolder;
        this.onDraw = onDraw;
        drawResultHolder.h = this;
    }

    @Override
    public final void R() {
        this.reset();
    }

    @Override
    public final void d() {
        this.reset();
    }

    @Override
    public final ls2 a() {
        return h62.N(this).F;
    }

    /**
     * Clears the flag and the cached result so that the next n0 rebuilds it, then passes this node
     * to me2.T.
     */
    public final void reset() {
        this.drawn = false;
        this.holder.i = null;
        me2.T(this);
    }

    @Override
    public final void l0() {
        this.reset();
    }

    @Override
    public final long e() {
        return j4c.F(h62.L(this, 4).j);
    }

    @Override
    public final lc5 getLayoutDirection() {
        return h62.N(this).G;
    }

    @Override
    public final void K0() {
        this.reset();
    }

    @Override
    public final void N() {
        this.reset();
    }

    @Override
    public final void n0(gd5 scope) {
        if (!this.drawn) {
            y81 drawResultHolder = this.holder;
            drawResultHolder.i = null;
            ls block = new ls(4, this, drawResultHolder);
            rb0.D(this, block);
            // If the block left holder.i unset, this throws and drawn stays false, so the next
            // call runs the block again.
            if (drawResultHolder.i == null) {
                throw hnb.d("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        zf8 drawResult = this.holder.i;
        drawResult.getClass();
        ((q44) drawResult.i).invoke(scope);
    }

    @Override
    public final void J0() {
    }
}
