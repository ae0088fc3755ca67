// Stand-in for the media picker's SelectPhotoFragment (com.valtaza.picselect.fragment): a page of the
// picker screen; this stand-in's picker has no pages of its own.
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
