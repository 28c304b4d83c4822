/*
 * Represents a solver goal as the variables held in variables up to size, each carrying a 9-entry
 * priority vector in deltaVector. substituteVariable folds another row into the goal by scaling
 * that row's variable vector into each of the row's variables, adding new ones and removing any
 * whose vector cancels. pickPivot then chooses the variable whose vector, read from index 8 down,
 * is smallest while still starting with a negative entry. addVariable sets inGroup and
 * removeVariable clears it.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityGoalRow extends SolverRow {
    public int size;
    /**
     * Starts with capacity 128, and addVariable doubles it when full.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    /**
     * This scratch object is reused to point at whichever variable is being inspected.
     */
    public BoundsPair helper = new BoundsPair(this);
    /**
     * This working copy is used only when addVariable has to re-sort.
     */
    public SolverVariable[] sortBuffer = new SolverVariable[128];

    @Override
    public final SolverVariable pickPivot(boolean[] exclude) {
        int candidate = -1;
        for (int i = 0; i < this.size; ++i) {
            SolverVariable v = this.variables[i];
            // A variable whose sortPosition is flagged in exclude is never chosen.
            if (!exclude[v.sortPosition]) {
                BoundsPair helper = this.helper;
                helper.variable = v;
                if (candidate == -1) {
                    // the first non-zero entry, from the highest index down, has to be negative
                    boolean ok = false;
                    int j = 8;
                    while (true) {
                        if (j < 0) {
                            break;
                        }
                        float value = ((SolverVariable) helper.variable).deltaVector[j];
                        if (value > 0.0f) {
                            break;
                        }
                        if (value < 0.0f) {
                            ok = true;
                            break;
                        }
                        j--;
                    }
                    if (ok) {
                        candidate = i;
                    }
                } else {
                    // A later variable replaces the candidate only when its vector is smaller at
                    // the highest index where they differ. Such a vector also starts negative, so
                    // the result keeps that property. For example, a candidate with -1 at index 8
                    // loses to a variable with -2 there.
                    SolverVariable basis = this.variables[candidate];
                    boolean better = false;
                    int j = 8;
                    while (true) {
                        if (j < 0) {
                            break;
                        }
                        float comparison = basis.deltaVector[j];
                        float delta = ((SolverVariable) helper.variable).deltaVector[j];
                        if (delta == comparison) {
                            j--;
                        } else {
                            if (delta < comparison) {
                                better = true;
                            }
                            break;
                        }
                    }
                    if (better) {
                        candidate = i;
                    }
                }
            }
        }
        // Returns null when no non-excluded variable has a negative leading entry, which includes
        // an empty goal.
        if (candidate == -1) {
            return null;
        }
        return this.variables[candidate];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void substituteVariable(LinearSystem system, SolverRow row, boolean fromFixed) {
        SolverVariable rowVariable = row.variable;
        // A row with no variable of its own contributes nothing.
        if (rowVariable == null) {
            return;
        }
        ArrayLinkedVariables del = row.variables;
        int count = del.getCurrentSize();
        for (int i = 0; i < count; i++) {
            SolverVariable mergeVar = del.getVariable(i);
            float amount = del.getVariableValue(i);
            BoundsPair helper = this.helper;
            helper.variable = mergeVar;
            float[] addVector = rowVariable.deltaVector;
            // For a variable already in the goal, the scaled vector is added in and entries under
            // 0.0001 in magnitude snap to 0. If every entry snaps, the variable is removed.
            if (mergeVar.inGroup) {
                boolean canceled = true;
                for (int index = 0; index < 9; index++) {
                    float[] vector = ((SolverVariable) helper.variable).deltaVector;
                    vector[index] += addVector[index] * amount;
                    if (Math.abs(vector[index]) < 0.0001f) {
                        ((SolverVariable) helper.variable).deltaVector[index] = 0.0f;
                    } else {
                        canceled = false;
                    }
                }
                if (canceled) {
                    ((PriorityGoalRow) helper.row).removeVariable((SolverVariable) helper.variable);
                }
            } else {
                // For a variable new to the goal, its vector is overwritten with the scaled row
                // vector before it is added, so its old contents are discarded.
                for (int index = 0; index < 9; index++) {
                    float a = addVector[index];
                    if (a != 0.0f) {
                        float b = a * amount;
                        if (Math.abs(b) < 0.0001f) {
                            b = 0.0f;
                        }
                        ((SolverVariable) helper.variable).deltaVector[index] = b;
                    } else {
                        ((SolverVariable) helper.variable).deltaVector[index] = 0.0f;
                    }
                }
                addVariable(mergeVar);
            }
            this.constantValue += row.constantValue * amount;
        }
        // The substituted variable is dropped from the goal; if it is absent, the goal stays
        // unchanged.
        removeVariable(rowVariable);
    }

    public final void addVariable(SolverVariable v) {
        int needed = this.size + 1;
        SolverVariable[] current = this.variables;
        // Growth doubles variables and gives sortBuffer twice the new length.
        if (needed > current.length) {
            SolverVariable[] grown = Arrays.copyOf(current, current.length * 2);
            this.variables = grown;
            this.sortBuffer = Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] stored = this.variables;
        int last = this.size;
        stored[last] = v;
        int newSize = last + 1;
        this.size = newSize;
        // Appending in ascending sortPosition needs no sort. Only an out-of-order append copies
        // everything into sortBuffer, sorts it with MultiComparator and copies it back.
        if (newSize > 1 && stored[last - 1].sortPosition > v.sortPosition) {
            for (int i = 0; i < this.size; i++) {
                this.sortBuffer[i] = this.variables[i];
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new MultiComparator(18));
            for (int i = 0; i < this.size; i++) {
                this.variables[i] = this.sortBuffer[i];
            }
        }
        // There is no duplicate check here; substituteVariable only calls this for variables whose
        // inGroup is false.
        v.inGroup = true;
        v.addClient(this);
    }

    public final void removeVariable(SolverVariable v) {
        // Removes only the first match and shifts the rest left to keep their order; a variable
        // not present leaves everything unchanged.
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == v) {
                for (int j = i; j < this.size - 1; j++) {
                    SolverVariable[] stored = this.variables;
                    stored[j] = stored[j + 1];
                }
                this.size--;
                v.inGroup = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String result = " goal -> (" + this.constantValue + ") : ";
        BoundsPair helper = this.helper;
        for (int i = 0; i < this.size; i++) {
            helper.variable = this.variables[i];
            result = result + helper + " ";
        }
        return result;
    }

    public PriorityGoalRow(EmojiPackageManager cache) {
        super(cache);
    }
}
