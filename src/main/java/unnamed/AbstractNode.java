/*
 * Models a tree of serializable nodes, each holding a type, a list of child nodes, a visited flag
 * and a key taken from StringUtils.newUniqueId at construction. evaluateOnce stores a subclass's
 * computeVisited result in the visited flag, so a node that has become visited answers later calls
 * without recomputing. resetAll clears that flag across the whole subtree so the tree can be
 * evaluated again. Equality and hashing cover the key, the visited flag, the type and the
 * children, so a node's hash changes when its visited flag changes.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractNode implements Serializable {

   public final NodeType type;
   public final ArrayList children;
   public boolean visited;
   public final String key;

   public AbstractNode(NodeType type, ArrayList children) {
      // getClass on a null type throws NullPointerException before any field is set.
      type.getClass();
      this.type = type;
      this.children = children;
      this.visited = false;
      this.key = StringUtils.newUniqueId();
   }

   public List getExtraItems() {
      return EmptyListHolder.INSTANCE;
   }

   public NodeType getType() {
      return this.type;
   }

   /**
    * Returns true if this node has the same key, visited flag, type and children as the other one.
    */
   public boolean isEqualTo(AbstractNode other) {
    other.getClass();
    return ObjectsUtil.areEqual(this.key, other.key)
            && isVisited() == other.isVisited()
            && getType() == other.getType()
            && this.children.equals(other.children);
}

   public boolean isVisited() {
      return this.visited;
   }

   @Override
   public final boolean equals(Object other) {
      // A null or non-AbstractNode argument gives false without reaching isEqualTo.
      return other instanceof AbstractNode &&  isEqualTo((AbstractNode)other);
   }

   /**
    * Clears this node's flag first, then recurses into each child depth-first, so every descendant
    * is cleared.
    */
   public final void resetAll() {
      this.setVisited(false);
      ArrayList<AbstractNode> children = this.children;
      int i = 0;

      int size;
      for(size = children.size(); i < size; ++i) {
         children.get(i).resetAll();
      }

   }

   /**
    * In this base version a node answers true only when a child's call does, so a tree in which no
    * subclass overrides this always yields false.
    */
   public boolean anyChildMatches(NodeContext predicate) {
      ArrayList<AbstractNode> children = this.children;
      int i = 0;

      int size;
      for(size = children.size(); i < size; ++i) {
         if(children.get(i).anyChildMatches(predicate)) {
            return true;
         }
      }

      return false;
   }

   public void setVisited(boolean visited) {
      this.visited = visited;
   }

   @Override
   public final int hashCode() {
      int typeHash = this.getType().hashCode();
      // Expands to key hash + 31 × visited hash + 961 × (31 × type hash + children hash);
      // Boolean.hashCode gives 1231 for true and 1237 for false, so marking a node visited shifts
      // its hash by 31 × (1231 − 1237) = −186.
      return this.key.hashCode() + (Boolean.hashCode(this.isVisited()) + (typeHash * 31 + this.children.hashCode()) * 31) * 31;
   }

   public final boolean evaluateOnce(NodeContext predicate, Map cache) {
      // A true result sticks until resetAll or setVisited(false), while a false result is
      // recomputed on every call.
      if(!this.isVisited()) {
         this.setVisited(this.computeVisited(predicate, cache));
      }

      return this.isVisited();
   }

   public abstract boolean computeVisited(NodeContext predicate, Map cache);
}
