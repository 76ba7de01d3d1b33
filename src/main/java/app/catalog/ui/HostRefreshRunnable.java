/*
 * Wraps a refreshList call on an InventorySubCategoryFragment as a Runnable; mode 0 and every
 * other mode take the same path, so the mode never changes the outcome.
 */
package app.catalog.ui;

public final class HostRefreshRunnable implements Runnable {
    public final int mode;
    public final InventorySubCategoryFragment host;

    public HostRefreshRunnable(InventorySubCategoryFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                host.refreshList();
                break;
            default: {
                host.refreshList();
            }
        }
    }
}
