// Stand-in for the camera kit's filter list item under a renamed name (one-word package "filter";
// maker's screens, plain stand-in): the cameraview filter it applies.
package filter;

import com.otaliastudios.cameraview.filter.Filter;

public class FilterItem {
    public Filter filter;
}
