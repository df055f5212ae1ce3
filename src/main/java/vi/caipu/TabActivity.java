/*
 * Places one SubFragment in the content view and offers every key press to it first, so the
 * activity's default key handling runs only when the fragment returns false.
 */
package vi.caipu;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

// 启动页面：装载 SubFragment，并把按键交给它处理
public class TabActivity extends FragmentActivity {
    private SubFragment subFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager has already put the fragment back, so it is looked up
        // here rather than adding a second copy.
        if (savedInstanceState == null) {
            subFragment = new SubFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, subFragment).commit();
        } else {
            subFragment = (SubFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return subFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
