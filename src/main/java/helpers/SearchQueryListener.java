/*
 * Passes the query text to the search activity on every change and again on submit, so the results
 * follow each keystroke.
 */
package helpers;

import android.widget.SearchView;

import com.valtaza.apkextract.lib.ui.AeSearchActivity;

/**
 * Searches as the user types and again on submit.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AeSearchActivity activity;

    public SearchQueryListener(AeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.search(query);
        // Returning true marks the submit as handled, so SearchView does not run its own default
        // search action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.search(newText);
        return true;
    }
}
