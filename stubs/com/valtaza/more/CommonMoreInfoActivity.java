// Stand-in for the maker's "more" screens (com.valtaza.more): a plain info screen; only its back is
// called (from the title bar listener).
package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

public class CommonMoreInfoActivity extends AppCompatActivity {
}
