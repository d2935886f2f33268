/*
 * Launch step of the app. It initialises the SDK, configures the shared helper and starts the same
 * setup that HomeActivity runs. If the app-name check passes, it opens the SDK splash activity for
 * a result with request code 1212. A RESULT_OK reply opens HomeActivity unless the reply carries
 * an "exit" extra, and in both cases this activity finishes.
 */
package ixviza.batak.sambilan.percussion;

import a9.ArgChecks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import i8.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import h6.SdkInitializer;

import p9.SdkHelper;

import sound.recorder.widget.ui.activity.SplashScreenSDKActivity;

public final class SplashScreenActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SdkInitializer.init(this);
        SdkHelper sdkHelper = SdkHelper.INSTANCE;
        sdkHelper.configure(this, 4, "1.4", getString(com.karumi.dexter.R.string.app_name), "ixviza_json", "#FFE0B2", false);
        sdkHelper.setup(this, getPrivacyUrl(), getTermsUrl(), getAdsKey(), getProjectId(), getAppKey(), "").start();
        // The second comparison checks two identical literals and is always equal, so only the app
        // name decides; a mismatch finishes without opening the splash.
        if (!ArgChecks.areEqual(getString(com.karumi.dexter.R.string.app_name), "Ixviza Batak 9") || !ArgChecks.areEqual("ixviza.batak.sambilan.percussion", "ixviza.batak.sambilan.percussion")) {
            finish();
            return;
        }
        Intent intent = new Intent(this, SplashScreenSDKActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // 1212 must match the request code tested in onActivityResult.
        startActivityForResult(intent, 1212);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean isSplashResult = true;
        // Only a RESULT_OK reply to request 1212 counts; any other result leaves this
        // activity open.
        if (!(requestCode == 1212 && resultCode == RESULT_OK)) {
            isSplashResult = false;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        if (isSplashResult) {
            // HomeActivity opens when the intent is null or has no "exit" extra; with "exit"
            // present, the activity just finishes.
            if (!((intent == null || !intent.hasExtra("exit")) ? false : true)) {
                Intent homeIntent = new Intent(this, HomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(homeIntent);
            }
            finish();
        }
    }
}
