/*
 * Row of a linear system built around a pivot; toString shows it as variable = constant followed
 * by the coefficient terms held in linearRow. The create methods fill a row for a relation among
 * three variables. getPivotCandidate and pickPivot choose the entry to pivot on, and
 * setPivotVariable makes it the row's variable and rescales the row. removeVariable and
 * updateFromRow fold values and other rows into this one, and they can set isEmptyRow and
 * linearSystem.b when linearRow ends up with no entries.
 */
package unnamed;

import java.util.ArrayList;

public class LinearConstraintRow {
    /**
     * Null until setPivotVariable runs; isEmpty and toString treat null as having no pivot, which
     * prints as 0.
     */
    public SolverVariable variable = null;
    public final ArrayLinkedVariables linearRow;
    public float constant = 0.0f;
    public final ArrayList<SolverVariable> extraVariables = new ArrayList<>();
    public boolean isEmptyRow = false;

    public LinearConstraintRow(ServiceHolder cache) {
        this.linearRow = new ArrayLinkedVariables(this, cache);
    }

    public final void addSingleError(LinearSystem system, int error) {
        SolverVariable variable = system.j(error);
        linearRow.g(variable, 1.0f);
        linearRow.g(system.j(error), -1.0f);
    }

    /**
     * A negative margin is made positive and flips every sign. Margin 5 sets constant 5 with
     * variable -1, a +1 and b +1; margin -5 sets constant 5 with +1, -1 and -1. Margin 0 leaves
     * constant unchanged and uses the first pattern.
     */
    public final void createRowGreaterThan(SolverVariable variable, SolverVariable a, SolverVariable b, int margin) {
        boolean negated = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negated = true;
            }
            this.constant = margin;
        }
        if (!negated) {
            linearRow.g(variable, -1.0f);
            linearRow.g(a, 1.0f);
            linearRow.g(b, 1.0f);
        } else {
            linearRow.g(variable, 1.0f);
            linearRow.g(a, -1.0f);
            linearRow.g(b, -1.0f);
        }
    }

    public final void createRowLowerThan(SolverVariable variable, SolverVariable a, SolverVariable b, int margin) {
        boolean negated = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negated = true;
            }
            this.constant = margin;
        }
        // Same as createRowGreaterThan except that b takes the sign opposite to a: -1, +1, -1 when
        // not flipped.
        if (!negated) {
            linearRow.g(variable, -1.0f);
            linearRow.g(a, 1.0f);
            linearRow.g(b, -1.0f);
        } else {
            linearRow.g(variable, 1.0f);
            linearRow.g(a, -1.0f);
            linearRow.g(b, 1.0f);
        }
    }

    public SolverVariable pickPivot(boolean[] avoidTheseVariables) {
        return getPivotCandidate(avoidTheseVariables, null);
    }

    public boolean isEmpty() {
        return (variable == null) && (constant == 0.0f) && (linearRow.d() == 0);
    }

    /**
     * Only negative coefficients qualify, and only for variables whose s is 3 or 4 that are
     * neither flagged at their index i in avoidTheseVariables nor equal to exclude. The most
     * negative wins, and ties keep the earlier one because the test is strict. Example: eligible
     * -0.5 then -2 picks the -2 variable; with nothing eligible it returns null.
     */
    public final SolverVariable getPivotCandidate(boolean[] avoidTheseVariables, SolverVariable exclude) {
        ArrayLinkedVariables arrayLinkedVariables = linearRow;
        int currentSize = arrayLinkedVariables.d();
        SolverVariable pivotCandidate = null;
        float currentValue = 0.0f;
        for (int i = 0; i < currentSize; i++) {
            float value = arrayLinkedVariables.f(i);
            if (value < 0.0f) {
                SolverVariable solverVariable = arrayLinkedVariables.e(i);
                if ((avoidTheseVariables != null && (avoidTheseVariables[solverVariable.i])) || solverVariable == exclude) {
                    continue;
                }
                if (solverVariable.s == 3 || solverVariable.s == 4) {
                    if (value < currentValue) {
                        currentValue = value;
                        pivotCandidate = solverVariable;
                    }
                }
            }
        }
        return pivotCandidate;
    }

    public final void setPivotVariable(SolverVariable pivotCandidate) {
        if (variable != null) {
            linearRow.g(variable, -1.0f);
            variable.j = -1;
            variable = null;
        }
        ArrayLinkedVariables arrayLinkedVariables = linearRow;
        // amount is the value h returns for the pivot, negated. At 1 the row needs no scaling;
        // otherwise constant and every coefficient are divided by it, so amount 2 turns constant 6
        // into 3 and -4 into -2.
        float amount = arrayLinkedVariables.h(pivotCandidate, true) * -1.0f;
        variable = pivotCandidate;
        if (amount == 1.0f) {
            return;
        }
        constant = constant / amount;

        int current = arrayLinkedVariables.h;
        int count = 0;
        // Follows the chain from index h through the links in f until -1, capped at a steps so
        // that a broken chain cannot loop forever.
        while (current != -1 && count < arrayLinkedVariables.a) {
            arrayLinkedVariables.g[current] = arrayLinkedVariables.g[current] / amount;
            current = arrayLinkedVariables.f[current];
            count++;
        }
    }

    public final void removeVariable(LinearSystem linearSystem, SolverVariable variable, boolean removeFromDefinition) {
        // Variables with m false are left alone. Otherwise coefficient × l is added to constant:
        // coefficient 2, l 3 and constant 1 give 7.
        if (variable.m) {
            float amount = linearRow.c(variable);
            constant += variable.l * amount;
            linearRow.h(variable, removeFromDefinition);
            if (removeFromDefinition) {
                variable.b(this);
            }
            if (linearRow.d() == 0) {
                isEmptyRow = true;
                linearSystem.b = true;
            }
        }
    }

    public void updateFromRow(LinearSystem linearSystem, LinearConstraintRow row, boolean removeFromDefinition) {
        ArrayLinkedVariables arrayLinkedVariables = linearRow;
        // Substitutes row into this one. The coefficient of row's pivot here (amount) scales each
        // of row's entries and its constant as they are added, so amount 2 turns a 0.5 entry into
        // 1 and adds 8 for constant 4.
        float amount = arrayLinkedVariables.c(row.variable);
        arrayLinkedVariables.h(row.variable, removeFromDefinition);
        ArrayLinkedVariables compactRow = row.linearRow;
        int count = compactRow.d();
        for (int index = 0; index < count; index++) {
            SolverVariable variable = compactRow.e(index);
            float value = compactRow.c(variable) * amount;
            arrayLinkedVariables.a(variable, value, removeFromDefinition);
        }
        constant += row.constant * amount;
        if (removeFromDefinition) {
            row.variable.b(this);
        }
        // Unlike removeVariable, this flags emptiness only for a row that already has a pivot.
        if (variable != null) {
            if (arrayLinkedVariables.d() == 0) {
                isEmptyRow = true;
                linearSystem.b = true;
            }
        }
    }

    @Override
    public String toString() {
        String s;
        if (variable == null) {
            s = "0";
        } else {
            s = "" + variable;
        }

        s += " = ";

        boolean hasAtLeastOneVariable = false;
        if (constant != 0) {
            s += constant;
            hasAtLeastOneVariable = true;
        }

        ArrayLinkedVariables arrayLinkedVariables = linearRow;
        SolverVariable variable;
        int count = arrayLinkedVariables.d();
        for (int i = 0; i < count; i++) {
            variable = arrayLinkedVariables.e(i);
            if (variable == null) {
                continue;
            }
            float amount = arrayLinkedVariables.f(i);
            if (amount == 0) {
                continue;
            }
            String name = variable.toString();
            if (!hasAtLeastOneVariable) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }
            if (amount == 1) {
                s += name;
            } else {
                s += amount + " " + name;
            }
            hasAtLeastOneVariable = true;
        }
        if (!hasAtLeastOneVariable) {
            s += "0.0";
        }
        return s;
    }
}
