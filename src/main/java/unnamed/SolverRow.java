/*
 * One row of a linear constraint system: an optional basic variable, a constant and a sparse set
 * of variable coefficients held in ArrayLinkedVariables. Builder methods fill coefficients for
 * inequality shapes, pickPivotCandidate chooses the slack or error variable with the most negative
 * coefficient, and setPivot makes a variable the row's subject and normalizes the row.
 * removeVariable and substituteVariable fold known values or other rows' definitions into this
 * one, and when that leaves no terms the row marks itself solved and sets hasSimpleDefinition on
 * the LinearSystem.
 */
package unnamed;

import java.util.ArrayList;

public class SolverRow {
    /**
     * Basic variable the row is expressed for, or null until setPivot assigns one.
     */
    public SolverVariable variable = null;
    /**
     * Constant term; the builders set it, folding adds to it and setPivot divides it.
     */
    public float constant = 0.0f;
    public final ArrayList<SolverVariable> tempVariables = new ArrayList<>();
    /**
     * Set once folding leaves no terms; nothing in this class clears it again.
     */
    public boolean solved = false;
    /**
     * Sparse coefficient storage, created with this row as its owner and the cache passed to the
     * constructor.
     */
    public final ArrayLinkedVariables row;

    public SolverRow(EmojiPackageManager cache) {
        this.row = new ArrayLinkedVariables(this, cache);
    }

    /**
     * Appends two terms from two separate createErrorVariable calls with the same sign, the first
     * with coefficient +1 and the second with -1; the constant and basic variable are left
     * unchanged.
     */
    public final void addSingleError(LinearSystem system, int sign) {
        SolverVariable error = system.createErrorVariable(sign);
        ArrayLinkedVariables rowVar = this.row;
        rowVar.put(error, 1.0f);
        rowVar.put(system.createErrorVariable(sign), -1.0f);
    }

    /**
     * Writes terms for A against B and C with margin m. A positive m becomes the constant with
     * coefficients A -1, B +1, C +1; a negative m is negated, stored the same way, and flips all
     * three signs. Example: margin -4 gives constant 4 with A +1, B -1, C -1. A zero margin leaves
     * the constant as it was.
     */
    public final void addLowerThan(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, int margin) {
        int sign = 0;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                sign = 1;
            }
            this.constant = margin;
        }
        ArrayLinkedVariables rowVar = this.row;
        if (sign == 0) {
            rowVar.put(variableA, -1.0f);
            rowVar.put(variableB, 1.0f);
            rowVar.put(variableC, 1.0f);
        } else {
            rowVar.put(variableA, 1.0f);
            rowVar.put(variableB, -1.0f);
            rowVar.put(variableC, -1.0f);
        }
    }

    /**
     * Same margin handling as addLowerThan, but C takes the sign opposite to B: a positive margin
     * gives A -1, B +1, C -1, and a margin of -3 gives constant 3 with A +1, B -1, C +1.
     */
    public final void addGreaterThan(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, int margin) {
        int sign = 0;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                sign = 1;
            }
            this.constant = margin;
        }
        ArrayLinkedVariables rowVar = this.row;
        if (sign == 0) {
            rowVar.put(variableA, -1.0f);
            rowVar.put(variableB, 1.0f);
            rowVar.put(variableC, -1.0f);
        } else {
            rowVar.put(variableA, 1.0f);
            rowVar.put(variableB, -1.0f);
            rowVar.put(variableC, 1.0f);
        }
    }

    /**
     * Same search as pickPivotCandidate with no variable excluded.
     */
    public SolverVariable pickPivot(boolean[] usedSlackVars) {
        return pickPivotCandidate(usedSlackVars, null);
    }

    /**
     * True only for a row with no basic variable, a zero constant and no stored terms.
     */
    public boolean isEmpty() {
        return this.variable == null && this.constant == 0.0f && this.row.getCurrentSize() == 0;
    }

    /**
     * Returns the slack or error variable with the most negative coefficient, skipping the
     * excluded variable and any whose sortPosition is marked in slackVar; a null array skips none.
     * Since minValue starts at 0 and only strictly smaller values win, it returns null when no
     * candidate is negative and the earliest one on a tie. Example: -2 on a slack and -5 on the
     * excluded variable return the slack.
     */
    public final SolverVariable pickPivotCandidate(boolean[] slackVar, SolverVariable exclude) {
        float minValue = 0.0f;
        ArrayLinkedVariables variables = this.row;
        int sz = variables.getCurrentSize();
        SolverVariable entryVariable = null;
        for (int i = 0; i < sz; i++) {
            float value = variables.getVariableValue(i);
            if (value < 0.0f) {
                SolverVariable candidateVariable = variables.getVariable(i);
                // Only slack (3) or error (4) variables are pivot candidates.
                if ((slackVar == null || !slackVar[candidateVariable.sortPosition]) && candidateVariable != exclude && ((candidateVariable.kind == 3 || candidateVariable.kind == 4) && value < minValue)) {
                    minValue = value;
                    entryVariable = candidateVariable;
                }
            }
        }
        return entryVariable;
    }

    /**
     * Makes v the row's basic variable. A previous basic variable goes back into the terms with
     * coefficient -1 and its groupIndex is reset to -1. v's term is removed, its coefficient is
     * negated into amount, and the constant and every remaining term are divided by it. Example:
     * 2x - 4y with constant 6, pivoting on y: amount 4, constant 1.5, x becomes 0.5.
     */
    public final void setPivot(SolverVariable v) {
        if (this.variable != null) {
            ArrayLinkedVariables variables = this.row;
            variables.put(this.variable, -1.0f);
            this.variable.groupIndex = -1;
            this.variable = null;
        }
        ArrayLinkedVariables variables2 = this.row;
        float amount = variables2.remove(v, true) * (-1.0f);
        this.variable = v;
        // An amount of exactly 1 needs no scaling, so the divisions are skipped.
        if (amount == 1.0f) {
            return;
        }
        this.constant /= amount;
        ArrayLinkedVariables variables3 = this.row;
        // Walks the linked entries from mHead through mArrayNextIndices, at most mCurrentSize
        // steps, dividing each stored value in place.
        int current = variables3.mHead;
        for (int count = 0; current != -1 && count < variables3.mCurrentSize; count++) {
            int i = current;
            variables3.mArrayValues[i] = variables3.mArrayValues[i] / amount;
            current = variables3.mArrayNextIndices[i];
        }
    }

    /**
     * Only variables with a final value are folded in. Example: coefficient 2, constantValue 10
     * and constant 1 give constant 21. A row left with no terms is marked solved.
     */
    public final void removeVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        if (variable.inUse) {
            ArrayLinkedVariables variables = this.row;
            // The coefficient is read before remove drops the term, because the fold into the
            // constant needs it.
            float value = variables.get(variable);
            this.constant = (variable.constantValue * value) + this.constant;
            variables.remove(variable, removeFromDefinition);
            if (removeFromDefinition) {
                // Only with removeFromDefinition set does the variable also stop listing this row
                // as a client.
                variable.removeClient(this);
            }
            if (this.row.getCurrentSize() == 0) {
                this.solved = true;
                system.hasSimpleDefinition = true;
            }
        }
    }

    /**
     * Replaces definition.variable in this row by that row's terms and constant, each scaled by
     * this row's coefficient for it and added through add. Example: 3 on x and a definition x = 2
     * + y - z add 3y and -3z to the terms and 6 to the constant.
     */
    public void substituteVariable(LinearSystem system, SolverRow definition, boolean removeFromDefinition) {
        ArrayLinkedVariables arrayRow = this.row;
        arrayRow.getClass();
        float value = arrayRow.get(definition.variable);
        arrayRow.remove(definition.variable, removeFromDefinition);
        ArrayLinkedVariables variablesDefinition = definition.row;
        int count = variablesDefinition.getCurrentSize();
        for (int i = 0; i < count; i++) {
            SolverVariable solverVariable = variablesDefinition.getVariable(i);
            float amount = variablesDefinition.get(solverVariable);
            float val = value * amount;
            arrayRow.add(solverVariable, val, removeFromDefinition);
        }
        float value2 = definition.constant;
        float val2 = value * value2;
        this.constant += val2;
        if (removeFromDefinition) {
            definition.variable.removeClient(this);
        }
        // Unlike removeVariable, an empty row counts as solved here only if it has a basic
        // variable.
        if (this.variable != null && arrayRow.getCurrentSize() == 0) {
            this.solved = true;
            system.hasSimpleDefinition = true;
        }
    }

    /**
     * Prints "subject = constant terms", using 0 for a missing subject, skipping a zero constant
     * and zero coefficients, and omitting coefficient 1. Example: a subject printing as x,
     * constant 2, 1 on y and -3 on z give "x = 2.0 + y - 3.0 z"; a row with nothing printed after
     * the equals sign ends in "0.0".
     */
    @Override
    public String toString() {
        String result;
        String s;
        result = "";
        if (this.variable == null) {
            s = "0";
        } else {
            s = result + this.variable;
        }
        String str = s + " = ";
        boolean printed = false;
        if (this.constant != 0.0f) {
            str += this.constant;
            printed = true;
        }
        ArrayLinkedVariables variables = this.row;
        int count = variables.getCurrentSize();
        for (int i = 0; i < count; i++) {
            SolverVariable solverVariable = variables.getVariable(i);
            if (solverVariable != null) {
                float start2 = variables.getVariableValue(i);
                if (start2 != 0.0f) {
                    String strname = solverVariable.toString();
                    if (!printed) {
                        if (start2 < 0.0f) {
                            str += "- ";
                            start2 *= -1;
                        }
                    } else if (start2 > 0.0f) {
                        str += " + ";
                    } else {
                        str += " - ";
                        start2 *= -1;
                    }
                    if (start2 == 1.0f) {
                        str += strname;
                    } else {
                        str += start2 + " " + strname;
                    }
                    printed = true;
                }
            }
        }
        if (!printed) {
            return str + "0.0";
        }
        return str;
    }
}
