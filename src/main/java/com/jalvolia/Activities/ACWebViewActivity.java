/*
 * Runs a card payment inside a WebView. It fetches an order and an encryption key for the saved
 * customer, encrypts the amount, posts the order form to the payment gateway and reads the result
 * page when the gateway redirects back. onCreate calls getPaymentList, whose callback stores the
 * response in paymentDetails and the key in vResponse and then starts RenderView. RenderView
 * encrypts in the background into encVal and, back on the UI thread, configures the WebView and
 * posts the form. When the redirect page finishes loading, its HTML goes through a JavaScript
 * bridge that extracts the encrypted "enc" field and passes it to getccaveunve, which opens the
 * dashboard on success.
 */
package com.jalvolia.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvolia.R;
import com.jalvolia.model.BasicResponse;
import com.jalvolia.model.Ccavenue.PaymentccavenueResponse;
import com.jalvolia.utils.Loader;
import com.jalvolia.utils.NetWorkUtil;
import com.jalvolia.utils.Prefs;
import com.jalvolia.utils.RSAUtility;
import com.jalvolia.utils.ServiceUtility;
import com.jalvolia.webapi.ApiClient;
import com.jalvolia.webapi.ApiInterface;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ACWebViewActivity extends AppCompatActivity {
    private static final String TAG = "ACWebViewActivity";
    Intent mainIntent;


    String vResponse;
    String encVal;

    /**
     * Status codes picked in processHTML from words found in the result page; there they are only
     * logged.
     */
    public static final int RESULT_TRANSACTION_SUCCESS = 200;
    public static final int RESULT_TRANSACTION_DECLINED = 201;
    public static final int RESULT_TRANSACTION_ABORTED = 202;
    public static final int RESULT_TRANSACTION_UNKNOWN = 203;
    /**
     * The activity itself, set in onCreate and used as the context for the loader, toasts, intents
     * and runOnUiThread.
     */
    Activity mycontext;
    Call<PaymentccavenueResponse> paymentListsResponseCall;
    private PaymentccavenueResponse paymentDetails;
    Call<BasicResponse> basicResponseCall;
    /**
     * Only a page load that finishes on a URL starting with this value triggers reading the page.
     * The same address is also sent as the redirect URL in the posted form.
     */
    private static final String PAYMENT_REDIRECT_URL = "https://www.isp-portal.example/admin/afterPaymentMobile.php";
    /**
     * Set when the redirect page finishes loading, and cleared on every page start and on first
     * use, so processHTML acts at most once per load of that page. It is volatile because the
     * bridge method runs on a different thread from the WebView callbacks.
     */
    private volatile boolean paymentResultPageLoaded = false;

    /**
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        mycontext=this;
        // Kept so that RenderView can later read the "amount" extra from the launching intent.
        mainIntent = getIntent();
        getPaymentList();

    }

    /**
     * Does nothing when offline, so no loader or message appears. The key field of the response
     * also carries server errors: text containing "!ERROR!" is shown in an alert that closes the
     * screen, and any other value starts the encryption. A null body only hides the loader.
     */
    private void getPaymentList() {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {
            Loader.showLoad(mycontext, true);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The stored customer id is sent, or "0" when none is saved.
            paymentListsResponseCall = apiInterface.getPaymentDetails(Prefs.getString("customer_id", "0"));
            paymentListsResponseCall.enqueue(new Callback<PaymentccavenueResponse>() {
                @Override
                public void onResponse(Call<PaymentccavenueResponse> call, Response<PaymentccavenueResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() != null) {


                        paymentDetails = response.body();
                        vResponse=response.body().getRsaKey();
                        if (vResponse.contains("!ERROR!")) {
                            show_alert(vResponse);
                        } else {
                            new RenderView().execute();
                        }

                    }
                    // Hidden after every response, including a null body, because the loader was
                    // shown before the request.
                    Loader.showLoad(mycontext, false);
                }

                @Override
                public void onFailure(Call<PaymentccavenueResponse> call, Throwable t) {
                    Loader.showLoad(mycontext, false);
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sends the encrypted gateway result to the server for decryption. Only a successful reply
     * opens the dashboard, with the reply's alert text in the "PaymentData" extra, and finishes
     * this screen. An empty or unsuccessful reply leaves the screen as it is, and failures only
     * toast.
     */
    private void getccaveunve(String encResp) {
        if (NetWorkUtil.isNetworkConnected(mycontext)) {

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            basicResponseCall = apiInterface.getccAvDecrypt_ca(encResp);
            basicResponseCall.enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                    Log.d(TAG, "onResponse: " + new Gson().toJson(response.body()));
                    if (response.body() != null && response.body().isSuccess()) {

                        Intent in = new Intent(mycontext, ACDashboardActivity.class);
                        in.putExtra("PaymentData", response.body().getAlert());
                        startActivity(in);
                        finish();

                    }
                }

                @Override
                public void onFailure(Call<BasicResponse> call, Throwable t) {
                    Log.d(TAG, "onFailure: getDashboardView" + t.getMessage());
                    Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Tapping OK closes the activity, so an error returned with the key ends the payment flow.
     */
    public void show_alert(String str_msg) {
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this).create();
        alertDialog.setTitle("Error!!!");
        if (str_msg.contains("\n")) {
            // replaceAll takes a regex, and this pattern is an escaped newline, so every line
            // break is removed; for example, "Bad\nkey" becomes "Badkey".
            str_msg = str_msg.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(str_msg);
        alertDialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        alertDialog.show();
    }

    /**
     * Keeps every link inside the same WebView by loading it there and reporting the URL as
     * handled.
     */
    private class MyBrowser extends WebViewClient {
        /**
         * Give the host application a chance to take over the control when a new url is about to be loaded
         * in the current WebView. If WebViewClient is not provided, by default WebView will ask Activity
         * Manager to choose the proper handler for the url. If WebViewClient is provided, return true
         * means the host application handles the url, while return false means the current WebView
         * handles the url.
         *
         * @param view The WebView that is initiating the callback.
         * @param url  The url to be loaded.
         * @return True if the host application wants to leave the current WebView and handle the url
         * itself, otherwise return false.
         * @deprecated Use {@link #shouldOverrideUrlLoading(WebView webView, WebResourceRequest request)}
         * instead.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Encrypts off the UI thread and then builds and posts the form on it. It reads vResponse,
     * mainIntent and paymentDetails, so the key response must be stored before execute() is
     * called.
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {


            // Encrypts only when the key is non-empty and does not contain "ERROR". Otherwise
            // encVal stays null and onPostExecute stops early.
            if (!ServiceUtility.chkNull(vResponse).equals("") && ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1) {
                StringBuffer vEncVal = new StringBuffer("");
                // The amount comes trimmed from the intent's "amount" extra, and the currency is
                // fixed.
                vEncVal.append(ServiceUtility.addToPostParams("amount", ServiceUtility.chkNull(mainIntent.getStringExtra("amount")).toString().trim()));
                vEncVal.append(ServiceUtility.addToPostParams("currency", ServiceUtility.chkNull("INR").toString().trim()));
                // The joined parameter string loses its final character before it is encrypted
                // with the key. The result goes into encVal for onPostExecute.
                encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse);
            } else {
                // A toast needs a Looper, which this background thread lacks.
                mycontext.runOnUiThread(() -> Toast.makeText(mycontext, "RSA KEY nOT WORK", Toast.LENGTH_SHORT).show());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Without an encrypted value (the key did not work) there is no order to post.
            if (encVal == null) {
                return;
            }

            final WebView webview = findViewById(R.id.webview);
            // JavaScript must be enabled so that the javascript: URL loaded in onPageFinished can
            // call the bridge.
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setWebChromeClient(new WebChromeClient());
            webview.getSettings().setDomStorageEnabled(true);
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // JavaScript interface

            class MyJavaScriptInterface {
                @SuppressWarnings("unused")
                @JavascriptInterface
                public void processHTML(String html) {
                    // pull the encrypted "enc" value from the payment result page
                    if (!paymentResultPageLoaded) {
                        Log.d(TAG, "processHTML: ignored, payment result page not loaded");
                        return;
                    }
                    // Cleared before parsing, so a second call for the same page load is ignored.
                    paymentResultPageLoaded = false;
                    try {
                        String status = "";
                        Log.d("Logs", "processHTML-------------- Process HTML : " + html);
                        Log.d("Logs", "processHTML-------------- Process HTML :getRsaKey " + paymentDetails.getRsaKey());
                        // Checked in this order, so a page containing both "Failure" and "Success"
                        // counts as declined.
                        if (html.contains("Failure")) {
                            status = String.valueOf(RESULT_TRANSACTION_DECLINED);
                        } else if (html.contains("Success")) {
                            status = String.valueOf(RESULT_TRANSACTION_SUCCESS);
                        } else if (html.contains("Aborted")) {
                            status = String.valueOf(RESULT_TRANSACTION_ABORTED);
                        } else {
                            status = String.valueOf(RESULT_TRANSACTION_UNKNOWN);
                        }
                        Log.d(TAG, "processHTML:status " + status);

                        Document mainHtmlDocument = Jsoup.parse(html);
                        String str_matched="";
                        // str_matched is filled from the value of the first input whose name
                        // matches "enc" and is then kept; other inputs leave it empty.
                        for (Element e : mainHtmlDocument.getAllElements()) {
                            Log.d(TAG, "processHTML:e " + e.toString());
                            Elements all_ele_input_tags = e.getElementsByTag("input");
                            Log.d(TAG, "processHTML:input " + all_ele_input_tags);
                            for (Element input : all_ele_input_tags) {
                                String title2 = input.getElementsByAttributeValueMatching("name", "enc").toString();
                                input.getElementsByAttributeValueMatching("name", "enc").first();
                                Log.d(TAG, "processHTML:str_matched 0 " + str_matched);
                                Log.d(TAG, "processHTML:str_matched 0 " + str_matched.length());
                                if (str_matched.length()==0){
                                    // The attribute search treats "enc" as a regex found anywhere
                                    // in the name, so a name such as "enc_resp" also matches. On
                                    // an empty selection attr returns an empty string, so the
                                    // search carries on with the next input.
                                    str_matched=  input.getElementsByAttributeValueMatching("name", "enc").attr("value");
                                    Log.d(TAG, "processHTML:title2 "+ title2);
                                    Log.d(TAG, "processHTML:str_matched "+ str_matched);
                                    Log.d(TAG, "processHTML:str_matched 1 " + str_matched);
                                }
                            }
                        }
                        // Called even when no matching input was found, in which case an empty
                        // string is sent.
                        getccaveunve(str_matched);

                    } catch (Exception e) {
                        // A parse error is logged and shown, and no decrypt request is made.
                        e.printStackTrace();
                        Log.d("Logs", "processHTML-------------- Error : " + e);
                        runOnUiThread(() -> Toast.makeText(mycontext, "Please check with server", Toast.LENGTH_SHORT).show());
                    }
                }
            }
            // Registered before the form is posted, so the name is already defined when the
            // redirect page's script runs.
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);


                    Log.d(TAG, "onPageFinished: " + url);
                    // Only the redirect page sets the flag and sends its HTML to the bridge; other
                    // pages, such as the gateway's own, are only logged.
                    if (url != null && url.startsWith(PAYMENT_REDIRECT_URL)) {
                        paymentResultPageLoaded = true;
                        webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");

                    }

                }

                // Both overloads load the URL in this WebView and report it handled. This keeps
                // navigation, including the gateway's redirect back, inside the view so that
                // onPageFinished sees it.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);

                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Reset on every navigation, so a bridge call left over from an earlier page
                    // cannot be processed.
                    paymentResultPageLoaded = false;
                    super.onPageStarted(view, url, favicon);

                    Log.d(TAG, "onPageStarted: " + url);
                }

            });
            Log.d(TAG, "onPostExecute: ");
            try {
                // URL-encoded form body. The access code and merchant id come from preferences
                // with "0" as the default, the order and billing fields come from the key
                // response, and enc_val carries the encrypted amount.
                String postData = "access_code=" + URLEncoder.encode(ServiceUtility.chkNull(Prefs.getString("access_token", "0")).toString().trim(), "UTF-8")
                        + "&" + "merchant_id=" +  URLEncoder.encode(ServiceUtility.chkNull(Prefs.getString("merchant_id", "0")).toString().trim(), "UTF-8")
                        + "&" + "order_id=" + URLEncoder.encode(ServiceUtility.chkNull(paymentDetails.getOrderId()).toString().trim(), "UTF-8")
                        + "&" + "redirect_url=" + URLEncoder.encode(ServiceUtility.chkNull("https://www.isp-portal.example/admin/afterPaymentMobile.php").toString().trim(), "UTF-8")
                        + "&" + "cancel_url=" + URLEncoder.encode(ServiceUtility.chkNull("https://www.isp-portal.example/admin/g00myAccount.php").toString().trim(), "UTF-8")
                        + "&" + "billing_name=" + URLEncoder.encode(ServiceUtility.chkNull(paymentDetails.getCustomerDet().getCustomerName()).toString().trim(), "UTF-8")
                        + "&" + "billing_city=" + URLEncoder.encode(ServiceUtility.chkNull(paymentDetails.getCustomerDet().getDistrictJoin().getDistrictName()).toString(), "UTF-8")
                        + "&" + "billing_state=" + URLEncoder.encode(ServiceUtility.chkNull(paymentDetails.getCustomerDet().getStateJoin().getStateName()).toString(), "UTF-8")
                        + "&" + "billing_country=" + URLEncoder.encode(ServiceUtility.chkNull("India").toString(), "UTF-8")
                        + "&" + "billing_tel=" + URLEncoder.encode(ServiceUtility.chkNull(paymentDetails.getCustomerDet().getContactNumber()).toString(), "UTF-8")
                        + "&" + "billing_email=" + URLEncoder.encode(ServiceUtility.chkNull(paymentDetails.getCustomerDet().getContactEmail()).toString(), "UTF-8")
                        + "&" + "billing_address=" + URLEncoder.encode(ServiceUtility.chkNull(paymentDetails.getCustomerDet().getAddressLine1()).toString().trim(), "UTF-8")
                        + "&" + "billing_zip=" + URLEncoder.encode(ServiceUtility.chkNull(paymentDetails.getCustomerDet().getPostalCode()).toString().trim(), "UTF-8")

                        + "&" + "enc_val=" + URLEncoder.encode(encVal, "UTF-8");
                Log.d(TAG, "onPostExecute: posting payment request");
                // The body is sent as a POST to the gateway's transaction start page; getBytes is
                // applied to text that is already percent-encoded.
                webview.postUrl("https://secure.ccavenue.com/transaction/initTrans", postData.getBytes());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                Log.d(TAG, "onPostExecute: " + e.getMessage());
            }

        }
    }


}
