/*
 * Runs the category fragment's refresh when posted; mode 0 and every other mode do the same thing,
 * so mode has no effect on the result.
 */
package app.catalog.ui;

public final class RefreshRunnable implements Runnable {
  public final int mode;
  public final CategoryListFragment fragment;

  public RefreshRunnable(CategoryListFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    switch (this.mode) {
      case 0:
        this.fragment.refresh();
        return;
      default:
        this.fragment.refresh();
        return;
    }
  }
}
