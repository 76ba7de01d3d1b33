/*
 * Defers a reload of a ProductListFragment so it can be posted to a Handler; mode 0, mode 1 and
 * any other value all end in the same loadProducts call.
 */
package app.catalog.ui;

public final class FragmentRefreshRunnable implements Runnable {
    public final int mode;
    public final ProductListFragment fragment;

    public FragmentRefreshRunnable(ProductListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                fragment.loadProducts();
                break;
            case 1:
                fragment.loadProducts();
                break;
            default: {
                fragment.loadProducts();
            }
        }
    }
}
