/*
 * One variable of a constraint solver, tracking the rows that refer to it and its value once
 * solved. Rows register with addClient and leave with removeClient. updateFromSolver and
 * removeFromSolver notify every registered row and then empty the list, and reset readies the
 * object for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int variableType = 0;
    public int kind;
    
    public final float[] strength = new float[9];
    
    public final float[] delegateStrength = new float[9];
    
    public on[] clientRows = new on[16];
    
    public int clientCount = 0;
    
    public int sortPosition = -1;
    public boolean inUse = false;
    public float constantValue;
    
    public boolean inGroup;
    public int groupIndex = -1;
    public int constantCount = 0;

    public SolverVariable(int kind) {
        this.kind = kind;
    }


    /**
     * Rows are compared by identity, so adding the same row twice keeps one entry; when full, the
     * array doubles, from 16 to 32 on the seventeenth row.
     */
    public final void addClient(on row) {
        for (int i = 0; i < clientCount; i++) {
            if (clientRows[i] == row) {
                return;
            }
        }
        if (clientCount >= clientRows.length) {
            clientRows = Arrays.copyOf(clientRows, clientRows.length * 2);
        }
        clientRows[clientCount] = row;
        clientCount++;
    }


    /**
     * Shifts later rows left by one, keeping their order; a row that was never added changes
     * nothing.
     */
    public final void removeClient(on row) {
        for (int i = 0; i < clientCount; i++) {
            if (clientRows[i] == row) {
                for (int j = i; j < clientCount - 1; j++) {
                    clientRows[j] = clientRows[j + 1];
                }
                clientCount--;
                return;
            }
        }
    }


    public final void reset() {
        kind = 5;
        variableType = 0;
        sortPosition = -1;
        groupIndex = -1;
        constantValue = 0;
        inUse = false;
        for (int i = 0; i < clientCount; i++) {
            clientRows[i] = null;
        }
        clientCount = 0;
        constantCount = 0;
        inGroup = false;
        Arrays.fill(delegateStrength, 0);
    }

    /**
     * Orders variables by sortPosition, ascending.
     */
    @Override
    public final int compareTo(Object other) {
        return sortPosition - ((SolverVariable) other).sortPosition;
    }

    public final void updateFromSolver(ji2 system, float value) {
        constantValue = value;
        inUse = true;
        // The count is read before the loop, so the rows notified are those present at the start,
        // and the list is emptied afterwards.
        int count = clientCount;
        groupIndex = -1;
        for (int i = 0; i < count; i++) {
            clientRows[i].h(system, this, false);
        }
        clientCount = 0;
    }

    public final void removeFromSolver(ji2 system, on row) {
        int count = clientCount;
        for (int i = 0; i < count; i++) {
            clientRows[i].i(system, row, false);
        }
        clientCount = 0;
    }

    @Override
    public final String toString() {
        return "" + sortPosition;
    }
}
