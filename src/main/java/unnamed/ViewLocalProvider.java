package unnamed;

import android.view.View;

public abstract class ViewLocalProvider {
   public static final ServiceRegistry viewLocalKey;

   static {
      KeyBuilder builder = new KeyBuilder(11);
      viewLocalKey = new ServiceRegistry(builder);
   }

   // Falls back to a reference built from the current view when none is provided.
   public static ViewRef currentView(Composer composer) {
      ViewRef ref = (ViewRef) composer.consume(viewLocalKey);
      if (ref == null) {
         // Each branch opens a group under its own key, so the composer can tell the two paths
         // apart. The single end call below closes whichever one was opened.
         composer.startReplaceableGroup(1260197608);
         ref = Views.remember((View) composer.consume(LocalKeys.viewKey));
      } else {
         composer.startReplaceableGroup(1260196492);
      }

      composer.endReplaceableGroup(false);
      return ref;
   }
}
