/*
 * Base for property references whose reflected form is the object itself: computeReflected returns
 * this. Delegate, getter and setter lookups go through getReflected cast to PropertyReference, so
 * the reflected object must be one, and invoke reads the property through get.
 */
package unnamed;

public abstract class PropertyReference extends PropertyReferenceBase implements MutablePropertyView {

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        // Throws NullPointerException if the shared ClassReferences instance is null, before
        // returning this.
        ClassReferences.instance.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((PropertyReference) getReflected()).getDelegate();
    }

    @Override
    public PropertyGetter getGetter() {
        return ((PropertyReference) getReflected()).getGetter();
    }

    public PropertySetter getSetter() {
        return ((PropertyReference) getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
