/*
 * Groups child tasks under one update. Construction copies the parallel flag and count from the
 * config, creates one handle from each of three sources, registers all three with the registry and
 * then subscribes this group to each of them. update() runs the added tasks in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeTaskGroup implements Listenable, Task {
    public final int count;
    public final TaskHandle handle1;
    public final TaskHandle handle2;
    public final TaskHandle handle3;
    public final boolean parallel;
    public final ArrayList tasks = new ArrayList();

    public CompositeTaskGroup(TaskRegistry taskRegistry, TaskConfig taskConfig) {
        this.parallel = taskConfig.parallel;
        this.count = taskConfig.count;
        TaskHandle j = taskConfig.firstSource.createHandle();
        this.handle1 = j;
        TaskHandle j2 = taskConfig.secondSource.createHandle();
        this.handle2 = j2;
        TaskHandle j3 = taskConfig.thirdSource.createHandle();
        this.handle3 = j3;
        taskRegistry.register(j);
        taskRegistry.register(j2);
        taskRegistry.register(j3);
        j.addListener(this);
        j2.addListener(this);
        j3.addListener(this);
    }

    @Override // unnamed.Task
    public final void update() {
        // size() is re-read on each pass, so a task added during update also runs in that same
        // pass.
        for (int i = 0; i < this.tasks.size(); i++) {
            ((Task) this.tasks.get(i)).update();
        }
    }

    @Override // unnamed.Listenable
    public final void bind(List list, List list2) {
    }

    public final void addTask(Task task) {
        this.tasks.add(task);
    }
}
