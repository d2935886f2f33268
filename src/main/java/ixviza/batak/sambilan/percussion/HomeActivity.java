/*
 * Builds the home screen. On creation it stores itself in a static host field and starts the SDK
 * helper with the policy and key values from the base class. It then pairs each title with the
 * source URI at the same index into SoundItem objects and hands the list to the helper. Two
 * buttons lead to the developer's store page or to MainActivity, and views found through
 * findViewCached are kept in viewCache so repeat lookups skip findViewById.
 */
package ixviza.batak.sambilan.percussion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import callbacks.HomeHost;

import homebinding.HomeBinding;

import host.HostRegistry;

import ixviza.batak.sambilan.percussion.R;

import i8.BaseActivity;
import i8.ViewIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import p9.SdkHelper;

import v9.SoundItem;

public final class HomeActivity extends BaseActivity implements HomeHost {
    public HomeBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Read in step with sourceUris: the loop in onCreate runs over titles.length, so sourceUris
     * must be at least as long or the loop throws ArrayIndexOutOfBoundsException.
     */
    private final String[] titles = new String[]{"Anak Medan", "Maumere"};
    private ArrayList<SoundItem> sounds = new ArrayList<>();
    private final String[] sourceUris = new String[]{"android.resource://ixviza.batak.sambilan.percussion/raw/anak_medan", "android.resource://ixviza.batak.sambilan.percussion/raw/maumere"};

    private void openDeveloperStore() {
        try {
            // The market scheme opens a store app; if no activity handles it,
            // ActivityNotFoundException sends the user to the web listing below.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://developer?id=exampledev")));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=ixviza.batak.sambilan.percussion")));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        binding = new HomeBinding((FrameLayout) findViewById(R.id.layoutAds));
        // Set before the helper starts, so code reading the registry through HomeHost finds this
        // activity.
        HostRegistry.homeHost = this;
        SdkHelper.INSTANCE.setup(this, getPrivacyUrl(), getTermsUrl(), getAdsKey(), getProjectId(), getAppKey(), "").start();
        int length = this.titles.length;
        for (int i = 0; i < length; i++) {
            SoundItem soundItem = new SoundItem();
            soundItem.setTitle(this.titles[i]);
            soundItem.setSourceUri(this.sourceUris[i]);
            this.sounds.add(soundItem);
        }
        // Called only after the loop, so the helper receives the full list, one item per title.
        SdkHelper.INSTANCE.setItems(this, this.sounds);
        ((AppCompatButton) findViewCached(ViewIds.developerButton)).setOnClickListener(view -> openDeveloperStore());
        ((AppCompatButton) findViewCached(ViewIds.startButton)).setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, the task goes to the background, the activity finishes and
        // the process ends with status 1.
        moveTaskToBack(true);
        finish();
        System.exit(1);
    }

    // Looks up a view by id, caching the result.
    public View findViewCached(int id) {
        // A null lookup is not cached, so a later call retries findViewById instead of returning a
        // stale null.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
