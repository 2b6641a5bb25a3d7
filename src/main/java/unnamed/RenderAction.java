/*
 * Emits one layout node through the composer passed to invoke, runs the stored block inside it,
 * and returns yma.a. The work is gated by composer.O. When O allows it, the node is opened, filled
 * with the measure policy, local map, key hash and modifier, then the block runs and p(true)
 * follows. Otherwise only R is called. The mode field only picks a switch branch, and mode 0 and
 * every other value run identical steps.
 */
package unnamed;

// Composable body that lays out the wrapped block inside a column.
public final class RenderAction implements e54 {
    /**
     * Read once per invoke, only to choose a switch branch; it has no other effect on the steps
     * taken.
     */
    public final int mode;
    public final ar1 block;

    public RenderAction(ar1 block,int mode) {
        this.mode=mode;
        this.block=block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $mode=this.mode;
        e64 composer=(e64) p1;
        // p2 is read as an int flag word, and the gate below passes its low bit plus whether its
        // two low bits differ from 2. For example, 2 gives (0, false) and 3 gives (1, true).
        int isSkipping=((Number) p2).intValue();
        yma unit=yma.a;
        ar1 block=this.block;
        tn1 mod=tn1.a;
        s70 verticalArrangement=w70.c;
        ai6 columnScopeInstance=ai6.h;
        switch ($mode){
            case 0:{
                // If O returns false, only R runs, so block is not invoked on this call.
                if (composer.O(isSkipping&1,(isSkipping&3)!=2)){
                    sn1 columnMeasurePolicy=qn1.a(verticalArrangement, q51.v,composer,0);
                    int getCurrentCompositeKeyHash=kvb.l(composer);
                    ed7 getCurrentLocalMap=composer.l();
                    di6 modifier$iv=c7d.M(composer,columnScopeInstance);
                    iu1 nodeFactory=qs1.b;
                    composer.b0();
                    // S decides between creating the node with the factory qs1.b and calling l0
                    // instead. Both paths follow b0 and come before the f0 writes.
                    if (composer.S){
                        composer.k(nodeFactory);
                    }else {
                        composer.l0();
                    }
                    nj9.f0(qs1.f,composer,columnMeasurePolicy);
                    nj9.f0(qs1.e,composer,getCurrentLocalMap);
                    qq setCompositeKeyHash=qs1.g;
                    // hnb.t stores the key hash only when S is set or t15.h(composer.L(), hash)
                    // returns false, so the other cases skip that write.
                    if (composer.S||!t15.h(composer.L(),getCurrentCompositeKeyHash)){
                        hnb.t(getCurrentCompositeKeyHash,composer,getCurrentCompositeKeyHash,setCompositeKeyHash);
                    }
                    nj9.f0(qs1.d,composer,modifier$iv);
                    // The block receives tn1.a and the fixed flag 6 rather than the incoming
                    // flags. It runs after every f0 write and before p(true).
                    block.invoke(mod,composer,6);
                    composer.p(true);
                }else {
                    composer.R();
                }
                break;
            }
            // Any mode other than 0 repeats the case 0 steps exactly.
            default:{
                if (composer.O(isSkipping&1,(isSkipping&3)!=2)){
                    sn1 columnMeasurePolicy=qn1.a(verticalArrangement, q51.v,composer,0);
                    int getCurrentCompositeKeyHash=kvb.l(composer);
                    ed7 getCurrentLocalMap=composer.l();
                    di6 modifier$iv=c7d.M(composer,columnScopeInstance);
                    iu1 nodeFactory=qs1.b;
                    composer.b0();
                    if (composer.S){
                        composer.k(nodeFactory);
                    }else {
                        composer.l0();
                    }
                    nj9.f0(qs1.f,composer,columnMeasurePolicy);
                    nj9.f0(qs1.e,composer,getCurrentLocalMap);
                    qq setCompositeKeyHash=qs1.g;
                    if (composer.S||!t15.h(composer.L(),getCurrentCompositeKeyHash)){
                        hnb.t(getCurrentCompositeKeyHash,composer,getCurrentCompositeKeyHash,setCompositeKeyHash);
                    }
                    nj9.f0(qs1.d,composer,modifier$iv);
                    block.invoke(mod,composer,6);
                    composer.p(true);
                }else {
                    composer.R();
                }
            }
        }
        return unit;
    }
}
