/*
 * Shows a privacy policy page bundled in the app's assets in a full-screen WebView. It has a back
 * button and a "Loading..." progress dialog that stays up while a page loads.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class Policy extends BaseActivity {

    ImageView imgBack;
    WebView webView;
    ProgressDialog progressDialog;
    String pendingUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.policy);


        imgBack = findViewById(R.id.back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        webView = findViewById(R.id.web);

        HelperResizer.getheightandwidth(Policy.this);
        HelperResizer.setSize(findViewById(R.id.back), 78,78, true);
        HelperResizer.setSize(findViewById(R.id.re), 1080,150, true);

        // Created once and reused. The WebView client shows it on each page start and dismisses it
        // on each finish, so a link followed inside the page shows it again.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..."); // Setting Message

        webView.setWebViewClient(new WebViewClient() { // Override onPageStarted and onPageFinished methods

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressDialog.show(); // Display progress dialog
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss(); // Dismiss progress dialog
                super.onPageFinished(view, url);
            }
        });
        webView.loadUrl("file:///android_asset/roxanne_privacy_policy.html");
    }
}
