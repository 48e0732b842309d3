/*
 * Abstract holder of a fixed-capacity float array, a fill count, and x and y scale and offset
 * values.
 */
package app.ui;

public abstract class SampleBuffer<T> {
  public final float[] values;

  public int count = 0;

  public float scaleX = 1;

  public float scaleY = 1;

  public int offsetX = 0;

  public int offsetY = 0;

  public SampleBuffer(int capacity) {
    count = 0;
    values = new float[capacity];
  }

  /**
   * Only the count is cleared; the old values stay in the array.
   */
  public void reset() {
    count = 0;
  }

  public void setScale(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public int getCapacity() {
    return values.length;
  }
}
