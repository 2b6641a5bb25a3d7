/*
 * Marks the destination type with the navigator name "navigation"; both factory methods return a
 * new NavigationNode bound to this instance.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavigationDestination extends NavigationBase {
   @Override
   public final ListItem createNode() {
      return new NavigationNode(this);
   }

   @Override
   public final BaseNode createBaseNode() {
      return new NavigationNode(this);
   }

   public NavigationDestination(NavigationHost host) {
      super(host);
   }
}
