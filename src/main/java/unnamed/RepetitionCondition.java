/*
 * Trigger rule that wraps one child rule and passes only once that child has matched a required
 * number of times. The required and already-occurred counts are read from JSON, and getAttributes
 * writes them back under the same keys, so progress survives being serialized again. matches only
 * tests the current count, while onMatched raises it, so the order in which the caller invokes
 * them decides on which child hit the rule first passes.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RepetitionCondition extends CompositeRule {
    public final int requiredCount;
    public int occurredCount;
    public final RuleType type;

    public RepetitionCondition(JSONObject jSONObject) throws ClassNotFoundException, JSONException {
        // Only the first element of children is parsed; a missing key or an empty array throws
        // JSONException.
        super(ColorMathUtils.parseRule(jSONObject.getJSONArray("children").getJSONObject(0)));
        this.type = RuleType.REPETITION;
        this.requiredCount = jSONObject.getInt("repetition");
        // occurred defaults to 0, so a new rule starts counting from zero.
        this.occurredCount = jSONObject.optInt("occurred", 0);
    }

    @Override
    public final boolean matches(TriggerEvent event, Map map) {
        AbstractNode abstractNode = this.child;
        if (abstractNode.evaluateOnce(event, map)) {
            // The child is reset after every hit, so each occurrence needs a fresh child match.
            // For example, with repetition 3 the rule passes on the next child hit when occurred
            // is 2, but not when it is 1.
            abstractNode.resetAll();
            return this.occurredCount >= this.requiredCount;
        }
        return false;
    }

    @Override
    public final List getAttributes() {
        return NullChecks.listOf(new QueryParam("repetition", Integer.valueOf(this.requiredCount)), new QueryParam("occurred", Integer.valueOf(this.occurredCount)));
    }

    @Override
    public final RuleType getType() {
        return this.type;
    }

    @Override
    public final boolean isSameAs(AbstractNode abstractNode) {
        // Throws NullPointerException on null. The comparison covers the child and both counts, so
        // the same rule at a different point in its progress does not count as the same.
        abstractNode.getClass();
        if ((abstractNode instanceof RepetitionCondition) && super.isSameAs(abstractNode)) {
            RepetitionCondition repetitionTriggerRule = (RepetitionCondition) abstractNode;
            if (this.child.isSameAs(repetitionTriggerRule.child) && this.requiredCount == repetitionTriggerRule.requiredCount && this.occurredCount == repetitionTriggerRule.occurredCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onMatched(TriggerEvent event) {
        boolean onMatched = super.onMatched(event);
        if (onMatched) {
            // Counts only when the superclass accepts the match.
            this.occurredCount++;
        }
        return onMatched;
    }
}
