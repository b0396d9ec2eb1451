/*
 * Each run sends message 100 to the recorder's handler, and handleMessage then performs one
 * countdown step.
 */
package unnamed;

final class TickTask implements Runnable {
  private CountdownRecorder owner;

  TickTask(CountdownRecorder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.handler.sendEmptyMessage(100);
  }
}
