/*
 * Puts Compose content into an activity. The activity's content frame is checked first: if its
 * first child is already a ComposeView, that view gets the new content. Otherwise a new
 * ComposeView is created, the activity is tagged on the decor view as lifecycle, ViewModel store
 * and saved-state registry owner wherever no owner is found, and the view is then set as the
 * content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.sytanex.Buienradar.R;

public abstract class ComposeContentHelper {
   /**
    * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
    */
   public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

   public static final void setComposeContent(ComponentActivity activity, ComposableLambda content) {
      // An empty content frame gives a null child, which fails the instanceof check and leads to a
      // new ComposeView.
      View child = ((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView existing;
      if(child instanceof ComposeView) {
         existing = (ComposeView)child;
      } else {
         existing = null;
      }

      if(existing != null) {
         existing.setParentCompositionContext(null);
         existing.setContent(content);
      } else {
         ComposeView composeView = new ComposeView(activity);
         composeView.setParentCompositionContext(null);
         composeView.setContent(content);
         View decorView = activity.getWindow().getDecorView();
         // The tags are set before setContentView attaches the new view, and an owner already
         // found on the tree is left in place.
         if(Logger5.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
         }

         if(CoreUtils.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
         }

         if(PrimitiveDescriptors.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
         }

         activity.setContentView(composeView, defaultLayoutParams);
      }

   }
}
