// Stand-in for the ads SDK's banner size: a width (or FULL_WIDTH) and a height in dp.
package com.google.android.gms.ads;

public final class AdSize {
  public static final int FULL_WIDTH = -1;

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
