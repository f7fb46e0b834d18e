package com.ixmevan.union;

import android.os.Bundle;

import com.ixmevan.union.common.base.BaseActivity;
import com.ixmevan.union.common.utils.MMKVUtils;
import com.ixmevan.union.home.view.fragment.HomeFragment;

/**
 * The start screen. Hosts the home page and asks it to reload when the app comes back to the
 * front.
 */
public class MainActivity extends BaseActivity {

    private Callback mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each start allows the home advert dialog once: HomeFragment shows it only while allow is
        // true and shown is false, and flips both when it does.
        MMKVUtils.putBoolean("allow_show_advert_dialog", true);
        MMKVUtils.putBoolean("have_show_advert_dialog", false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, HomeFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Runs only when the activity comes back after having been stopped, not on the first start.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mCallback != null) mCallback.onRequestAll();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onRequestAll();
    }
}
