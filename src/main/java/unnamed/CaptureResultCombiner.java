/*
 * Combines the capture tasks queued in a collector into one task, calling every task in queue
 * order for each callback.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;

public final class CaptureResultCombiner implements CaptureTask {
  public final SellCollector collector;

  public CaptureResultCombiner(SellCollector sellCollector) {
    this.collector = sellCollector;
  }

  @Override
  public final ListFutureState onCaptureResult(TotalCaptureResult totalCaptureResult) {
    // Gathers every task's result future first, then merges them into one list future that is
    // transformed on the background executor.
    ArrayList arrayList = new ArrayList();
    ArrayList queue = this.collector.queue;
    int size = queue.size();
    int i = 0;
    while (i < size) {
      Object task = queue.get(i);
      i++;
      arrayList.add(((CaptureTask) task).onCaptureResult(totalCaptureResult));
    }
    return CameraFutureUtils.transformFuture(CameraFutureUtils.newListFuture(arrayList), new ListHolder(new AppLogger(15), 3), BackgroundExecutor.instance());
  }

  @Override
  public final boolean needsCaptureResult() {
    ArrayList arrayList = this.collector.queue;
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      if (((CaptureTask) arrayList.get(i)).needsCaptureResult()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void afterCapture() {
    // Every queued task gets afterCapture, in queue order.
    ArrayList arrayList = this.collector.queue;
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      ((CaptureTask) arrayList.get(i)).afterCapture();
    }
  }
}
