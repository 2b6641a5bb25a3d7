/*
 * Evaluates one condition against a request from a ServiceFactory and turns the boolean result
 * into an EvaluationResult through serviceFactory.create, with a NONE combinator replaced by AND.
 * The extra field changes meaning by kind: it is a ConditionType for kind 0 and a TimeZone
 * otherwise, and getType and getExtras read it. The value, operator and combinator getters return
 * the same field for every kind.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Map;
import java.util.TimeZone;

/** Condition on the app version (kind 0) or on the time of day (any other kind). */
public final class DateTimeCondition implements Condition {

  public final String value;
  public final Combinator combinator;
  public final Operator operator;

  public final int kind;
  public final Serializable extra;

  public DateTimeCondition(
      String value,
      Operator operator,
      Combinator combinator,
      Serializable extra,
      int kind) {
    this.kind = kind;
    this.value = value;
    this.operator = operator;
    this.combinator = combinator;
    this.extra = extra;
  }

  @Override
  public Object getValue() {
    switch (kind) {
      default:
        return value;
      case 0:
    }
    return value;
  }

  @Override
  public Operator getOperator() {
    switch (kind) {
      default:
        return operator;
      case 0:
    }
    return operator;
  }

  @Override
  public Combinator getCombinator() {
    switch (kind) {
      default:
        return combinator;
      case 0:
    }
    return combinator;
  }

  @Override
  public ConditionType getType() {
    // Kind 0 requires extra to be a ConditionType. Other kinds report TIME and require extra to be
    // a TimeZone, whose display name getExtras returns under the key timezone.
    switch (kind) {
      case 0:
        return (ConditionType) extra;
      default:
        return ConditionType.TIME;
    }
  }

  @Override
  public Map getExtras() {
    switch (kind) {
      case 0:
        return Constants.EMPTY_MAP;
      default:
        return Collections.singletonMap("timezone", ((TimeZone) extra).getDisplayName());
    }
  }

  @Override
  public Object evaluate(
      ServiceFactory serviceFactory,
      ResultContinuation continuation) {
    return switch (kind) {
      default -> {
        boolean eval = false;

        // Only a TimeRequest triggers the comparison. Any other factory leaves eval false but
        // still goes through create.
        if (serviceFactory instanceof TimeRequest) {
          // value must have the form HH:mm, for example 09:30, or parse throws
          // DateTimeParseException, which is not caught here.
          final var target = LocalTime.parse(value, DateTimeFormatter.ofPattern("HH:mm"));
          final var time = LocalTime.now();

          // A current time exactly equal to the target counts as LOWER; only strictly later times
          // count as GREATER.
          final var comparison =
              time.isAfter(target)
                  ? Comparison.GREATER
                  : Comparison.LOWER;

          eval =
              ComparisonUtils.compare(comparison, operator == Operator.NONE ? Operator.GREATER_THAN : operator);
        }

        final var effectiveCombinator = combinator == Combinator.NONE ? Combinator.AND : combinator;
        yield serviceFactory.create(eval, effectiveCombinator);
      }
      case 0 -> {
        // FAST_FAIL is returned directly, without calling create, when value is empty or when a
        // VersionParseException is caught and logged.
        EvaluationResult evaluationResult = EvaluationResult.FAST_FAIL;
        boolean eval = false;

        if (serviceFactory instanceof VersionRequest) {
          try {
            if (value.isEmpty()) {
              yield evaluationResult;
            }

            final var left = new Version(value);
            // left is the configured version and right is the app's versionName.
            final var right = new Version(((VersionRequest) serviceFactory).appInfo.versionName);

            // GREATER means the app version is newer. For value 1.2.0 and app 1.3.0, major is 1 on
            // both sides, then minor 3 > 2 gives GREATER; app 1.1.9 would give LOWER.
            final var result =
                left.equals(right)
                    ? Comparison.EQUAL
                    : (right.major > left.major)
                        || (right.major == left.major && right.minor > left.minor)
                        || (right.major == left.major
                            && right.minor == left.minor
                            && right.patch > left.patch)
                            ? Comparison.GREATER
                            : Comparison.LOWER;
            // Without an operator, version conditions default to EQUAL, while time conditions
            // default to GREATER_THAN.
            eval =
                ComparisonUtils.compare(result, operator == Operator.NONE ? Operator.EQUAL : operator);
          } catch (VersionParseException e) {
            LoggerHolder.logger.logError(e.getMessage());
            yield evaluationResult;
          }
        }

        evaluationResult =
            serviceFactory.create(eval, combinator == Combinator.NONE ? Combinator.AND : combinator);
        yield evaluationResult;
      }
    };
  }
}
