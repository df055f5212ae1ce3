/*
 * Shows a recipe web page in a WebView and hides parts of it while it loads. onCreateView sets up
 * the WebView and starts a background thread. That thread fetches a remote text, splits it on
 * commas into list and takes a host from item 7. It then posts one message to a main-thread
 * Handler, which loads either that host or the default url and reads display switches from list.
 * xWebChromeClient hides page elements with injected scripts and manages full-screen video,
 * xWebViewClientent sends non-web links to other apps, and onKeyDown handles the back key.
 */
package vi.caipu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class SubFragment extends Fragment {
    Handler handlerone;
    /**
     * Static, so every instance shares the two-press exit state; true means a first back press
     * came less than two seconds ago.
     */
    private static boolean isExit = false;
    private TabActivity mActivity;
    /**
     * exit() posts a delayed empty message here, and when it arrives isExit is cleared, which
     * closes the two-second window.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    // webview set
    private FrameLayout videoview;
    private WebView videowebview;
    private xWebChromeClient xwebchromeclient;
    /**
     * Non-null only while a full-screen video view is shown; inCustomView and both chrome
     * callbacks test it to tell which mode is active.
     */
    private View xCustomView;
    /**
     * Stored with the full-screen view so onHideCustomView can tell the WebView that the view was
     * dismissed.
     */
    private android.webkit.WebChromeClient.CustomViewCallback xCustomViewCallback;

//TXT 分割到list
    // 定义字符串
    private String getstr;
    private String[] parameter;
    /**
     * Host taken from list item 7. It stays null if the fetch or split fails, and then the handler
     * loads url instead. It is written on the worker thread and read on the main thread after the
     * message arrives.
     */
    String httpurl=null;
    final String CSDNURL = "http://www.config-host.example/csdnurlthree.html";
    // 定义正则
    final String REGEX = "菜谱1软件开始(.*?)菜谱1软件结束";
    /**
     * Filled by StringSplit on the worker thread. Item 0 feeds top_showturnoff and the status1
     * preference, item 2 feeds button_showturnoff, and item 7 is the host.
     */
    ArrayList<String> list = new ArrayList<String>();


    //定义变量
    private int top_showturnoff = 1;
    private int button_showturnoff = 0;
    /**
     * Fallback page, loaded when no host could be obtained.
     */
    private String url = "http://m.caipucn.com/caipu";

    private Boolean islandport = true;


    /**
     * Builds the view and configures the WebView and its clients, then creates handlerone before
     * starting the fetch thread. The order matters because the thread sends to handlerone, and
     * creating the Handler here on the main thread means its WebView calls run there. No page is
     * loaded in this method; the first load waits for the thread's message.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载主界面布局
        View view = inflater.inflate(R.layout.subfragment, container, false);
        videoview = view.findViewById(R.id.video_view);
        videowebview = view.findViewById(R.id.video_webview);
        WebSettings webSettings = videowebview.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //设置不支持缩放
        webSettings.setSupportZoom(false);
        // With no cache, every load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Both checks use the same SDK condition, so this call runs straight after the one above,
        // and compatibility mode is the setting that stays in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            videowebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Kept in a field so hideCustomView acts on the same instance that holds the full-screen
        // state.
        xwebchromeclient = new xWebChromeClient();
        videowebview.setWebChromeClient(xwebchromeclient);
        // Subclasses xWebViewClientent, so link routing comes from the base class while errors and
        // SSL are handled here.
        videowebview.setWebViewClient(new xWebViewClientent() {
            @Override
            //加载出错执行(这部分要放前面)
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the page on a load error; onKeyDown shows it again before going back.
                videowebview.setVisibility(View.GONE);
            }

            // Cancelling means a page with any certificate error is not shown, and the user gets
            // no prompt to proceed.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时停止加载
                handler.cancel();
            }

            // 当 WebView 完成加载时执行
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        // 创建handler 实例
        handlerone = getHandler();
        // 开启线程
        ThreadStart();
        return  view;
    }
    /**
     * Handles the single message from ThreadStart on the main thread. A negative what means there
     * is no host, so url is loaded. Otherwise the host is loaded with an http prefix and list item
     * 0 is committed as status1 in the yemian preferences. In both cases init_allvalue then
     * refreshes the switches, which apply to the progress callbacks of the page just requested.
     */
    private Handler getHandler() {
        return new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // 判断 what 是否符合条件
                if (msg.what < 0) {
                    videowebview.loadUrl(url);
                }else{
                    videowebview.loadUrl("http://"+httpurl);
                    // mActivity is set in onAttach, which runs before onCreateView and so before
                    // this message can arrive.
                    SharedPreferences share = mActivity.getSharedPreferences("yemian", mActivity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = share.edit();
                    editor.putString("status1", list.get(0));
                    editor.commit();
                }
                init_allvalue();
            }
        };
    }
    //初始化变量
    public void init_allvalue(){
        // List needs at least three items so that index 2 exists; with fewer, both switches keep
        // their values. If item 0 is not numeric, parsing stops there and button_showturnoff is
        // unchanged too. Example: ["0","a","1"] gives top_showturnoff 0 and button_showturnoff 1.
        if (list.size() > 2) {
            try {
                top_showturnoff = Integer.parseInt(list.get(0));
                button_showturnoff = Integer.parseInt(list.get(2));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Replaces the contents of list with the pieces of sourceStr split by regex, printing each
     * one. String.split drops trailing empty pieces, so "1,a,0,," gives three items. A null
     * sourceStr throws before the clear, which leaves the previous items in place.
     */
    public void  StringSplit (String  sourceStr, String[] sourceStrArray, String regex){
        //声明字符串数组并根据定义的正则表达式进行分割
        String[] items = sourceStr.split(regex);
        list.clear();
        for (int i = 0; i < items.length; i++) {
            list.add(items[i]);
            System.out.println(items[i]);

        }
    }
    /**
     * Runs the fetch off the main thread and reports through handlerone: what is 0 when a host was
     * found and -1 otherwise. Any exception is caught and reported as -1, so the handler always
     * gets exactly one message.
     */
    private void ThreadStart() {
        new Thread() {
            public void run() {

                // 创建msg对象
                Message msg = new Message();
                try {
                    getstr = DMethod.getBlogNetDate(CSDNURL, REGEX);
                    StringSplit(getstr, parameter, ",");
                    // Items from split are never null, so whenever item 7 exists it becomes
                    // httpurl. With seven items or fewer, get throws and the catch reports -1.
                    // Example: "1,x,0,a,b,c,d,host" has eight items and sets httpurl to "host".
                    if (list.get(7) != null ) {
                        httpurl = list.get(7);
                    }
                    if (httpurl == null) {
                        msg.what  = -1;	// 设置 what
                    }else{
                        msg.what  = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what  = -1;	// 设置 what
                }
                handlerone.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Leaves full screen through the chrome client, which restores portrait and shows the WebView
     * again.
     */
    public void hideCustomView() {
        xwebchromeclient.onHideCustomView();
    }
    public boolean inCustomView() {
        return (xCustomView != null);
    }
    /**
     * Fragment has no key callback of its own, so this runs only when it is called; returning true
     * means the key was consumed. Back is handled in order: leave full-screen video, then go back
     * in WebView history, then the two-press exit. Other keys return false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }
            if (videowebview.canGoBack() ) {
                // 加载出错隐藏了 webview 时，返回上一页要重新显示
                videowebview.setVisibility(View.VISIBLE);
                videowebview.goBack();
                return true;
            } else {
                exit();
                return true;
            }
        }

        return false;
    }
    /**
     * The first press sets isExit, shows a toast and schedules the flag to clear after 2000 ms. A
     * second press before then finishes the activity. Example: presses at 0 and 1500 ms exit;
     * presses at 0 and 2500 ms only show the toast twice.
     */
    private void exit() {
        // 判断 是否在两秒之内连续点击返回键，是则退出，否则不退出
        if (!isExit) {
            isExit = true;
            Toast.makeText(mActivity, "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            // 利用 handler 延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }else {
            mActivity.finish();
        }
    }



    // 获取将 webview 装载的 activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to a TabActivity host; the reference is used for the toast,
        // finishing the activity, preferences and orientation.
        mActivity = (TabActivity)  getActivity();
    }
    /**
     * Moves the video player view into videoview for full screen, and hides page elements on every
     * progress update.
     */
    public class xWebChromeClient extends WebChromeClient {
        private Bitmap xdefaltvideo;
        private View xprogressvideo;
        ////////视窗模式横竖屏幕///
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Orientation and visibility change before the duplicate check, so even a rejected
            // request leaves landscape mode and a hidden WebView.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videowebview.setVisibility(View.GONE);
            // if a view already exists then immediately terminate the new one
            if (xCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            videoview.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;

            videoview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {

            if (xCustomView == null)//不是全屏播放状态
                return;

            // Undoes onShowCustomView: removes the player view, clears xCustomView so inCustomView
            // turns false, hides the container, notifies the WebView and shows the page again.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            xCustomView.setVisibility(View.GONE);
            videoview.removeView(xCustomView);
            xCustomView = null;
            videoview.setVisibility(View.GONE);
            xCustomViewCallback.onCustomViewHidden();
            videowebview.setVisibility(View.VISIBLE);
        }
        public Bitmap getDefaultVideoPoster() {

            // Decoded on the first request and reused afterwards.
            if (xdefaltvideo == null) {
                xdefaltvideo =  BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return xdefaltvideo;
        }
        public View getVideoLoadingProgressView() {

            // Nothing in this class assigns xprogressvideo, so this returns null.
            return xprogressvideo;
        }
        /**
         * Titles are ignored.
         */
        public void onReceivedTitle(WebView view, String title) {
        }
        /**
         * Runs on each progress change, so the hiding is applied again as more of the page
         * arrives. Each pair defines a global hideOther through a javascript: URL, replacing the
         * last one, and then calls it; the definition must come first. Each script touches only
         * the first match, or the listed indexes. A missing element makes that script throw, but
         * the other pairs still run.
         */
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            String javascriptk=  "javascript:function hideOther() {document.getElementsByClassName('g-ic g-ic-logo')[0].style.display='none';}";
            view.loadUrl(javascriptk);
            view.loadUrl("javascript:hideOther();");

            String javascriptk1=  "javascript:function hideOther() {document.getElementsByClassName('banner_center_adv2')[0].style.display='none';}";
            view.loadUrl(javascriptk1);
            view.loadUrl("javascript:hideOther();");

            String javascriptk2=  "javascript:function hideOther() {document.getElementsByClassName('product')[0].style.display='none';}";
            view.loadUrl(javascriptk2);
            view.loadUrl("javascript:hideOther();");

            String javascriptk3=  "javascript:function hideOther() {document.getElementsByClassName('footer-wrap')[0].style.display='none';}";
            view.loadUrl(javascriptk3);
            view.loadUrl("javascript:hideOther();");

            String javascriptk5=  "javascript:function hideOther() {document.getElementsByClassName('g-ic g-ic-shoucang1')[0].style.display='none';}";
            view.loadUrl(javascriptk5);
            view.loadUrl("javascript:hideOther();");

            // This one removes the element. setInterval keeps calling the function object defined
            // here every 500 ms, so later redefinitions of hideOther do not change what it calls.
            // Intervals are never cleared here, so each progress callback adds another.
            String javascriptk6=  "javascript:function hideOther() {document.getElementsByClassName('suspend-ad-wrap')[0].remove()}";
            view.loadUrl(javascriptk6);
            view.loadUrl("javascript:setInterval(hideOther,500);");

            String javascriptk7=  "javascript:function hideOther() {document.getElementsByClassName('wk-download-banner')[0].style.display='none';}";
            view.loadUrl(javascriptk7);
            view.loadUrl("javascript:hideOther();");

            String javascriptk8=  "javascript:function hideOther() {document.getElementsByClassName('ad-afd-main')[0].remove()}";
            view.loadUrl(javascriptk8);
            view.loadUrl("javascript:setInterval(hideOther,500);");

            String javascriptk9=  "javascript:function hideOther() {document.getElementsByClassName('wk-btn-download-wrap')[0].style.display='none';}";
            view.loadUrl(javascriptk9);
            view.loadUrl("javascript:hideOther();");

            String javascriptk10=  "javascript:function hideOther() {document.getElementsByClassName('recomm')[0].style.display='none';}";
            view.loadUrl(javascriptk10);
            view.loadUrl("javascript:hideOther();");


            String javascriptk11=  "javascript:function hideOther() {document.getElementsByClassName('zw-fc-adv')[0].style.display='none';}";
            view.loadUrl(javascriptk11);
            view.loadUrl("javascript:hideOther();");

            String javascriptk12=  "javascript:function hideOther() {document.getElementsByClassName('ad-all')[0].style.display='none';}";
            view.loadUrl(javascriptk12);
            view.loadUrl("javascript:hideOther();");

            String javascriptk13=  "javascript:function hideOther() {document.getElementsByClassName('one-more-doc')[0].style.display='none';}";
            view.loadUrl(javascriptk13);
            view.loadUrl("javascript:hideOther();");

            String javascriptk14=  "javascript:function hideOther() {document.getElementsByClassName('header_list header_cr_list')[0].style.display='none';}";
            view.loadUrl(javascriptk14);
            view.loadUrl("javascript:setInterval(hideOther,500);");

            // Applied only while top_showturnoff is 1, its default, until init_allvalue reads
            // another value.
            if(top_showturnoff ==1){
                String javascriptk15=  "javascript:function hideOther() {document.getElementsByClassName('bottombar')[0].style.display='none';}";
                view.loadUrl(javascriptk15);
                view.loadUrl("javascript:hideOther();");

                String javascriptk16=  "javascript:function hideOther() {document.getElementsByClassName('footer')[0].style.display='none';}";
                view.loadUrl(javascriptk16);
                view.loadUrl("javascript:hideOther();");
                String javascriptk18=  "javascript:function hideOther() {document.getElementsByClassName('recipe_home_menu')[0].style.display='none';}";
                view.loadUrl(javascriptk18);
                view.loadUrl("javascript:hideOther();");
            }


            String javascriptk19=  "javascript:function hideOther() {document.getElementsByClassName('ico-logo')[0].style.display='none';}";
            view.loadUrl(javascriptk19);
            view.loadUrl("javascript:hideOther();");
            String javascriptk17=  "javascript:function hideOther() {document.getElementsByClassName('ico-back')[0].style.display='none';}";
            view.loadUrl(javascriptk17);
            view.loadUrl("javascript:hideOther();");





            String javascript=  "javascript:function hideOther() {document.getElementsByClassName('logo')[0].style.display='none';}";
            view.loadUrl(javascript);
            view.loadUrl("javascript:hideOther();");

            String javascript1=  "javascript:function hideOther() {document.getElementsByClassName('row top_nav')[0].style.display='none';}";
            view.loadUrl(javascript1);
            view.loadUrl("javascript:hideOther();");

            // Selects by tag name, so the first footer element is hidden whatever its class.
            String javascript2=  "javascript:function hideOther() {document.getElementsByTagName('footer')[0].style.display='none';}";
            view.loadUrl(javascript2);
            view.loadUrl("javascript:hideOther();");

            String javascript3=  "javascript:function hideOther() {document.getElementsByClassName('col-6')[0].style.display='none';}";
            view.loadUrl(javascript3);
            view.loadUrl("javascript:hideOther();");

            String javascript4=  "javascript:function hideOther() {document.getElementsByClassName('col-2 tapdown')[0].style.display='none';}";
            view.loadUrl(javascript4);  //col-2 tapdown
            view.loadUrl("javascript:hideOther();");

            String javascript5=  "javascript:function hideOther() {document.getElementsByClassName('uch_logo')[0].style.display='none';document.getElementsByClassName('h_user_login')[0].style.display='none';}";
            view.loadUrl(javascript5);
            view.loadUrl("javascript:hideOther();");



            //下方移除
            String javascript6 = "javascript:function hideOther() {document.getElementsByClassName('banner_box')[0].style.display='none';}";
            view.loadUrl(javascript6);
            view.loadUrl("javascript:hideOther();");


            String javascript7=  "javascript:function hideOther() {document.getElementsByClassName('uc_adb adbfooter')[0].style.display='none';}";
            view.loadUrl(javascript7);
            view.loadUrl("javascript:hideOther();");



            // Hides the first four matches; if fewer exist, the script stops at the first missing
            // index after hiding the ones before it.
            String javascript9=  "javascript:function hideOther() {document.getElementsByClassName('module_header ellipsis')[0].style.display='none';document.getElementsByClassName('module_header ellipsis')[1].style.display='none';document.getElementsByClassName('module_header ellipsis')[2].style.display='none';document.getElementsByClassName('module_header ellipsis')[3].style.display='none';}";
           view.loadUrl(javascript9);
            view.loadUrl("javascript:hideOther();");




            String javascript10=  "javascript:function hideOther() {document.getElementsByClassName('sc_frame')[0].style.display='none';}";
            view.loadUrl(javascript10);
            view.loadUrl("javascript:hideOther();");

            String javascript11=  "javascript:function hideOther() {document.getElementsByClassName('uc_footer')[0].style.display='none';}";
            view.loadUrl(javascript11);
            view.loadUrl("javascript:hideOther();");

            String javascript12=  "javascript:function hideOther() {document.getElementsByClassName('label')[0].style.display='none';}";
            view.loadUrl(javascript12);
            view.loadUrl("javascript:hideOther();");

            // Looks up by id rather than class.
            String javascript13=  "javascript:function hideOther() {document.getElementById('sc_frame').style.display='none';}";
            view.loadUrl(javascript13);
            view.loadUrl("javascript:hideOther();");


            String javascript15=  "javascript:function hideOther() {document.getElementsByClassName('recommendation')[0].style.display='none';}";
            view.loadUrl(javascript15);
            view.loadUrl("javascript:hideOther();");


            String javascript16=  "javascript:function hideOther() {document.getElementsByClassName('composition_top')[0].style.display='none';document.getElementsByClassName('composition_top')[1].style.display='none';document.getElementsByClassName('composition_top')[2].style.display='none';document.getElementsByClassName('composition_top')[3].style.display='none';}";
            view.loadUrl(javascript16);
            view.loadUrl("javascript:hideOther();");


            String javascript17=  "javascript:function hideOther() {document.getElementsByClassName('com_tag')[0].style.display='none';}";
            view.loadUrl(javascript17);
            view.loadUrl("javascript:hideOther();");


            String javascript18=  "javascript:function hideOther() {document.getElementsByClassName('com_next')[0].style.display='none';document.getElementsByClassName('com_next')[1].style.display='none';}";
            view.loadUrl(javascript18);
            view.loadUrl("javascript:hideOther();");

            String javascript19=  "javascript:function hideOther() {document.getElementsByClassName('composition_bottom')[0].style.display='none';document.getElementsByClassName('composition_bottom')[1].style.display='none';document.getElementsByClassName('composition_bottom')[2].style.display='none';document.getElementsByClassName('composition_bottom')[3].style.display='none';}";
            view.loadUrl(javascript19);
            view.loadUrl("javascript:hideOther();");

            String javascript20 =  "javascript:function hideOther() {document.getElementsByClassName('same_title clearfix')[0].style.display='none';}";
            view.loadUrl(javascript20);
            view.loadUrl("javascript:hideOther();");



            String javascript21=  "javascript:function hideOther() {document.getElementsByClassName('cp_author')[0].style.display='none';}";
            view.loadUrl(javascript21);
            view.loadUrl("javascript:hideOther();");

            String javascript23 =  "javascript:function hideOther() {document.getElementById('lele_ad_8').style.display='none';}";
            view.loadUrl(javascript23);
            view.loadUrl("javascript:hideOther();");
        }

    }
    /**
     * Decides which link navigations stay inside the WebView.
     */
    public class  xWebViewClientent extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
//先过滤掉我们自己要 禁止跳转的链接 自己处理 其他照常加载
            if (!url.startsWith("https://jcyjzx.com/wwxx/1207ywsb.html")&&!url.startsWith("http://www.yygjuu.club/hmwwxx/")) {
                // Any scheme other than http and https goes to the system as a view intent. If no
                // app can handle it, the exception is swallowed and the link is not followed.
                if (!url.startsWith("http:")&&!url.startsWith("https:") ) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // 防止没有安装对应应用时闪退
                    }
                    // 当我处理以上跳转 我当前的APP会跳转到新的 app上 这时要return true 表示不让当前APP去加载该链接
                    return true;
                } else
                {   // 其他还是 http请求的操作 WebVIew处理
                    // Returning false lets the WebView load ordinary web links itself.
                    return false;
                }
            }else {
                // Links with the two listed prefixes are dropped: returning true with no other
                // action means nothing loads.
                return true;
            }
        }
    }


}
