// Stand-in for the maker's base framework (stark.common): the splash screen that would show a
// splash ad before the main screen. Ad service: plain stand-in, no ad; goToMainActivity() leaves
// the splash screen.
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public class ADBaseSplashActivity extends AppCompatActivity {

    public void goToMainActivity() {
        finish();
    }
}
