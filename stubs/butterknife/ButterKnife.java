/*
 * Stand-in for butterknife.ButterKnife. The served 8.8.1 AAR has bind() and findById(), which the
 * *_ViewBinding classes' owners call, but not the 6.x inject() and Finder that the oldest screens'
 * *$$ViewInjector classes call, and no served version has both. This one class covers the two:
 * bind() runs the generated X_ViewBinding, inject() the generated X$$ViewInjector. Called members only.
 */
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Where an injector looks its views up: the source is a View, an Activity or a Dialog. */
    public enum Finder {
        VIEW {
            @Override
            View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override
            View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        abstract View findView(Object source, int id);

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found.");
            }
            return view;
        }

        /** The optional lookup: null where the layout lacks the view. */
        public View a(Object source, int id, String who) {
            return findView(source, id);
        }
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    public static Unbinder bind(Object target, View source) {
        // Each call searches by name again, walking up to Object. The library instead caches the
        // constructor it found for each class and stops its search at android. and java. classes.
        // As in the library, a class without a _ViewBinding is skipped, and finding none gives
        // Unbinder.EMPTY.
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            Class<?> binding = find(cls.getName() + "_ViewBinding", cls);
            if (binding == null) {
                continue;
            }
            try {
                Constructor<?> constructor = binding.getConstructor(cls, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to bind " + cls.getName(), e);
            } catch (InvocationTargetException e) {
                throw rethrow(e);
            }
        }
        return Unbinder.EMPTY;
    }

    public static void inject(Activity target) {
        inject(target, target, Finder.ACTIVITY);
    }

    public static void inject(View target) {
        inject(target, target, Finder.VIEW);
    }

    public static void inject(Object target, View source) {
        inject(target, source, Finder.VIEW);
    }

    private static void inject(Object target, Object source, Finder finder) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            Class<?> injector = find(cls.getName() + "$$ViewInjector", cls);
            if (injector == null) {
                continue;
            }
            try {
                Method method = injector.getMethod("inject", Finder.class, cls, Object.class);
                method.invoke(null, finder, target, source);
                return;
            } catch (NoSuchMethodException | IllegalAccessException e) {
                throw new RuntimeException("Unable to inject views for " + cls.getName(), e);
            } catch (InvocationTargetException e) {
                throw rethrow(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    private static Class<?> find(String name, Class<?> owner) {
        try {
            return Class.forName(name, true, owner.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static RuntimeException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException(cause);
    }
}
