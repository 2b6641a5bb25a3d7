/*
 * Maps integer states to transition scenes built from layouts, and swaps the visible layout under
 * one root view group with a fade when the state changes. The Builder creates each scene against
 * the same root and context. It wraps each scene's enter action so that the shared callback
 * receives the scene first, and then the optional runnable given for that scene runs. build hands
 * the builder's own sparse array to the machine. setState records the state and then asks
 * TransitionManager to show the matching scene.
 */
package nl.elletec.buienradar.ui.main;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.transition.Fade;
import android.support.transition.Scene;
import android.support.transition.TransitionManager;
import android.util.SparseArray;
import android.view.ViewGroup;

public class SceneStateMachine {

    private final SparseArray<Scene> scenes;
    private int state;

    private SceneStateMachine(SparseArray<Scene> sceneMap) {
        scenes = sceneMap;
    }

    /**
     * Transition to a new state in this state machine
     * @param state new state to transition to. This is the same value as passed to the builder
     */
    public void setState(int state) {
        // The state is stored before the transition starts, so code run from the scene's enter
        // action already sees the new value through getState.
        this.state = state;

        TransitionManager.go(scenes.get(state), new Fade(Fade.IN));
    }

    public int getState() {
        return state;
    }

    public interface Result<T> {
        void accept(T value);
    }

    public static final class Builder {
        private final SparseArray<Scene> scenes = new SparseArray<>();
        private final Context context;
        private final ViewGroup root;

        /**
         * This field is read when a scene is entered, not when the scene is added, so
         * setOnSceneEnterAction works whether it is called before or after addScene.
         */
        private Result<Scene> sceneEnterAction;

        public Builder(Context context, ViewGroup root) {
            this.context = context;
            this.root = root;
        }

        public Builder setOnSceneEnterAction(Result<Scene> onSceneSelected) {
            this.sceneEnterAction = onSceneSelected;
            return this;
        }

        public Builder addScene(int state, @LayoutRes int sceneId) {
            return addScene(state, sceneId, null);
        }

        public Builder addScene(int state, @LayoutRes int sceneId, @Nullable Runnable onSceneEnterAction) {
            Scene sceneForLayout = Scene.getSceneForLayout(root, sceneId, context);
            // The shared callback runs before the per-scene runnable, and either one may be
            // absent.
            sceneForLayout.setEnterAction(() -> {
                if (sceneEnterAction != null) {
                    sceneEnterAction.accept(sceneForLayout);
                }
                if (onSceneEnterAction != null) {
                    onSceneEnterAction.run();
                }
            });

            // Adding a second scene for the same state replaces the first.
            scenes.put(state, sceneForLayout);
            return this;
        }

        public SceneStateMachine build() {
            // The machine keeps the builder's array itself, so scenes added to this builder after
            // build still reach it.
            return new SceneStateMachine(scenes);
        }
    }
}
