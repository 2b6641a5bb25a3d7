/*
 * Models one rule condition in one of two modes, chosen by the constructor and kept in case: a
 * custom variable check or a system event check. The accessors and evaluate switch on case, and
 * evaluate passes its match result to the context's combine together with the join operator.
 */
package unnamed

class EventTrigger : Rule {

    /**
     * 0 when built from a CustomVariable, 1 when built with no arguments; it never changes after
     * construction.
     */
    val case: Int
    var currentFlagValue: Any? = null
    var description: RuleNode? = null
    var logicOperator: LogicOperator? = null

    constructor(currentFlagValue: CustomVariable, description: RuleNode, logicOperator: LogicOperator) {
        this.case = 0
        this.currentFlagValue = currentFlagValue
        this.description = description
        this.logicOperator = logicOperator
    }

    /**
     * Leaves currentFlagValue, description and logicOperator null, so value and evaluate work with
     * a null event here.
     */
    constructor() {
        this.case = 1
    }

    override fun ruleNode(): RuleNode? {
        return when (case) {
            0 -> description
            else -> description
        }
    }

    override fun joinOperator(): LogicOperator? {
        return when (case) {
            0 -> logicOperator
            else -> logicOperator
        }
    }

    override val type: RuleType
        get() {
            return when (case) {
                0 -> RuleType.CUSTOM_VARIABLE
                else -> RuleType.SYSTEM_EVENT
            }
        }

    override val value: Any?
        get() {
            return when (case) {
                0 -> currentFlagValue as CustomVariable?
                else -> currentFlagValue as SystemEvent?
            }
        }

    /**
     * In mode 0 the cast throws if currentFlagValue is not a CustomVariable.
     */
    override val extras: Map<String, Any?>
        get() {
            return when (case) {
                0 -> mapOf("key" to (currentFlagValue as CustomVariable).key)
                else -> emptyMap()
            }
        }

    override suspend fun evaluate(context: RuleContext): Any? {
        when (case) {
            0 -> {
                val variable = currentFlagValue as CustomVariable
                val key = variable.key
                var matches = false
                if (context is CustomVariableContext) {
                    val variables = context.store.variables
                    // A match needs the key to be present and its stored value to equal the
                    // variable's value; any other context type gives false.
                    matches = variables.containsKey(key) && variables[key] == variable.value
                }
                val operator = logicOperator
                // LogicOperator.NONE is replaced by AND before combining, so a NONE rule joins
                // like an AND rule.
                return context.combine(matches, if (operator != LogicOperator.NONE) operator else LogicOperator.AND)
            }
            else -> {
                var matches = false
                if (context is SystemEventContext) {
                    val metadata = context.event.metadata
                    val event: SystemEvent?
                    if (metadata.containsKey("systemEvent") && metadata["systemEvent"] is SystemEvent) {
                        event = metadata["systemEvent"] as SystemEvent
                    } else {
                        event = null
                    }
                    // Compares by identity (===), so an equal but different SystemEvent instance
                    // does not match.
                    matches = event != null && event === currentFlagValue as SystemEvent?
                }
                val operator = logicOperator
                return context.combine(matches, if (operator != LogicOperator.NONE) operator else LogicOperator.AND)
            }
        }
    }
}
