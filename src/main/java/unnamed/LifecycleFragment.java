/*
 * Fragment that hosts named lifecycle components in a LifecycleRegistry. On each lifecycle
 * transition it records a state in the registry and forwards start, resume, pause and activity
 * results to every registered component. Component state is restored in onCreate and saved in
 * onSaveInstanceState through the registry, and components are looked up by name.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends FragmentBase implements ComponentHost {
    public static final WeakHashMap weakRegistry = new WeakHashMap();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(23, (byte) 0);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // super runs first, then each registered component receives the same request code, result
        // code and intent.
        for (LifecycleComponent component : (Collection<LifecycleComponent>) ((Map) this.lifecycleRegistry.components).values()) {
            component.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registry state is restored from the same bundle that super.onCreate received; on Android
        // this bundle is null on a fresh start.
        this.lifecycleRegistry.restoreState(bundle);
    }

    @Override
    public final void onStop() {
        this.M = true;
        LifecycleRegistry registry = this.lifecycleRegistry;
        // Stop records state 5 but calls no component callback; the loop only null-checks each
        // component.
        registry.state = 5;
        for (LifecycleComponent component : (Collection<LifecycleComponent>) ((Map) registry.components).values()) {
            component.getClass();
        }
    }

    @Override
    public final void onPause() {
        this.M = true;
        LifecycleRegistry registry = this.lifecycleRegistry;
        // The state is written before components are notified, so a component reading the registry
        // sees the new value. Pause is 3, start is 2 and resume is 4.
        registry.state = 3;
        for (LifecycleComponent component : (Collection<LifecycleComponent>) ((Map) registry.components).values()) {
            component.onPause();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.lifecycleRegistry.saveState(bundle);
    }

    @Override
    public final void onStart() {
        this.M = true;
        LifecycleRegistry registry = this.lifecycleRegistry;
        registry.state = 2;
        for (LifecycleComponent component : (Collection<LifecycleComponent>) ((Map) registry.components).values()) {
            component.onStart();
        }
    }

    @Override
    public final void onResume() {
        this.M = true;
        LifecycleRegistry registry = this.lifecycleRegistry;
        registry.state = 4;
        for (LifecycleComponent component : (Collection<LifecycleComponent>) ((Map) registry.components).values()) {
            component.onResume();
        }
    }

    @Override
    public final void addComponent(String str, LifecycleComponent lifecycleComponent) {
        this.lifecycleRegistry.register(str, lifecycleComponent);
    }

    @Override
    public final LifecycleComponent getComponent(Class cls, String str) {
        // Returns the component stored under the name, cast to cls; a component of a different
        // type makes cast throw ClassCastException.
        return (LifecycleComponent) cls.cast(((Map) this.lifecycleRegistry.components).get(str));
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        for (LifecycleComponent lifecycleComponent : (Collection<LifecycleComponent>) ((Map) this.lifecycleRegistry.components).values()) {
            lifecycleComponent.getClass();
        }
    }
}
