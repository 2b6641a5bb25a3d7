/*
 * Adapts StateListener callbacks to a TagListener, passing each progress value or error code on
 * together with the fixed tag.
 */
package unnamed;

public final class ForwardingListener extends StateListener {
   public final String tag;
   public final TagListener delegate;
   
   public ForwardingListener(String tag, TagListener delegate) {
      this.tag = tag;
      this.delegate = delegate;
   }
   
   @Override
   public void onProgress(int percent) {
      String tag = this.tag;
      // If the tag or the delegate is null, the event is dropped without any error. onError
      // follows the same rule.
      if (tag != null) {
         TagListener delegate = this.delegate;
         if (delegate != null) {
            delegate.reportProgress(percent, tag);
         }
      }
      
   }
   
   @Override
   public void onError(int code) {
      String tag = this.tag;
      if (tag != null) {
         TagListener delegate = this.delegate;
         if (delegate != null) {
            delegate.reportError(code, tag);
         }
      }
   }
}
