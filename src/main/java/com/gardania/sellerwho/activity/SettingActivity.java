/*
 * Lets the user switch the app language and, through a hidden panel, change the open API and LCS
 * server addresses. A language change saves the locale and restarts at the login screen in a
 * cleared task. Tapping the language label five times reveals the scheme, URL and LCS fields and
 * the save button. Saving builds the addresses from the chosen scheme tag, stores them through
 * DataServiceCompat and closes the screen. initData preselects the current language and fills the
 * URL field from the saved path, and mCheckLanguageId keeps that preselection from triggering a
 * switch.
 */
package com.gardania.sellerwho.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.util.StringUtil;
import com.gardania.sellerwho.util.ToastUtil;
import com.gardania.sellerwho.util.ViewUtil;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.core.DataServiceCompat;
import com.belteria.module.commons.core.LanguageCompat;
import com.belteria.module.commons.core.NetworkManager;

import java.util.Locale;

import kotlin.Pair;

public class SettingActivity extends SmqActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the language radio id selected by initData. It is set to -1 after the first real
     * change, so every later selection is acted on.
     */
    private int mCheckLanguageId;
    /** 用来处理用户连续点击几次出现隐藏功能 */
    private int mClickCount;
    /** 点击几次 */
    private TextView mTvLanguage;
    /** url的 被隐藏部分 */
    private LinearLayout mContainerUrl;
    /** 输入网址 */
    private EditText mEtUrl;
    /** 输入保存 */
    private Button mBtnSaveUrl;
    /** 协议的切换Http 或Https */
    private RadioGroup mContainerScheme;
    private RadioGroup mContainerLanguage;
    /** LCS 地址 */
    private EditText mEtLcs;
    /** LCS 地址的被隐藏部分 */
    private LinearLayout mContainerLcs;


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // initData sets this id before calling check(), and the listener is already attached in
        // initView. That programmatic check therefore returns here instead of restarting the app.
        if (mCheckLanguageId == checkedId) {
            return;
        }
        mCheckLanguageId = -1;
        if (checkedId == R.id.rb_language_cn) {
            LanguageCompat.switchLanguage(getActContext(), Locale.CHINA);
            navigateToLogin();
        } else if (checkedId == R.id.rb_language_en) {
            LanguageCompat.switchLanguage(getActContext(), Locale.US);
            navigateToLogin();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnSaveUrl) {
            //保存设置的网址
            String ipAddress = ViewUtil.getEditText(mEtUrl);

            // An empty address field resets the open API path to the built-in default and saves at
            // once. The scheme choice and the LCS field are ignored on this path.
            if (StringUtil.isNullOrEmpty(ipAddress)) {
                String openApiUrl;
                openApiUrl = "https://openapi.seller.example/openapi/service";
                DataService.getNetworkService().setOpenApiPath(openApiUrl);
                DataServiceCompat.saveNetworkService();
                finish();
                return;
            }

            String lcsUrl = ViewUtil.getEditText(mEtLcs);

            int schemeId = mContainerScheme.getCheckedRadioButtonId();
            if (schemeId == -1) {
                ToastUtil.showCenter(getActContext(), "Please select http/https type");
                return;
            }
            RadioButton button = mContainerScheme.findViewById(schemeId);
            Object tag = button.getTag();
            if (!(tag instanceof String)) {
                return;
            }
            String scheme = tag.toString();
            String openApiUrl = scheme + ipAddress + "/openapi/service";

            // LCS gets the same scheme. An empty LCS field keeps the saved LCS address.
            if (!StringUtil.isNullOrEmpty(lcsUrl)) {
                DataService.getNetworkService().setLcsUrl(scheme + lcsUrl);
            }

            DataService.getNetworkService().setOpenApiPath(openApiUrl);
            DataServiceCompat.saveNetworkService();
            this.finish();
        } else if (v == mTvLanguage) {
            // Clicks one to four only count up, from 0 to 4. The fifth click and every later one
            // show the hidden panel, since the count is never reset.
            if (mClickCount < 4) {
                mClickCount += 1;
                return;
            }
            ViewUtil.setVisible(mContainerScheme, true);
            ViewUtil.setVisible(mContainerUrl, true);
            ViewUtil.setVisible(mContainerLcs, true);
            ViewUtil.setVisible(mBtnSaveUrl, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setconfig);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mTvLanguage = findViewById(R.id.tv_language);
        mContainerUrl = findViewById(R.id.container_url);
        mContainerLcs = findViewById(R.id.container_lcs);
        mEtUrl = findViewById(R.id.et_url);
        mEtLcs = findViewById(R.id.et_lcs);
        mBtnSaveUrl = findViewById(R.id.btn_save_url);
        mContainerScheme = findViewById(R.id.container_scheme);
        mContainerLanguage = findViewById(R.id.container_language);

        mTvLanguage.setOnClickListener(this);
        mBtnSaveUrl.setOnClickListener(this);

        mContainerLanguage.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.setting);
        showBack();

        Locale locale = DataService.getDeviceService().getDefaultLocale();
        int languageId;
        // Only the Locale.CHINA instance itself selects Chinese, because the comparison uses ==.
        // Any other locale, including an equal but distinct instance, selects English.
        if (locale == Locale.CHINA) {
            languageId = R.id.rb_language_cn;
        } else {
            languageId = R.id.rb_language_en;
        }
        mCheckLanguageId = languageId;
        mContainerLanguage.check(languageId);

        String serviceApiPath = DataService.getNetworkService().getOpenApiPath();
        Pair<String, String> ipText = NetworkManager.getAddressIpText(serviceApiPath);
        // When the saved path cannot be split, the field stays empty and no scheme is checked, so
        // a typed address can only be saved after a scheme is picked.
        if (ipText != null) {
            mEtUrl.setText(ipText.getSecond());
            int checkedId;
            if ("https".equals(ipText.getFirst())) {
                checkedId = R.id.rb_https;
            } else {
                checkedId = R.id.rb_http;
            }
            mContainerScheme.check(checkedId);
        }
    }


    /** 切换语言后回到登录页 */
    private void navigateToLogin() {
        Intent intent = new Intent(getActContext(), Login.class);
        // CLEAR_TASK together with NEW_TASK removes this screen and every screen beneath it, so
        // the app restarts from Login in the new language.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBack(View view) {
        finish();
    }
}
