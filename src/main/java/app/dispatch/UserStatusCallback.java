/*
 * Forwards both Retrofit outcomes unchanged, within the same call, to a SearchQueryListener built
 * from kind and fragment, so all handling of the reply happens there.
 */
package app.dispatch;

import app.notification.SearchQueryListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The category tab's stock_category reply under the name CartAdapter.fetchCategoryList builds it by:
 * SearchQueryListener's kind 9 for the CategoryListFragment host, the reply the fragment's own
 * fetch gets. The adapter argument is not used.
 */
public final class UserStatusCallback<T> implements Callback<T> {
    /**
     * Held as a raw Callback, so the call and response are passed on without being checked against
     * T.
     */
    public final Callback delegate;

    public UserStatusCallback(int kind, Object fragment, Object adapter) {
        this.delegate = new SearchQueryListener(kind, fragment);
    }

    @Override
    public void onResponse(Call call, Response response) {
        delegate.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        delegate.onFailure(call, t);
    }
}
