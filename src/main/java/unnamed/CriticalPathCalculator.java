/*
 * Computes earliest and latest times over a network of task nodes, each CriticalNode belonging to
 * a CriticalTask that has start and finish nodes. computeEarliest walks forward adding delays and
 * durations and keeps the maximum; computeLatest walks backward subtracting durations and keeps
 * the minimum. Both recurse with no visited set, so they end only if the links they reach form no
 * cycle.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {

    public ArrayList nodes;

    public CriticalTask root;

    /**
     * Example: at a start node with currentEarliest 10, duration 5, finish delay 2 and no links to
     * other tasks, the call on the finish node returns 15 and the result is max(10, 15, 13) = 15.
     */
    public static long computeEarliest(CriticalNode node, long currentEarliest) {
        CriticalTask task = node.task;

        if (task instanceof DummyTask) {
            return currentEarliest;
        }
        int destCount = node.links.size();

        // 遍历属于其他任务的相连节点，取最大值
        long maxReachable = currentEarliest;
        for (int i = 0; i < destCount; i++) {
            CriticalLink link = (CriticalLink) node.links.get(i);
            if (link instanceof CriticalNode) {
                CriticalNode next = (CriticalNode) link;
                if (next.task != task) {
                    long nextTime = next.delay + currentEarliest;
                    long reachable = computeEarliest(next, nextTime);
                    maxReachable = Math.max(maxReachable, reachable);
                }
            }
        }

        // 如果当前节点是任务的开始节点，则经由该任务继续计算到结束节点
        if (node == task.start) {
            long finishTime = currentEarliest + task.getDuration();
            long reachable = computeEarliest(task.finish, finishTime);
            long startTime = Math.max(maxReachable, reachable);
            return Math.max(startTime, finishTime - task.finish.delay);
        }

        return maxReachable;
    }

    /**
     * Example: at a finish node with currentLatest 20, duration 5, start delay 3 and no links to
     * other tasks, the call on the start node returns 15 and the result is min(20, 15, 12) = 12.
     */
    public static long computeLatest(CriticalNode node, long currentLatest) {
        CriticalTask task = node.task;

        if (task instanceof DummyTask) {
            return currentLatest;
        }
        int destCount = node.links.size();

        // 遍历属于其他任务的相连节点，取最小值
        long minReachable = currentLatest;
        for (int i = 0; i < destCount; i++) {
            CriticalLink link = (CriticalLink) node.links.get(i);
            if (link instanceof CriticalNode) {
                CriticalNode dest = (CriticalNode) link;
                if (dest.task != task) {
                    long prevTime = currentLatest + dest.delay;
                    long reachable = computeLatest(dest, prevTime);
                    minReachable = Math.min(minReachable, reachable);
                }
            }
        }

        // 如果当前节点是任务的结束节点，则经由该任务反向计算到开始节点
        if (node == task.finish) {
            long startTime = currentLatest - task.getDuration();
            long reachable = computeLatest(task.start, startTime);
            long finishTime = Math.min(minReachable, reachable);
            return Math.min(finishTime, startTime - task.start.delay);
        }

        return minReachable;
    }
}
