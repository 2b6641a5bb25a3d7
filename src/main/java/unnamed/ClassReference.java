/*
 * Wraps a Java Class to answer Kotlin-style reflection questions without full reflection:
 * qualified and simple names, instance checks, equality and a descriptive toString. Names go
 * through ResultThrower lookups first and fall back to Java's own names. isInstance uses a static
 * table that numbers a fixed list of function-type classes by position.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements KotlinClass, JavaClassHolder {

    /**
     * Built once; each class in the precomputed array maps to its zero-based position in that
     * array.
     */
    public static final Map classIds;

    public final Class jClass;

    static {
        Class[] precomputedClasses = {Action.class, Function1.class, SuspendFunction2.class, ComposeLambda2.class, Analytics.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, ResultMarker.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class};
        Iterable iterable = (Iterable) NullChecks.listOf(precomputedClasses);

        ArrayList<QueryParam> list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));

        int index = 0;
        for (Object element : iterable) {
            // The counter only goes negative after wrapping past Integer.MAX_VALUE, and in that
            // case throwIndexOverflow is called.
            if (index < 0) {
                NullChecks.throwIndexOverflow();
                throw null;
            }
            Class clazz = (Class) element;
            QueryParam queryParam = new QueryParam(clazz, Integer.valueOf(index));
            index++;
            list.add(queryParam);
        }

        classIds = MapFactory.toMap(list);
    }

    public ClassReference(Class jClass) {
        // getClass() serves as a null check here; a null class throws NullPointerException.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the boxed Java classes of both references, and hashCode uses the same boxed
        // class so that it stays consistent with equals.
        return other instanceof ClassReference && ComposeUiHelpers.toBoxedJavaClass(this).equals(ComposeUiHelpers.toBoxedJavaClass((KotlinClass) other));
    }

    public String getQualifiedName() {
        Class<?> clazz = this.jClass;
        clazz.getClass();

        boolean isAnonymous = clazz.isAnonymousClass();
        // Anonymous and local classes have no qualified name, so null is returned.
        if (isAnonymous || clazz.isLocalClass()) {
            return null;
        } else if (clazz.isArray()) {
            Class<?> componentType = clazz.getComponentType();
            String componentTypeName;

            // Only primitive component types with a mapped name get the "Array" suffix; object
            // arrays and unmapped primitives fall back to "kotlin.Array".
            if (componentType.isPrimitive()) {
                String name = componentType.getName();
                String kotlinName = ResultThrower.kotlinQualifiedName(name);
                if (kotlinName != null) {
                    componentTypeName = kotlinName.concat("Array");
                } else {
                    componentTypeName = null;
                }
            } else {
                componentTypeName = null;
            }

            return componentTypeName != null ? componentTypeName : "kotlin.Array";
        } else {
            String className = clazz.getName();

            String kotlinClassName = ResultThrower.kotlinQualifiedName(className);
            if (kotlinClassName == null) {
                // With no mapped name, the Java canonical name is used, which can itself be null
                // for classes that lack one.
                return clazz.getCanonicalName();
            } else {
                return kotlinClassName;
            }
        }
    }
    @Override
    public int hashCode() {
        return ComposeUiHelpers.toBoxedJavaClass(this).hashCode();
    }

    public boolean isInstance(Object obj) {
        Class jClass = this.jClass;
        jClass.getClass();

        Map map = classIds;
        map.getClass();

        // A non-null entry means the class is in the precomputed list, and its position is passed
        // to LongCodec.isFunctionOfArity instead of doing a plain class check.
        Object getValue = map.get(jClass);
        Integer number = (Integer)getValue;

        Class targetClass;

        if (getValue != null) {
            int intValue = number.intValue();
            return LongCodec.isFunctionOfArity(intValue, obj);
        } else {
            boolean isPrimitive = jClass.isPrimitive();
            // A primitive class is swapped for its boxed class first, because Class.isInstance on
            // a primitive class is false for every object.
            if (isPrimitive) {
                targetClass = ComposeUiHelpers.toBoxedJavaClass(ClassReferences.kotlinClassOf(jClass));
            } else {
                targetClass = jClass;
            }
            return targetClass.isInstance(obj);
        }
    }

    public String getSimpleName() {
        Class<?> clazz = this.jClass;
        clazz.getClass();

        boolean isAnonymousClass = clazz.isAnonymousClass();
        String result = null;

        if (isAnonymousClass) {
            result = null;
        } else if (clazz.isLocalClass()) {
            String simpleName = clazz.getSimpleName();
            Method enclosingMethod = clazz.getEnclosingMethod();
            // For a local class, strips the enclosing method or constructor name plus '$' from the
            // start of the simple name, passing the full simple name as the fallback.
            if (enclosingMethod != null) {
                String methodName = enclosingMethod.getName();
                String prefix = methodName + "$";
                result = StringUtils2.substringAfter(simpleName, prefix, simpleName);
            } else {
                Constructor enclosingConstructor = clazz.getEnclosingConstructor();
                if (enclosingConstructor != null) {
                    String ctorName = enclosingConstructor.getName();
                    String prefix = ctorName + "$";
                    result = StringUtils2.substringAfter(simpleName, prefix, simpleName);
                } else {
                    // With no enclosing method or constructor, keeps only the text after the first
                    // '$', or the whole simple name when there is none.
                    int dollarIndex = StringUtils2.indexOf(simpleName, '$', 0, 6);
                    if (dollarIndex == -1) {
                        result = simpleName;
                    } else {
                        String afterDollar = simpleName.substring(dollarIndex + 1, simpleName.length());
                        result = afterDollar;
                    }
                }
            }
        } else if (clazz.isArray()) {
            Class<?> componentType = clazz.getComponentType();
            String componentSimpleName = null;

            if (componentType.isPrimitive()) {
                String typeName = componentType.getName();
                String kotlinTypeName = ResultThrower.kotlinSimpleName(typeName);
                if (kotlinTypeName != null) {
                    componentSimpleName = kotlinTypeName.concat("Array");
                }
            }
            // As with qualified names, arrays of mapped primitive components get "Array" appended
            // to the mapped simple name, and all others become "Array".
            result = componentSimpleName != null ? componentSimpleName : "Array";
        } else {
            String className = clazz.getName();
            String kotlinClassName = ResultThrower.kotlinSimpleName(className);
            result = kotlinClassName == null ? clazz.getSimpleName() : kotlinClassName;
        }
        return result;
    }


    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }



}
