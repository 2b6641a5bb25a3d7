/*
 * Binds a receiver, owner class, name and signature through ju7 and acts as an e54 whose
 * two-argument invoke routes to invokeReflective. computeReflected returns this same instance.
 */
package unnamed;

public final class ReflectiveFunction extends ju7 implements q85, e54 {
    public ReflectiveFunction(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final a85 computeReflected() {
        f68.a.getClass();
        return this;
    }

    public final void invokeReflective() {
        ((ReflectiveFunction) getReflected()).invokeReflective();
    }

    @Override
    public final Object invoke(Object first, Object second) {
        invokeReflective();
        throw null;
    }
}
